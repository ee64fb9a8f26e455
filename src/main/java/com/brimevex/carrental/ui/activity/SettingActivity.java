/*
 * Shows the settings screen, binding labelled items and a version line from an inner ViewModel and
 * routing their clicks. Taps open the about, FAQ and feedback screens or run an update check. The
 * logout row asks for confirmation, then logs out through the injected UserManager and closes the
 * screen. A long press on the second item also runs an update check, with a different last
 * argument.
 */
package com.brimevex.carrental.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.AppUtils;
import com.brimevex.carrental.R;
import com.brimevex.carrental.base.ToolbarActivity;
import com.brimevex.carrental.cache.MemCacheInfo;
import com.brimevex.carrental.databinding.ActivitySettingBinding;
import com.brimevex.carrental.di.manager.UserManager;
import com.brimevex.carrental.ui.vm.SettingItemViewModel;
import com.brimevex.carrental.update.UpdateChecker;

import javax.inject.Inject;

public class SettingActivity extends ToolbarActivity {
    @Inject
    MemCacheInfo memCacheInfo;
    @Inject
    UserManager userManager;

    ActivitySettingBinding binding;

    public static Intent createIntent(Context context) {
        return new Intent(context, SettingActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ViewModel is set before injection; it reads userManager only when logout is
        // confirmed, so that field is filled by then.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        binding.setViewModel(new ViewModel());

        getAppComponent().inject(this);

        setToolbarTitle("设置");

        // The fifth item row is hidden whatever the layout sets.
        binding.item5Layout.setVisibility(View.GONE);

        binding.item2Layout.setOnLongClickListener(this::checkForUpdate);
    }

    private boolean checkForUpdate(View aView) {
        // Differs from the tap handler's call only in the last argument. Returning true consumes
        // the long press, so no click is dispatched after it.
        UpdateChecker.start(this, true, false, true);
        return true;
    }

    @Override
    public boolean hasHomeAsUp() {
        return true;
    }

    public class ViewModel {
        /**
         * Each item takes a title and two flags; only the about item passes false as the second.
         */
        public SettingItemViewModel aboutItem = new SettingItemViewModel("关于我们", true, false);
        public SettingItemViewModel upgradeItem = new SettingItemViewModel("检查升级", true, true);
        public SettingItemViewModel feedbackItem = new SettingItemViewModel("问题反馈", true, true);
        public SettingItemViewModel faqItem = new SettingItemViewModel("常见问题", true, true);
        public SettingItemViewModel shareItem = new SettingItemViewModel("分享", true, true);

        /**
         * Built once, when the ViewModel is created.
         */
        public ObservableField<String> versionText = new ObservableField<>("版本号:  " + AppUtils.getAppVersionName());

        /**
         * Order is dismiss, log out, then finish this screen.
         */
        private void onLogoutConfirmed(DialogInterface dialogInterface,int i) {
            dialogInterface.dismiss();
            userManager.logout();

            finish();
        }

        /**
         * Dispatches on the clicked view's id, so the layout must use these ids; clicks from any
         * other view do nothing.
         */
        public void onItemClick(View view) {
            switch (view.getId()) {
                case R.id.setting_id_about:
                    startActivity(AboutUsActivity.getStartIntent(SettingActivity.this));
                    break;
                case R.id.setting_id_update:
                    UpdateChecker.start(SettingActivity.this, true, false, false);
                    break;
                case R.id.setting_id_faq:
                    startActivity(CommonProblemActivity.newIntent(SettingActivity.this));
                    break;
                case R.id.setting_id_feedback:
                    startActivity(FeedbackActivity.newIntent(SettingActivity.this));
                    break;
                case R.id.logout_layout:
                    // Logout runs only from the positive button; cancel has a null listener, so
                    // the dialog just closes.
                    getDialogProxy().alertBuilder()
                            .setTitle("提示")
                            .setMessage("退出登陆?")
                            .setPositiveButton("退出", this::onLogoutConfirmed)
                            .setNegativeButton(R.string.cancel, null)
                            .show();
                    break;
                default:
                    break;
            }
        }
    }
}
