/*
 * Adds the three "payment" group routes to the atlas, keyed by path. detail and record declare
 * extras, while group passes null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brimevex.carrental.ui.activity.PaymentDetailActivity;
import com.brimevex.carrental.ui.activity.PaymentGroupActivity;
import com.brimevex.carrental.ui.activity.PaymentRecordActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$payment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // recordId is the only extra for the detail route, with type code 8.
    atlas.put("/payment/detail", RouteMeta.build(RouteType.ACTIVITY, PaymentDetailActivity.class, "/payment/detail", "payment", new HashMap<String, Integer>() {{put("recordId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/payment/group", RouteMeta.build(RouteType.ACTIVITY, PaymentGroupActivity.class, "/payment/group", "payment", null, -1, Integer.MIN_VALUE));
    // Declares two extras, plateNo and contractId, both with code 8. The HashMap's iteration order
    // need not follow the order they are written.
    atlas.put("/payment/record", RouteMeta.build(RouteType.ACTIVITY, PaymentRecordActivity.class, "/payment/record", "payment", new HashMap<String, Integer>() {{put("plateNo", 8); put("contractId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
