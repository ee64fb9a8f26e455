/*
 * Copies four string extras from the starting intent into the target activity's fields; a key
 * missing from the intent leaves its field null.
 */
package com.brimevex.carrental.ui.supply;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Reads the extra keys that SupplyFragment and GasStationListActivity put for /supply/gas_station.
 */
public class GasStationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a GasStationActivity; any other object throws ClassCastException here.
    GasStationActivity substitute = (GasStationActivity)target;
    substitute.gasId = substitute.getIntent().getStringExtra("gasId");
    substitute.oilName = substitute.getIntent().getStringExtra("oilName");
    substitute.oilType = substitute.getIntent().getStringExtra("oilType");
    // distance arrives as a string, not as a number.
    substitute.distance = substitute.getIntent().getStringExtra("distance");
  }
}
