/*
 * Runs the account settings screen: it shows the avatar and phone, uploads a new avatar for a
 * logged-in user, binds or unbinds WeChat, opens the password, phone and feedback screens, checks
 * for updates and logs out. The inner ViewModel is built in onCreateView. The fragment is injected
 * in onViewCreated, and then initLoginState fills the ViewModel from memCacheInfo. After a bind or
 * unbind, reloadDriverInfo saves fresh user info and posts EvtBindUnbind, and this fragment
 * answers that event with refreshItems. The avatar upload chains uploadFiles into modifyHeadPhoto
 * and keeps the new URL in headUrl between the two steps.
 */
package com.brimevex.carrental.ui.fragment;

import android.app.Activity;
import android.content.DialogInterface;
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.elvishew.xlog.XLog;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.brimevex.carrental.Constant;
import com.brimevex.carrental.R;
import com.brimevex.carrental.api.ImageApi;
import com.brimevex.carrental.api.UserApi;
import com.brimevex.carrental.api.entity.UserInfo;
import com.brimevex.carrental.api.util.ErrorProcess;
import com.brimevex.carrental.api.util.MultiPartUtil;
import com.brimevex.carrental.base.SwichableFragment;
import com.brimevex.carrental.cache.MemCacheInfo;
import com.brimevex.carrental.databinding.FragmentMySettingBinding;
import com.brimevex.carrental.di.manager.UserManager;
import com.brimevex.carrental.evt.EvtAvatarChanged;
import com.brimevex.carrental.evt.EvtBindUnbind;
import com.brimevex.carrental.evt.EvtLogout;
import com.brimevex.carrental.test.GestureLoginActivity;
import com.brimevex.carrental.ui.activity.FeedbackActivity;
import com.brimevex.carrental.ui.login.LoginUserActivity;
import com.brimevex.carrental.ui.login.account.EvtWxLogin;
import com.brimevex.carrental.ui.login.account.WxLoginUtil;
import com.brimevex.carrental.ui.vm.MySettingItemViewModel;
import com.brimevex.carrental.update.UpdateChecker;
import com.brimevex.common.base.RxBus;
import com.brimevex.common.debug.DebugTouch;
import com.brimevex.common.per.PermissionsCallbacks;
import com.brimevex.common.pic.GlideApp;
import com.brimevex.common.pic.GlideCircleTransform;
import com.brimevex.common.utils.RxUtils;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MySettingFragment extends SwichableFragment {

    @Inject
    UserManager userManager;
    @Inject
    MemCacheInfo memCacheInfo;

    FragmentMySettingBinding binding;

    /**
     * Sent with the image picker launch and matched again in onActivityResult to recognise the
     * picker's reply.
     */
    private int pickerRequestCode = 9001;

    /**
     * 是否正在通过微信 绑定账号的操作
     */
    private boolean bindingInProgress = false;

    @Override
    public boolean hasElevation() {
        return false;
    }

    @Override
    public boolean hasBackButton() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_setting, container, false);
        // Created before injection runs in onViewCreated, so the constructor may only use
        // resources and the app version, never injected fields.
        binding.setViewModel(new MySettingFragment.ViewModel());
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before initLoginState and the event subscriptions, because they read
        // memCacheInfo and call userApi.
        getAppComponent().inject(this);
        setToolbarTitle("设置");
        initLoginState();
        // Handlers touch views and dialogs, so events are observed on the main thread. EvtLogout
        // closes the host activity, EvtWxLogin carries the auth code for binding, and
        // EvtBindUnbind redraws the items.
        addDisposable(RxBus.getDefault().toObservable(EvtLogout.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLogout));
        addDisposable(RxBus.getDefault().toObservable(EvtWxLogin.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onWxLogin));
        addDisposable(RxBus.getDefault().toObservable(EvtBindUnbind.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onBindUnbind));
    }


    @Override
    protected void onNavigateBack() {
        getActivity().finish();
    }

    @Override
    public void onDestroy() {
        // ImagePicker is a shared singleton and onClick turns cropping on, so cropping is switched
        // off again when this screen is destroyed.
        ImagePicker.getInstance().setCrop(false);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is tested first and the request code inside it. The later branch handles
        // request 203, the gesture screen started from onHeaderClick, and only when it returns
        // RESULT_OK.
        if (resultCode == 1004) {
            //添加图片返回
            if (data != null && requestCode == pickerRequestCode) {
                // Only the first item is used, since multi mode was turned off before the picker
                // was opened.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                getDialogProxy().showLoading();
                String picPath = images.get(0).path;
                // The upload response map is passed to requestHeadPhotoUpdate, which starts the
                // second request. doOnTerminate hides the loading dialog on both success and
                // error.
                addDisposable(imageApi.uploadFiles(Constant.UploadType.head.name(),
                        MultiPartUtil.toFileMap(new File[]{new File(picPath)})
                ).flatMap(this::requestHeadPhotoUpdate)
                        .compose(RxUtils.applySchedulers())
                        .doOnTerminate(this::hideLoading)
                        .subscribe(this::onAvatarUpdated, ErrorProcess::showError));
            }
        } else if (requestCode == 203 && resultCode == Activity.RESULT_OK) {
            //打开调试界面
            try {
                DebugTouch.getInstance().enable(getActivity());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Written by requestHeadPhotoUpdate and read later by onAvatarUpdated, so it carries the
     * uploaded URL across the two steps of the upload chain.
     */
    String headUrl;

    private ObservableSource<String> requestHeadPhotoUpdate(Map map) throws Exception {
        // The uploaded file's URL is read from the response map under "file0" and sent to
        // modifyHeadPhoto.
        headUrl = (String) map.get("file0");
        return userApi.modifyHeadPhoto(headUrl);
    }

    private void hideLoading() throws Exception {
        getDialogProxy().hideLoading();
    }

    @Inject
    ImageApi imageApi;

    @Inject
    UserApi userApi;

    /**
     * loadAvatar reads memCacheInfo.getUserAvatar(), so the URL is stored through the matching
     * setter before reloading. EvtAvatarChanged lets other screens refresh their avatar.
     */
    private void onAvatarUpdated(String s) throws Exception {
        memCacheInfo.setUserAvatar(headUrl);
        loadAvatar();
        RxBus.getDefault().post(new EvtAvatarChanged());
    }

    private void onLogout(EvtLogout evtLogout) throws Exception {
        getActivity().finish();
    }

    private void onWxLogin(EvtWxLogin evtLogout) throws Exception {
        bindWechat(evtLogout.getCode());
    }

    private void onBindUnbind(EvtBindUnbind evtLogout) throws Exception {
        binding.getViewModel().refreshItems();
    }

    private void initLoginState() {
        // The flag is true only when a user id is cached, meaning someone is logged in. onClick
        // uses it to choose between the photo picker and the login screen.
        binding.getViewModel().loading.set(memCacheInfo.hasUserId());
        if (binding.getViewModel().loading.get()) {
            binding.getViewModel().refreshItems();
        }
    }

    /**
     * The placeholder and the error image are the same, so an empty or failing avatar URL still
     * shows login_user.
     */
    private void loadAvatar() {
        GlideApp
                .with(this)
                .load(memCacheInfo.getUserAvatar())
                .transform(new GlideCircleTransform())
                .placeholder(R.drawable.login_user)
                .error(R.drawable.login_user)
                .into(binding.avatarImage);
    }

    private void bindWechat(String code) {
        // Ignores any further EvtWxLogin codes while a bind request is running. onBindFinished
        // clears the flag whether the request succeeds or fails.
        if (bindingInProgress) {
            return;
        }
        bindingInProgress = true;
        getDialogProxy().setMessage("微信绑定中...").showLoading();
        userApi.bindWx(code)
                .compose(bindToLifecycle())
                .compose(RxUtils.applySchedulers())
                .doOnTerminate(this::onBindFinished)
                .subscribe(this::onBindSuccess, ErrorProcess::showError);
    }

    private void onBindFinished() throws Exception {
        getDialogProxy().hideLoading();
        bindingInProgress = false;
    }

    private void onBindSuccess(Boolean aBoolean) throws Exception {
        XLog.d("onLoginClick: " + aBoolean);
        // Refetches the user so that memCacheInfo's department reflects the new binding. That
        // chain then posts EvtBindUnbind, which calls refreshItems.
        binding.getViewModel().reloadDriverInfo();
        Toast.makeText(getContext(), "微信绑定成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * Bound to the layout through setViewModel. As an inner class it reaches the fragment's
     * injected fields and dialog proxy, and it holds each row's item model and click handler.
     */
    public class ViewModel {

        public ObservableBoolean loading = new ObservableBoolean(false);

        public ObservableField<String> title = new ObservableField<>();

        public ObservableField<String> subtitle = new ObservableField<>();

        private int clickCount;

        private Toast toast;

        /**
         * Resets the header tap counter one second after the last tap, because every tap removes
         * the pending message and schedules a new one. The taps therefore have to come less than a
         * second apart to keep counting.
         */
        Handler clickResetHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                clickCount = 0;
            }
        };

        public MySettingItemViewModel bindPhoneItem;
        public MySettingItemViewModel modifyPwdItem;
        public MySettingItemViewModel reportItem;
        public MySettingItemViewModel updateItem;
        public MySettingItemViewModel unbindWxItem;

        public ViewModel() {
            bindPhoneItem = new MySettingItemViewModel(R.drawable.ico_phone_color,
                    getString(R.string.setting_label_bind_phone), "");
            modifyPwdItem = new MySettingItemViewModel(R.drawable.ico_password_color,
                    getString(R.string.setting_label_modify_pwd), getString(R.string.setting_label_modify_pwd2));
            reportItem = new MySettingItemViewModel(R.drawable.ic_ico_infor_color,
                    getString(R.string.setting_label_report1), getString(R.string.setting_label_report2));
            updateItem = new MySettingItemViewModel(R.drawable.ico_update_color,
                    getString(R.string.setting_label_check_update), AppUtils.getAppVersionName());
            updateItem.switchOn.set(true);
            unbindWxItem = new MySettingItemViewModel(R.drawable.ico_wechat_background,
                    getString(R.string.setting_label_unbind_wx), "");
            unbindWxItem.switchOn.set(true);
        }

        public boolean onUpdateLongClick(View view) {
            // Same call as the update row's click, except that the last argument is true.
            UpdateChecker.start(getActivity(), true, false, true);
            return true;
        }

        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.cl_my:
                    //用户未登录，跳转到登录页面，否则打开照片选择
                    if (loading.get()) {
                        ImagePicker.getInstance().setMultiMode(false);
                        ImagePicker.getInstance().setCrop(true);
                        ImagePicker.getInstance().setStyle(CropImageView.Style.CIRCLE);
                        Intent intent1 = new Intent(getActivity(), ImageGridActivity.class);  //打开选择用户头像的界面
                        startActivityForResult(intent1, pickerRequestCode);
                    } else {
                        Intent intent = new Intent(getActivity(), LoginUserActivity.class);
                        startActivity(intent);
                    }
                    return;
                case R.id.fl_modify_pwd:
                    ARouter.getInstance().build("/pwd/modify").navigation();
                    return;
                case R.id.fl_modify_phone:
                    ARouter.getInstance().build("/phone/current").navigation();
                    return;
                case R.id.fl_report:
                    startActivity(FeedbackActivity.newIntent(getActivity()));

                    return;
                case R.id.fl_bindUnbind:
                    onBindClick();
                    return;
                case R.id.fl_check_update:
                    UpdateChecker.start(getActivity(), true, false, false);
                    return;
                case R.id.quit:
                    // Logout runs only from the positive button, through onConfirmLogout.
                    getDialogProxy().alertBuilder().setTitle("提示").setMessage("您将要退出账号?").setPositiveButton(R.string.ok, this::onConfirmLogout).setNegativeButton(R.string.cancel, null).show();
            }
        }

        private void onConfirmLogout(DialogInterface dialog, int which) {
            dialog.dismiss();
            userManager.logout();
        }

        private void onBindClick() {
            // A cached department counts as bound, so the user is offered an unbind. Otherwise
            // WeChat auth starts, and its code comes back later as EvtWxLogin.
            if (memCacheInfo.hasDepartment()) {
                showUnbindConfirm();
            } else {
                startWxLogin();
            }
        }

        private void showUnbindConfirm() {
            getDialogProxy().alertBuilder().setTitle("提示").setMessage("确定解除绑定?").setPositiveButton(R.string.ok, this::onConfirmUnbind)
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        }

        private void onConfirmUnbind(DialogInterface dialog, int which) {
            dialog.dismiss();
            getDialogProxy().setMessage("绑定解除中...").showLoading();
            // After a successful unbind, onUnbindSuccess refetches the user info, and that fetch
            // hides the loading dialog again when it terminates.
            addDisposable(userApi.unbindWx()
                    .compose(RxUtils.applySchedulers())
                    .doOnTerminate(this::dismissUnbindLoading)
                    .subscribe(this::onUnbindSuccess, ErrorProcess::showError));
        }

        private void dismissUnbindLoading() throws Exception {
            getDialogProxy().hideLoading();
        }

        private void onUnbindSuccess(Boolean aBoolean) throws Exception {
            reloadDriverInfo();
            Toast.makeText(getActivity(), "绑定解除成功", Toast.LENGTH_SHORT).show();
        }

        private void reloadDriverInfo() {
            // Fetches the user, saves it to memCacheInfo with the false flag, then posts
            // EvtBindUnbind. The fragment's subscription to that event calls refreshItems, so the
            // rows change only after the cache is updated.
            addDisposable(userApi.getDriverDetail()
                    .compose(RxUtils.applySchedulers())
                    .doOnTerminate(this::dismissDriverLoading)
                    .subscribe(this::onDriverInfoLoaded, ErrorProcess::showError));
        }

        private void dismissDriverLoading() throws Exception {
            getDialogProxy().hideLoading();
        }

        private void onDriverInfoLoaded(UserInfo userInfo) throws Exception {
            memCacheInfo.saveUserInfo(userInfo, false);
            RxBus.getDefault().post(new EvtBindUnbind());
        }

        private void startWxLogin() {
            // Uses the application context. The auth result is not returned here but arrives
            // through the EvtWxLogin event.
            WxLoginUtil wxLoginUtil = new WxLoginUtil(getActivity().getApplicationContext());
            wxLoginUtil.registerApp();
            wxLoginUtil.requestAuth();
        }

        /**
         * Reads everything from memCacheInfo, so it shows stale values if called before the cache
         * is updated.
         */
        public void refreshItems() {
            loadAvatar();

            title.set(memCacheInfo.getUserPhone());
            bindPhoneItem.setSubtitle(memCacheInfo.getUserPhone());
            if (memCacheInfo.hasDepartment()) {
                unbindWxItem.setTitle(getString(R.string.setting_label_unbind_wx));
                // An empty or null user name gives an empty subtitle.
                unbindWxItem.setSubtitle(TextUtils.isEmpty(memCacheInfo.getUserName()) ? "" : memCacheInfo.getUserName());
            } else {
                unbindWxItem.setTitle(getString(R.string.setting_label_bind_wx));
                unbindWxItem.setSubtitle("");
            }
        }

        public void onHeaderClick() {
            // Once DebugTouch is enabled, a header tap simply enables it again for this activity
            // and skips the counter.
            if (DebugTouch.getInstance().isEnabled()) {
                DebugTouch.getInstance().enable(activity);
            } else {
                // Example: taps 5, 6 and 7 show "test 3", "test 2" and "test 1", and each cancels
                // the previous toast. The 8th tap requests the overlay permission instead. The
                // counter is not reset there, so a 9th quick tap requests it again.
                clickCount++;
                clickResetHandler.removeMessages(1);
                clickResetHandler.sendEmptyMessageDelayed(1, 1000);
                if (toast != null) {
                    toast.cancel();
                }
                if (clickCount >= 8) {
                    // If the permission is granted, GestureLoginActivity opens with request code
                    // 203, and its RESULT_OK enables DebugTouch in onActivityResult. If it is
                    // denied, nothing happens.
                    requestOverlayPermission(new PermissionsCallbacks() {
                        @Override
                        public void onPermissionsGranted(int requestCode, List<String> perms) {
                            Intent intent = new Intent(activity, GestureLoginActivity.class);
                            startActivityForResult(intent, 203);
                        }

                        @Override
                        public void onPermissionsDenied(int requestCode, List<String> perms) {

                        }
                    });
                } else if (clickCount >= 5) {
                    toast = Toast.makeText(activity, "test " + (8 - clickCount), Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
        }
    }
}
