/*
 * Change-password screen: tapping save validates the three bound password fields, then sends the
 * old and new passwords through UserApi. A loading dialog covers the request and is hidden on both
 * success and error. Success shows a toast and closes the screen, and errors go to
 * ErrorProcess.showError.
 */
package com.brimevex.carrental.ui.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.yoojia.inputs.Scheme;
import com.github.yoojia.inputs.StaticScheme;
import com.github.yoojia.inputs.ValueScheme;
import com.github.yoojia.inputs.WidgetProviders;
import com.brimevex.carrental.R;
import com.brimevex.carrental.api.UserApi;
import com.brimevex.carrental.api.util.ErrorProcess;
import com.brimevex.carrental.base.ToolbarActivity;
import com.brimevex.carrental.databinding.ActivityModifyPwd2Binding;
import com.brimevex.common.utils.RxUtils;

import javax.inject.Inject;

public class ModifyPwdActivity extends ToolbarActivity {
    ActivityModifyPwd2Binding binding;

    @Inject
    UserApi userApi;

    /**
     * The layout binds these fields; submitChange reads oldPassword and newPassword, and
     * validateInputs reads newPassword.
     */
    public class ViewModel {
        public ObservableField<String> oldPassword = new ObservableField<>();
        public ObservableField<String> newPassword = new ObservableField<>();
        public ObservableField<String> confirmPassword = new ObservableField<>();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_pwd2);
        binding.setViewModel(new ViewModel());
        // ARouter injection runs before the app component injects userApi, and both finish before
        // any menu action can use it.
        ARouter.getInstance().inject(this);
        getAppComponent().inject(this);
        setToolbarTitle("修改登录密码");

    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save_menu, menu);
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_save) {
            submitChange();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private boolean validateInputs() {
        inputs.b();

        // Shared by all three fields: length bounds from the min_length and max_length resources,
        // with the tip_msg_pwd message.
        Scheme newPwdScheme = ValueScheme.b(getResources().getInteger(R.integer.min_length),
                getResources().getInteger(R.integer.max_length))
                .b(getString(R.string.tip_msg_pwd));

        inputs.a(WidgetProviders.a(binding.oldPwdEdit))
                .a(StaticScheme.b().b(getString(R.string.tip_msg_input_pwd_s)), newPwdScheme);
        inputs.a(WidgetProviders.a(binding.newPwdEdit))
                .a(StaticScheme.b().b(getString(R.string.tip_msg_input_pwd_n)), newPwdScheme);
        // The confirm field also gets a scheme built from newPassword as it is read right now, so
        // it uses the new password current at save time, with the not-equal tip.
        inputs.a(WidgetProviders.a(binding.confirmPwdEdit))
                .a(StaticScheme.b().b(getString(R.string.tip_msg_input_pwd_n2)),
                        newPwdScheme,
                        ValueScheme.a(binding.getViewModel().newPassword.get())
                                .b(getString(R.string.tip_msg_pwd_not_equal)));

        return inputs.a();
    }

    private void submitChange() {
        // If validation fails, nothing is sent and no loading dialog is shown.
        if (!validateInputs()) return;

        getDialogProxy().showLoading();

        // doOnTerminate hides the loading dialog on both success and error.
        addDisposable(userApi.modifyPwd(binding.getViewModel().oldPassword.get(),
                binding.getViewModel().newPassword.get())
                .compose(RxUtils.applySchedulers())
                .doOnTerminate(this::dismissProgress)
                .subscribe(this::onPasswordChanged, ErrorProcess::showError));
    }

    private void dismissProgress() throws Exception {
        getDialogProxy().hideLoading();
    }

    /**
     * The response string is ignored; any successful emission counts as a changed password.
     */
    private void onPasswordChanged(String s) throws Exception {
        Toast.makeText(this, "修改密码成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override public boolean hasHomeAsUp() {
        return true;
    }

    /**
     * validateInputs uses the inputs field, which is declared outside this class.
     */
    @Override public boolean enablesInputs() {
        return true;
    }
}
