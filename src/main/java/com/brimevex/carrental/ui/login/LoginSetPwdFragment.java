/*
 * Final step of the phone sign-up and password flows. It takes the phone number, the SMS code and
 * an optional user type from the fragment arguments, shows a data-bound form, and on submit checks
 * the password and its confirmation. onCreateView copies the arguments into the inner view model
 * before binding it, and the view model's methods read them from there. When a user type is
 * present, submit calls the register API on an IO thread and keeps a loading dialog up until the
 * call ends. On success it caches the user, restarts MainActivity and posts a login event.
 */
package com.brimevex.carrental.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.github.yoojia.inputs.AndroidNextInputs;
import com.github.yoojia.inputs.StaticScheme;
import com.github.yoojia.inputs.WidgetAccess;
import com.brimevex.carrental.R;
import com.brimevex.carrental.api.UserApi;
import com.brimevex.carrental.api.entity.User;
import com.brimevex.carrental.api.util.ErrorProcess;
import com.brimevex.carrental.base.SwichableFragment;
import com.brimevex.carrental.cache.MemCacheInfo;
import com.brimevex.carrental.databinding.FragmentLoginSetPwdBinding;
import com.brimevex.carrental.di.manager.UserManager;
import com.brimevex.carrental.evt.EvtLogin;
import com.brimevex.carrental.ui.activity.MainActivity;
import com.brimevex.common.base.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class LoginSetPwdFragment extends SwichableFragment {
    @Inject
    UserApi userApi;
    @Inject
    UserManager userManager;
    @Inject
    MemCacheInfo memCacheInfo;
    /**
     * Comes from the "usertype" argument. A non-null value sends submit to registerAccount and
     * null sends it to validateFields. LoginVrfPhoneFragment sets it, to "1", only for inType 1.
     */
    private String userType;
    private FragmentLoginSetPwdViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run here, before any view-model action, because registerAccount and
        // onRegisterSuccess use userApi and memCacheInfo.
        getAppComponent().inject(this);
    }

    @androidx.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        viewModel = new FragmentLoginSetPwdViewModel(this);
        // The fragment must be created with arguments, as goToSetPassword in LoginVrfPhoneFragment
        // does. A missing key gives a null string, which the later emptiness checks reject.
        Bundle bundle = getArguments();
        viewModel.smsCode = bundle.getString("smscode");
        viewModel.phone = bundle.getString("phone");
        userType = bundle.getString("usertype");
        FragmentLoginSetPwdBinding databindViews = DataBindingUtil.inflate(inflater, R.layout.fragment_login_set_pwd, container, false);
        databindViews.setViewModel(viewModel);
        return databindViews.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbarTitleRes(R.string.login_set_password_title);
    }


    public class FragmentLoginSetPwdViewModel {

        public String phone;
        public String smsCode;
        /**
         * The two password texts that the layout binds to; submit compares them with equals.
         */
        public ObservableField<String> password = new ObservableField<String>();
        public ObservableField<String> confirmPassword = new ObservableField<String>();
        public ObservableBoolean checked = new ObservableBoolean();

        public FragmentLoginSetPwdViewModel(LoginSetPwdFragment loginSetPwFragment) {

        }

        /**
         * The steps run in order: the input checks, then the equality of the two passwords, then
         * the branch on userType. Each failing step returns early, so no request is sent.
         */
        public void submit(View view) {
            AndroidNextInputs inputs = new AndroidNextInputs();
            WidgetAccess wa = new WidgetAccess(getActivity());
            // Registers the pass_edit widget with a static rule that carries the login_notify4
            // text and with PwdScheme. The boolean read just after decides whether submit goes on.
            inputs.a(wa.a(R.id.pass_edit))
                    .a(StaticScheme.a()
                            .a(LoginSetPwdFragment.this.getResources().getText(R.string.login_notify4).toString())
                    , new PwdScheme());
            boolean valid = inputs.a();

            String pwd = password.get();
            String confirmPwd = confirmPassword.get();
            if (!valid) {
                return;
            }

            // For example, "abc123" against "abc124" shows the login_notify6 toast and stops. An
            // empty confirmation also fails here.
            if (!pwd.equals(confirmPwd)) {
                String string = getResources().getString(R.string.login_notify6);
                Toast.makeText(getActivity(), string, Toast.LENGTH_SHORT).show();
                return;
            }
            if (userType == null) {
                validateFields();
            } else {
                registerAccount();
            }


        }

        /**
         * Rejects a blank phone, password or code with the login_notify4 toast. When all three are
         * present it returns without doing anything more.
         */
        private void validateFields() {
            String pwd = password.get();
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(pwd) || TextUtils.isEmpty(smsCode)) {
                String string = getResources().getString(R.string.login_notify4);
                Toast.makeText(getActivity(), string, Toast.LENGTH_SHORT).show();
                return;
            }
        }

        private void registerAccount() {
            String pwd = password.get();
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(pwd) || TextUtils.isEmpty(smsCode)) {
                String string = getResources().getString(R.string.login_notify4);
                Toast.makeText(getActivity(), string, Toast.LENGTH_SHORT).show();
                return;
            }
            // The dialog is shown before the request starts. doOnTerminate hides it after either
            // success or error.
            getDialogProxy().setMessage("注册中...").showLoading();
            // The fourth argument is an empty string and the nickname is "Nick:" plus the phone,
            // so phone 13800000000 gives "Nick:13800000000". The request runs on the IO scheduler
            // and the callbacks run on the main thread, which lets them touch the dialog and start
            // activities.
            userApi.register(phone, smsCode, pwd, "", "Nick:" + phone)
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(() -> {
                        dismissProgress();
                    })
                    .subscribe(user -> {
                                onRegisterSuccess(user);
                            }
                            , ErrorProcess::showError);
        }

        private void dismissProgress() throws Exception {
            getDialogProxy().hideLoading();
        }

        /**
         * The user is cached before MainActivity starts. NEW_TASK together with CLEAR_TOP removes
         * the activities above an existing MainActivity. This activity then finishes, and EvtLogin
         * goes out last to the RxBus subscribers.
         */
        private void onRegisterSuccess(User user) throws Exception {
            memCacheInfo.saveUser(user);
            Intent intent = MainActivity.createIntent(getActivity());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
            RxBus.getDefault().post(
                    new EvtLogin());
        }
    }
}
