package com.brimevex.carrental.ui.moneytree;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the "imei" intent extra (a scanned device) into the activity; without it the field stays
 * unset. It runs from ARouter.inject in onCreate, before initViews shows it.
 */
public class BindChargerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BindChargerActivity substitute = (BindChargerActivity)target;
    substitute.imei = substitute.getIntent().getStringExtra("imei");
  }
}
