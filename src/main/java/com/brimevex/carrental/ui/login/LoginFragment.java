/*
 * Runs the login screen in two modes, password and SMS code, switched by codeLoginMode. Text
 * watchers on the four inputs update shared validity flags that enable the button for each mode.
 * Sending a code goes through SmsSenderApi and starts a one-second countdown on countdownHandler.
 * A successful login through UserManager finishes the activity and posts EvtLogin. WeChat login
 * arrives as an EvtWxLogin on RxBus and is resolved through TokenApi into either a direct login or
 * the bind-phone screen, while a burst of logo taps opens the server address manager, whose OK
 * result relaunches the app.
 */
package com.brimevex.carrental.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elvishew.xlog.XLog;
import com.kelin.mvvmlight.command.Func0;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.command.ResponseCommand;
import com.ogaclejapan.smarttablayout.utils.v4.Bundler;
import com.brimevex.carrental.R;
import com.brimevex.carrental.api.SmsSenderApi;
import com.brimevex.carrental.api.TokenApi;
import com.brimevex.carrental.api.enums.SmsCodeType;
import com.brimevex.carrental.api.entity.WxBindDetail;
import com.brimevex.carrental.api.util.ErrorProcess;
import com.brimevex.carrental.base.BaseFragment;
import com.brimevex.carrental.cache.MemCacheInfo;
import com.brimevex.carrental.databinding.FragmentLoginBinding;
import com.brimevex.carrental.di.manager.UserManager;
import com.brimevex.carrental.evt.EvtLogin;
import com.brimevex.carrental.test.ServerAddrMgrActivity;
import com.brimevex.carrental.ui.login.account.EvtWxLogin;
import com.brimevex.carrental.ui.login.account.QqLoginUtil;
import com.brimevex.carrental.ui.login.account.WxInfo;
import com.brimevex.carrental.ui.login.account.WxLoginUtil;
import com.brimevex.carrental.update.UpdateChecker;
import com.brimevex.common.base.RxBus;
import com.brimevex.common.utils.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.net.HttpURLConnection;

import javax.inject.Inject;

public class LoginFragment extends BaseFragment {


    /**
     * Set in onCreateView. countdownTask and the button-state helpers all reach the view model
     * through it.
     */
    private FragmentLoginBinding binding;
    /**
     * The injected fields are package-private so LoginFragment_MembersInjector can set them. They
     * are filled by inject in onCreate, and the ViewModel constructor already reads memCacheInfo,
     * so the view model must be built after that.
     */
    @Inject
    UserManager userManager;
    @Inject
    MemCacheInfo memCacheInfo;
    @Inject
    SmsSenderApi smsSenderApi;
    @Inject
    TokenApi tokenApi;

    /**
     * phoneValid is shared by both phone inputs, so whichever of them was edited last decides it
     * for both login modes.
     */
    private boolean phoneValid = false;
    private boolean passwordValid = false;
    private boolean codeValid = false;
    /**
     * Guards requestWxBindDetail so that a second EvtWxLogin is dropped while a bind-detail
     * request is pending. It is cleared in doOnTerminate.
     */
    private boolean wxLoginBusy = false;

    /**
     * Seconds left in the resend countdown. It counts down from 60 and is reset to 60 once it
     * reaches zero.
     */
    private int countdownSeconds = 60;
    /**
     * Logo taps counted by onTapLogo. Any message delivered to countdownHandler's handleMessage
     * resets it to zero.
     */
    private int secretTapCount = 0;

    /**
     * Serves two jobs. It runs countdownTask as a posted Runnable, which never reaches
     * handleMessage. It also receives the delayed empty message 1 from onTapLogo; that message
     * arrives only after a full second without a tap and clears the tap count.
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            secretTapCount = 0;
        }
    };

    /**
     * Each run shows the remaining seconds and reposts itself one second later. Starting from 60,
     * it shows 60 down to 1. On the 61st run it re-enables the send button, restores the label and
     * resets the counter for the next send.
     */
    private Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            if (countdownSeconds > 0) {
                binding.getViewModel().sendCodeText.set(String.format("(%d)重新获取", countdownSeconds));
                countdownSeconds--;
                countdownHandler.postDelayed(this, 1000);
            } else {
                binding.getViewModel().sendCodeEnabled.set(true);
                binding.getViewModel().sendCodeText.set("获取验证码");
                countdownSeconds = 60;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first because the WeChat subscription and the ViewModel rely on the
        // injected fields.
        getAppComponent().inject(this);
        // Handled on the main thread because the chain it starts shows dialogs, swaps fragments
        // and flips the busy flag.
        addDisposable(RxBus.getDefault().toObservable(EvtWxLogin.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        evtWxLogin -> onWxLoginEvent(evtWxLogin)
                ));
    }

    /**
     * Only the event's authorization code is used.
     */
    private void onWxLoginEvent(EvtWxLogin evtWxLogin) throws Exception {
        requestWxBindDetail(evtWxLogin.getCode());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
        // The view model is set between setupBinding and setupAgreementLinks for two reasons.
        // setupAgreementLinks writes into the view model at once. The watchers from setupBinding
        // only read it later, when text changes.
        setupBinding(binding);
        binding.setViewModel(new ViewModel(this));
        setupAgreementLinks();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts an update check each time the view is created.
        UpdateChecker.start(activity, false, true, false);
    }

    protected void setupBinding(FragmentLoginBinding binding) {
        // A transparent highlight stops the hint text from showing a coloured background when its
        // clickable spans are pressed.
        binding.passwordHintText.setHighlightColor(getResources().getColor(android.R.color.transparent));
        binding.codeHintText.setHighlightColor(getResources().getColor(android.R.color.transparent));

        binding.passwordPhoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Exactly 11 characters counts as a valid phone; the characters themselves are not
                // checked.
                phoneValid = s.toString().length() == 11;
                updateSendCodeState();
            }
        });
        binding.passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A password needs six or more characters.
                passwordValid = s.toString().length() >= 6;
                updateSendCodeState();
            }
        });

        binding.codePhoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                phoneValid = s.toString().length() == 11;
                // This code-mode phone field refreshes the code button, while the password-mode
                // phone field above refreshes the password button.
                updateLoginButtonState();
            }
        });
        binding.codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Six or more characters; a longer code is still accepted.
                codeValid = s.toString().length() >= 6;
                updateLoginButtonState();
            }
        });
    }

    /**
     * Enables the code login button only in code mode, with an 11-character phone and a code of at
     * least six characters. It is called from the code-mode watchers and from the tab that turns
     * code mode on.
     */
    private void updateLoginButtonState() {
        binding.getViewModel().codeLoginEnabled.set(binding.getViewModel().codeLoginMode.get() && phoneValid && codeValid);
    }

    private void updateSendCodeState() {
        // Password login is enabled only outside code mode, with an 11-character phone and a
        // password of six or more characters. The tab handler calls this too, so switching tabs
        // re-evaluates it.
        binding.getViewModel().passwordLoginEnabled.set(binding.getViewModel().codeLoginMode.get() == false && phoneValid && passwordValid);
    }

    /**
     * Splits the agreement string into two clickable ranges, each opening the in-app web route
     * with its own page. Characters 0 to 9 open the first page and 11 to the end open the second,
     * leaving character 10 unlinked. Both hint texts get LinkMovementMethod so the spans receive
     * taps. The string must be at least 11 characters long, or setSpan throws.
     */
    private void setupAgreementLinks() {
        binding.passwordHintText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.codeHintText.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringBuilder spannable = new SpannableStringBuilder(getString(R.string.login_agreement));
        ClickableSpan userAgreementClicker = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ARouter.getInstance()
                        .build("/supply/web")
                        .withString(
                                "url",
                                "https://portal.example/#/superDriverPersonal"
                        )
                        .navigation();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Both spans draw in this ARGB grey with an underline instead of the default link
                // colour.
                ds.setColor(Color.parseColor("#E48C8C8C"));
                ds.setUnderlineText(true);
            }
        };
        ClickableSpan privateAgreementClicker = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ARouter.getInstance()
                        .build("/supply/web")
                        .withString(
                                "url",
                                "https://portal.example/#/superDriverMembers"
                        )
                        .navigation();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#E48C8C8C"));
                ds.setUnderlineText(true);
            }
        };

        spannable.setSpan(userAgreementClicker, 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(privateAgreementClicker, 11, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Stored as a CharSequence so the spans reach the bound text view intact.
        binding.getViewModel().agreementText.set(spannable);
    }

    /**
     * Always returns true, which serverAddrCommand passes back as its response. The result arrives
     * in onActivityResult under request code 1234.
     */
    private boolean openServerAddrMgr() {
        startActivityForResult(ServerAddrMgrActivity.createIntent(getActivity()), 1234);
        return true;
    }

    /**
     * Replaces the main content with slide animations and records the step on the back stack under
     * the fragment's class name, so back returns to login. commitAllowingStateLoss lets the change
     * run even after state has been saved, but it may then be lost on restore.
     */
    protected void replaceFragment(Fragment fragment) {
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_left,
                        R.anim.slide_out_left,
                        R.anim.slide_in_right,
                        R.anim.slide_out_right)
                .replace(R.id.main_content_frame, fragment)
                .addToBackStack(fragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 1234 is handled here; every other request goes to the superclass.
        if (requestCode == 1234) {
            if (resultCode == Activity.RESULT_OK) {
                // Restart the app so the changed server address takes effect
                getActivity().finish();
                // finish() only schedules closing, so getActivity() is still usable on these
                // lines.
                Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(getActivity().getPackageName());
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                // The process exits right after the relaunch is requested, so nothing from the
                // current process is kept.
                System.exit(1);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * synchronized together with wxLoginBusy lets only one bind-detail request run at a time. A
     * call made while one is pending returns without doing anything, and the flag clears when the
     * request ends either way.
     */
    private synchronized void requestWxBindDetail(String code) {
        XLog.d("getWxBindDetail");
        if (wxLoginBusy) {
            return;
        }

        wxLoginBusy = true;
        addDisposable(tokenApi.getWxBindDetail(code)
                .compose(RxUtils.applySchedulers())
                .doOnTerminate(() -> resetWxLoginBusy())
                .subscribe(
                        detail -> onWxBindDetail(detail),
                        ErrorProcess::showError
                ));
    }

    private void resetWxLoginBusy() throws Exception {
        wxLoginBusy = false;
    }

    /**
     * A bound account logs in directly with its union id. Otherwise a WxInfo holding only that id
     * is passed to the bind-phone screen.
     */
    private void onWxBindDetail(WxBindDetail detail) throws Exception {
        XLog.d("getWxBindDetail:" + detail.getBind() + ";" + detail.getUnion());
        if (detail.getBind()) {
            wxLogin(detail.getUnion());
        } else {
            WxInfo info = new WxInfo();
            info.setId(detail.getUnion());
            gotoBindWxPhone(info);
        }
    }

    /**
     * Calls loginWithPassword with a null phone and password and the union id. bindToLifecycle
     * ties the request to this fragment, and the loading dialog is hidden on either outcome.
     */
    private void wxLogin(String union) {
        getDialogProxy().setMessage("微信登录中...").showLoading();
        userManager.loginWithPassword(null, null, union)
                .compose(bindToLifecycle())
                .compose(RxUtils.applySchedulers())
                .doOnTerminate(() -> dismissWxDialog())
                .subscribe(
                        o -> onLoginSuccess(o),
                        e -> onLoginError(e)
                );
    }

    private void dismissWxDialog() throws Exception {
        getDialogProxy().hideLoading();
    }

    /**
     * Finishes the host activity first, then posts EvtLogin.
     */
    private void onLoginSuccess(Object o) throws Exception {
        getActivity().finish();
        RxBus.getDefault().post(new EvtLogin());
    }

    /**
     * HTTP 400 is treated as needing a phone binding: data is cast to WxInfo, passed to the bind
     * screen, and true is returned. Any other code returns false.
     */
    private void onLoginError(Throwable e) throws Exception {
        ErrorProcess.showError(
                e,
                new ErrorProcess.ErrorCb() {
                    @Override
                    public boolean handle(int code, Object data) {
                        if (code == HttpURLConnection.HTTP_BAD_REQUEST) {
                            WxInfo info = (WxInfo) data;
                            gotoBindWxPhone(info);
                            return true;
                        } else {
                            return false;
                        }
                    }
                }
        );
    }

    private void gotoBindWxPhone(WxInfo info) {
        LoginBindWxPhoneFragment fragment = LoginBindWxPhoneFragment.newInstance(info);
        replaceFragment(fragment);
    }

    /**
     * Requests a code of type LOGIN for the given phone. The countdown starts only after a
     * successful send, so a failed send leaves the button enabled.
     */
    private void requestSmsCode(String phone) {
        getDialogProxy().showLoading();
        addDisposable(smsSenderApi.getVrfCode(
                phone,
                SmsCodeType.LOGIN.name()
        )
                .compose(RxUtils.applySchedulers())
                .doOnTerminate(() -> dismissSmsDialog())
                .subscribe(
                        result -> onSmsSent(result),
                        ErrorProcess::showError
                ));
    }

    private void dismissSmsDialog() throws Exception {
        getDialogProxy().hideLoading();
    }

    private void onSmsSent(String s) throws Exception {
        Toast.makeText(
                getContext(),
                "短信已发送，请注意查收",
                Toast.LENGTH_SHORT)
                .show()
        ;
        startCountdown();
    }

    /**
     * Disables the send button first, then posts countdownTask to run at once. The task re-enables
     * the button when the countdown ends, so no second send can start meanwhile.
     */
    private void startCountdown() {
        binding.getViewModel().sendCodeEnabled.set(false);
        countdownHandler.post(countdownTask);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes pending countdown runs and the tap-reset message. Without this, countdownTask
        // would keep reposting itself after the fragment is gone.
        countdownHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Holds the fields and commands bound by fragment_login. As an inner class, it calls the
     * fragment's helpers and reads its injected fields directly.
     */
    public class ViewModel {
        /**
         * Used only to bind the password login request to the fragment's lifecycle.
         */
        private BaseFragment host;

        public ObservableField<String> phone = new ObservableField<>();
        public ObservableField<String> password = new ObservableField<>();
        public ObservableField<String> smsCode = new ObservableField<>();
        public ObservableBoolean agreementChecked = new ObservableBoolean();
        public ObservableBoolean phoneLoginVisible = new ObservableBoolean(true);
        public ObservableField<CharSequence> agreementText = new ObservableField<>();
        public ObservableBoolean codeLoginMode = new ObservableBoolean(false);
        public ObservableField<String> sendCodeText = new ObservableField<>("获取验证码");
        public ObservableBoolean sendCodeEnabled = new ObservableBoolean(true);
        public ObservableBoolean codeLoginEnabled = new ObservableBoolean(false);
        public ObservableBoolean passwordLoginEnabled = new ObservableBoolean(false);

        /**
         * Wraps openServerAddrMgr so the layout can trigger it and get its boolean result.
         */
        public ResponseCommand<?, Boolean> serverAddrCommand = new ResponseCommand<>(new Func0() {
            @Override
            public Object call() {
                return execute();
            }

            public Boolean execute() {
                return LoginFragment.this.openServerAddrMgr();
            }
        });

        public ReplyCommand tapLogoCommand = new ReplyCommand<>(
                () -> onTapLogo()
        );

        public ReplyCommand registerCommand = new ReplyCommand<>(() -> gotoRegister());
        public ReplyCommand sendCodeCommand = new ReplyCommand<>(() -> onSendCode());
        public ReplyCommand closeCommand = new ReplyCommand<>(() -> onClose());
        public ReplyCommand smsVerifyCommand = new ReplyCommand<>(() -> openSmsVerify());

        /**
         * Prefills the phone with the last account saved after a successful login, when one
         * exists.
         */
        public ViewModel(BaseFragment host) {
            this.host = host;
            if (!TextUtils.isEmpty(memCacheInfo.getLastAccount())) {
                phone.set(memCacheInfo.getLastAccount());
            }
        }

        // More than 10 taps, each within a second of the last, open the server address manager
        private void onTapLogo() {
            secretTapCount++;
            XLog.d(secretTapCount);
            // Each tap cancels the pending reset and schedules a new one a second later. For
            // example, 11 taps half a second apart bring the count to 11 and open the manager.
            // Every further tap in the same burst opens it again, since the count is not reset
            // here.
            countdownHandler.removeMessages(1);
            countdownHandler.sendEmptyMessageDelayed(1, 1000);
            if (secretTapCount > 10) {
                openServerAddrMgr();
            }
        }

        private void gotoRegister() {
            ARouter.getInstance()
                    .build("/user/register")
                    .navigation();
        }

        private void onSendCode() {
            // Rejects an empty phone or one shorter than 11 characters. Longer values pass and are
            // sent as typed.
            if (TextUtils.isEmpty(phone.get()) || phone.get().length() < 11) {
                Toast.makeText(getContext(), "请输入手机号", Toast.LENGTH_SHORT).show();
            } else {
                requestSmsCode(phone.get());
            }
        }

        private void onClose() {
            getActivity().finish();
        }

        private void openSmsVerify() {
            SmsVerifyFragment fragment = new SmsVerifyFragment();
            // Passes the current phone under the key mobile.
            fragment.setArguments(new Bundler().putString("mobile", phone.get()).get());
            // Uses add rather than replace, so the login view stays underneath. It uses a plain
            // commit, which throws if the state has already been saved.
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.main_content_frame, fragment)
                    .addToBackStack(SmsVerifyFragment.class.getName())
                    .commit();
        }

        /**
         * tv_phone_login turns code mode on and re-checks the code button, and tv_sms_login turns
         * it off and re-checks the password button. tv_find_pwd opens the find-password route.
         * Only the button for the newly active mode is refreshed, so the other keeps its last
         * enabled value.
         */
        public void onTabClick(View view) {
            switch (view.getId()) {
                case R.id.tv_find_pwd:
                    ARouter.getInstance()
                            .build("/user/find_pwd")
                            .navigation();
                    break;
                case R.id.tv_phone_login:
                    codeLoginMode.set(true);
                    updateLoginButtonState();
                    break;
                case R.id.tv_sms_login:
                    codeLoginMode.set(false);
                    updateSendCodeState();
                    break;
            }
        }

        /**
         * Sends the SMS code in code mode and the password otherwise, with an empty string for the
         * unused one. The grant type is always password.
         */
        public void onLoginClick(View view) {
            String account = phone.get();
            String code = codeLoginMode.get() ? smsCode.get() : "";
            String pwd = codeLoginMode.get() == false ? password.get() : "";
            getDialogProxy().setMessage("登录中...").showLoading();
            userManager.login(account, code, "password", pwd)
                    .compose(this.host.bindToLifecycle())
                    .compose(RxUtils.applySchedulers())
                    .doOnTerminate(() -> dismissLoadingAfterLogin())
                    .subscribe(
                            loginResult -> onViewModelLoginSuccess(loginResult),
                            ErrorProcess::showError
                    );

        }

        private void dismissLoadingAfterLogin() throws Exception {
            getDialogProxy().hideLoading();
        }

        private void onViewModelLoginSuccess(Object loginResult) throws
                Exception {
            // The phone is saved as the last account only on success; the ViewModel constructor
            // reads it to prefill the next visit.
            memCacheInfo.setLastAccount(phone.get());
            getActivity().finish();
            RxBus.getDefault().post(new EvtLogin());
        }

        public void onWxLoginClick(View view) {
            // The WeChat helper is given the application context rather than the activity.
            WxLoginUtil util = new WxLoginUtil(getActivity().getApplicationContext());
            util.registerApp();
            util.requestAuth();
        }

        public void onQqLoginClick(View view) {
            QqLoginUtil util = new QqLoginUtil();
            util.init();
            util.login();
        }
    }


}
