/*
 * Shows the user detail page. It copies the account, phone and nickname from MemCacheInfo into
 * ViewModelImpl, wires the change-phone, change-password, quit and avatar rows, and loads the
 * avatar with Glide. Tapping the avatar opens ImageGridActivity. The picked image is uploaded
 * through UserApi, the returned value is stored back in MemCacheInfo, the image reloads and an
 * EvtAvatarChanged is posted. The fragment subscribes to that same event in onCreate, so any
 * EvtAvatarChanged on the default RxBus, including its own, leads to refreshUserInfo.
 */
package com.brimevex.carrental.ui.login;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.elvishew.xlog.XLog;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.brimevex.carrental.R;
import com.brimevex.carrental.api.UserApi;
import com.brimevex.carrental.api.util.ErrorProcess;
import com.brimevex.carrental.api.util.MultiPartUtil;
import com.brimevex.carrental.base.SwichableFragment;
import com.brimevex.carrental.cache.MemCacheInfo;
import com.brimevex.carrental.databinding.FragmentMeDetailBinding;
import com.brimevex.carrental.di.manager.UserManager;
import com.brimevex.carrental.evt.EvtAvatarChanged;
import com.brimevex.common.base.RxBus;
import com.brimevex.common.pic.GlideApp;
import com.brimevex.common.pic.GlideCircleTransform;
import com.brimevex.common.utils.RxUtils;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

public class LoginDetailFragment extends SwichableFragment {

    /**
     * Set in onCreateView. refreshUserInfo and initViews reach the view model through it, so they
     * only work after the layout has been inflated.
     */
    private FragmentMeDetailBinding binding;
    /**
     * The injected fields are package-private so LoginDetailFragment_MembersInjector can assign
     * them. They stay null until getAppComponent().inject runs in onCreate.
     */
    @Inject
    MemCacheInfo memCacheInfo;
    @Inject
    UserManager userManager;
    @Inject
    UserApi userApi;
    /**
     * Found in initViews. loadAvatar draws into it, so loadAvatar must not run before initViews.
     */
    private ImageView avatarView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first because the event handler and all later view setup read the
        // injected fields.
        getAppComponent().inject(this);
        // Registered through addDisposable like the other subscriptions here. Each
        // EvtAvatarChanged re-reads the cache into the bound fields.
        addDisposable(RxBus.getDefault().toObservable(EvtAvatarChanged.class).subscribe(
                evt -> onAvatarChanged(evt)
        ));
    }

    /**
     * The event carries nothing used here; it only triggers a re-read of the cache. It is declared
     * to throw so it fits the Rx consumer lambda.
     */
    private void onAvatarChanged(EvtAvatarChanged evt) throws Exception {
        refreshUserInfo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        XLog.d("我的信息页面");
        // Inflated with attachToRoot false; the returned root is handed back to the fragment
        // framework to attach.
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_me_detail,
                container,
                false
        );
        // The constructor argument is not kept, so the view model is only a holder of observable
        // fields for the layout.
        binding.setViewModel(new ViewModelImpl(this));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbarTitleRes(R.string.user_center);
        // initViews runs before refreshUserInfo, and both need the view model set in onCreateView.
        initViews(view);
        refreshUserInfo();
    }

    /**
     * Both branches take the account from getUserPhone, and only the not-logged-in branch also
     * fills boundPhone. The nickname field is filled from getDeviceId.
     */
    private void refreshUserInfo() {
        String account;
        if (!memCacheInfo.isLoggedIn()) {
            String phone = memCacheInfo.getUserPhone();
            binding.getViewModel().boundPhone.set(phone);
            account = memCacheInfo.getUserPhone();


        } else {
            account = memCacheInfo.getUserPhone();
        }
        binding.getViewModel().account.set(account);
        binding.getViewModel().nickname.set(memCacheInfo.getDeviceId());
    }

    /**
     * When isLoggedIn is false, the change-phone and change-password rows get click handlers and
     * the password row is made visible. Both branches set hideChangeOptions to false. The quit
     * button, the avatar row and the avatar image are wired in either case, ending with a first
     * avatar load.
     */
    protected void initViews(View view) {


        if (!memCacheInfo.isLoggedIn()) {
            binding.getViewModel().hideChangeOptions.set(false);

            LinearLayout changePhoneLayout = view.findViewById(R.id.change_phone);
            changePhoneLayout.setOnClickListener(v -> onChangePhoneClick(v));

            LinearLayout changePwdLayout = view.findViewById(R.id.change_pwd);
            changePwdLayout.setVisibility(View.VISIBLE);
            changePwdLayout.setOnClickListener(v -> onChangePwdClick(v));

            TextView accountInput = view.findViewById(R.id.login_email_name_input);

        } else {
            binding.getViewModel().hideChangeOptions.set(false);


        }

        Button quitBt = view.findViewById(R.id.quit);
        quitBt.setOnClickListener(v -> onQuitClick(v));

        // Clicks are taken by the outer avatar row, while me_detail_img below is only the image
        // target.
        view.findViewById(R.id.me_detail_avatar).setOnClickListener(v -> onAvatarClick(v));
        avatarView = view.findViewById(R.id.me_detail_img);
        loadAvatar();
    }

    private void onChangePhoneClick(View v) {
        showChangePhoneDialog();
    }

    private void onChangePwdClick(View v) {
        goToVerifyOldPhone();
    }

    private void onQuitClick(View v) {
        // Only the positive button leads to logout. The negative button has no listener attached.
        getDialogProxy().alertBuilder()
                .setTitle("提示")
                .setMessage("您将要退出账号?")
                .setPositiveButton("退出", (dialog, which) -> onQuitConfirm(dialog, which))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void onQuitConfirm(DialogInterface dialog, int which) {
        dialog.dismiss();
        logout();
    }

    private void onAvatarClick(View v) {
        // Single selection with cropping, which is why onActivityResult reads just index 0 of the
        // result list.
        ImagePicker.getInstance().setMultiMode(false);
        ImagePicker.getInstance().setCrop(true);
        Intent intent = new Intent(getActivity(), ImageGridActivity.class);
        // The same request code is checked in onActivityResult to recognise this picker's result.
        startActivityForResult(intent, 2329);
    }

    /**
     * Loads the value kept by setUserAvatar, which onUploadSuccess overwrites with the upload
     * result. The default user icon shows while loading and when loading fails.
     */
    private void loadAvatar() {
        GlideApp.with(this)
                .load(memCacheInfo.getUserAvatar())
                .transform(new GlideCircleTransform())
                .placeholder(R.drawable.login_user)
                .error(R.drawable.login_user)
                .into(avatarView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks must pass: the picker's own result code, a non-null intent and this
        // fragment's request code. Any other result is ignored after the super call.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == 2329) {
            //添加图片返回
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            // The loading dialog shown here is hidden in doOnTerminate, which runs on both success
            // and error.
            getDialogProxy().showLoading();
            // Only the first picked image is sent, as a multipart body. The response string goes
            // to onUploadSuccess and errors go to ErrorProcess.showError.
            addDisposable(userApi.uploadAvatar(MultiPartUtil.fileBody(new File(images.get(0).path)))
                    .compose(RxUtils.applySchedulers())
                    .doOnTerminate(() -> dismissLoading())
                    .subscribe(s -> onUploadSuccess(s), ErrorProcess::showError));
        }
    }

    private void dismissLoading() throws Exception {
        getDialogProxy().hideLoading();
    }

    /**
     * Stores the upload response as the avatar, reloads the image, then posts EvtAvatarChanged.
     * This fragment's own subscription also receives that event and turns it into refreshUserInfo.
     */
    private void onUploadSuccess(String s) throws Exception {
        memCacheInfo.setUserAvatar(s);
        loadAvatar();
        RxBus.getDefault().post(new EvtAvatarChanged());
    }

    /**
     * Clears the session through UserManager, then leaves this screen.
     */
    private void logout() {
        userManager.logout();
        popBackStackOrFinish();
    }

    private void showChangePhoneDialog() {
        getDialogProxy().alertBuilder()
                .setTitle("提示")
                .setMessage("30天内最多进行3次修改\n只支持修改到未注册的手机号\n修改后须使用新手机号登录")
                .setPositiveButton("好的", (dialog, which) -> onChangePhoneConfirm(dialog, which))
                .show();
    }

    /**
     * Opens phone verification with 5 and no phone. goToVerifyOldPhone instead passes 3 and the
     * cached phone.
     */
    private void onChangePhoneConfirm(DialogInterface dialog, int which) {
        dialog.dismiss();
        LoginVrfPhoneFragment fragment = LoginVrfPhoneFragment.newInstance(5, null);
        switchFragment(fragment);
    }

    private void goToVerifyOldPhone() {
        LoginVrfPhoneFragment fragment = LoginVrfPhoneFragment.newInstance(3, memCacheInfo.getUserPhone());
        switchFragment(fragment);
    }

    /**
     * Holds the observable fields that fragment_me_detail binds to; the fragment writes them and
     * the layout reads them.
     */
    public class ViewModelImpl {
        public ViewModelImpl(LoginDetailFragment loginDetailFragment) {

        }

        public ObservableField<String> account = new ObservableField<>();
        public ObservableField<String> boundPhone = new ObservableField<>();
        public ObservableField<String> nickname = new ObservableField<>();
        public ObservableField<String> password = new ObservableField<>();
        /**
         * Starts false, and both branches of initViews set it to false again.
         */
        public ObservableBoolean hideChangeOptions = new ObservableBoolean(false);

    }

}
