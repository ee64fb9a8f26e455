/*
 * Fills TrafficViolationListActivity's carPlateNo field from the intent extra of the same name
 * when ARouter injection runs on that activity.
 */
package com.brimevex.carrental.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TrafficViolationListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TrafficViolationListActivity substitute = (TrafficViolationListActivity)target;
    // getStringExtra returns null when the intent carries no "carPlateNo" extra, so the field can
    // be null afterwards.
    substitute.carPlateNo = substitute.getIntent().getStringExtra("carPlateNo");
  }
}
