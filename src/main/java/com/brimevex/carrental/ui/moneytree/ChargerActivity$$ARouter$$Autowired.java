package com.brimevex.carrental.ui.moneytree;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the "imei" intent extra into the activity. It runs from ARouter.inject in onCreate,
 * before the charger's state is fetched by it.
 */
public class ChargerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChargerActivity substitute = (ChargerActivity)target;
    substitute.imei = substitute.getIntent().getStringExtra("imei");
  }
}
