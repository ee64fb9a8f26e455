/*
 * Registers the two activity routes of the "phone" group in the router's path table. Each route is
 * keyed by its own path, so navigating to /phone/current or /phone/verify finds its activity
 * class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brimevex.carrental.ui.activity.PhoneBindingActivity;
import com.brimevex.carrental.ui.activity.PhoneVerifyActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$phone implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The current-phone screen declares no typed parameters, so it passes null where /phone/verify
    // passes its map.
    atlas.put("/phone/current", RouteMeta.build(RouteType.ACTIVITY, PhoneBindingActivity.class, "/phone/current", "phone", null, -1, Integer.MIN_VALUE));
    // type and pwd are both String (8), the keys PwdVerifyActivity passes with withString.
    atlas.put("/phone/verify", RouteMeta.build(RouteType.ACTIVITY, PhoneVerifyActivity.class, "/phone/verify", "phone", new HashMap<String, Integer>() {{put("pwd", 8); put("type", 8); }}, -1, Integer.MIN_VALUE));
  }
}
