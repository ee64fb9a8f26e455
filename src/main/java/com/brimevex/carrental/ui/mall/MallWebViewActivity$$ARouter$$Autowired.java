/*
 * Copies route extras from a MallWebViewActivity's launch Intent into that activity's fields when
 * ARouter injects it.
 */
package com.brimevex.carrental.ui.mall;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MallWebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService=ARouter.getInstance().navigation(SerializationService.class);
    MallWebViewActivity substitute=(MallWebViewActivity)target;
    // For the int and boolean fields, the field's current value is the fallback, so a missing
    // extra keeps the activity's default (needIndicator stays true, for example). A missing url
    // becomes null. Keys differ from field names: isNeedLoading fills needLoading, and the other
    // isNeed... keys work the same way.
    substitute.carId=substitute.getIntent().getIntExtra("carId", substitute.carId);
    substitute.url=substitute.getIntent().getStringExtra("url");
    substitute.withToken=substitute.getIntent().getBooleanExtra("withToken", substitute.withToken);
    substitute.needLoading=substitute.getIntent().getBooleanExtra("isNeedLoading", substitute.needLoading);
    substitute.needIndicator=substitute.getIntent().getBooleanExtra("isNeedIndicator", substitute.needIndicator);
    substitute.needHost=substitute.getIntent().getBooleanExtra("isNeedHost", substitute.needHost);
    substitute.needHomeBtn=substitute.getIntent().getBooleanExtra("isNeedHomeBtn", substitute.needHomeBtn);
  }
}
