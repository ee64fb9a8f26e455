/*
 * Registers the two "rent" group routes. Each declares one extra with type code 9.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brimevex.carrental.ui.activity.RentPaymentDetailActivity;
import com.brimevex.carrental.ui.activity.RentReceiveDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$rent implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // paymentInfo is the extra for this screen. The receive_detail route below uses selectRecord
    // with the same code.
    atlas.put("/rent/paymentdetail", RouteMeta.build(RouteType.ACTIVITY, RentPaymentDetailActivity.class, "/rent/paymentdetail", "rent", new HashMap<String, Integer>() {{put("paymentInfo", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/rent/receive_detail", RouteMeta.build(RouteType.ACTIVITY, RentReceiveDetailActivity.class, "/rent/receive_detail", "rent", new HashMap<String, Integer>() {{put("selectRecord", 9); }}, -1, Integer.MIN_VALUE));
  }
}
