/*
 * Phone verification screen shared by several flows, chosen by the integer inType passed to
 * newInstance. For inType 5 it changes the account's phone number; for any other value it forwards
 * the phone and code to LoginSetPwdFragment. onViewCreated uses inType to pick the toolbar title
 * and, for 5, to turn on phoneChanging. The inner ViewModel is bound to the layout, and its submit
 * checks the phone and code widgets before either path runs. A 60-second CountDownTimer writes the
 * seconds left into the view model and is cancelled on detach.
 */
package com.brimevex.carrental.ui.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import com.github.yoojia.inputs.AndroidNextInputs;
import com.github.yoojia.inputs.StaticScheme;
import com.github.yoojia.inputs.ValueScheme;
import com.github.yoojia.inputs.WidgetAccess;
import com.brimevex.carrental.R;
import com.brimevex.carrental.api.SmsSenderApi;
import com.brimevex.carrental.api.UserApi;
import com.brimevex.carrental.api.util.ErrorProcess;
import com.brimevex.carrental.base.SwichableFragment;
import com.brimevex.carrental.cache.MemCacheInfo;
import com.brimevex.carrental.databinding.FragmentLoginVrfPhoneBinding;
import com.brimevex.carrental.di.manager.UserManager;
import com.brimevex.carrental.evt.EvtAvatarChanged;
import com.brimevex.carrental.ui.activity.WebViewActivity;
import com.brimevex.common.base.RxBus;
import com.brimevex.common.utils.RxUtils;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginVrfPhoneFragment extends SwichableFragment {
    @Inject
    UserApi userApi;
    @Inject
    SmsSenderApi smsSenderApi;
    @Inject
    MemCacheInfo memCacheInfo;
    @Inject
    UserManager userManager;

    private FragmentLoginVrfPhoneBinding binding;
    private Handler handler = new Handler();
    //60 秒
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            binding.getViewModel().countdownText.set(millisUntilFinished / 1000 + getResources().getString(R.string.login_sec));
        }

        @Override
        public void onFinish() {
            binding.getViewModel().countdownText.set(null);
            binding.getViewModel().getCodeText.set(getString(R.string.login_get_code_again));
        }
    };

    /**
     * The phone is stored only when it is non-null. onCreateView reads it back only for inType 3,
     * so a phone passed with any other type is ignored.
     */
    public static LoginVrfPhoneFragment newInstance(int inType, String phoneNumber) {
        LoginVrfPhoneFragment fragment = new LoginVrfPhoneFragment();
        Bundle args = new Bundle();
        args.putInt("inType", inType);
        if (phoneNumber != null) {
            args.putString("phone", phoneNumber);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
    }

    @androidx.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        ViewModel viewModel = new ViewModel(this);
        Bundle bundle = getArguments();
        // A missing "inType" reads as 0, which matches none of the title branches.
        viewModel.inType = bundle.getInt("inType");
        if (viewModel.inType == 3) {
            viewModel.phone = bundle.getString("phone");
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_vrf_phone, container, false);
        binding.setViewModel(viewModel);
        setupBinding(binding);
        return binding.getRoot();
    }

    private void setupBinding(FragmentLoginVrfPhoneBinding binding) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts empty and stays empty for types that no branch matches, such as 0 or 4.
        String title = "";
        if (binding.getViewModel().inType == 1) {
            title = getString(R.string.login_register_title);
        } else if (binding.getViewModel().inType == 3) {
            title = getString(R.string.login_reset_password_title);
        } else if (binding.getViewModel().inType == 2) {
            title = "忘记密码";
        } else if (binding.getViewModel().inType == 5) {
            binding.getViewModel().phoneChanging.set(true);
            title = "修改手机号码";
        }
        setToolbarTitle(title);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops the ticks, so they no longer write into the binding after the fragment leaves its
        // activity.
        countDownTimer.cancel();
    }

    public class ViewModel {
        public int inType;
        public String phone;
        public String smsCode;
        public ObservableField<String> countdownText = new ObservableField<String>();

        /**
         * Set to login_get_code in the constructor and changed by the timer's onFinish. The
         * constructor calls getString, so the view model must be built while the fragment is
         * attached, as it is in onCreateView.
         */
        public ObservableField<String> getCodeText = new ObservableField<String>();
        public ObservableBoolean getCodeEnabled = new ObservableBoolean(true);
        /**
         * Its value is sent as the "password" field of the change-phone request.
         */
        public ObservableField<String> hint = new ObservableField<>();
        public ObservableBoolean phoneChanging = new ObservableBoolean(false);


        public ViewModel(Fragment loginVrfPhoneFragment) {
            getCodeText.set(getString(R.string.login_get_code));

        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getSmsCode() {
            return smsCode;
        }

        public void setSmsCode(String smsCode) {
            this.smsCode = smsCode;
        }

        public void validatePhone() {
            AndroidNextInputs inputs = new AndroidNextInputs();
            WidgetAccess wa = new WidgetAccess(getActivity());
            inputs.a(wa.a(R.id.login_phone))
                    .a(StaticScheme.a()
                                    .a(getResources().getText(R.string.login_input_phone).toString()),
                            StaticScheme.e()
                                    .a(getResources().getText(R.string.login_register_number_error).toString())
                    );

            boolean valid = inputs.a();
            if (!valid) {


            }
        }

        /**
         * Both widgets are registered on the same inputs object, so the single boolean read below
         * covers the phone and the code together.
         */
        public void submit() {
            AndroidNextInputs inputs = new AndroidNextInputs();
            WidgetAccess wa = new WidgetAccess(activity);
            inputs.a(wa.a(R.id.login_phone))
                    .a(StaticScheme.a()
                                    .a(getResources().getText(R.string.login_input_phone).toString()),
                            StaticScheme.e()
                                    .a(getResources().getText(R.string.login_register_number_error).toString())
                    );

            inputs.a(wa.a(R.id.login_vrfcode))
                    .a(StaticScheme.a()
                                    .a(getResources().getString(R.string.login_notify3))
                            , StaticScheme.c()
                            , ValueScheme.a(4L, 6L));
            boolean valid = inputs.a();
            if (!valid) {
                return;
            }
            // For inType 5 the dialog is shown again inside changePhoneNumber and hidden when the
            // request ends. For other types it is hidden at once, before the fragment switch.
            getDialogProxy().showLoading();
            if (this.inType == 5) {
                // The argument is the view model's phone field. For inType 5 it is not filled from
                // the arguments, so it holds whatever setPhone or a direct write put there.
                changePhoneNumber(phone);
            } else {
                getDialogProxy().hideLoading();
                goToSetPassword();
            }


        }

        private void changePhoneNumber(String phoneNumber) {
            getDialogProxy().showLoading();
            // The body has the keys newMobile, smsCode and password. A JSONException is only
            // printed, and the request is still sent with the keys put so far.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("newMobile", phoneNumber);
                jsonObject.put("smsCode", smsCode);
                jsonObject.put("password", hint.get());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The JSON string is sent with the application/json media type. doOnTerminate hides
            // the dialog on both success and error.
            userApi.changePhone(MultipartBody.create(MediaType.parse("application/json"), jsonObject.toString()))
                    .compose(bindToLifecycle())
                    .compose(RxUtils.applySchedulers())
                    .doOnTerminate(() -> dismissProgress())
                    .subscribe(s -> {
                        onPhoneChanged(s);
                    }, ErrorProcess::showError);

        }

        private void dismissProgress() throws Exception {
            getDialogProxy().hideLoading();
        }

        /**
         * Posts EvtAvatarChanged first. It then starts a refresh of the driver detail into the
         * cache, registered with addDisposable, and leaves the screen without waiting for that
         * refresh.
         */
        private void onPhoneChanged(String s) throws Exception {
            RxBus.getDefault().post(new EvtAvatarChanged());
            addDisposable(userApi.getDriverDetail().compose(RxUtils.applySchedulers()).subscribe(memCacheInfo::saveUserInfo, ErrorProcess::showError));
            popBackStackOrFinish();

        }

        /**
         * "usertype" is set only for inType 1. For 2 and 3 LoginSetPwdFragment therefore gets a
         * null user type, and its submit takes the validateFields path instead of registering.
         */
        private void goToSetPassword() {
            LoginSetPwdFragment setPwdFragment = new LoginSetPwdFragment();
            Bundle bundle = new Bundle();
            bundle.putString("smscode", smsCode);
            bundle.putString("phone", phone);
            if (inType == 1) {
                bundle.putString("usertype", String.valueOf(1));
            }
            setPwdFragment.setArguments(bundle);
            switchFragment(setPwdFragment);
        }

        public void openAgreement(View view) {
            // Opens the user agreement page bundled in the app's assets in WebViewActivity.
            startActivity(WebViewActivity.createUrlIntent(getActivity(), "file:///android_asset/html/agreement.html", "用户协议"));
        }
    }
}
