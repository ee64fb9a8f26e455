/*
 * Copies the starting location and the oil choice from the intent into the target activity; any
 * key missing from the intent leaves its field null.
 */
package com.brimevex.carrental.ui.supply;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brimevex.carrental.api.entity.CurLocationVo;

/**
 * Reads the extra keys that SupplyFragment puts for /supply/gas_station_list; curLocation is
 * Serializable.
 */
public class GasStationListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GasStationListActivity substitute = (GasStationListActivity)target;
    // getSerializableExtra returns a plain Serializable, so the cast is needed; a value of another
    // type under this key throws ClassCastException.
    substitute.curLocation = (CurLocationVo) substitute.getIntent().getSerializableExtra("curLocation");
    substitute.oilType = substitute.getIntent().getStringExtra("oilType");
    substitute.oilName = substitute.getIntent().getStringExtra("oilName");
  }
}
