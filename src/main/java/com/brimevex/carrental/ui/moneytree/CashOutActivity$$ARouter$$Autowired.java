package com.brimevex.carrental.ui.moneytree;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the "total" intent extra (the balance) into the activity. It runs from ARouter.inject in
 * onCreate, before initViews prefills the amount with it.
 */
public class CashOutActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CashOutActivity substitute = (CashOutActivity)target;
    substitute.total = substitute.getIntent().getStringExtra("total");
  }
}
