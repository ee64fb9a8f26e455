/*
 * Names payment methods, each with a Chinese display text. It maps a method code either to its
 * constant or to a drawable icon resource id.
 */
package com.brimevex.carrental.api.enums;

import com.brimevex.carrental.R;

/**
 * 支付渠道  ALIPAY (支付宝), WEIXIN (微信), JL (龙支付), other (线下支付)
 */
public enum PayWayType {
    ALIPAY("支付宝"),

    WEIXIN("微信"),

    JL("龙支付"),

    other("线下支付");

    PayWayType(String showText) {
        this.showText = showText;
    }

    private String showText;


    public String getShowText() {
        return this.showText;
    }

    /**
     * Codes are case-sensitive and unknown codes return null. A null code throws
     * NullPointerException in the switch.
     */
    public static PayWayType fromName(String name) {
        switch (name) {
            case "ALIPAY":
                return PayWayType.ALIPAY;
            case "WEIXIN":
                return PayWayType.WEIXIN;
            case "JL":
                return PayWayType.JL;
            case "other":
                return PayWayType.other;
        }
        return null;
    }

    /**
     * Unknown codes fall back to the same wallet icon as "other", so every non-null code gets an
     * icon. A null code still throws NullPointerException.
     */
    public static int fromPayTypeImg(String name) {
        switch (name) {
            case "ALIPAY":
                return R.drawable.ico_alipay_solid;
            case "WEIXIN":
                return R.drawable.ico_wechat_solid;
            case "JL":
                return R.drawable.ico_card_solid;
            case "other":
                return R.drawable.ico_wallet_solid;
        }
        return R.drawable.ico_wallet_solid;
    }
}
