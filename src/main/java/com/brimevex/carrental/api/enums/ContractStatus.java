/*
 * Models contract states, each with a Chinese display text. getEnumFromString maps a string back
 * by constant name, and getEnumFromShow maps it back by display text; isRunning builds on the
 * latter. For display, getHtmlText colors the text according to the state, and getMyStringValues
 * builds an option list of every display text.
 */
package com.brimevex.carrental.api.enums;

import android.text.Html;

import java.util.ArrayList;
import java.util.List;

/**
 * 合同状态
 */
public enum ContractStatus {

    COMPLATE("已完成"),


    NOT_PERFORMED("未执行"),


    EXECUTING("执行中"),


    TERMINATED("已终止"),

    IN_SETTLEMENT("结算中"),

    DESTROY("已废弃");


    ContractStatus(String text) {
        this.showText = text;
    }

    private String showText;

    /**
     * Trims the input, then matches the exact constant name. So " EXECUTING " yields EXECUTING,
     * but "executing" or a display text prints a stack trace and returns null.
     */
    public static ContractStatus getEnumFromString(String string) {
        if (string != null) {
            try {
                return Enum.valueOf(ContractStatus.class, string.trim());
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * Matches display text exactly. Unknown text returns null, and a null argument throws
     * NullPointerException from the String switch.
     */
    public static ContractStatus getEnumFromShow(String string) {
        switch (string) {
            case "已完成":
                return COMPLATE;
            case "未执行":
                return NOT_PERFORMED;
            case "执行中":
                return EXECUTING;
            case "已终止":
                return TERMINATED;
            case "结算中":
                return IN_SETTLEMENT;
            case "已废弃":
                return DESTROY;
        }
        return null;
    }

    public String showText() {
        return showText;
    }

    /**
     * EXECUTING, NOT_PERFORMED and TERMINATED each get their own color, while COMPLATE,
     * IN_SETTLEMENT and DESTROY all share the last one.
     */
    public CharSequence getHtmlText() {
        String color = "";
        if (this == EXECUTING) {
            color = "#3B55E6";
        } else if (this == NOT_PERFORMED) {
            color = "#00cc00";
        } else if (this == TERMINATED) {
            color = "#cccc00";
        } else {
            color = "#000000";
        }
        return Html.fromHtml("<font color='" +
                        color + "'>" + showText +
                        "</font>"
        );
    }


    /**
     * A non-null notEmptyValue goes first, followed by the six display texts in declaration order.
     * For example, passing one value gives seven entries with that value at index 0.
     */
    public static String[] getMyStringValues(String notEmptyValue) {
        ContractStatus[] records = ContractStatus.values();
        List list = new ArrayList();
        if (notEmptyValue != null) {
            list.add(notEmptyValue);
        }
        for (ContractStatus record : records) {
            list.add(record.showText);
        }
        return (String[]) list.toArray(new String[]{});
    }

    /**
     * Returns true only for the display text of EXECUTING. A null name throws NullPointerException
     * from getEnumFromShow.
     */
    public static boolean isRunning(String name) {
        ContractStatus status = getEnumFromShow(name);
        if (status == null) {
            return false;
        }
        return status == EXECUTING;
    }
}
