/*
 * Binding screen for an account described by a WxInfo argument. The screen shows that account's
 * nickname and keeps its id. On a bind click, input checks run and then userManager.loginWithWx is
 * called with the id, the typed account and password, and the literal "password". On success it
 * routes to the home activity, finishes the host activity and posts EvtLogin on RxBus. A result
 * for request 1235 carrying RegisterInfo fills the fields and clicks the bind button itself after
 * 500 ms.
 */
package com.brimevex.carrental.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.yoojia.inputs.AndroidNextInputs;
import com.github.yoojia.inputs.Scheme;
import com.github.yoojia.inputs.StaticScheme;
import com.github.yoojia.inputs.WidgetProviders;
import com.brimevex.carrental.R;
import com.brimevex.carrental.api.entity.RegisterInfo;
import com.brimevex.carrental.api.util.ErrorProcess;
import com.brimevex.carrental.base.BaseFragment;
import com.brimevex.carrental.base.SwichableFragment;
import com.brimevex.carrental.databinding.FragmentLoginBindWxBinding;
import com.brimevex.carrental.di.manager.UserManager;
import com.brimevex.carrental.evt.EvtLogin;
import com.brimevex.carrental.ui.login.account.WxInfo;
import com.brimevex.common.base.RxBus;
import com.brimevex.common.utils.RxUtils;

import javax.inject.Inject;

public class LoginBindWxFragment extends SwichableFragment {
    private FragmentLoginBindWxBinding binding;

    /**
     * Set in onCreateView from the WxInfo argument; sent as the first argument of every
     * loginWithWx call.
     */
    private String wxId;

    @Inject
    UserManager userManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here so userManager is set before the view and its click handlers
        // exist.
        getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_bind_wx, container, false);
        // The view model is attached before setBinding and before reading arguments, so the hook
        // and the nickname write below both see a view model.
        binding.setViewModel(new ViewModel(this));
        setBinding(binding);

        // The arguments must carry a WxInfo under "wxInfo"; if that entry is null, the getNickname
        // call below throws NullPointerException.
        WxInfo wxInfo = (WxInfo) getArguments().getSerializable("wxInfo");
        // The nickname only fills the display field; the values actually sent come from account
        // and password.
        binding.getViewModel().phone.set(wxInfo.getNickname());
        wxId = wxInfo.getId();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbarTitle("用户绑定");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 1235 with RESULT_OK and a non-null "registerInfo" extra changes state; any
        // other result just reaches super.
        if (requestCode == 1235) {
            if (resultCode == Activity.RESULT_OK) {
                RegisterInfo registerInfo = (RegisterInfo) data.getSerializableExtra("registerInfo");
                if (registerInfo != null) {
                    binding.getViewModel().account.set(registerInfo.getMobile());
                    binding.getViewModel().password.set(registerInfo.getPassword());

                    //传递登录消息
                    binding.bindButton.postDelayed(() -> triggerBind(), 500);
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    //触发登录按键点击事件
    private void triggerBind() {
        // callOnClick runs whatever click listener is attached to bindButton, the same path as a
        // real tap.
        binding.bindButton.callOnClick();
    }

    // Hook for the inflated binding; does nothing here.
    protected void setBinding(FragmentLoginBindWxBinding binding) {
    }

    @Override
    public boolean hasElevation() {
        return true;
    }

    /**
     * An inner, non-static class, so it reads the fragment's binding, userManager and wxId
     * directly.
     */
    public class ViewModel {
        public ObservableField<String> phone = new ObservableField<>("");
        public ObservableField<String> account = new ObservableField<>("");
        public ObservableField<String> password = new ObservableField<>("");

        public ObservableBoolean showProgress = new ObservableBoolean();
        public ObservableBoolean enabled = new ObservableBoolean(true);
        /**
         * Holds the owning fragment so the login request can be bound to its lifecycle.
         */
        private BaseFragment fragment;

        public ViewModel(BaseFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * When enabled is false the click is ignored; otherwise inputs are checked, a loading
         * dialog is shown and the login request starts.
         */
        public void onLoginClick(View view) {
            if(!enabled.get()){
                return;
            }
            AndroidNextInputs inputs = new AndroidNextInputs();
            // Checks are declared on the widgets: phoneInput uses validatePhone, and codeInput
            // uses a static scheme whose message is the login_notify4 text. When inputs.a()
            // returns false, the click stops before any request.
            inputs.a(WidgetProviders.a(binding.phoneInput)).a(new Scheme(this::validatePhone));
            inputs.a(WidgetProviders.a(binding.codeInput)).a(StaticScheme.a().a(getResources().getText(R.string.login_notify4).toString()));
            if (!inputs.a()) return;

            // The widgets were checked above, but the values sent are the account and password
            // observables, not phone.
            String phone = this.account.get();
            String code = this.password.get();
            getDialogProxy().setMessage("登录中...").showLoading();
            // bindToLifecycle ties the request to the fragment, doOnTerminate closes the dialog on
            // both success and error, and errors go to ErrorProcess.showError.
            userManager.loginWithWx(wxId, phone, code, "password")
                    .compose(fragment.bindToLifecycle())
                    .compose(RxUtils.applySchedulers())
                    .doOnTerminate(this::hideLoading)
                    .subscribe(this::onLoginSuccess, ErrorProcess::showError);
        }

        /**
         * Only null fails and shows a toast; any non-null text, including an empty string, passes.
         */
        private boolean validatePhone(String s) throws Exception {
            if (s == null) {
                Toast.makeText(getActivity(), "请输入手机号码", Toast.LENGTH_SHORT).show();
                return false;
            }

            return true;
        }


        private void hideLoading() throws Exception {
            getDialogProxy().hideLoading();
        }

        /**
         * Routes to "/home/activity" with NEW_TASK and CLEAR_TOP, finishes the current activity,
         * then posts EvtLogin so subscribers learn of the login.
         */
        private void onLoginSuccess(Object o) throws Exception {
            ARouter
                    .getInstance()
                    .build("/home/activity")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .navigation();

            getActivity().finish();

            RxBus.getDefault().post(new EvtLogin());
        }

        public void openVerifyPhone(View view) {
            // Switches to a LoginVrfPhoneFragment built from 2 and null.
            LoginVrfPhoneFragment binderFragment = LoginVrfPhoneFragment.newInstance(2, null);
            switchFragment(binderFragment);
        }
    }
}
