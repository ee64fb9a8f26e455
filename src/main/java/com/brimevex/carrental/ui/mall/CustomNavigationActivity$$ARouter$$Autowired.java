/*
 * Fills a CustomNavigationActivity from its launching Intent: the url string and five boolean
 * flags. ARouter calls inject with the activity as the target. It reads each extra by key straight
 * from getIntent().
 */
package com.brimevex.carrental.ui.mall;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The keys are the /supply/web route's extras. A missing boolean keeps the field's own default.
 */
public class CustomNavigationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Fetched on every inject call.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CustomNavigationActivity substitute = (CustomNavigationActivity)target;
    // A missing url extra leaves null. CustomNavigationActivity treats null as empty and shows its
    // empty text.
    substitute.url = substitute.getIntent().getStringExtra("url");
    // The current field value is the fallback. A route without isNeedIndicator keeps true, and the
    // other four flags keep false.
    substitute.needHost = substitute.getIntent().getBooleanExtra("isNeedHost", substitute.needHost);
    substitute.needIndicator = substitute.getIntent().getBooleanExtra("isNeedIndicator", substitute.needIndicator);
    substitute.needHomeBtn = substitute.getIntent().getBooleanExtra("isNeedHomeBtn", substitute.needHomeBtn);
    substitute.isGZB = substitute.getIntent().getBooleanExtra("isGZB", substitute.isGZB);
    substitute.isCZB = substitute.getIntent().getBooleanExtra("isCZB", substitute.isCZB);
  }
}
