/*
 * Fills PhoneVerifyActivity's type and password fields from the "type" and "pwd" string extras of
 * the Intent that started it.
 */
package com.brimevex.carrental.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PhoneVerifyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PhoneVerifyActivity substitute = (PhoneVerifyActivity)target;
    // getStringExtra returns null for an absent key, so a missing "type" reaches
    // SmsCodeType.fromString in onCreate as null.
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.password = substitute.getIntent().getStringExtra("pwd");
  }
}
