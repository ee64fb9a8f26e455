/*
 * Summarizes a car's violations (total and unhandled counts, points and fine) for Android data
 * binding. Extending BaseObservable and marking getters with @Bindable lets layouts bind to those
 * values.
 */
package com.brimevex.carrental.api.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * 车辆违章统计
 */
public class IllegalCollect extends BaseObservable {

    private String carId;
    private String driverId;

    private String driverName;
    private int notHandleCount;

    @Bindable
    public int getNotHandleCount() {
        return notHandleCount;
    }

    public String getPeccancyTime() {
        return peccancyTime;
    }

    public int getTotalPeccancy() {
        return totalPeccancy;
    }

    private int totalPeccancy;
    private BigDecimal fine;
    private int points;
    @Bindable
    public int getPoints() {
        return points;
    }

    /**
     * Truncates the fine to whole units, so 150.80 becomes "150". The fine must be set, because a
     * null fine throws NullPointerException here.
     */
    @Bindable
    public String getFine() {
        return String.valueOf(fine.intValue());
    }

    @Bindable
    public String getPlateNo() {
        return plateNo;
    }

    private String peccancyTime;

    /**
     * Filled from the JSON key "syncCarLicenseNum".
     */
    @SerializedName("syncCarLicenseNum")
    private String plateNo;
}
