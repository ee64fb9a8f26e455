/*
 * Registers the lone "my" group route, "/my/msg", for MyMsgListActivity with no declared extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brimevex.carrental.ui.activity.MyMsgListActivity;

import java.util.Map;

public class ARouter$$Group$$my implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key and the path argument are the same string.
    atlas.put("/my/msg", RouteMeta.build(RouteType.ACTIVITY, MyMsgListActivity.class, "/my/msg", "my", null, -1, Integer.MIN_VALUE));
  }
}
