/*
 * Holds on/off flags for payment channels. The fields are primitive booleans, so any flag that is
 * never set reads as false and the getters never return null.
 */
package com.brimevex.carrental.api.entity;

public class PayStatus {
    private boolean jl_enable;
    /**
     * 微信支付
     */
    private boolean weixinpay_enable;
    /**
     * 支付宝支付
     */
    private boolean alipay_enable;
    /**
     * 银联支付
     */
    private boolean unionpay_enable;

    public boolean getAlipayEnable() {
        return alipay_enable;
    }

    public boolean getWeixinpayEnable() {
        return weixinpay_enable;
    }

    public boolean getJlEnable() {
        return jl_enable;
    }
}
