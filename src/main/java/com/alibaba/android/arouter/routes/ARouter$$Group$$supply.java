/*
 * Fills the atlas with the five "supply" group routes, keyed by path. Three declare extras as
 * name-to-type-code maps, and order_list and submit_order pass null. The web route points at a
 * class from the mall package, so that activity is reached under a supply path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brimevex.carrental.ui.mall.CustomNavigationActivity;
import com.brimevex.carrental.ui.supply.GasStationActivity;
import com.brimevex.carrental.ui.supply.GasStationListActivity;
import com.brimevex.carrental.ui.supply.OrderListActivity;
import com.brimevex.carrental.ui.supply.SubmitOrderActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$supply implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // All four extras (distance, oilType, oilName and gasId) use code 8.
    atlas.put("/supply/gas_station", RouteMeta.build(RouteType.ACTIVITY, GasStationActivity.class, "/supply/gas_station", "supply", new HashMap<String, Integer>() {{put("distance", 8); put("oilType", 8); put("oilName", 8); put("gasId", 8); }}, -1, Integer.MIN_VALUE));
    // oilType and oilName appear again with code 8, while curLocation uses 9.
    atlas.put("/supply/gas_station_list", RouteMeta.build(RouteType.ACTIVITY, GasStationListActivity.class, "/supply/gas_station_list", "supply", new HashMap<String, Integer>() {{put("curLocation", 9); put("oilType", 8); put("oilName", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/supply/order_list", RouteMeta.build(RouteType.ACTIVITY, OrderListActivity.class, "/supply/order_list", "supply", null, -1, Integer.MIN_VALUE));
    atlas.put("/supply/submit_order", RouteMeta.build(RouteType.ACTIVITY, SubmitOrderActivity.class, "/supply/submit_order", "supply", null, -1, Integer.MIN_VALUE));
    // Declares five flags with code 0 and url with 8. isNeedIndicator, isNeedHost, isNeedHomeBtn
    // and url also appear with the same codes on the "/mall/cardetail" route.
    atlas.put("/supply/web", RouteMeta.build(RouteType.ACTIVITY, CustomNavigationActivity.class, "/supply/web", "supply", new HashMap<String, Integer>() {{put("isNeedIndicator", 0); put("isNeedHost", 0); put("isGZB", 0); put("isNeedHomeBtn", 0); put("isCZB", 0); put("url", 8); }}, -1, Integer.MIN_VALUE));
  }
}
