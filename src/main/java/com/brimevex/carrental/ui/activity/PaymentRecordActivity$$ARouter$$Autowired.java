/*
 * When ARouter.inject is called on a PaymentRecordActivity, copies the contractId and plateNo
 * string extras from its launching intent into its fields; a missing extra leaves its field null.
 */
package com.brimevex.carrental.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PaymentRecordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PaymentRecordActivity substitute = (PaymentRecordActivity)target;
    substitute.contractId = substitute.getIntent().getStringExtra("contractId");
    substitute.plateNo = substitute.getIntent().getStringExtra("plateNo");
  }
}
