/*
 * Registers the "user" group's two routes, find_pwd and register, each with no declared extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brimevex.carrental.ui.login.FindPwdActivity;
import com.brimevex.carrental.ui.login.RegisterActivity;

import java.util.Map;

public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both routes pass null for extras and the same -1 and Integer.MIN_VALUE trailing arguments.
    atlas.put("/user/find_pwd", RouteMeta.build(RouteType.ACTIVITY, FindPwdActivity.class, "/user/find_pwd", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/register", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/user/register", "user", null, -1, Integer.MIN_VALUE));
  }
}
