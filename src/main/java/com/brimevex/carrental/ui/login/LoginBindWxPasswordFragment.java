/*
 * Password login for a bound account whose phone is already known. The phone and a WxInfo come
 * from the fragment arguments, and the user types only a password. After the input check,
 * userManager.loginWithWx is called with the WxInfo id, the phone, that password and the literal
 * "password". Success logs the result, routes to the home activity, finishes the host activity and
 * posts EvtLogin. A loading dialog is shown while the request runs and hidden when it ends.
 */
package com.brimevex.carrental.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elvishew.xlog.XLog;
import com.github.yoojia.inputs.AndroidNextInputs;
import com.github.yoojia.inputs.StaticScheme;
import com.github.yoojia.inputs.WidgetProviders;
import com.brimevex.carrental.R;
import com.brimevex.carrental.api.util.ErrorProcess;
import com.brimevex.carrental.base.BaseFragment;
import com.brimevex.carrental.base.SwichableFragment;
import com.brimevex.carrental.databinding.FragmentLoginBindWxPasswordBinding;
import com.brimevex.carrental.di.manager.UserManager;
import com.brimevex.carrental.evt.EvtLogin;
import com.brimevex.carrental.ui.login.account.WxInfo;
import com.brimevex.common.base.RxBus;
import com.brimevex.common.utils.RxUtils;

import javax.inject.Inject;

public class LoginBindWxPasswordFragment extends SwichableFragment {
    private FragmentLoginBindWxPasswordBinding binding;

    @Inject
    UserManager userManager;
    /**
     * Read from the "phone" argument; Bundle.getString gives null when the key is absent, and that
     * null is then sent as-is.
     */
    private String phone;
    private String wxId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injected in onCreate so userManager exists before any login click.
        getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_bind_wx_password, container, false);
        binding.setViewModel(new ViewModel(this));

        Bundle args = getArguments();
        // A WxInfo under "wxInfo" is required; without it, wxInfo.getId() throws.
        WxInfo wxInfo = (WxInfo) args.getSerializable("wxInfo");
        phone = args.getString("phone");
        wxId = wxInfo.getId();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbarTitle("账号存在，请登录");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates; this screen handles no activity results.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean hasElevation() {
        return true;
    }

    /**
     * Inner class, so it reads phone, wxId, binding and userManager from the fragment.
     */
    public class ViewModel {
        public ObservableField<String> password = new ObservableField<>("");
        public ObservableBoolean loading = new ObservableBoolean();
        public ObservableBoolean enabled = new ObservableBoolean(true);

        private BaseFragment fragment;

        public ViewModel(BaseFragment fragment) {
            this.fragment = fragment;
        }

        public void onLoginClick(View view) {
            if(!enabled.get()){
                return;
            }
            AndroidNextInputs inputs = new AndroidNextInputs();
            // Only the password widget is checked, with the login_notify4 text as its message.
            inputs.a(WidgetProviders.a(binding.passwordInput)).a(StaticScheme.a().a(getResources().getText(R.string.login_notify4).toString()));

            if (!inputs.a()) return;

            // Reads through the binding's view model, which is this same object.
            String password = binding.getViewModel().password.get();

            getDialogProxy().setMessage("登录中...").showLoading();
            // The request is bound to the fragment's lifecycle, and the dialog is hidden on either
            // outcome.
            userManager.loginWithWx(wxId, phone, password, "password")
                    .compose(fragment.bindToLifecycle())
                    .compose(RxUtils.applySchedulers())
                    .doOnTerminate(this::hideLoading)
                    .subscribe(this::onLoginSuccess, ErrorProcess::showError);
        }


        private void hideLoading() throws Exception {
            getDialogProxy().hideLoading();
        }

        private void onLoginSuccess(Object o) throws Exception {
            // Logs the result before leaving the screen.
            XLog.d("onLoginClick: " + o);
            ARouter
                    .getInstance()
                    .build("/home/activity")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .navigation();
            // Finishes the activity before EvtLogin is posted, matching the order used on the bind
            // screen.
            getActivity().finish();
            RxBus.getDefault().post(new EvtLogin());
        }
    }
}
