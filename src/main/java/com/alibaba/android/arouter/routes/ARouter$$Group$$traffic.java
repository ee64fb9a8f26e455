/*
 * Registers the three "traffic" group routes, mapping each path to its violation activity. Only
 * the list route declares an extra.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brimevex.carrental.ui.activity.TrafficViolationDetailActivity;
import com.brimevex.carrental.ui.activity.TrafficViolationListActivity;
import com.brimevex.carrental.ui.activity.TrafficViolationSummaryActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$traffic implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key is matched as written, so navigation to this screen must use
    // "/traffic/vialtiondetail" with exactly this spelling.
    atlas.put("/traffic/vialtiondetail", RouteMeta.build(RouteType.ACTIVITY, TrafficViolationDetailActivity.class, "/traffic/vialtiondetail", "traffic", null, -1, Integer.MIN_VALUE));
    // carPlateNo is declared with type code 8.
    atlas.put("/traffic/violationlist", RouteMeta.build(RouteType.ACTIVITY, TrafficViolationListActivity.class, "/traffic/violationlist", "traffic", new HashMap<String, Integer>() {{put("carPlateNo", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/traffic/violationsummary", RouteMeta.build(RouteType.ACTIVITY, TrafficViolationSummaryActivity.class, "/traffic/violationsummary", "traffic", null, -1, Integer.MIN_VALUE));
  }
}
