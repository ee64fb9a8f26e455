/*
 * Maps payment channel codes, received as strings, to constants. Each constant has a Chinese name
 * for lists, which is rendered in a color that depends on the channel.
 */
package com.brimevex.carrental.api.enums;

import android.text.Html;

public enum PayChannel {
    /**
     * 支付渠道：ALIPAY，WEIXIN，PAY_MANUAL
     */
    PAY_CHANNEL_NONE("NONE", "未支付"),
    PAY_CHANNEL_WX("WEIXIN", "微信"),
    PAY_CHANNEL_ALI("ALIPAY", "支付宝"),
    PAY_CHANNEL_OFFLINE("PAY_MANUAL", "线下支付"),
    PAY_CHANNEL_OTHER("PAY_OTHER", "其它支付方式"),;


    /**
     * 渠道英文名
     */
    private String name;

    /**
     * 中文名 主要用于列表显示
     */
    private String nameZh;

    PayChannel(String name, String nameZh) {
        this.name = name;
        this.nameZh = nameZh;
    }

    /**
     * value.name is the code field, not Enum.name(), so PAY_CHANNEL_WX has the code "WEIXIN" while
     * name() returns "PAY_CHANNEL_WX". A null code yields PAY_CHANNEL_NONE. A non-null code with
     * no match yields PAY_CHANNEL_OTHER rather than null.
     */
    public static PayChannel fromName(String name) {
        if (name != null) {
            PayChannel[] values = PayChannel.values();
            for (PayChannel value : values) {
                if (value.name.equals(name)) {
                    return value;
                }
            }
            return PAY_CHANNEL_OTHER;
        }
        return PAY_CHANNEL_NONE;
    }


    /**
     * The text argument is placed unchanged before the colored channel name. PAY_CHANNEL_OFFLINE
     * and PAY_CHANNEL_OTHER keep the initial color.
     */
    public CharSequence getHtmlText(String text) {
        String color = "#cccc00";
        if (this == PAY_CHANNEL_NONE) {
            color = "#cc0000";
        } else if (this == PAY_CHANNEL_WX || this == PAY_CHANNEL_ALI) {
            color = "#00cc00";
        } else if (this != PAY_CHANNEL_OFFLINE && this != PAY_CHANNEL_OTHER) {
            color = "#000000";
        }
        return Html.fromHtml(text + "<font color='" + color + "'>" + nameZh + "</font>");
    }
}
