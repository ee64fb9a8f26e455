/*
 * First step of changing the bound phone: the user re-enters the login password, which pwdVerify
 * checks on the server. A true reply routes to "/phone/verify" carrying the password and the
 * MODIFY_MOBILE type; false shows a toast and keeps the user here. The next menu item starts this
 * after local validation.
 */
package com.brimevex.carrental.ui.activity;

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
import com.brimevex.carrental.api.enums.SmsCodeType;
import com.brimevex.carrental.api.util.ErrorProcess;
import com.brimevex.carrental.base.ToolbarActivity;
import com.brimevex.carrental.databinding.ActivityPwdVerifyBinding;
import com.brimevex.common.utils.RxUtils;

import javax.inject.Inject;

public class PwdVerifyActivity extends ToolbarActivity {

    ActivityPwdVerifyBinding binding;

    @Inject
    UserApi userApi;

    public class ViewModel{
        public ObservableField<String> password = new ObservableField<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_pwd_verify);
        binding.setViewModel(new ViewModel());
        getAppComponent().inject(this);
        ARouter.getInstance().inject(this);
        setToolbarTitle("绑定新手机(1/2)");
    }

    @Override
    public boolean hasHomeAsUp() {
        return true;
    }

    @Override
    public boolean enablesInputs() {
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Uses next_menu, so the handler below listens for action_next rather than action_save.
        getMenuInflater().inflate(R.menu.next_menu,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.action_next){
            submitVerify();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only the password field is checked, against the min_length and max_length resources also
     * used by PwdResetActivity.
     */
    private boolean validateForm(){
        inputs.b();
        inputs.a(WidgetProviders.a(binding.etPwd))
                .a(StaticScheme.b().b(getString(R.string.tip_msg_input_pwd)),
                        ValueScheme.b(getResources().getInteger(R.integer.min_length),
                                getResources().getInteger(R.integer.max_length))
                                .b(getString(R.string.tip_msg_pwd)));
        return inputs.a();
    }

    private void submitVerify(){
        if(!validateForm())return;
        getDialogProxy().showLoading();
        // The loading dialog closes through doOnTerminate on both success and error; errors go to
        // ErrorProcess.showError.
        addDisposable(userApi.pwdVerify(binding.getViewModel().password.get())
                .compose(RxUtils.applySchedulers())
                .doOnTerminate(this::hideLoadingAfterVerify)
                .subscribe(this::onVerifyResult,ErrorProcess::showError));
    }

    private void hideLoadingAfterVerify() throws Exception{
        getDialogProxy().hideLoading();
    }

    private void onVerifyResult(Boolean result) throws Exception{
        if(result){
            // "pwd" and "type" are the keys PhoneVerifyActivity$$ARouter$$Autowired reads; the
            // enum is sent via toString and turned back there with SmsCodeType.fromString, and the
            // password is forwarded so the change-phone request can send it.
            ARouter.getInstance().build("/phone/verify")
                    .withString("pwd",binding.getViewModel().password.get())
                    .withString("type", SmsCodeType.MODIFY_MOBILE.toString())
                    .navigation();
        }else{
            Toast.makeText(this,"登录密码不正确",Toast.LENGTH_SHORT).show();
        }
    }
}
