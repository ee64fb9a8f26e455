/*
 * Fills the router's path table with the three activity routes of the "pwd" group: modify, reset
 * and verify. Each is keyed by its path and tagged with the group name, so a navigation to any of
 * these paths resolves to its activity class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brimevex.carrental.ui.activity.ModifyPwdActivity;
import com.brimevex.carrental.ui.activity.PwdResetActivity;
import com.brimevex.carrental.ui.activity.PwdVerifyActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$pwd implements IRouteGroup {
  /**
   * Each put replaces any entry already under that path, so two routes sharing a path would leave
   * only the later one.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The modify screen declares no typed parameters, so its map is null.
    atlas.put("/pwd/modify", RouteMeta.build(RouteType.ACTIVITY, ModifyPwdActivity.class, "/pwd/modify", "pwd", null, -1, Integer.MIN_VALUE));
    // phone and smsCode are String (8), the keys PhoneVerifyActivity passes with withString.
    atlas.put("/pwd/reset", RouteMeta.build(RouteType.ACTIVITY, PwdResetActivity.class, "/pwd/reset", "pwd", new HashMap<String, Integer>() {{put("phone", 8); put("smsCode", 8); }}, -1, Integer.MIN_VALUE));
    // Verify also passes null, although it is the screen that hands type and pwd on to
    // /phone/verify.
    atlas.put("/pwd/verify", RouteMeta.build(RouteType.ACTIVITY, PwdVerifyActivity.class, "/pwd/verify", "pwd", null, -1, Integer.MIN_VALUE));
  }
}
