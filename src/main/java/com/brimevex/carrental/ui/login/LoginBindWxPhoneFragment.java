/*
 * Screen that binds a phone number to the account in a WxInfo argument using an SMS code. A code
 * request sends the phone with type REGISTER. On success it shows a toast and starts a
 * once-per-second countdown that keeps the code button disabled. A login click calls
 * userManager.loginWithPassword with phone, code and the WxInfo id. Success starts MainActivity,
 * finishes the host and posts EvtLogin. The countdown state, handler and task are shared fields,
 * and onDestroy removes the pending task.
 */
package com.brimevex.carrental.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.elvishew.xlog.XLog;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.brimevex.carrental.R;
import com.brimevex.carrental.api.SmsSenderApi;
import com.brimevex.carrental.api.TokenApi;
import com.brimevex.carrental.api.enums.SmsCodeType;
import com.brimevex.carrental.api.util.ErrorProcess;
import com.brimevex.carrental.base.BaseFragment;
import com.brimevex.carrental.base.SwichableFragment;
import com.brimevex.carrental.databinding.FragmentLoginBindWxPhoneBinding;
import com.brimevex.carrental.di.manager.UserManager;
import com.brimevex.carrental.evt.EvtLogin;
import com.brimevex.carrental.ui.activity.MainActivity;
import com.brimevex.carrental.ui.login.account.WxInfo;
import com.brimevex.common.base.RxBus;
import com.brimevex.common.utils.RxUtils;

import javax.inject.Inject;

public class LoginBindWxPhoneFragment extends SwichableFragment {
    private FragmentLoginBindWxPhoneBinding binding;

    private String wxId;

    @Inject
    UserManager userManager;

    @Inject
    TokenApi tokenApi;

    @Inject
    SmsSenderApi smsSenderApi;
    /**
     * Kept from the arguments; wxId is its id.
     */
    private WxInfo wxInfo;

    /**
     * Stores the WxInfo under "wxInfo", the key onCreateView reads back.
     */
    public static LoginBindWxPhoneFragment newInstance(WxInfo wxInfo) {
        LoginBindWxPhoneFragment fragment = new LoginBindWxPhoneFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("wxInfo", wxInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_bind_wx_phone, container, false);
        binding.setViewModel(new ViewModel(this));

        wxInfo = (WxInfo) getArguments().getSerializable("wxInfo");
        wxId = wxInfo.getId();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbarTitle("输入绑定手机号");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes a pending tick so the countdown stops touching the binding once the fragment is
        // destroyed.
        handler.removeCallbacks(countdownTask);
    }

    @Override
    public boolean hasBackButton(){
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Registered through addDisposable. The countdown starts only on success, so a failed send
     * leaves the code button enabled for another try.
     */
    private void requestVerifyCode(String phone) {
        getDialogProxy().showLoading();
        addDisposable(smsSenderApi.getVrfCode(phone, SmsCodeType.REGISTER.name())
                .compose(RxUtils.applySchedulers())
                .doOnTerminate(this::hideLoading)
                .subscribe(this::onCodeSent, ErrorProcess::showError));
    }

    private void hideLoading() throws Exception {
        getDialogProxy().hideLoading();
    }

    private void onCodeSent(String s) throws Exception {
        Toast.makeText(getContext(), "短信已发送，请注意查收", Toast.LENGTH_SHORT).show();
        startCountdown();
    }

    /**
     * Seconds left on the code button; counts down from 60 and is reset to 60 when the countdown
     * ends.
     */
    private int countdownSeconds = 60;
    /**
     * Built with no looper argument, so it posts to the looper of the thread that constructs the
     * fragment.
     */
    private Handler handler = new Handler();
    /**
     * Each run shows the remaining seconds and reschedules itself one second later. Trace: it
     * shows 60 and sets 59, and so on down to showing 1 and setting 0. The next run, about 60 s
     * after the first, finds 0, restores the label, re-enables the button and resets to 60.
     */
    private Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            if (countdownSeconds > 0) {
                binding.getViewModel().codeButtonText.set(String.format("(%d)重新获取", countdownSeconds));
                countdownSeconds--;
                handler.postDelayed(this, 1000);
            }else{
                binding.getViewModel().codeButtonText.set("获取验证码");
                binding.getViewModel().codeButtonEnabled.set(true);
                countdownSeconds = 60;
            }
        }
    };

    private void startCountdown() {
        binding.getViewModel().codeButtonEnabled.set(false);
        // Posted without delay, so "(60)" appears at once after disabling the button.
        handler.post(countdownTask);
    }

    @Override
    public boolean hasElevation(){
        return true;
    }

    public class ViewModel {
        public ObservableField<String> phone = new ObservableField<>("");
        public ObservableField<String> verifyCode = new ObservableField<>("");

        public ObservableField<String> codeButtonText = new ObservableField<>("获取验证码");
        public ObservableBoolean codeButtonEnabled = new ObservableBoolean(true);

        public ObservableBoolean loading = new ObservableBoolean();
        public ObservableBoolean enabled = new ObservableBoolean(true);
        /**
         * Wraps onGetCodeClick so the layout can bind the code button to it.
         */
        public ReplyCommand getCodeCommand;
        private BaseFragment fragment;

        public ViewModel(BaseFragment fragment) {
            getCodeCommand = new ReplyCommand(this::onGetCodeClick);
            this.fragment = fragment;
        }

        private void onGetCodeClick() {
            // Rejects empty input or fewer than 11 characters: "1380013800" (10) shows a toast,
            // while any 11-character text passes, since digits are not checked.
            if (TextUtils.isEmpty(phone.get()) || phone.get().length() < 11) {
                Toast.makeText(getContext(), "请输入手机号", Toast.LENGTH_SHORT).show();
                return;
            }
            requestVerifyCode(phone.get());
        }

        public void onLoginClick(View view) {
            if(!enabled.get()){
                return;
            }
            // Only an empty phone is rejected here; the verification code is sent even when empty.
            if (TextUtils.isEmpty(phone.get())) {
                Toast.makeText(getActivity(), "请输入手机号码", Toast.LENGTH_SHORT).show();
                return;
            }

            getDialogProxy().setMessage("登录中...").showLoading();
            // The SMS code goes in as the second argument and the WxInfo id as the third; the
            // dialog is hidden when the request ends either way.
            userManager.loginWithPassword(phone.get(), this.verifyCode.get(), wxId)
                    .compose(fragment.bindToLifecycle())
                    .compose(RxUtils.applySchedulers())
                    .doOnTerminate(this::hideLoading)
                    .subscribe(this::onLoginSuccess, ErrorProcess::showError);
        }

        private void hideLoading() throws Exception {
            getDialogProxy().hideLoading();
        }

        private void onLoginSuccess(Object o) throws Exception {
            XLog.d("LoginBindWxPhoneFragment onLoginClick: " + o);
            // setFlags replaces any flags that createIntent set with NEW_TASK and CLEAR_TOP.
            Intent intent = MainActivity.createIntent(getActivity());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            getActivity().startActivity(intent);
            getActivity().finish();

            RxBus.getDefault().post(new EvtLogin());
        }
    }
}
