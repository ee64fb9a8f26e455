/*
 * Lists lease types, each with a numeric code from 1 to 5 and a Chinese display text. A constant
 * can be looked up by trimmed name, by code, or by exact name through a switch. toString is
 * overridden to return the display text, which affects anything that turns a constant into text.
 */
package com.brimevex.carrental.api.enums;

import java.util.ArrayList;
import java.util.List;

/**
 * 租赁类型
 */
public enum RentType {

    rongzu(1, "融租"),

    jingzu(2, "经租"),

    linzu(3, "临租"),

    quankuan(4, "全款"),

    guakao(5, "挂靠");

    private int type;
    private String showText;

    RentType(int type, String showText) {
        this.type = type;
        this.showText = showText;
    }

    /**
     * Enum.valueOf matches name() and ignores the overridden toString, so "jingzu" works, but
     * passing its display text returns null.
     */
    public static RentType getEnumFromString(String string) {
        if (string != null) {
            try {
                return Enum.valueOf(RentType.class, string.trim());
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Codes of 0 or below return null without searching. For example, 3 gives linzu and 6 gives
     * null.
     */
    public static RentType getEnumFromType(int type) {
        if (type > 0) {
            RentType[] types = values();
            for (RentType t : types) {
                if (t.type == type) {
                    return t;
                }
            }
        }
        return null;
    }

    /**
     * Works like getEnumFromString but without trimming. A null name throws NullPointerException
     * in the switch, and unknown names return null.
     */
    public static RentType getEnumFromName(String name) {
        switch (name) {
            case "rongzu":
                return rongzu;
            case "jingzu":
                return jingzu;
            case "linzu":
                return linzu;
            case "quankuan":
                return quankuan;
            case "guakao":
                return guakao;
        }
        return null;
    }

    public String showText() {
        return showText;
    }


    public int getType() {
        return type;
    }

    /**
     * Returns all five constants, in declaration order, in a new array.
     */
    public static RentType[] getMyValues() {
        RentType[] types = values();
        List list = new ArrayList();
        for (RentType t : types) {
            list.add(t);
        }
        return (RentType[]) list.toArray(new RentType[]{});
    }


    /**
     * A non-null notEmptyValue is placed first, followed by the five display texts. A null value
     * gives just the five.
     */
    public static String[] getMyStringValues(String notEmptyValue) {
        RentType[] records = RentType.getMyValues();
        List list = new ArrayList();
        if (notEmptyValue != null) {
            list.add(notEmptyValue);
        }
        for (RentType record : records) {
            list.add(record.showText);
        }
        return (String[]) list.toArray(new String[]{});
    }

    /**
     * Concatenation and any other use of toString show the Chinese display text, while name()
     * still returns the constant name, such as "jingzu".
     */
    @Override
    public String toString() {
        return showText;
    }
}
