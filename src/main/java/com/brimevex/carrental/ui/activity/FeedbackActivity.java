/*
 * Lets the user send a feedback message with a type and a contact phone, submitted by tapping the
 * toolbar's right-hand text. onCreate injects dependencies before it creates the ViewModel, which
 * prefills the contact from memCacheInfo. It then wires up a character counter, the type spinner
 * and the submit click. submit builds a FeedBackInfo, sends it through UserApi and passes a single
 * progress HUD to both result handlers.
 */
package com.brimevex.carrental.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.github.yoojia.inputs.StaticScheme;
import com.github.yoojia.inputs.WidgetProviders;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.brimevex.carrental.R;
import com.brimevex.carrental.api.UserApi;
import com.brimevex.carrental.api.entity.FeedBackInfo;
import com.brimevex.carrental.api.util.ErrorProcess;
import com.brimevex.carrental.base.ToolbarActivity;
import com.brimevex.carrental.cache.MemCacheInfo;
import com.brimevex.carrental.databinding.ActivityFeedbackBinding;
import com.brimevex.common.utils.RxUtils;

import javax.inject.Inject;

public class FeedbackActivity extends ToolbarActivity {

  @Inject
  UserApi userApi;
  @Inject
  MemCacheInfo memCacheInfo;

  private ActivityFeedbackBinding binding;
  private String selectedType;

  public static Intent newIntent(Context context) {
    return new Intent(context, FeedbackActivity.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
    // This must come before new ViewModel(), whose constructor reads memCacheInfo; swapping the
    // two lines would make that constructor hit a null field.
    getAppComponent().inject(this);
    binding.setViewModel(new ViewModel());

    setToolbarTitle("问题反馈");

    // rightText comes from ToolbarActivity and is set up here as the submit button;
    // setTextSize(14) uses its default unit, scaled pixels.
    rightText.setVisibility(View.VISIBLE);
    rightText.setText("提交");
    rightText.setTextColor(Color.parseColor("#FFFE6601"));
    rightText.setTextSize(14);

    // textWatcher is a field initialised when the activity is constructed, so it already exists by
    // this point.
    binding.etContent.addTextChangedListener(textWatcher);
    binding.spType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // selectedType stays null until this listener fires, and in that case submit sends null as
        // the type.
        selectedType = (String) binding.spType.getSelectedItem();
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {

      }
    });

    rightText.setOnClickListener(this::onSubmitClicked);
  }

  private void onSubmitClicked(View view) {
    binding.getViewModel().submit();
  }

  public class ViewModel {

    public ObservableField<String> content = new ObservableField<>();
    public ObservableField<String> contact = new ObservableField<>();

    public ViewModel() {
      this.contact.set(memCacheInfo.getUserPhone());
    }

    public void onClick(View view) {
    }

    public void submit() {
      FeedbackActivity.this.inputs.b();
      FeedbackActivity.this.inputs.a(WidgetProviders.a(binding.etContent))
          .a(StaticScheme.a().b("请输入问题描述"));
      FeedbackActivity.this.inputs.a(WidgetProviders.a(binding.etPhone))
          .a(StaticScheme.b().b("请输入手机号码"));

      if (!FeedbackActivity.this.inputs.a()) {
        return;
      }
      // The request takes content and contact from the ViewModel's observable fields, the type
      // from the spinner choice, and a fixed user type of "D_APP".
      FeedBackInfo feedBackInfo = new FeedBackInfo();
      feedBackInfo.setContent(content.get());
      feedBackInfo.setType(selectedType);
      feedBackInfo.setUserPhone(contact.get());
      feedBackInfo.setUserType("D_APP");

      // Both callbacks capture the HUD returned by showProgress, because this chain has no
      // doOnTerminate step.
      KProgressHUD hud = getDialogProxy().showProgress();
      addDisposable(userApi.feedback(feedBackInfo)
          .compose(RxUtils.applySchedulers())
          .subscribe(s -> onFeedbackSuccess(hud, s),
              e -> onFeedbackError(hud, e)));
    }

    private void onFeedbackSuccess(KProgressHUD hud, String s) throws Exception {
      hud.a(this::closeActivity);
      hud.d("反馈已提交");
    }

    private void closeActivity() {
      finish();
    }

    private void onFeedbackError(KProgressHUD hud, Throwable e) throws Exception {
      // Reports the error through ErrorProcess, using the activity as the context.
      ErrorProcess.showError(FeedbackActivity.this, e);
      hud.e("反馈失败");
    }

  }


  @Override
  public boolean hasHomeAsUp() {
    return true;
  }

  @Override
  public boolean enablesInputs() {
    return true;
  }


  private TextWatcher textWatcher = new TextWatcher() {

    // Holds the latest text from onTextChanged; afterTextChanged, which fires after it for the
    // same edit, reads that text.
    private CharSequence text;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      text = s;
    }

    @Override
    public void afterTextChanged(Editable s) {
      // Shows the current length against 100; for example, 37 characters display as "37 / 100".
      // Nothing here limits the input.
      binding.tvCount.setText(text.length() + " / 100");
    }
  };
}
