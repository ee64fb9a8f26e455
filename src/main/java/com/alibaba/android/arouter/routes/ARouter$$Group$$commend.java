/*
 * Adds the two "commend" group routes to the atlas map. Each is keyed by its full path and passes
 * null for extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brimevex.carrental.ui.commend.CommendCompanyActivity;
import com.brimevex.carrental.ui.commend.CommendHistoryListActivity;

import java.util.Map;

public class ARouter$$Group$$commend implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each key starts with "/commend/", matching the "commend" group string passed to build.
    atlas.put("/commend/company_list", RouteMeta.build(RouteType.ACTIVITY, CommendCompanyActivity.class, "/commend/company_list", "commend", null, -1, Integer.MIN_VALUE));
    atlas.put("/commend/history_list", RouteMeta.build(RouteType.ACTIVITY, CommendHistoryListActivity.class, "/commend/history_list", "commend", null, -1, Integer.MIN_VALUE));
  }
}
