/*
 * Loads the seven routes of the "money_tree" group into the atlas map, each keyed by the path it
 * passes to RouteMeta.build and tagged with group "money_tree". Three routes list their extras as
 * name-to-type-code maps, built as anonymous HashMap subclasses; the rest pass null. Because the
 * atlas is keyed by path, each path must be unique, or a later put replaces an earlier entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brimevex.carrental.ui.moneytree.BindChargerActivity;
import com.brimevex.carrental.ui.moneytree.CashOutActivity;
import com.brimevex.carrental.ui.moneytree.ChargeMoneyListActivity;
import com.brimevex.carrental.ui.moneytree.ChargerActivity;
import com.brimevex.carrental.ui.moneytree.ChargerListActivity;
import com.brimevex.carrental.ui.moneytree.MoneyTreeActivity;
import com.brimevex.carrental.ui.moneytree.MyWalletActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$money_tree implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // bind_charger and charger (four lines down) both declare an imei extra with code 8.
    atlas.put("/money_tree/bind_charger", RouteMeta.build(RouteType.ACTIVITY, BindChargerActivity.class, "/money_tree/bind_charger", "money_tree", new HashMap<String, Integer>() {{put("imei", 8); }}, -1, Integer.MIN_VALUE));
    // cash_out takes a total extra, with the same code 8 as the imei extras.
    atlas.put("/money_tree/cash_out", RouteMeta.build(RouteType.ACTIVITY, CashOutActivity.class, "/money_tree/cash_out", "money_tree", new HashMap<String, Integer>() {{put("total", 8); }}, -1, Integer.MIN_VALUE));
    // Routes with no extras pass null rather than an empty map.
    atlas.put("/money_tree/center", RouteMeta.build(RouteType.ACTIVITY, MoneyTreeActivity.class, "/money_tree/center", "money_tree", null, -1, Integer.MIN_VALUE));
    atlas.put("/money_tree/charge_money_list", RouteMeta.build(RouteType.ACTIVITY, ChargeMoneyListActivity.class, "/money_tree/charge_money_list", "money_tree", null, -1, Integer.MIN_VALUE));
    atlas.put("/money_tree/charger", RouteMeta.build(RouteType.ACTIVITY, ChargerActivity.class, "/money_tree/charger", "money_tree", new HashMap<String, Integer>() {{put("imei", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/money_tree/charger_list", RouteMeta.build(RouteType.ACTIVITY, ChargerListActivity.class, "/money_tree/charger_list", "money_tree", null, -1, Integer.MIN_VALUE));
    atlas.put("/money_tree/my_wallet", RouteMeta.build(RouteType.ACTIVITY, MyWalletActivity.class, "/money_tree/my_wallet", "money_tree", null, -1, Integer.MIN_VALUE));
  }
}
