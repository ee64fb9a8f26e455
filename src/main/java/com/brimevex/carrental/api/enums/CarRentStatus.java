/*
 * Lists the lease states of a car, each with a Chinese display text, and converts back to a
 * constant from either that text or the constant name.
 */
package com.brimevex.carrental.api.enums;

// 车辆租赁状态
public enum CarRentStatus {

    stock("库存中"),

    operation("运营中"),

    scrap("已废弃"),

    transfer("已过户");

    private String showText;

    CarRentStatus(String showText) {
        this.showText = showText;
    }

    public String getShowText() {
        return showText;
    }
    
    /**
     * Does a linear search on display text; a null or unknown text returns null.
     */
    public static CarRentStatus fromShowName(String showName) {
        CarRentStatus[] statuss = CarRentStatus.values();
        for (CarRentStatus status : statuss) {
            if (status.getShowText().equals(showName)) {
                return status;
            }
        }
        return null;
    }

    /**
     * The name must not be null, because a switch on a null String throws NullPointerException.
     * Unknown names return null.
     */
    public static CarRentStatus fromName(String name) {
        switch (name) {
            case "stock":
                return stock;
            case "operation":
                return operation;
            case "scrap":
                return scrap;
            case "transfer":
                return transfer;
        }

        return null;
    }
}
