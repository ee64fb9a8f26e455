/*
 * Fills RentPaymentDetailActivity.paymentInfo from the launching intent's "paymentInfo"
 * serializable extra when the activity calls ARouter's inject. A missing extra leaves the field
 * null, and the activity's view model returns early in that case.
 */
package com.brimevex.carrental.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brimevex.carrental.api.entity.PaymentDetail;

public class RentPaymentDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RentPaymentDetailActivity substitute = (RentPaymentDetailActivity)target;
    substitute.paymentInfo = (PaymentDetail.PaymentInfo) substitute.getIntent().getSerializableExtra("paymentInfo");
  }
}
