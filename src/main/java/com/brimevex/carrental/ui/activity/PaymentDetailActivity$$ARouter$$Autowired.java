/*
 * Copies the "recordId" string extra from the launch intent into the recordId field. The target
 * must be a PaymentDetailActivity, since it is cast to one, and its intent must already be set.
 */
package com.brimevex.carrental.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PaymentDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PaymentDetailActivity substitute = (PaymentDetailActivity)target;
    substitute.recordId = substitute.getIntent().getStringExtra("recordId");
  }
}
