/*
 * Holds a car lease detail as a single string, written and read through its two accessors.
 */
package com.brimevex.carrental.api.entity;

/**
 * 车辆租赁明细
 */

public class CarRent {
    private String detail;

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getDetail() {
        return detail;
    }
}
