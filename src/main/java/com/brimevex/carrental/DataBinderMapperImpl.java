/*
 * Maps the app's layout resources to their data binding classes, so a root view inflated from one
 * of these layouts can be wrapped in the matching ViewDataBinding. getDataBinder turns an R.layout
 * id into a dense internal id through INTERNAL_LAYOUT_ID_LOOKUP and requires the root view to have
 * a tag. It then hands off to one of three switch methods, chosen by dividing the internal id into
 * blocks of fifty, and each method compares the tag with the expected string before constructing
 * the binding. getLayoutId works the other way, turning such a tag string into its R.layout id,
 * and convertBrIdToString turns a binding variable id into its name. All tables are static, are
 * filled once during class initialization and are only read afterward.
 */
package com.brimevex.carrental;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.databinding.ActivityAboutUsBindingImpl;
import com.brimevex.carrental.databinding.ActivityAccRescueBindingImpl;
import com.brimevex.carrental.databinding.ActivityBindChargerBindingImpl;
import com.brimevex.carrental.databinding.ActivityBindingPhoneBindingImpl;
import com.brimevex.carrental.databinding.ActivityCarsBindingImpl;
import com.brimevex.carrental.databinding.ActivityCashOutBindingImpl;
import com.brimevex.carrental.databinding.ActivityCertContractListBindingImpl;
import com.brimevex.carrental.databinding.ActivityCertImageUploadBindingImpl;
import com.brimevex.carrental.databinding.ActivityCertPreviewBindingImpl;
import com.brimevex.carrental.databinding.ActivityChargeMoneyListBindingImpl;
import com.brimevex.carrental.databinding.ActivityChargerBindingImpl;
import com.brimevex.carrental.databinding.ActivityChargerListBindingImpl;
import com.brimevex.carrental.databinding.ActivityCommendCompanyBindingImpl;
import com.brimevex.carrental.databinding.ActivityCommendHistoryListBindingImpl;
import com.brimevex.carrental.databinding.ActivityCommonProblemBindingImpl;
import com.brimevex.carrental.databinding.ActivityContractsBindingImpl;
import com.brimevex.carrental.databinding.ActivityDebugDumpdetailBindingImpl;
import com.brimevex.carrental.databinding.ActivityDebugDumplistBindingImpl;
import com.brimevex.carrental.databinding.ActivityFeedbackBindingImpl;
import com.brimevex.carrental.databinding.ActivityFindPwdBindingImpl;
import com.brimevex.carrental.databinding.ActivityGasStationBindingImpl;
import com.brimevex.carrental.databinding.ActivityGasStationListBindingImpl;
import com.brimevex.carrental.databinding.ActivityHomeBindingImpl;
import com.brimevex.carrental.databinding.ActivityIllegalDetailBindingImpl;
import com.brimevex.carrental.databinding.ActivityIllegalQueryBindingImpl;
import com.brimevex.carrental.databinding.ActivityMainBindingImpl;
import com.brimevex.carrental.databinding.ActivityModifyPwd2BindingImpl;
import com.brimevex.carrental.databinding.ActivityMoneyTreeBindingImpl;
import com.brimevex.carrental.databinding.ActivityMyWalletBindingImpl;
import com.brimevex.carrental.databinding.ActivityPayOrderBindingImpl;
import com.brimevex.carrental.databinding.ActivityPayResultBindingImpl;
import com.brimevex.carrental.databinding.ActivityPayYuegongBindingImpl;
import com.brimevex.carrental.databinding.ActivityPaymentDetailBindingImpl;
import com.brimevex.carrental.databinding.ActivityPaymentGroupBindingImpl;
import com.brimevex.carrental.databinding.ActivityPaymentHistoryBindingImpl;
import com.brimevex.carrental.databinding.ActivityPaymentRecordBindingImpl;
import com.brimevex.carrental.databinding.ActivityPaymentRentBindingImpl;
import com.brimevex.carrental.databinding.ActivityPwdResetBindingImpl;
import com.brimevex.carrental.databinding.ActivityPwdVerifyBindingImpl;
import com.brimevex.carrental.databinding.ActivityRegisterBindingImpl;
import com.brimevex.carrental.databinding.ActivityRentPaymentDetailBindingImpl;
import com.brimevex.carrental.databinding.ActivityRentReceiveDetailBindingImpl;
import com.brimevex.carrental.databinding.ActivitySettingBindingImpl;
import com.brimevex.carrental.databinding.ActivitySubmitOrderBindingImpl;
import com.brimevex.carrental.databinding.ActivitySupplyOrderListBindingImpl;
import com.brimevex.carrental.databinding.ActivityTrafficViolationDetailBindingImpl;
import com.brimevex.carrental.databinding.ActivityTrafficViolationListBindingImpl;
import com.brimevex.carrental.databinding.ActivityTrafficViolationSummaryBindingImpl;
import com.brimevex.carrental.databinding.ActivityVerifyPhoneBindingImpl;
import com.brimevex.carrental.databinding.FragmentCarDetailBindingImpl;
import com.brimevex.carrental.databinding.FragmentCarRentBindingImpl;
import com.brimevex.carrental.databinding.FragmentInfoBindingImpl;
import com.brimevex.carrental.databinding.FragmentLoginBindWxBindingImpl;
import com.brimevex.carrental.databinding.FragmentLoginBindWxPasswordBindingImpl;
import com.brimevex.carrental.databinding.FragmentLoginBindWxPhoneBindingImpl;
import com.brimevex.carrental.databinding.FragmentLoginBindingImpl;
import com.brimevex.carrental.databinding.FragmentLoginSetPwdBindingImpl;
import com.brimevex.carrental.databinding.FragmentLoginVrfPhoneBindingImpl;
import com.brimevex.carrental.databinding.FragmentMeBindingImpl;
import com.brimevex.carrental.databinding.FragmentMeDetailBindingImpl;
import com.brimevex.carrental.databinding.FragmentMyBindingImpl;
import com.brimevex.carrental.databinding.FragmentMyMsgListBindingImpl;
import com.brimevex.carrental.databinding.FragmentMySettingBindingImpl;
import com.brimevex.carrental.databinding.FragmentNewsListBindingImpl;
import com.brimevex.carrental.databinding.FragmentSmsVerifyBindingImpl;
import com.brimevex.carrental.databinding.FragmentSupplyBindingImpl;
import com.brimevex.carrental.databinding.FragmentTestpayBindingImpl;
import com.brimevex.carrental.databinding.ItemCarBindingImpl;
import com.brimevex.carrental.databinding.ItemCarRentBindingImpl;
import com.brimevex.carrental.databinding.ItemCertContractBindingImpl;
import com.brimevex.carrental.databinding.ItemCertImageUploadBindingImpl;
import com.brimevex.carrental.databinding.ItemChargeMoneyHeadBindingImpl;
import com.brimevex.carrental.databinding.ItemChargeMoneyListBindingImpl;
import com.brimevex.carrental.databinding.ItemChargePortBindingImpl;
import com.brimevex.carrental.databinding.ItemChargerListBindingImpl;
import com.brimevex.carrental.databinding.ItemCommendHeaderBindingImpl;
import com.brimevex.carrental.databinding.ItemCommendHistoryBindingImpl;
import com.brimevex.carrental.databinding.ItemCommendListBindingImpl;
import com.brimevex.carrental.databinding.ItemContractBindingImpl;
import com.brimevex.carrental.databinding.ItemDebugDumplistBindingImpl;
import com.brimevex.carrental.databinding.ItemGasChildBindingImpl;
import com.brimevex.carrental.databinding.ItemGasGroupBindingImpl;
import com.brimevex.carrental.databinding.ItemGasStationBindingImpl;
import com.brimevex.carrental.databinding.ItemIllegalQueryListBindingImpl;
import com.brimevex.carrental.databinding.ItemMyLayoutBindingImpl;
import com.brimevex.carrental.databinding.ItemMyMsgListBindingImpl;
import com.brimevex.carrental.databinding.ItemMySettingBindingImpl;
import com.brimevex.carrental.databinding.ItemMyWalletBindingImpl;
import com.brimevex.carrental.databinding.ItemNewsList1BindingImpl;
import com.brimevex.carrental.databinding.ItemNewsList2BindingImpl;
import com.brimevex.carrental.databinding.ItemNewsList3BindingImpl;
import com.brimevex.carrental.databinding.ItemNewsListBindingImpl;
import com.brimevex.carrental.databinding.ItemNewsListHeaderBindingImpl;
import com.brimevex.carrental.databinding.ItemNewsScrollBindingImpl;
import com.brimevex.carrental.databinding.ItemOilGroupTypeBindingImpl;
import com.brimevex.carrental.databinding.ItemOilTypeBindingImpl;
import com.brimevex.carrental.databinding.ItemPaymentGroupChildBindingImpl;
import com.brimevex.carrental.databinding.ItemPaymentGroupGroupBindingImpl;
import com.brimevex.carrental.databinding.ItemPaymentHistoryListBindingImpl;
import com.brimevex.carrental.databinding.ItemPaymentRecordBindingImpl;
import com.brimevex.carrental.databinding.ItemRentReceiveDetailBindingImpl;
import com.brimevex.carrental.databinding.ItemRentReceiveDetailFootBindingImpl;
import com.brimevex.carrental.databinding.ItemRentReceiveDetailHeadBindingImpl;
import com.brimevex.carrental.databinding.ItemSupplyOrderBindingImpl;
import com.brimevex.carrental.databinding.ItemTrafficViolationListChildBindingImpl;
import com.brimevex.carrental.databinding.ItemTrafficViolationSummaryBindingImpl;
import com.brimevex.carrental.databinding.ItemTrraficViolationListGroupBindingImpl;
import com.brimevex.carrental.databinding.LayoutOilTypeBindingImpl;
import com.brimevex.carrental.databinding.SettingItemAboutBindingImpl;
import com.brimevex.carrental.databinding.SettingItemBindingImpl;
import com.brimevex.carrental.databinding.SettingItemCardetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in four places, and the copies must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch method that owns its block of fifty, and a tag
 * key in InnerLayoutIdLookup. Adding or renaming a layout means touching all four. A layout
 * missing from the first lookup makes getDataBinder return null. A tag string that differs between
 * its case and the map lets getLayoutId find the layout, but makes getDataBinder throw for the
 * same tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 upward with no gaps. 0 is never used because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder treats any result above 0 as a known layout. A
   * layout given id 0 would look exactly like an unknown one.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  /**
   * The numbers follow the sorted order of the layout names: activity layouts first, then
   * fragment, item, layout and setting ones. If a new layout is numbered into this order, every
   * later id shifts by one, and the entries next to 50 and 100 then belong to a different switch
   * method.
   */
  private static final int LAYOUT_ACTIVITYACCRESCUE = 2;

  /**
   * The code needs each id to be unique, above 0 and at most 150. (150 - 1) / 50 = 2 still selects
   * internalGetViewDataBinding2, while 151 gives 3, which getDataBinder has no case for, so it
   * falls through to null. Going past 150 means adding a fourth method and a matching case 3.
   */
  private static final int LAYOUT_ACTIVITYBINDCHARGER = 3;

  private static final int LAYOUT_ACTIVITYBINDINGPHONE = 4;

  private static final int LAYOUT_ACTIVITYCARS = 5;

  private static final int LAYOUT_ACTIVITYCASHOUT = 6;

  private static final int LAYOUT_ACTIVITYCERTCONTRACTLIST = 7;

  private static final int LAYOUT_ACTIVITYCERTIMAGEUPLOAD = 8;

  private static final int LAYOUT_ACTIVITYCERTPREVIEW = 9;

  private static final int LAYOUT_ACTIVITYCHARGEMONEYLIST = 10;

  private static final int LAYOUT_ACTIVITYCHARGER = 11;

  private static final int LAYOUT_ACTIVITYCHARGERLIST = 12;

  private static final int LAYOUT_ACTIVITYCOMMENDCOMPANY = 13;

  private static final int LAYOUT_ACTIVITYCOMMENDHISTORYLIST = 14;

  private static final int LAYOUT_ACTIVITYCOMMONPROBLEM = 15;

  private static final int LAYOUT_ACTIVITYCONTRACTS = 16;

  private static final int LAYOUT_ACTIVITYDEBUGDUMPDETAIL = 17;

  private static final int LAYOUT_ACTIVITYDEBUGDUMPLIST = 18;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 19;

  private static final int LAYOUT_ACTIVITYFINDPWD = 20;

  private static final int LAYOUT_ACTIVITYGASSTATION = 21;

  private static final int LAYOUT_ACTIVITYGASSTATIONLIST = 22;

  private static final int LAYOUT_ACTIVITYHOME = 23;

  private static final int LAYOUT_ACTIVITYILLEGALDETAIL = 24;

  private static final int LAYOUT_ACTIVITYILLEGALQUERY = 25;

  private static final int LAYOUT_ACTIVITYMAIN = 26;

  /**
   * The trailing 2 is part of the layout name activity_modify_pwd2 and stays in every string built
   * from it, giving the tag layout/activity_modify_pwd2_0.
   */
  private static final int LAYOUT_ACTIVITYMODIFYPWD2 = 27;

  private static final int LAYOUT_ACTIVITYMONEYTREE = 28;

  private static final int LAYOUT_ACTIVITYMYWALLET = 29;

  private static final int LAYOUT_ACTIVITYPAYORDER = 30;

  private static final int LAYOUT_ACTIVITYPAYRESULT = 31;

  /**
   * Sorted as activity_pay_yuegong, this comes before activity_payment_detail because the
   * underscore after pay sorts before the letter m, which is why 32 precedes 33.
   */
  private static final int LAYOUT_ACTIVITYPAYYUEGONG = 32;

  private static final int LAYOUT_ACTIVITYPAYMENTDETAIL = 33;

  private static final int LAYOUT_ACTIVITYPAYMENTGROUP = 34;

  private static final int LAYOUT_ACTIVITYPAYMENTHISTORY = 35;

  private static final int LAYOUT_ACTIVITYPAYMENTRECORD = 36;

  private static final int LAYOUT_ACTIVITYPAYMENTRENT = 37;

  private static final int LAYOUT_ACTIVITYPWDRESET = 38;

  private static final int LAYOUT_ACTIVITYPWDVERIFY = 39;

  private static final int LAYOUT_ACTIVITYREGISTER = 40;

  private static final int LAYOUT_ACTIVITYRENTPAYMENTDETAIL = 41;

  private static final int LAYOUT_ACTIVITYRENTRECEIVEDETAIL = 42;

  private static final int LAYOUT_ACTIVITYSETTING = 43;

  private static final int LAYOUT_ACTIVITYSUBMITORDER = 44;

  private static final int LAYOUT_ACTIVITYSUPPLYORDERLIST = 45;

  private static final int LAYOUT_ACTIVITYTRAFFICVIOLATIONDETAIL = 46;

  private static final int LAYOUT_ACTIVITYTRAFFICVIOLATIONLIST = 47;

  private static final int LAYOUT_ACTIVITYTRAFFICVIOLATIONSUMMARY = 48;

  private static final int LAYOUT_ACTIVITYVERIFYPHONE = 49;

  /**
   * Last id of the first block: (50 - 1) / 50 = 0. Its case therefore lives in
   * internalGetViewDataBinding0, although the other fragment layouts are handled by
   * internalGetViewDataBinding1. Moving this case into the second method without renumbering would
   * make getDataBinder return null for fragment_car_detail.
   */
  private static final int LAYOUT_FRAGMENTCARDETAIL = 50;

  /**
   * First id of the second block: (51 - 1) / 50 = 1, so internalGetViewDataBinding1 opens its
   * switch with this case.
   */
  private static final int LAYOUT_FRAGMENTCARRENT = 51;

  private static final int LAYOUT_FRAGMENTINFO = 52;

  /**
   * fragment_login sorts before fragment_login_bind_wx and the other fragment_login_ names, so it
   * takes the lowest number of that group, even though FragmentLoginBindingImpl is imported after
   * their binding classes.
   */
  private static final int LAYOUT_FRAGMENTLOGIN = 53;

  private static final int LAYOUT_FRAGMENTLOGINBINDWX = 54;

  private static final int LAYOUT_FRAGMENTLOGINBINDWXPASSWORD = 55;

  private static final int LAYOUT_FRAGMENTLOGINBINDWXPHONE = 56;

  private static final int LAYOUT_FRAGMENTLOGINSETPWD = 57;

  private static final int LAYOUT_FRAGMENTLOGINVRFPHONE = 58;

  private static final int LAYOUT_FRAGMENTME = 59;

  private static final int LAYOUT_FRAGMENTMEDETAIL = 60;

  private static final int LAYOUT_FRAGMENTMY = 61;

  private static final int LAYOUT_FRAGMENTMYMSGLIST = 62;

  private static final int LAYOUT_FRAGMENTMYSETTING = 63;

  private static final int LAYOUT_FRAGMENTNEWSLIST = 64;

  private static final int LAYOUT_FRAGMENTSMSVERIFY = 65;

  private static final int LAYOUT_FRAGMENTSUPPLY = 66;

  private static final int LAYOUT_FRAGMENTTESTPAY = 67;

  /**
   * Item layouts start here and run to 107. With blocks of fifty they are split between
   * internalGetViewDataBinding1 (68 to 100) and internalGetViewDataBinding2 (101 to 107).
   */
  private static final int LAYOUT_ITEMCAR = 68;

  private static final int LAYOUT_ITEMCARRENT = 69;

  private static final int LAYOUT_ITEMCERTCONTRACT = 70;

  private static final int LAYOUT_ITEMCERTIMAGEUPLOAD = 71;

  private static final int LAYOUT_ITEMCHARGEMONEYHEAD = 72;

  private static final int LAYOUT_ITEMCHARGEMONEYLIST = 73;

  private static final int LAYOUT_ITEMCHARGEPORT = 74;

  private static final int LAYOUT_ITEMCHARGERLIST = 75;

  private static final int LAYOUT_ITEMCOMMENDHEADER = 76;

  private static final int LAYOUT_ITEMCOMMENDHISTORY = 77;

  private static final int LAYOUT_ITEMCOMMENDLIST = 78;

  private static final int LAYOUT_ITEMCONTRACT = 79;

  private static final int LAYOUT_ITEMDEBUGDUMPLIST = 80;

  private static final int LAYOUT_ITEMGASCHILD = 81;

  private static final int LAYOUT_ITEMGASGROUP = 82;

  private static final int LAYOUT_ITEMGASSTATION = 83;

  private static final int LAYOUT_ITEMILLEGALQUERYLIST = 84;

  private static final int LAYOUT_ITEMMYLAYOUT = 85;

  private static final int LAYOUT_ITEMMYMSGLIST = 86;

  private static final int LAYOUT_ITEMMYSETTING = 87;

  private static final int LAYOUT_ITEMMYWALLET = 88;

  /**
   * The plain item_news_list sorts ahead of its numbered siblings, so it gets 89 and
   * item_news_list_1 to _3 follow as 90 to 92. item_news_list_header comes at 93 because a digit
   * sorts before a letter.
   */
  private static final int LAYOUT_ITEMNEWSLIST = 89;

  /**
   * The 1 is part of the layout name, so the tag checked for this id is layout/item_news_list_1_0:
   * the layout's own digit, then the _0 that every tag here ends with.
   */
  private static final int LAYOUT_ITEMNEWSLIST1 = 90;

  private static final int LAYOUT_ITEMNEWSLIST2 = 91;

  private static final int LAYOUT_ITEMNEWSLIST3 = 92;

  private static final int LAYOUT_ITEMNEWSLISTHEADER = 93;

  private static final int LAYOUT_ITEMNEWSSCROLL = 94;

  private static final int LAYOUT_ITEMOILGROUPTYPE = 95;

  private static final int LAYOUT_ITEMOILTYPE = 96;

  private static final int LAYOUT_ITEMPAYMENTGROUPCHILD = 97;

  private static final int LAYOUT_ITEMPAYMENTGROUPGROUP = 98;

  private static final int LAYOUT_ITEMPAYMENTHISTORYLIST = 99;

  /**
   * Last id of the second block: (100 - 1) / 50 = 1. Whatever layout holds 100 must have its case
   * in internalGetViewDataBinding1, not in the third method.
   */
  private static final int LAYOUT_ITEMPAYMENTRECORD = 100;

  /**
   * (101 - 1) / 50 = 2, so this id and every later one is served by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMRENTRECEIVEDETAIL = 101;

  private static final int LAYOUT_ITEMRENTRECEIVEDETAILFOOT = 102;

  private static final int LAYOUT_ITEMRENTRECEIVEDETAILHEAD = 103;

  private static final int LAYOUT_ITEMSUPPLYORDER = 104;

  private static final int LAYOUT_ITEMTRAFFICVIOLATIONLISTCHILD = 105;

  private static final int LAYOUT_ITEMTRAFFICVIOLATIONSUMMARY = 106;

  /**
   * The spelling trrafic is carried unchanged through the resource name, this constant,
   * ItemTrraficViolationListGroupBindingImpl, the tag string and the lookup key. Changing it in
   * only some of those places breaks the match between them. Sorting on that spelling is also what
   * puts it after item_traffic_violation_summary, at 107.
   */
  private static final int LAYOUT_ITEMTRRAFICVIOLATIONLISTGROUP = 107;

  /**
   * The resource name itself begins with layout_, so the constant reads LAYOUT_LAYOUTOILTYPE and
   * the tag is layout/layout_oil_type_0. The leading layout/ is the fixed prefix shared by every
   * tag here.
   */
  private static final int LAYOUT_LAYOUTOILTYPE = 108;

  private static final int LAYOUT_SETTINGITEM = 109;

  private static final int LAYOUT_SETTINGITEMABOUT = 110;

  /**
   * Highest id, and also the number of layouts handled here. It matches the initial capacity of
   * 111 given to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_SETTINGITEMCARDETAIL = 111;

  /**
   * Maps each R.layout resource id to the dense internal id above, so the switch methods can case
   * on small constants and the block number can be computed by division. A missing key comes back
   * as 0, the value getDataBinder treats as not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(111);

  static {
    // Filled once when DataBinderMapperImpl is initialized, before any getDataBinder call can read
    // it. Each R.layout key must be unique. A second put with the same key replaces the first
    // value, which would send one layout to another layout's case and raise the invalid-tag
    // exception.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_acc_rescue, LAYOUT_ACTIVITYACCRESCUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_charger, LAYOUT_ACTIVITYBINDCHARGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_phone, LAYOUT_ACTIVITYBINDINGPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cars, LAYOUT_ACTIVITYCARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_out, LAYOUT_ACTIVITYCASHOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cert_contract_list, LAYOUT_ACTIVITYCERTCONTRACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cert_image_upload, LAYOUT_ACTIVITYCERTIMAGEUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cert_preview, LAYOUT_ACTIVITYCERTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charge_money_list, LAYOUT_ACTIVITYCHARGEMONEYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charger, LAYOUT_ACTIVITYCHARGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charger_list, LAYOUT_ACTIVITYCHARGERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commend_company, LAYOUT_ACTIVITYCOMMENDCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commend_history_list, LAYOUT_ACTIVITYCOMMENDHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_problem, LAYOUT_ACTIVITYCOMMONPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contracts, LAYOUT_ACTIVITYCONTRACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_debug_dumpdetail, LAYOUT_ACTIVITYDEBUGDUMPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_debug_dumplist, LAYOUT_ACTIVITYDEBUGDUMPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_pwd, LAYOUT_ACTIVITYFINDPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gas_station, LAYOUT_ACTIVITYGASSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gas_station_list, LAYOUT_ACTIVITYGASSTATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_illegal_detail, LAYOUT_ACTIVITYILLEGALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_illegal_query, LAYOUT_ACTIVITYILLEGALQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_pwd2, LAYOUT_ACTIVITYMODIFYPWD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_money_tree, LAYOUT_ACTIVITYMONEYTREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wallet, LAYOUT_ACTIVITYMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_order, LAYOUT_ACTIVITYPAYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_result, LAYOUT_ACTIVITYPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_yuegong, LAYOUT_ACTIVITYPAYYUEGONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_detail, LAYOUT_ACTIVITYPAYMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_group, LAYOUT_ACTIVITYPAYMENTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_history, LAYOUT_ACTIVITYPAYMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_record, LAYOUT_ACTIVITYPAYMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_rent, LAYOUT_ACTIVITYPAYMENTRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pwd_reset, LAYOUT_ACTIVITYPWDRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pwd_verify, LAYOUT_ACTIVITYPWDVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rent_payment_detail, LAYOUT_ACTIVITYRENTPAYMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rent_receive_detail, LAYOUT_ACTIVITYRENTRECEIVEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_order, LAYOUT_ACTIVITYSUBMITORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supply_order_list, LAYOUT_ACTIVITYSUPPLYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_traffic_violation_detail, LAYOUT_ACTIVITYTRAFFICVIOLATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_traffic_violation_list, LAYOUT_ACTIVITYTRAFFICVIOLATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_traffic_violation_summary, LAYOUT_ACTIVITYTRAFFICVIOLATIONSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_phone, LAYOUT_ACTIVITYVERIFYPHONE);
    // The fragment layouts start here. fragment_car_detail receives 50 and is the only fragment
    // handled by the first switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_detail, LAYOUT_FRAGMENTCARDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_rent, LAYOUT_FRAGMENTCARRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info, LAYOUT_FRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_bind_wx, LAYOUT_FRAGMENTLOGINBINDWX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_bind_wx_password, LAYOUT_FRAGMENTLOGINBINDWXPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_bind_wx_phone, LAYOUT_FRAGMENTLOGINBINDWXPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_set_pwd, LAYOUT_FRAGMENTLOGINSETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_vrf_phone, LAYOUT_FRAGMENTLOGINVRFPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me_detail, LAYOUT_FRAGMENTMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_msg_list, LAYOUT_FRAGMENTMYMSGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_setting, LAYOUT_FRAGMENTMYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_list, LAYOUT_FRAGMENTNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sms_verify, LAYOUT_FRAGMENTSMSVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_supply, LAYOUT_FRAGMENTSUPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_testpay, LAYOUT_FRAGMENTTESTPAY);
    // The item layouts start here, continuing the numbering without gaps from 68 up to 107.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car, LAYOUT_ITEMCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_rent, LAYOUT_ITEMCARRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cert_contract, LAYOUT_ITEMCERTCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cert_image_upload, LAYOUT_ITEMCERTIMAGEUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_charge_money_head, LAYOUT_ITEMCHARGEMONEYHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_charge_money_list, LAYOUT_ITEMCHARGEMONEYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_charge_port, LAYOUT_ITEMCHARGEPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_charger_list, LAYOUT_ITEMCHARGERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_commend_header, LAYOUT_ITEMCOMMENDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_commend_history, LAYOUT_ITEMCOMMENDHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_commend_list, LAYOUT_ITEMCOMMENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contract, LAYOUT_ITEMCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_debug_dumplist, LAYOUT_ITEMDEBUGDUMPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gas_child, LAYOUT_ITEMGASCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gas_group, LAYOUT_ITEMGASGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gas_station, LAYOUT_ITEMGASSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_illegal_query_list, LAYOUT_ITEMILLEGALQUERYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_layout, LAYOUT_ITEMMYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_msg_list, LAYOUT_ITEMMYMSGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_setting, LAYOUT_ITEMMYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_wallet, LAYOUT_ITEMMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_list, LAYOUT_ITEMNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_list_1, LAYOUT_ITEMNEWSLIST1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_list_2, LAYOUT_ITEMNEWSLIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_list_3, LAYOUT_ITEMNEWSLIST3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_list_header, LAYOUT_ITEMNEWSLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_scroll, LAYOUT_ITEMNEWSSCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_oil_group_type, LAYOUT_ITEMOILGROUPTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_oil_type, LAYOUT_ITEMOILTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_group_child, LAYOUT_ITEMPAYMENTGROUPCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_group_group, LAYOUT_ITEMPAYMENTGROUPGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_history_list, LAYOUT_ITEMPAYMENTHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_record, LAYOUT_ITEMPAYMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rent_receive_detail, LAYOUT_ITEMRENTRECEIVEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rent_receive_detail_foot, LAYOUT_ITEMRENTRECEIVEDETAILFOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rent_receive_detail_head, LAYOUT_ITEMRENTRECEIVEDETAILHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_supply_order, LAYOUT_ITEMSUPPLYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_traffic_violation_list_child, LAYOUT_ITEMTRAFFICVIOLATIONLISTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_traffic_violation_summary, LAYOUT_ITEMTRAFFICVIOLATIONSUMMARY);
    // The key uses the same trrafic spelling as the resource, so
    // R.layout.item_trrafic_violation_list_group must exist under exactly that name for this class
    // to compile.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trrafic_violation_list_group, LAYOUT_ITEMTRRAFICVIOLATIONLISTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_oil_type, LAYOUT_LAYOUTOILTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_item, LAYOUT_SETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_item_about, LAYOUT_SETTINGITEMABOUT);
    // Last put: the table now holds 111 entries, one for each internal id from 1 to 111.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_item_cardetail, LAYOUT_SETTINGITEMCARDETAIL);
  }

  /**
   * Builds the binding for internal ids 1 to 50, the block getDataBinder selects when (internalId
   * - 1) / 50 is 0. Each case accepts exactly one tag string and returns a new binding for the
   * given view and component. Any other tag throws IllegalArgumentException naming the expected
   * layout and the received tag. An id with no case here returns null. Callers have already ruled
   * out a null tag.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The case labels are the LAYOUT_ constants, so only ids 1 to 50 have cases in this method.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUTUS: {
        // The literal is the receiver of equals, so the check works for a tag of any type. A tag
        // that is not a String, or a String with other text, compares false and falls through to
        // the exception. A tag of layout/activity_about_us_0 yields ActivityAboutUsBindingImpl.
        if ("layout/activity_about_us_0".equals(tag)) {
          // A new binding object is created on every call. Nothing in this class keeps it, so
          // asking twice for the same view builds two bindings.
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // Reached when the layout id and the view's tag disagree. For example, a view tagged
        // layout/activity_cars_0 passed together with R.layout.activity_about_us ends here, and
        // the message prints the received tag so the mismatch can be seen.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCRESCUE: {
        if ("layout/activity_acc_rescue_0".equals(tag)) {
          return new ActivityAccRescueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_acc_rescue is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDCHARGER: {
        if ("layout/activity_bind_charger_0".equals(tag)) {
          return new ActivityBindChargerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_charger is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDINGPHONE: {
        if ("layout/activity_binding_phone_0".equals(tag)) {
          return new ActivityBindingPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_binding_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARS: {
        if ("layout/activity_cars_0".equals(tag)) {
          return new ActivityCarsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cars is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASHOUT: {
        if ("layout/activity_cash_out_0".equals(tag)) {
          return new ActivityCashOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_out is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCERTCONTRACTLIST: {
        if ("layout/activity_cert_contract_list_0".equals(tag)) {
          return new ActivityCertContractListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cert_contract_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCERTIMAGEUPLOAD: {
        if ("layout/activity_cert_image_upload_0".equals(tag)) {
          return new ActivityCertImageUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cert_image_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCERTPREVIEW: {
        if ("layout/activity_cert_preview_0".equals(tag)) {
          return new ActivityCertPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cert_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHARGEMONEYLIST: {
        if ("layout/activity_charge_money_list_0".equals(tag)) {
          return new ActivityChargeMoneyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_charge_money_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHARGER: {
        if ("layout/activity_charger_0".equals(tag)) {
          return new ActivityChargerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_charger is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHARGERLIST: {
        if ("layout/activity_charger_list_0".equals(tag)) {
          return new ActivityChargerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_charger_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENDCOMPANY: {
        if ("layout/activity_commend_company_0".equals(tag)) {
          return new ActivityCommendCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_commend_company is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENDHISTORYLIST: {
        if ("layout/activity_commend_history_list_0".equals(tag)) {
          return new ActivityCommendHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_commend_history_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONPROBLEM: {
        if ("layout/activity_common_problem_0".equals(tag)) {
          return new ActivityCommonProblemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_problem is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTRACTS: {
        if ("layout/activity_contracts_0".equals(tag)) {
          return new ActivityContractsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contracts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEBUGDUMPDETAIL: {
        if ("layout/activity_debug_dumpdetail_0".equals(tag)) {
          return new ActivityDebugDumpdetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_debug_dumpdetail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEBUGDUMPLIST: {
        if ("layout/activity_debug_dumplist_0".equals(tag)) {
          return new ActivityDebugDumplistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_debug_dumplist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINDPWD: {
        if ("layout/activity_find_pwd_0".equals(tag)) {
          return new ActivityFindPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGASSTATION: {
        if ("layout/activity_gas_station_0".equals(tag)) {
          return new ActivityGasStationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gas_station is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGASSTATIONLIST: {
        if ("layout/activity_gas_station_list_0".equals(tag)) {
          return new ActivityGasStationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gas_station_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYILLEGALDETAIL: {
        if ("layout/activity_illegal_detail_0".equals(tag)) {
          return new ActivityIllegalDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_illegal_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYILLEGALQUERY: {
        if ("layout/activity_illegal_query_0".equals(tag)) {
          return new ActivityIllegalQueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_illegal_query is invalid. Received: " + tag);
      }
      // Traced from getDataBinder: R.layout.activity_main maps to internal id 26, and (26 - 1) /
      // 50 = 0 routes it to this method. The binding is built only if the tag is exactly
      // layout/activity_main_0.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFYPWD2: {
        if ("layout/activity_modify_pwd2_0".equals(tag)) {
          return new ActivityModifyPwd2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_pwd2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMONEYTREE: {
        if ("layout/activity_money_tree_0".equals(tag)) {
          return new ActivityMoneyTreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_money_tree is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYWALLET: {
        if ("layout/activity_my_wallet_0".equals(tag)) {
          return new ActivityMyWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYORDER: {
        if ("layout/activity_pay_order_0".equals(tag)) {
          return new ActivityPayOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYRESULT: {
        if ("layout/activity_pay_result_0".equals(tag)) {
          return new ActivityPayResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYYUEGONG: {
        if ("layout/activity_pay_yuegong_0".equals(tag)) {
          return new ActivityPayYuegongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_yuegong is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTDETAIL: {
        if ("layout/activity_payment_detail_0".equals(tag)) {
          return new ActivityPaymentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTGROUP: {
        if ("layout/activity_payment_group_0".equals(tag)) {
          return new ActivityPaymentGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTHISTORY: {
        if ("layout/activity_payment_history_0".equals(tag)) {
          return new ActivityPaymentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTRECORD: {
        if ("layout/activity_payment_record_0".equals(tag)) {
          return new ActivityPaymentRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTRENT: {
        if ("layout/activity_payment_rent_0".equals(tag)) {
          return new ActivityPaymentRentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_rent is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPWDRESET: {
        if ("layout/activity_pwd_reset_0".equals(tag)) {
          return new ActivityPwdResetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pwd_reset is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPWDVERIFY: {
        if ("layout/activity_pwd_verify_0".equals(tag)) {
          return new ActivityPwdVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pwd_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRENTPAYMENTDETAIL: {
        if ("layout/activity_rent_payment_detail_0".equals(tag)) {
          return new ActivityRentPaymentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rent_payment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRENTRECEIVEDETAIL: {
        if ("layout/activity_rent_receive_detail_0".equals(tag)) {
          return new ActivityRentReceiveDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rent_receive_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBMITORDER: {
        if ("layout/activity_submit_order_0".equals(tag)) {
          return new ActivitySubmitOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_submit_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPPLYORDERLIST: {
        if ("layout/activity_supply_order_list_0".equals(tag)) {
          return new ActivitySupplyOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supply_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAFFICVIOLATIONDETAIL: {
        if ("layout/activity_traffic_violation_detail_0".equals(tag)) {
          return new ActivityTrafficViolationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_traffic_violation_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAFFICVIOLATIONLIST: {
        if ("layout/activity_traffic_violation_list_0".equals(tag)) {
          return new ActivityTrafficViolationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_traffic_violation_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAFFICVIOLATIONSUMMARY: {
        if ("layout/activity_traffic_violation_summary_0".equals(tag)) {
          return new ActivityTrafficViolationSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_traffic_violation_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYPHONE: {
        if ("layout/activity_verify_phone_0".equals(tag)) {
          return new ActivityVerifyPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_phone is invalid. Received: " + tag);
      }
      // Last case of this method, for internal id 50. Every id from 1 to 50 has a case above, so
      // for ids routed here by getDataBinder this switch always returns a binding or throws.
      case  LAYOUT_FRAGMENTCARDETAIL: {
        if ("layout/fragment_car_detail_0".equals(tag)) {
          return new FragmentCarDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_detail is invalid. Received: " + tag);
      }
    }
    // Returned only for an internal id without a case in this switch. Given the routing in
    // getDataBinder, that happens only when a constant is added or renumbered without moving its
    // case into the matching method.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 100, chosen by getDataBinder when (internalId - 1) /
   * 50 is 1. It follows the same contract as internalGetViewDataBinding0: a matching tag returns a
   * new binding, a mismatched tag throws IllegalArgumentException, and an id without a case
   * returns null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Internal id 51, the lowest in this block: (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTCARRENT: {
        if ("layout/fragment_car_rent_0".equals(tag)) {
          return new FragmentCarRentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_rent is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFO: {
        if ("layout/fragment_info_0".equals(tag)) {
          return new FragmentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
      }
      // equals compares whole strings, so only the exact fragment_login tag passes. The longer
      // fragment_login_ layouts have their own ids and cases, and a tag that merely starts with
      // this name never matches here.
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINBINDWX: {
        if ("layout/fragment_login_bind_wx_0".equals(tag)) {
          return new FragmentLoginBindWxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_bind_wx is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINBINDWXPASSWORD: {
        if ("layout/fragment_login_bind_wx_password_0".equals(tag)) {
          return new FragmentLoginBindWxPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_bind_wx_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINBINDWXPHONE: {
        if ("layout/fragment_login_bind_wx_phone_0".equals(tag)) {
          return new FragmentLoginBindWxPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_bind_wx_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINSETPWD: {
        if ("layout/fragment_login_set_pwd_0".equals(tag)) {
          return new FragmentLoginSetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_set_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINVRFPHONE: {
        if ("layout/fragment_login_vrf_phone_0".equals(tag)) {
          return new FragmentLoginVrfPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_vrf_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTME: {
        if ("layout/fragment_me_0".equals(tag)) {
          return new FragmentMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDETAIL: {
        if ("layout/fragment_me_detail_0".equals(tag)) {
          return new FragmentMeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMY: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYMSGLIST: {
        if ("layout/fragment_my_msg_list_0".equals(tag)) {
          return new FragmentMyMsgListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_msg_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYSETTING: {
        if ("layout/fragment_my_setting_0".equals(tag)) {
          return new FragmentMySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSLIST: {
        if ("layout/fragment_news_list_0".equals(tag)) {
          return new FragmentNewsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSMSVERIFY: {
        if ("layout/fragment_sms_verify_0".equals(tag)) {
          return new FragmentSmsVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sms_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPPLY: {
        if ("layout/fragment_supply_0".equals(tag)) {
          return new FragmentSupplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_supply is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTESTPAY: {
        if ("layout/fragment_testpay_0".equals(tag)) {
          return new FragmentTestpayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_testpay is invalid. Received: " + tag);
      }
      // Item bindings start here. The item layouts are split between this method and
      // internalGetViewDataBinding2 at the boundary between ids 100 and 101.
      case  LAYOUT_ITEMCAR: {
        if ("layout/item_car_0".equals(tag)) {
          return new ItemCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARRENT: {
        if ("layout/item_car_rent_0".equals(tag)) {
          return new ItemCarRentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car_rent is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCERTCONTRACT: {
        if ("layout/item_cert_contract_0".equals(tag)) {
          return new ItemCertContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cert_contract is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCERTIMAGEUPLOAD: {
        if ("layout/item_cert_image_upload_0".equals(tag)) {
          return new ItemCertImageUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cert_image_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHARGEMONEYHEAD: {
        if ("layout/item_charge_money_head_0".equals(tag)) {
          return new ItemChargeMoneyHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_charge_money_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHARGEMONEYLIST: {
        if ("layout/item_charge_money_list_0".equals(tag)) {
          return new ItemChargeMoneyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_charge_money_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHARGEPORT: {
        if ("layout/item_charge_port_0".equals(tag)) {
          return new ItemChargePortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_charge_port is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHARGERLIST: {
        if ("layout/item_charger_list_0".equals(tag)) {
          return new ItemChargerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_charger_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENDHEADER: {
        if ("layout/item_commend_header_0".equals(tag)) {
          return new ItemCommendHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_commend_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENDHISTORY: {
        if ("layout/item_commend_history_0".equals(tag)) {
          return new ItemCommendHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_commend_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENDLIST: {
        if ("layout/item_commend_list_0".equals(tag)) {
          return new ItemCommendListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_commend_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTRACT: {
        if ("layout/item_contract_0".equals(tag)) {
          return new ItemContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contract is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEBUGDUMPLIST: {
        if ("layout/item_debug_dumplist_0".equals(tag)) {
          return new ItemDebugDumplistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_debug_dumplist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGASCHILD: {
        if ("layout/item_gas_child_0".equals(tag)) {
          return new ItemGasChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gas_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGASGROUP: {
        if ("layout/item_gas_group_0".equals(tag)) {
          return new ItemGasGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gas_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGASSTATION: {
        if ("layout/item_gas_station_0".equals(tag)) {
          return new ItemGasStationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gas_station is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMILLEGALQUERYLIST: {
        if ("layout/item_illegal_query_list_0".equals(tag)) {
          return new ItemIllegalQueryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_illegal_query_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYLAYOUT: {
        if ("layout/item_my_layout_0".equals(tag)) {
          return new ItemMyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYMSGLIST: {
        if ("layout/item_my_msg_list_0".equals(tag)) {
          return new ItemMyMsgListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_msg_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYSETTING: {
        if ("layout/item_my_setting_0".equals(tag)) {
          return new ItemMySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYWALLET: {
        if ("layout/item_my_wallet_0".equals(tag)) {
          return new ItemMyWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_wallet is invalid. Received: " + tag);
      }
      // Only the plain name followed by _0 is accepted. A view tagged for one of the numbered news
      // layouts, passed with this layout's id, throws here.
      case  LAYOUT_ITEMNEWSLIST: {
        if ("layout/item_news_list_0".equals(tag)) {
          return new ItemNewsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_list is invalid. Received: " + tag);
      }
      // Tag for item_news_list_1: the layout's own 1 followed by the _0 suffix. Passing
      // layout/item_news_list_0 here throws, since equals compares the whole string.
      case  LAYOUT_ITEMNEWSLIST1: {
        if ("layout/item_news_list_1_0".equals(tag)) {
          return new ItemNewsList1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_list_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSLIST2: {
        if ("layout/item_news_list_2_0".equals(tag)) {
          return new ItemNewsList2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_list_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSLIST3: {
        if ("layout/item_news_list_3_0".equals(tag)) {
          return new ItemNewsList3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_list_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSLISTHEADER: {
        if ("layout/item_news_list_header_0".equals(tag)) {
          return new ItemNewsListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_list_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSSCROLL: {
        if ("layout/item_news_scroll_0".equals(tag)) {
          return new ItemNewsScrollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_scroll is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOILGROUPTYPE: {
        if ("layout/item_oil_group_type_0".equals(tag)) {
          return new ItemOilGroupTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_oil_group_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOILTYPE: {
        if ("layout/item_oil_type_0".equals(tag)) {
          return new ItemOilTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_oil_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENTGROUPCHILD: {
        if ("layout/item_payment_group_child_0".equals(tag)) {
          return new ItemPaymentGroupChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_group_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENTGROUPGROUP: {
        if ("layout/item_payment_group_group_0".equals(tag)) {
          return new ItemPaymentGroupGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_group_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENTHISTORYLIST: {
        if ("layout/item_payment_history_list_0".equals(tag)) {
          return new ItemPaymentHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_history_list is invalid. Received: " + tag);
      }
      // Internal id 100, the last in this block: (100 - 1) / 50 = 1. Cases for all ids from 51 to
      // 100 are present, so routed ids never reach the return null below.
      case  LAYOUT_ITEMPAYMENTRECORD: {
        if ("layout/item_payment_record_0".equals(tag)) {
          return new ItemPaymentRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_record is invalid. Received: " + tag);
      }
    }
    // Returned only for ids with no case here, such as one from 1 to 50 or from 101 to 111 if it
    // were sent to this method.
    return null;
  }

  /**
   * Builds the binding for internal ids 101 to 111, the third block, which getDataBinder picks
   * when (internalId - 1) / 50 is 2. The block has room for ids up to 150. Otherwise the contract
   * matches the other two switch methods.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Internal id 101: (101 - 1) / 50 = 2 sends it here.
      case  LAYOUT_ITEMRENTRECEIVEDETAIL: {
        if ("layout/item_rent_receive_detail_0".equals(tag)) {
          return new ItemRentReceiveDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rent_receive_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRENTRECEIVEDETAILFOOT: {
        if ("layout/item_rent_receive_detail_foot_0".equals(tag)) {
          return new ItemRentReceiveDetailFootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rent_receive_detail_foot is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRENTRECEIVEDETAILHEAD: {
        if ("layout/item_rent_receive_detail_head_0".equals(tag)) {
          return new ItemRentReceiveDetailHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rent_receive_detail_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUPPLYORDER: {
        if ("layout/item_supply_order_0".equals(tag)) {
          return new ItemSupplyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_supply_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRAFFICVIOLATIONLISTCHILD: {
        if ("layout/item_traffic_violation_list_child_0".equals(tag)) {
          return new ItemTrafficViolationListChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_traffic_violation_list_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRAFFICVIOLATIONSUMMARY: {
        if ("layout/item_traffic_violation_summary_0".equals(tag)) {
          return new ItemTrafficViolationSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_traffic_violation_summary is invalid. Received: " + tag);
      }
      // The tag keeps the trrafic spelling of the layout name. A tag spelled traffic at that point
      // does not equal this string and throws.
      case  LAYOUT_ITEMTRRAFICVIOLATIONLISTGROUP: {
        if ("layout/item_trrafic_violation_list_group_0".equals(tag)) {
          return new ItemTrraficViolationListGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trrafic_violation_list_group is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTOILTYPE: {
        if ("layout/layout_oil_type_0".equals(tag)) {
          return new LayoutOilTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_oil_type is invalid. Received: " + tag);
      }
      // setting_item is matched exactly. Views tagged layout/setting_item_about_0 or
      // layout/setting_item_cardetail_0 are rejected here and reach their own cases only through
      // their own internal ids, 110 and 111.
      case  LAYOUT_SETTINGITEM: {
        if ("layout/setting_item_0".equals(tag)) {
          return new SettingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGITEMABOUT: {
        if ("layout/setting_item_about_0".equals(tag)) {
          return new SettingItemAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_item_about is invalid. Received: " + tag);
      }
      // Internal id 111, the highest in use: (111 - 1) / 50 = 2.
      case  LAYOUT_SETTINGITEMCARDETAIL: {
        if ("layout/setting_item_cardetail_0".equals(tag)) {
          return new SettingItemCardetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_item_cardetail is invalid. Received: " + tag);
      }
    }
    // Returned for ids 112 to 150, which the division routes here but which have no case.
    return null;
  }

  /**
   * Returns the binding for a view inflated from layoutId, or null when layoutId is not one of the
   * 111 layouts listed here. The R.layout id is first turned into an internal id, and the view's
   * tag must be non-null. The internal id then selects one of three switch methods by its block of
   * fifty. A tag that does not belong to the layout throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, SparseIntArray's default for a missing key.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means not handled here. For unknown layouts the view's tag is therefore never read, and
    // no exception can be thrown for them.
    if(internalId > 0) {
      // Each case compares this tag against a string of the form layout/ plus the layout name plus
      // _0.
      Object tag = view.getTag();
      // A view with no tag cannot be checked against any layout. It fails here with a plain
      // RuntimeException, distinct from the IllegalArgumentException raised later for a tag that
      // is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Subtracting 1 before dividing keeps ids 1 to 50 in block 0. Id 50 gives 49 / 50 = 0, id 51
      // gives 1, id 100 gives 1 and id 101 gives 2. Without the subtraction, id 50 would go to
      // block 1 and id 100 to block 2, where they have no case, and the result would be null.
      switch((internalId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
      }
    }
    // Reached for unknown layouts. It would also be reached for a known id outside blocks 0 to 2,
    // which cannot occur while ids stop at 111.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the layout lookup, so views[0] below is always an
    // existing element.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is inspected. If it is null, the call fails with the same
      // RuntimeException as the single-view overload.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag string such as layout/activity_main_0 into
   * R.layout.activity_main. Returns 0 for a null tag or for any string not listed in
   * InnerLayoutIdLookup. The first lookup triggers that class's initialization, which fills its
   * map.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 here, before InnerLayoutIdLookup is loaded.
    if (tag == null) {
      return 0;
    }
    // Keys must match the tag exactly: layout/activity_main, without the _0 suffix, is not found
    // and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, since unboxing a null Integer would throw
    // NullPointerException. A found value is returned as its R.layout id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name, for example 5 into vm and 8 into viewModel. Ids
   * outside 0 to 10 are not in InnerBrLookup and return null, because SparseArray.get returns null
   * for a missing key. Callers receive that null unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first read of InnerBrLookup.sKeys initializes that class and fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of three library modules: the androidx data binding base adapters, and the
   * core and recyclerview modules of bindingcollectionadapter2. A new list with new mapper
   * instances is built on every call, and the initial capacity of 3 equals the number of entries
   * added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The fully qualified names are needed because each of these classes has the same simple name,
    // DataBinderMapperImpl, as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the tag-to-layout map in its own class, so the map is built only when sKeys is first
   * read, which happens in getLayoutId. getDataBinder never refers to this class, so binding views
   * alone does not load it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings the switch methods compare against. Values are R.layout ids,
     * which INTERNAL_LAYOUT_ID_LOOKUP turns into internal ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(111);

    static {
      // Round trip for one entry: layout/activity_about_us_0 gives R.layout.activity_about_us, and
      // INTERNAL_LAYOUT_ID_LOOKUP maps that to 1. (1 - 1) / 50 = 0 picks
      // internalGetViewDataBinding0, whose first case accepts the same string and returns
      // ActivityAboutUsBindingImpl.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_acc_rescue_0", R.layout.activity_acc_rescue);
      sKeys.put("layout/activity_bind_charger_0", R.layout.activity_bind_charger);
      sKeys.put("layout/activity_binding_phone_0", R.layout.activity_binding_phone);
      sKeys.put("layout/activity_cars_0", R.layout.activity_cars);
      sKeys.put("layout/activity_cash_out_0", R.layout.activity_cash_out);
      sKeys.put("layout/activity_cert_contract_list_0", R.layout.activity_cert_contract_list);
      sKeys.put("layout/activity_cert_image_upload_0", R.layout.activity_cert_image_upload);
      sKeys.put("layout/activity_cert_preview_0", R.layout.activity_cert_preview);
      sKeys.put("layout/activity_charge_money_list_0", R.layout.activity_charge_money_list);
      sKeys.put("layout/activity_charger_0", R.layout.activity_charger);
      sKeys.put("layout/activity_charger_list_0", R.layout.activity_charger_list);
      sKeys.put("layout/activity_commend_company_0", R.layout.activity_commend_company);
      sKeys.put("layout/activity_commend_history_list_0", R.layout.activity_commend_history_list);
      sKeys.put("layout/activity_common_problem_0", R.layout.activity_common_problem);
      sKeys.put("layout/activity_contracts_0", R.layout.activity_contracts);
      sKeys.put("layout/activity_debug_dumpdetail_0", R.layout.activity_debug_dumpdetail);
      sKeys.put("layout/activity_debug_dumplist_0", R.layout.activity_debug_dumplist);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_find_pwd_0", R.layout.activity_find_pwd);
      sKeys.put("layout/activity_gas_station_0", R.layout.activity_gas_station);
      sKeys.put("layout/activity_gas_station_list_0", R.layout.activity_gas_station_list);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_illegal_detail_0", R.layout.activity_illegal_detail);
      sKeys.put("layout/activity_illegal_query_0", R.layout.activity_illegal_query);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_modify_pwd2_0", R.layout.activity_modify_pwd2);
      sKeys.put("layout/activity_money_tree_0", R.layout.activity_money_tree);
      sKeys.put("layout/activity_my_wallet_0", R.layout.activity_my_wallet);
      sKeys.put("layout/activity_pay_order_0", R.layout.activity_pay_order);
      sKeys.put("layout/activity_pay_result_0", R.layout.activity_pay_result);
      sKeys.put("layout/activity_pay_yuegong_0", R.layout.activity_pay_yuegong);
      sKeys.put("layout/activity_payment_detail_0", R.layout.activity_payment_detail);
      sKeys.put("layout/activity_payment_group_0", R.layout.activity_payment_group);
      sKeys.put("layout/activity_payment_history_0", R.layout.activity_payment_history);
      sKeys.put("layout/activity_payment_record_0", R.layout.activity_payment_record);
      sKeys.put("layout/activity_payment_rent_0", R.layout.activity_payment_rent);
      sKeys.put("layout/activity_pwd_reset_0", R.layout.activity_pwd_reset);
      sKeys.put("layout/activity_pwd_verify_0", R.layout.activity_pwd_verify);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_rent_payment_detail_0", R.layout.activity_rent_payment_detail);
      sKeys.put("layout/activity_rent_receive_detail_0", R.layout.activity_rent_receive_detail);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_submit_order_0", R.layout.activity_submit_order);
      sKeys.put("layout/activity_supply_order_list_0", R.layout.activity_supply_order_list);
      sKeys.put("layout/activity_traffic_violation_detail_0", R.layout.activity_traffic_violation_detail);
      sKeys.put("layout/activity_traffic_violation_list_0", R.layout.activity_traffic_violation_list);
      sKeys.put("layout/activity_traffic_violation_summary_0", R.layout.activity_traffic_violation_summary);
      sKeys.put("layout/activity_verify_phone_0", R.layout.activity_verify_phone);
      // This key's layout, fragment_car_detail, has internal id 50, so the matching case is in
      // internalGetViewDataBinding0 rather than with the other fragments in the second method.
      sKeys.put("layout/fragment_car_detail_0", R.layout.fragment_car_detail);
      sKeys.put("layout/fragment_car_rent_0", R.layout.fragment_car_rent);
      sKeys.put("layout/fragment_info_0", R.layout.fragment_info);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_login_bind_wx_0", R.layout.fragment_login_bind_wx);
      sKeys.put("layout/fragment_login_bind_wx_password_0", R.layout.fragment_login_bind_wx_password);
      sKeys.put("layout/fragment_login_bind_wx_phone_0", R.layout.fragment_login_bind_wx_phone);
      sKeys.put("layout/fragment_login_set_pwd_0", R.layout.fragment_login_set_pwd);
      sKeys.put("layout/fragment_login_vrf_phone_0", R.layout.fragment_login_vrf_phone);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_me_detail_0", R.layout.fragment_me_detail);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_my_msg_list_0", R.layout.fragment_my_msg_list);
      sKeys.put("layout/fragment_my_setting_0", R.layout.fragment_my_setting);
      sKeys.put("layout/fragment_news_list_0", R.layout.fragment_news_list);
      sKeys.put("layout/fragment_sms_verify_0", R.layout.fragment_sms_verify);
      sKeys.put("layout/fragment_supply_0", R.layout.fragment_supply);
      sKeys.put("layout/fragment_testpay_0", R.layout.fragment_testpay);
      sKeys.put("layout/item_car_0", R.layout.item_car);
      sKeys.put("layout/item_car_rent_0", R.layout.item_car_rent);
      sKeys.put("layout/item_cert_contract_0", R.layout.item_cert_contract);
      sKeys.put("layout/item_cert_image_upload_0", R.layout.item_cert_image_upload);
      sKeys.put("layout/item_charge_money_head_0", R.layout.item_charge_money_head);
      sKeys.put("layout/item_charge_money_list_0", R.layout.item_charge_money_list);
      sKeys.put("layout/item_charge_port_0", R.layout.item_charge_port);
      sKeys.put("layout/item_charger_list_0", R.layout.item_charger_list);
      sKeys.put("layout/item_commend_header_0", R.layout.item_commend_header);
      sKeys.put("layout/item_commend_history_0", R.layout.item_commend_history);
      sKeys.put("layout/item_commend_list_0", R.layout.item_commend_list);
      sKeys.put("layout/item_contract_0", R.layout.item_contract);
      sKeys.put("layout/item_debug_dumplist_0", R.layout.item_debug_dumplist);
      sKeys.put("layout/item_gas_child_0", R.layout.item_gas_child);
      sKeys.put("layout/item_gas_group_0", R.layout.item_gas_group);
      sKeys.put("layout/item_gas_station_0", R.layout.item_gas_station);
      sKeys.put("layout/item_illegal_query_list_0", R.layout.item_illegal_query_list);
      sKeys.put("layout/item_my_layout_0", R.layout.item_my_layout);
      sKeys.put("layout/item_my_msg_list_0", R.layout.item_my_msg_list);
      sKeys.put("layout/item_my_setting_0", R.layout.item_my_setting);
      sKeys.put("layout/item_my_wallet_0", R.layout.item_my_wallet);
      sKeys.put("layout/item_news_list_0", R.layout.item_news_list);
      // Key for item_news_list_1, with the layout's own 1 before the shared _0 suffix.
      sKeys.put("layout/item_news_list_1_0", R.layout.item_news_list_1);
      sKeys.put("layout/item_news_list_2_0", R.layout.item_news_list_2);
      sKeys.put("layout/item_news_list_3_0", R.layout.item_news_list_3);
      sKeys.put("layout/item_news_list_header_0", R.layout.item_news_list_header);
      sKeys.put("layout/item_news_scroll_0", R.layout.item_news_scroll);
      sKeys.put("layout/item_oil_group_type_0", R.layout.item_oil_group_type);
      sKeys.put("layout/item_oil_type_0", R.layout.item_oil_type);
      sKeys.put("layout/item_payment_group_child_0", R.layout.item_payment_group_child);
      sKeys.put("layout/item_payment_group_group_0", R.layout.item_payment_group_group);
      sKeys.put("layout/item_payment_history_list_0", R.layout.item_payment_history_list);
      sKeys.put("layout/item_payment_record_0", R.layout.item_payment_record);
      sKeys.put("layout/item_rent_receive_detail_0", R.layout.item_rent_receive_detail);
      sKeys.put("layout/item_rent_receive_detail_foot_0", R.layout.item_rent_receive_detail_foot);
      sKeys.put("layout/item_rent_receive_detail_head_0", R.layout.item_rent_receive_detail_head);
      sKeys.put("layout/item_supply_order_0", R.layout.item_supply_order);
      sKeys.put("layout/item_traffic_violation_list_child_0", R.layout.item_traffic_violation_list_child);
      sKeys.put("layout/item_traffic_violation_summary_0", R.layout.item_traffic_violation_summary);
      // Spelled trrafic, matching the case string in internalGetViewDataBinding2. A lookup spelled
      // traffic at that point returns 0.
      sKeys.put("layout/item_trrafic_violation_list_group_0", R.layout.item_trrafic_violation_list_group);
      sKeys.put("layout/layout_oil_type_0", R.layout.layout_oil_type);
      sKeys.put("layout/setting_item_0", R.layout.setting_item);
      sKeys.put("layout/setting_item_about_0", R.layout.setting_item_about);
      // Last of 111 keys. Each layout in INTERNAL_LAYOUT_ID_LOOKUP has exactly one key here.
      sKeys.put("layout/setting_item_cardetail_0", R.layout.setting_item_cardetail);
    }
  }

  /**
   * Maps binding variable ids 0 to 10 to their names for convertBrIdToString. Like
   * InnerLayoutIdLookup, it is loaded only on first use.
   */
  private static class InnerBrLookup {
    /**
     * SparseArray keeps its keys sorted and finds them by binary search, so lookups work whatever
     * order the puts below run in.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Id 0 is named _all. Each of the ids 1 to 10 below stands for one individual name.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "data");
      sKeys.put(3, "plateNo");
      sKeys.put(4, "fine");
      // vm here and viewModel at id 8 are separate entries. A variable named vm and one named
      // viewModel get different ids and are not interchangeable.
      sKeys.put(5, "vm");
      // listener here and clickListener at id 9 are likewise separate ids, so one name cannot
      // stand in for the other.
      sKeys.put(6, "listener");
      sKeys.put(7, "notHandleCount");
      sKeys.put(8, "viewModel");
      sKeys.put(9, "clickListener");
      // Highest id is 10, so convertBrIdToString returns null for 11 or any other unlisted id.
      sKeys.put(10, "points");
    }
  }
}
