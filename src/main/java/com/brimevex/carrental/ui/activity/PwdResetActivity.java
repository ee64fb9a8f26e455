/*
 * Second step of password recovery: takes the phone and SMS code passed in as extras, collects a
 * new password twice, and posts them to resetPwd. The save menu item runs validation first; only a
 * successful reply shows a toast and returns to the login screen.
 */
package com.brimevex.carrental.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.yoojia.inputs.StaticScheme;
import com.github.yoojia.inputs.ValueScheme;
import com.github.yoojia.inputs.WidgetProviders;
import com.brimevex.carrental.R;
import com.brimevex.carrental.api.UserApi;
import com.brimevex.carrental.api.util.ErrorProcess;
import com.brimevex.carrental.base.ToolbarActivity;
import com.brimevex.carrental.databinding.ActivityPwdResetBinding;
import com.brimevex.carrental.ui.login.LoginActivity;
import com.brimevex.common.utils.RxUtils;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PwdResetActivity extends ToolbarActivity {

    ActivityPwdResetBinding binding;

    /**
     * Filled from intent extras by ARouter's inject in onCreate and sent as-is; they are never
     * shown or edited here.
     */
    String phone;
    String smsCode;

    @Inject
    UserApi userApi;

    public class ViewModel{
        public ObservableField<String> newPassword = new ObservableField<>();
        public ObservableField<String> confirmPassword = new ObservableField<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_pwd_reset);
        binding.setViewModel(new ViewModel());
        getAppComponent().inject(this);
        ARouter.getInstance().inject(this);
        setToolbarTitle("找回密码(2/2)");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save_menu,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.action_save){
            submitReset();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean hasHomeAsUp() {
        return true;
    }

    @Override
    public boolean enablesInputs() {
        return true;
    }

    /**
     * Both password fields use the same min_length and max_length integer resources; the confirm
     * field is also given the newPassword value as read when this method runs, with the not-equal
     * tip.
     */
    public boolean validateForm(){
        inputs.b();
        inputs.a(WidgetProviders.a(binding.etPwd))
                .a(StaticScheme.b().b(getString(R.string.tip_msg_input_pwd)),
                        ValueScheme.b(getResources().getInteger(R.integer.min_length),
                                getResources().getInteger(R.integer.max_length))
                                .b(getString(R.string.tip_msg_pwd)));
        inputs.a(WidgetProviders.a(binding.etPwdConfirm))
                .a(StaticScheme.b().b(getString(R.string.tip_msg_input_pwd)),
                        ValueScheme.b(getResources().getInteger(R.integer.min_length),
                                getResources().getInteger(R.integer.max_length))
                                .b(getString(R.string.tip_msg_pwd)),
                        ValueScheme.a(binding.getViewModel().newPassword.get())
                                .b(getString(R.string.tip_msg_pwd_not_equal)));
        return inputs.a();
    }

    public void submitReset(){
        if(!validateForm())return ;
        // Only newPassword is sent; the confirm value is used only inside validateForm.
        JSONObject bean = new JSONObject();
        try {
            bean.put("mobile",phone);
            bean.put("newPwd",binding.getViewModel().newPassword.get());
            bean.put("smsCode",smsCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getDialogProxy().showLoading();
        addDisposable(userApi.resetPwd(MultipartBody.create(MediaType.parse("application/json"),bean.toString()))
                .compose(RxUtils.applySchedulers())
                .doOnTerminate(this::hideLoadingAfterReset)
                .subscribe(this::onResetSuccess,ErrorProcess::showError));
    }

    private void hideLoadingAfterReset() throws Exception{
        getDialogProxy().hideLoading();
    }

    private void onResetSuccess(String result) throws Exception{
        Toast.makeText(this,"修改密码成功",Toast.LENGTH_SHORT).show();
        // Passes FLAG_ACTIVITY_CLEAR_TOP to LoginActivity.createIntent, then finish removes this
        // screen.
        startActivity(LoginActivity.createIntent(this,Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }
}
