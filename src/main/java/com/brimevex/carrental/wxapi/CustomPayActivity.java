package com.brimevex.carrental.wxapi;

import common.pay.sdk.weixin.PayEntryActivity;

/**
 * The app's pay screen for the pay SDK (PayOrderActivity passes its class). The SDK's entry
 * activity does the paying; this one only gives it a home in the app's package.
 */
public class CustomPayActivity extends PayEntryActivity {
}
