/*
 * Maps each group name to the class that loads that group's routes. This gives the router an index
 * from which it can fill a group's paths when they are needed.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Each key must equal the group string passed to RouteMeta.build inside the class it names,
    // which is also the first path segment, e.g. "car" for "/car/list".
    routes.put("car", ARouter$$Group$$car.class);
    routes.put("commend", ARouter$$Group$$commend.class);
    routes.put("contract", ARouter$$Group$$contract.class);
    routes.put("home", ARouter$$Group$$home.class);
    routes.put("mall", ARouter$$Group$$mall.class);
    routes.put("money_tree", ARouter$$Group$$money_tree.class);
    routes.put("my", ARouter$$Group$$my.class);
    routes.put("payment", ARouter$$Group$$payment.class);
    routes.put("phone", ARouter$$Group$$phone.class);
    routes.put("pwd", ARouter$$Group$$pwd.class);
    routes.put("rent", ARouter$$Group$$rent.class);
    routes.put("supply", ARouter$$Group$$supply.class);
    routes.put("traffic", ARouter$$Group$$traffic.class);
    // A repeated key would replace the earlier class, since put overwrites the existing entry.
    routes.put("user", ARouter$$Group$$user.class);
  }
}
