/*
 * Holds one instalment of a contract in serializable form, with boxed counters that may be null
 * and BigDecimal amounts. The amount getters replace null with a new zero on each call. toString
 * builds a label from the current and total counts, and equals matches records by id alone.
 */
package com.brimevex.carrental.api.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.math.BigDecimal;

public class PaymentRecord implements Serializable {
    private String id;
    private String contractId;
    private String contractNo;
    private Integer stagingNumber;
    private Integer currentNumber;
    private Integer overdue;
    private Integer payOff;
    private String payWay;
    private String realPayTime;
    private String realPayAmount;
    private String contractPayDate;
    private BigDecimal contractPayAmount;
    private BigDecimal restAmount;
    private int days;
    private String receiver;
    private String remarks;

    public String getId() {
        return id;
    }

    public String getContractId() {
        return contractId;
    }

    public Integer getStagingNumber() {
        return stagingNumber;
    }

    public Integer getCurrentNumber() {
        return currentNumber;
    }

    public String getContractPayDate() {
        return contractPayDate;
    }

    public BigDecimal getContractPayAmount() {
        // Each null read creates a fresh BigDecimal zero, so results can be passed to add()
        // without null checks. Compare them with compareTo, because BigDecimal equals also checks
        // scale.
        return contractPayAmount == null ? new BigDecimal(0) : contractPayAmount;
    }

    public Integer getPayOff() {
        return payOff;
    }

    public Integer getOverdue() {
        return overdue;
    }

    public int getDays() {
        return days;
    }

    public BigDecimal getRestAmount() {
        return restAmount == null ? new BigDecimal(0) : restAmount;
    }

    @Override
    public String toString() {
        // Boxed counts print as "null" when missing. A null payOff reads as not paid off.
        return String.format("第%d/%d期%s", getCurrentNumber(), getStagingNumber(), Integer.valueOf(1).equals(getPayOff()) ? "(已还清)" : "");
    }

    @Override
    public boolean equals(Object obj) {
        if (obj != null && obj instanceof PaymentRecord) {
            PaymentRecord prObj = (PaymentRecord) obj;
            // A null or empty id never matches, so such a record is not equal even to itself.
            if (!TextUtils.isEmpty(getId()) && !TextUtils.isEmpty(prObj.getId())) {
                return getId().equals(prObj.getId());
            }
        }
        return false;
    }
}
