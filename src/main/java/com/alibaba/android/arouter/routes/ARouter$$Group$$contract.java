/*
 * Fills the atlas with the four "contract" group routes, each keyed by the same path it passes to
 * RouteMeta.build. Two routes give a map from extra name to integer type code, which describes the
 * values handed to the target screen. The other two pass null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brimevex.carrental.ui.activity.CertContractListActivity;
import com.brimevex.carrental.ui.activity.CertImageUploadActivity;
import com.brimevex.carrental.ui.activity.CertPreviewDialog;
import com.brimevex.carrental.ui.activity.ContractsActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$contract implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/contract/cert", RouteMeta.build(RouteType.ACTIVITY, CertContractListActivity.class, "/contract/cert", "contract", null, -1, Integer.MIN_VALUE));
    // Declares a single extra, contractId. The map is an anonymous HashMap subclass filled in its
    // instance initializer.
    atlas.put("/contract/cert_preview", RouteMeta.build(RouteType.ACTIVITY, CertPreviewDialog.class, "/contract/cert_preview", "contract", new HashMap<String, Integer>() {{put("contractId", 8); }}, -1, Integer.MIN_VALUE));
    // Declares four extras. contractId and status share code 8, info has 9 and isNeedOther has 0.
    atlas.put("/contract/image_upload", RouteMeta.build(RouteType.ACTIVITY, CertImageUploadActivity.class, "/contract/image_upload", "contract", new HashMap<String, Integer>() {{put("isNeedOther", 0); put("contractId", 8); put("info", 9); put("status", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/contract/list", RouteMeta.build(RouteType.ACTIVITY, ContractsActivity.class, "/contract/list", "contract", null, -1, Integer.MIN_VALUE));
  }
}
