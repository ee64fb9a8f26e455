/*
 * Registers one screen route, "/car/list" in group "car", by putting its RouteMeta into the atlas
 * map passed in.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brimevex.carrental.ui.activity.CarsActivity;

import java.util.Map;

public class ARouter$$Group$$car implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key repeats the path given to build, so another put with this key would replace the
    // entry.
    atlas.put("/car/list", RouteMeta.build(RouteType.ACTIVITY, CarsActivity.class, "/car/list", "car", null, -1, Integer.MIN_VALUE));
  }
}
