/*
 * Registers the single "mall" route, "/mall/cardetail", whose activity declares seven typed
 * extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brimevex.carrental.ui.mall.MallWebViewActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$mall implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Five flag extras share type code 0, url has 8 and carId has 3. Each name is mapped to its
    // integer code in an anonymous HashMap.
    atlas.put("/mall/cardetail", RouteMeta.build(RouteType.ACTIVITY, MallWebViewActivity.class, "/mall/cardetail", "mall", new HashMap<String, Integer>() {{put("isNeedIndicator", 0); put("isNeedHost", 0); put("withToken", 0); put("isNeedHomeBtn", 0); put("isNeedLoading", 0); put("url", 8); put("carId", 3); }}, -1, Integer.MIN_VALUE));
  }
}
