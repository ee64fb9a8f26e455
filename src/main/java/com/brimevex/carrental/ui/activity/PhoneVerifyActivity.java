/*
 * Drives an SMS-code form for two flows chosen by the "type" extra: changing the bound phone
 * (MODIFY_MOBILE) and the first step of password recovery (FORGET_PWD). onCreate resolves codeType
 * once, and the title, hint, menu label and save action all switch on it. Requesting a code first
 * calls checkPhoneUseable, then either asks for a code or emits an error string that onCodeSent
 * recognises. Saving validates the form, then calls changePhone or checkVrfCode; recovery
 * continues to "/pwd/reset" with the phone and code.
 */
package com.brimevex.carrental.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.yoojia.inputs.StaticScheme;
import com.github.yoojia.inputs.ValueScheme;
import com.github.yoojia.inputs.WidgetProviders;
import com.brimevex.carrental.R;
import com.brimevex.carrental.api.SmsSenderApi;
import com.brimevex.carrental.api.UserApi;
import com.brimevex.carrental.api.enums.SmsCodeType;
import com.brimevex.carrental.api.util.ErrorProcess;
import com.brimevex.carrental.base.ToolbarActivity;
import com.brimevex.carrental.databinding.ActivityVerifyPhoneBinding;
import com.brimevex.carrental.di.manager.UserManager;
import com.brimevex.carrental.evt.EvtLogout;
import com.brimevex.carrental.ui.login.LoginActivity;
import com.brimevex.common.base.RxBus;
import com.brimevex.common.utils.RxUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneVerifyActivity extends ToolbarActivity {

    ActivityVerifyPhoneBinding binding;
    /**
     * Both are set from intent extras by ARouter's inject in onCreate; password arrives as the
     * "pwd" extra and is sent unchanged in the change-phone request.
     */
    String type;
    String password;

    @Inject
    SmsSenderApi smsSenderApi;
    @Inject
    UserApi userApi;
    @Inject
    UserManager userManager;

    /**
     * Resolved once in onCreate from type; every switch below reads this field, not type.
     */
    SmsCodeType codeType;

    public class ViewModel{
        public ObservableField<String> mobile = new ObservableField<>();
        public ObservableField<String> smsCode = new ObservableField<>();
	      public ObservableField<String> countdownText = new ObservableField<>();
	      public ObservableField<String> getCodeText = new ObservableField<>();
	      /**
	       * 60-second countdown ticking every second; it is started only from onCodeSent after a
	       * code was sent.
	       */
	      public CountDownTimer countDownTimer = new CountDownTimer(60*1000,1000) {

		      @Override
		      public void onTick(long millisUntilFinished) {
			      // Whole seconds left, truncated: 59,990 ms remaining gives 59990/1000 = 59,
			      // shown as "59秒".
			      countdownText.set(millisUntilFinished/1000+"秒");
		      }

		      @Override
		      public void onFinish() {
			      // Clearing countdownText and switching the label to the get-again string marks
			      // the end of the wait.
			      countdownText.set(null);
            getCodeText.set(getString(R.string.login_get_code_again));
          }
	      };

        public void onGetCodeClick(View v){
            requestCode();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_verify_phone);
        binding.setViewModel(new ViewModel());
        getAppComponent().inject(this);
        // Must run before fromString on the next line, since it is what fills type from the "type"
        // extra.
        ARouter.getInstance().inject(this);
        codeType = SmsCodeType.fromString(type);
        applyCodeType(codeType);
        // Sets the first-request label; onFinish later replaces it with the get-again string.
        binding.getViewModel().getCodeText.set(getString(R.string.login_get_code));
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
        getMenuInflater().inflate(R.menu.save_menu,menu);
        MenuItem saveMenu = menu.findItem(R.id.action_save);
        // Only MODIFY_MOBILE ("保存") and FORGET_PWD ("下一步") relabel the save item; other types keep
        // the menu's own title.
        switch (codeType){
            case MODIFY_MOBILE:
                saveMenu.setTitle("保存");
                break;
            case FORGET_PWD:
                saveMenu.setTitle("下一步");
                break;
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.action_save){
            // The save item is always consumed (returns true), but only MODIFY_MOBILE and
            // FORGET_PWD send a request; LOGIN, MODIFY_PWD and any other type do nothing.
            switch (codeType){
                case MODIFY_MOBILE:
                    submitChangePhone();
                    return true;
                case FORGET_PWD:
                    submitVerifyCode();
                    return true;
                case LOGIN:
                    return true;
                case MODIFY_PWD:
                    return true;
                default:
                    return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

	  @Override
	  public void onDestroy() {
		  super.onDestroy();
      // Stops the countdown so onTick and onFinish no longer update the view model after the
      // activity is destroyed.
      binding.getViewModel().countDownTimer.cancel();
    }

    private void applyCodeType(SmsCodeType codeType){
        switch (codeType){
            case MODIFY_MOBILE:
                setToolbarTitle("绑定新手机(2/2)");
	              // The logout subscription exists only in the change-phone flow; it is kept with
	              // addDisposable, and events are handled on the main thread because onLogout
	              // finishes this activity and starts another.
	              addDisposable(RxBus.getDefault()
			              .toObservable(EvtLogout.class)
			              .observeOn(AndroidSchedulers.mainThread())
			              .subscribe(this::onLogout));
                break;
            case FORGET_PWD:
                setToolbarTitle("找回密码(1/2)");
                binding.phoneEdit.setHint("请输入登录手机号码");
                break;
        }
    }

    private void onLogout(EvtLogout logout) throws Exception{
      finish();
      // Passes FLAG_ACTIVITY_CLEAR_TOP to LoginActivity.createIntent; onLogout is the only place
      // in this class that calls finish.
      startActivity(LoginActivity.createIntent(this, Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    /**
     * Callers return early on false, so neither the loading dialog nor a request starts for an
     * invalid form.
     */
    private boolean validateForm(){
        inputs.b();
        inputs.a(WidgetProviders.a(binding.phoneEdit))
                .a(StaticScheme.b().b(getString(R.string.tip_msg_phone)),
                        ValueScheme.a(11).b(getString(R.string.tip_msg_phone)));
        inputs.a(WidgetProviders.a(binding.codeEdit))
                .a(StaticScheme.b().b(getString(R.string.tip_msg_smscode)));
        return inputs.a();
    }

    private void submitChangePhone(){
        if(!validateForm())return ;
        getDialogProxy().showLoading();
        // Request body is JSON text with the new mobile, the typed SMS code and the password
        // received from the previous screen.
        JSONObject bean = new JSONObject();
        try {
            bean.put("newMobile",binding.getViewModel().mobile.get());
            bean.put("smsCode",binding.getViewModel().smsCode.get());
            bean.put("password",password);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addDisposable(userApi.changePhone(MultipartBody.create(MediaType.parse("application/json"),bean.toString()))
                .compose(RxUtils.applySchedulers())
                .doOnTerminate(this::hideLoadingAfterChange)
                .subscribe(this::onChangePhoneSuccess,ErrorProcess::showError));
    }

    private void hideLoadingAfterChange() throws Exception{
        getDialogProxy().hideLoading();
    }

    private void onChangePhoneSuccess(String result) throws Exception{
            Toast.makeText(this,"修改手机号码成功，请重新登录",Toast.LENGTH_SHORT).show();
			      // Only shows a toast and calls userManager.logout(); this method does not close
			      // the screen itself.
			      userManager.logout();
    }

    private void submitVerifyCode(){
        if(!validateForm())return ;
        getDialogProxy().showLoading();
        // Sends the typed mobile, the raw type string and the typed code; the server's Boolean
        // reply goes to onVerifyResult.
        addDisposable(smsSenderApi.checkVrfCode(binding.getViewModel().mobile.get(),type,binding.getViewModel().smsCode.get())
                .compose(RxUtils.applySchedulers())
                .doOnTerminate(this::hideLoadingAfterVerify)
                .subscribe(this::onVerifyResult,ErrorProcess::showError));
    }

    private void hideLoadingAfterVerify() throws Exception{
        getDialogProxy().hideLoading();
    }

    private void onVerifyResult(Boolean result) throws Exception{
        if(result){
		        // Passes "phone" and "smsCode", the keys PwdResetActivity$$ARouter$$Autowired
		        // reads, so the reset screen can send them with the new password; this screen is
		        // not finished.
		        ARouter.getInstance()
				        .build("/pwd/reset")
				        .withString("phone",binding.getViewModel().mobile.get())
                .withString("smsCode",binding.getViewModel().smsCode.get())
				        .navigation();
        }else{
            Toast.makeText(this,"短信验证码错误",Toast.LENGTH_SHORT).show();
        }
    }

    private void requestCode(){
        // Repeats only the phone rule of validateForm, so a code can be requested before any code
        // is typed.
        inputs.b();
        inputs.a(WidgetProviders.a(binding.phoneEdit))
                .a(StaticScheme.b().b(getString(R.string.tip_msg_phone)),
                        ValueScheme.a(11).b(getString(R.string.tip_msg_phone)));
        if(!inputs.a())return;
        getDialogProxy().showLoading();
        // checkPhoneUseable's Boolean feeds resolveCodeRequest, whose returned source becomes the
        // single String stream; the loading dialog closes on either terminal event.
        addDisposable(smsSenderApi.checkPhoneUseable(binding.getViewModel().mobile.get())
            .flatMap(this::resolveCodeRequest)
            .compose(RxUtils.applySchedulers())
            .doOnTerminate(this::hideLoadingAfterCheck)
            .subscribe(this::onCodeSent,ErrorProcess::showError));
    }

    /**
     * Turns the availability check into the next step. Example: in FORGET_PWD a true result gives
     * available=false and requests a code, while false emits the "no regist" tip; in MODIFY_MOBILE
     * true emits the "has regist" tip and false requests a code. Other types keep available=result
     * with an empty error string.
     */
    private ObservableSource<String> resolveCodeRequest(Boolean result) throws Exception{
        boolean available = result;
        String error = "";
        switch (codeType){
            case MODIFY_MOBILE:
                available = result;
                error = getString(R.string.tip_msg_phone_has_regist);
                break;
            case FORGET_PWD:
                available = !result;
                error = getString(R.string.tip_msg_phone_has_no_regist);
                break;
        }
        if(!available){
            return smsSenderApi.getVrfCode(binding.getViewModel().mobile.get(),type);
        }else{
            return Observable.just(error);
        }
    }

    private void hideLoadingAfterCheck() throws Exception{
        getDialogProxy().hideLoading();
    }

    /**
     * Error and success share one String stream, so the two tip strings from resolveCodeRequest
     * are told apart by comparing text; any other value is treated as a sent code.
     */
    private void onCodeSent(String code) throws Exception{
        if(code.equals(getString(R.string.tip_msg_phone_has_regist))
                ||code.equals(getString(R.string.tip_msg_phone_has_no_regist))){
            Toast.makeText(this,code,Toast.LENGTH_SHORT).show();
        }else{
		        // The countdown starts only on this branch, after a code request went out.
		        binding.getViewModel().countDownTimer.start();
            Toast.makeText(this,"短信验证码已发送",Toast.LENGTH_SHORT).show();
        }
    }
}
