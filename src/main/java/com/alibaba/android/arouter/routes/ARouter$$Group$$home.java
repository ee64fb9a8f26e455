/*
 * Registers the two "home" group routes, mapping "/home/activity" and "/home/my" to their activity
 * classes with no declared extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brimevex.carrental.ui.activity.HomeActivity;
import com.brimevex.carrental.ui.activity.MyActivity;

import java.util.Map;

public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/home/activity", RouteMeta.build(RouteType.ACTIVITY, HomeActivity.class, "/home/activity", "home", null, -1, Integer.MIN_VALUE));
    // Like the line above, passes -1 and Integer.MIN_VALUE as the last two build arguments.
    atlas.put("/home/my", RouteMeta.build(RouteType.ACTIVITY, MyActivity.class, "/home/my", "home", null, -1, Integer.MIN_VALUE));
  }
}
