/*
 * Builds the account page: a view model bound to the layout shows the cached user's phone,
 * department and avatar, and its rows open other screens. In onCreate the fragment injects its
 * dependencies and subscribes to login, logout, ID card, avatar, push and pay events, and most of
 * these rebuild the view model from memCacheInfo. Actions that need a user go through
 * requireLogin. When no user id is cached, it starts the login screen for a result and stores the
 * action in pendingAction, and onActivityResult runs that action once a user id exists. Handlers
 * that read binding depend on onCreateView having run first.
 */
package com.brimevex.carrental.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.brimevex.carrental.R;
import com.brimevex.carrental.api.UserApi;
import com.brimevex.carrental.api.entity.User;
import com.brimevex.carrental.api.util.ErrorProcess;
import com.brimevex.carrental.base.BaseFragment;
import com.brimevex.carrental.cache.MemCacheInfo;
import com.brimevex.carrental.databinding.FragmentMeBinding;
import com.brimevex.carrental.di.manager.UserManager;
import com.brimevex.carrental.evt.EvtAvatarChanged;
import com.brimevex.carrental.evt.EvtIdcard;
import com.brimevex.carrental.evt.EvtLogin;
import com.brimevex.carrental.evt.EvtLogout;
import com.brimevex.carrental.evt.EvtOpenPayUi;
import com.brimevex.carrental.push.EvtPushEngineState;
import com.brimevex.carrental.push.PushUtil;
import com.brimevex.carrental.test.GestureLoginActivity;
import com.brimevex.carrental.ui.activity.AboutUsActivity;
import com.brimevex.carrental.ui.activity.AccRescueActivity;
import com.brimevex.carrental.ui.activity.CarDetailActivity;
import com.brimevex.carrental.ui.activity.CarRentActivity;
import com.brimevex.carrental.ui.activity.FeedbackActivity;
import com.brimevex.carrental.ui.activity.IllegalQueryActivity;
import com.brimevex.carrental.ui.activity.PayYuegongActivity;
import com.brimevex.carrental.ui.activity.SettingActivity;
import com.brimevex.carrental.ui.login.LoginUserActivity;
import com.brimevex.carrental.ui.vm.SettingItemViewModel;
import com.brimevex.common.base.RxBus;
import com.brimevex.common.debug.DebugTouch;
import com.brimevex.common.per.PermissionsCallbacks;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class MeFragment extends BaseFragment {
    @Inject
    UserApi userApi;
    @Inject
    UserManager userManager;
    @Inject
    MemCacheInfo memCacheInfo;
    private FragmentMeBinding binding;
    private Runnable pendingAction;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection only happens when the app component is available; otherwise the injected
        // fields stay unset.
        if (getAppComponent() != null) {
            getAppComponent().inject(this);
        }

        // Each subscription is registered through addDisposable so it belongs to the fragment's
        // set of disposables.
        Disposable login = RxBus.getDefault().toObservable(EvtLogin.class).subscribe(this::onLoginEvent);

        Disposable idc = RxBus.getDefault().toObservable(EvtIdcard.class).subscribe(this::onIdcardEvent);

        Disposable avatar = RxBus.getDefault().toObservable(EvtAvatarChanged.class).subscribe(this::onAvatarChangedEvent);

        addDisposable(login);
        
        // Only the logout stream is moved to the Android main thread with observeOn; the other
        // handlers run on whichever thread emits the event.
        addDisposable(RxBus.getDefault().toObservable(EvtLogout.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLogoutEvent));
        
        addDisposable(idc);
        addDisposable(avatar);
        
        addDisposable(RxBus.getDefault().toObservable(EvtPushEngineState.class).subscribe(this::refreshPushBadge));
        
        addDisposable(RxBus.getDefault().toObservable(EvtOpenPayUi.class).subscribe(this::onOpenPayUiEvent));
    }

    private void onLoginEvent(EvtLogin event) throws Exception {
        refreshViewModel();
    }

    /**
     * Fetches the user again and caches it; this path does not call refreshViewModel itself.
     */
    private void onIdcardEvent(EvtIdcard event) throws Exception {
        loadUser();
    }

    private void onAvatarChangedEvent(EvtAvatarChanged event) throws Exception {
        refreshViewModel();
    }

    private void onLogoutEvent(EvtLogout event) throws Exception {
        refreshViewModel();
    }

    /**
     * Goes through requireLogin, so the pay page opens at once, or after a successful login via
     * onActivityResult.
     */
    private void onOpenPayUiEvent(EvtOpenPayUi event) throws Exception {
        binding.getViewModel().requireLogin(this::openPayPage);
    }

    private void openPayPage() {
        startActivity(PayYuegongActivity.newIntent(activity));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_me, container, false);
        // A new view model is created each time the view is inflated; the constructor does not
        // keep its argument, because the inner class reaches the fragment through its enclosing
        // instance.
        binding.setViewModel(new MeFragmentViewModel(this));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        refreshViewModel();
        // The event argument is not read by refreshPushBadge, so null is passed for the first
        // check.
        refreshPushBadge(null);
    }

    /**
     * A non-static inner class, so its click handlers can call the fragment's startActivity,
     * memCacheInfo and pendingAction directly.
     */
    public class MeFragmentViewModel {
        public ObservableField<String> nickname = new ObservableField<>();
        public ObservableField<String> username = new ObservableField<>();
        public ObservableField<String> carInfo = new ObservableField<>();
        public ObservableField<String> avatar = new ObservableField<>();
        public ObservableBoolean loggedIn = new ObservableBoolean(false);
        public SettingItemViewModel carInfoItem =
                new SettingItemViewModel("车辆信息", true, false, R.drawable.icon_car);
        public SettingItemViewModel carRentItem =
                new SettingItemViewModel("我要租车", true, true, R.drawable.icon_car);
        public SettingItemViewModel carReturnItem =
                new SettingItemViewModel("我要退车", true, true);
        public SettingItemViewModel paymentItem =
                new SettingItemViewModel("费用缴纳", true, true, R.drawable.icon_card);
        public SettingItemViewModel illegalQueryItem =
                new SettingItemViewModel("违章查询", true, true, R.drawable.icon_camera);
        public SettingItemViewModel accidentRescueItem =
                new SettingItemViewModel("事故救援", true, true, R.drawable.icon_accident);
        public SettingItemViewModel feedbackItem =
                new SettingItemViewModel("用户反馈", true, true);
        public SettingItemViewModel myInfoItem =
                new SettingItemViewModel("我的信息", true, false);
        public SettingItemViewModel settingsItem =
                new SettingItemViewModel("设置", true, false, R.drawable.icon_set);
        public SettingItemViewModel aboutUsItem =
                new SettingItemViewModel("关于我们", true, true);

        /**
         * A plain field, not an observable one; refreshViewModel is the only code that writes it.
         */
        public boolean pushEnabled;

        public MeFragmentViewModel(MeFragment fragment) {
        }

        /**
         * Dispatches on the clicked view id. Most destinations are wrapped in requireLogin, about
         * and settings open without a login check, and unknown ids show a toast and return.
         */
        public void onClick(View v) {
            final int id = v.getId();
            switch (id) {
                case R.id.rl_user_center: {
                    // Starts the login screen even when a user is already cached.
                    startLogin();
                    break;
                }
                case R.id.me_car_rent: {
                    requireLogin(this::openCarRent);
                    break;
                }
                case R.id.me_car_detail: {
                    requireLogin(this::openCarDetail);
                    break;
                }
                case R.id.rl_myinfo: {
                    // The no-op means this row's only effect is to prompt for login when logged
                    // out.
                    requireLogin(this::noOp);
                    break;
                }
                case R.id.me_id_feedback: {
                    requireLogin(this::openFeedback);
                    break;
                }
                case R.id.me_id_about: {
                    startActivity(AboutUsActivity.getStartIntent(getActivity()));
                    break;
                }
                case R.id.me_id_setting: {
                    startActivity(SettingActivity.createIntent(getActivity()));
                    break;
                }
                case R.id.me_recyclecar: {
                    break;
                }
                case R.id.me_illegal_query: {
                    requireLogin(this::openIllegalQuery);
                    break;
                }
                case R.id.me_pay_yg: {
                    requireLogin(this::openPayYuegong);
                    break;
                }
                case R.id.me_rescue: {
                    requireLogin(this::openAccRescue);
                    break;
                }
                case R.id.rl_loginout: {
                    // Logout needs confirmation. The page itself is refreshed by the EvtLogout
                    // subscription, not here.
                    getDialogProxy().alertBuilder().setTitle("提示").setMessage("退出登陆？").setPositiveButton("退出", (dialog, which) -> {
                        dialog.dismiss();
                        userManager.logout();
                    }).setNegativeButton(R.string.cancel, null).show();
                    break;
                }
                default: {
                    Toast.makeText(getActivity(), "TEST", Toast.LENGTH_SHORT).show();
                    return;
                }

            }
        }

        private void openCarDetail() {
            startActivity(CarDetailActivity.getStartIntent(getActivity()));
        }

        private void openCarRent() {
            startActivity(CarRentActivity.newIntent(getActivity(), ""));
        }

        private void openPayYuegong() {
            startActivity(PayYuegongActivity.newIntent(getActivity()));
        }

        private void openIllegalQuery() {
            startActivity(IllegalQueryActivity.createIntent(getActivity()));
        }

        private void openAccRescue() {
            startActivity(AccRescueActivity.getStartIntent(getActivity()));
        }

        private void openFeedback() {
            startActivity(FeedbackActivity.newIntent(getActivity()));
        }

        /**
         * Kept so each new tap can cancel the previous countdown toast before showing the next
         * one.
         */
        private Toast toast;

        // Repeated taps within a second count up; at eight taps the gesture login for debug tools opens.
        public void onVersionTap() {
            // When debug touch is already on, a tap just re-enables it for this activity and does
            // not count.
            if (DebugTouch.getInstance().isEnabled()) {
                DebugTouch.getInstance().enable(activity);
                return;
            }

            // Every tap removes the pending reset message and schedules a new one, so a gap of
            // more than one second sets clickCount back to zero.
            clickCount++;
            clickResetHandler.removeMessages(1);
            clickResetHandler.sendEmptyMessageDelayed(1, 1000);
            if (toast != null) {
                toast.cancel();
            }
            // clickCount is not cleared here, so further quick taps after the eighth request the
            // permission again.
            if (clickCount >= 8) {
                // The gesture screen is only started when the overlay permission is granted; a
                // denial does nothing.
                requestOverlayPermission(new PermissionsCallbacks() {
                    @Override
                    public void onPermissionsGranted(int requestCode, List<String> perms) {
                        Intent intent = new Intent(activity, GestureLoginActivity.class);
                        // Started from the fragment so the result comes back to this fragment's
                        // onActivityResult under REQUEST_CODE_TEST.
                        MeFragment.this.startActivityForResult(intent, REQUEST_CODE_TEST);
                    }

                    @Override
                    public void onPermissionsDenied(int requestCode, List<String> perms) {
                    }
                });
                return;
            }
            if (clickCount >= 5) {
                // Shows how many taps remain: the fifth tap shows "test 3", the sixth "test 2" and
                // the seventh "test 1".
                toast = Toast.makeText(activity, "test " +  (8 - clickCount), Toast.LENGTH_SHORT);
                toast.show();
            }
        }

        private int clickCount;
        /**
         * Built with the no-argument Handler constructor on the thread that creates the view
         * model, which is the one running onCreateView. Message what 1 is the reset that
         * onVersionTap cancels and reschedules.
         */
        Handler clickResetHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                clickCount = 0;
            }
        };

        /**
         * When logged out, this starts login and replaces any earlier pendingAction with this
         * runnable. When logged in, it runs the runnable, which may be null, at once and clears
         * any stored action.
         */
        private void requireLogin(Runnable runnable) {
            if (!memCacheInfo.hasUserId()) {
                MeFragmentViewModel.this.startLogin();
                pendingAction = runnable;
            } else {
                if (runnable != null) {
                    runnable.run();
                }
                pendingAction = null;
            }
        }

        private void noOp() {
        }

        private void startLogin() {
            Intent intent = new Intent(getActivity(), LoginUserActivity.class);
            // REQUEST_CODE_LOGIN ties the returning result to the pendingAction branch of
            // onActivityResult.
            startActivityForResult(intent, REQUEST_CODE_LOGIN);
        }
    }

    private void saveUser(User user) throws Exception {
        memCacheInfo.saveUser(user);
    }

    private void loadUser() {
        // A successful fetch is written to memCacheInfo; failures go to ErrorProcess.showError.
        addDisposable(userApi.getUser().subscribe(this::saveUser, ErrorProcess::showError));
    }

    /**
     * Rebuilds every field from the cache. Four rows are hidden on each refresh. Nickname and
     * username both get the phone number, and a logged-out state yields empty strings and loggedIn
     * false.
     */
    private void refreshViewModel() {
        binding.getViewModel().carReturnItem.setVisible(false);
        binding.getViewModel().feedbackItem.setVisible(false);
        binding.getViewModel().aboutUsItem.setVisible(false);
        binding.getViewModel().carRentItem.setVisible(false);
        binding.getViewModel().pushEnabled = false;
        binding.getViewModel().nickname.set(getNickname());
        binding.getViewModel().username.set(getNickname());
        binding.getViewModel().carInfo.set(getCarInfo());
        binding.getViewModel().avatar.set(getAvatar());
        binding.getViewModel().loggedIn.set(isLoggedIn());
    }

    private String getNickname() {
        return memCacheInfo.hasUserId() ?
                memCacheInfo.getUserPhone() : "";
    }

    /**
     * Prefixes the department name and a dash when a department is cached. For example, department
     * "Sales" with account "A1" gives "Sales-A1", no department gives "A1", and no user id gives
     * "".
     */
    private String getCarInfo() {
        if (memCacheInfo.hasUserId()) {
            String empty = "";
            String org = memCacheInfo.getDepartment() != null ?
                    memCacheInfo.getDepartment().getName() +  "-" :
                    empty;
            return org + memCacheInfo.getAccountName();
        }
        return "";
    }

    private String getAvatar() {
        return memCacheInfo.hasUserId() ?
                memCacheInfo.getUserAvatar() : "";
    }

    private final static int REQUEST_CODE_LOGIN = 1258;
    private static final int REQUEST_CODE_TEST = 203;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_LOGIN) {
            // resultCode is ignored; only a cached user id decides. If login was abandoned, the
            // action stays stored until the next requireLogin call replaces or clears it.
            if (pendingAction != null && memCacheInfo.hasUserId()) {
                pendingAction.run();
                pendingAction = null;
            }
        } else if (requestCode == REQUEST_CODE_TEST) {
            // Debug touch is enabled only on RESULT_OK, and any exception from enabling it is
            // printed and swallowed.
            if (resultCode == Activity.RESULT_OK) {
                try {
                    DebugTouch.getInstance().enable(activity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Codes other than the two handled here go to the base class.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private boolean isLoggedIn() {
        return memCacheInfo.hasUserId();
    }

    /**
     * Shows pushIdView only when a push registration id exists. binding is checked because this
     * subscription, made in onCreate, can fire before onCreateView.
     */
    private void refreshPushBadge(EvtPushEngineState evt) {
        final String id = PushUtil.getRegistrationId2(activity);
        if (TextUtils.isEmpty(id)) {
            if (binding != null) {
                binding.pushIdView.setVisibility(View.GONE);
            }
        } else {
            if (binding != null) {
                binding.pushIdView.setVisibility(View.VISIBLE);
            }
        }
    }
}
