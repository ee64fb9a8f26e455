/*
 * Describes one instalment of a rental contract together with the list of payments made against
 * it. Amount getters turn a null Double into 0.0, so callers can sum or format them without null
 * checks. Date and text fields come back as stored and may be null, and the int counters read 0
 * when unset.
 */
package com.brimevex.carrental.api.entity;

import java.io.Serializable;
import java.util.List;

public class PaymentDetail {
    private String id;
    private String contractId;
    private String plateNo;
    private String driverName;
    private String carTypeName;
    private int stagingNumber;
    private int currentNumber;
    private String payWay;
    private int payOff;
    private int overdue;
    private Double restAmount;
    private String realPayTime;
    private Double realPayAmount;
    private String contractPayDate;
    private Double contractPayAmount;
    private String receiver;
    private String remarks;
    private List<PaymentInfo> records;

    public String getId() {
        return id;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    public String getDriverName() {
        return driverName;
    }

    public int getStagingNumber() {
        return stagingNumber;
    }

    public int getCurrentNumber() {
        return currentNumber;
    }

    public String getRealPayTime() {
        return realPayTime;
    }

    public Double getRealPayAmount() {
        return realPayAmount == null ? 0.0 : realPayAmount;
    }

    public String getContractPayDate() {
        return contractPayDate;
    }

    public Double getContractPayAmount() {
        return contractPayAmount == null ? 0.0 : contractPayAmount;
    }

    public String getPayWay() {
        return payWay;
    }

    public String getReceiver() {
        return receiver;
    }

    public int getPayOff() {
        return payOff;
    }

    public int getOverdue() {
        return overdue;
    }

    public String getContractId() {
        return contractId;
    }

    /**
     * Returns the stored list itself, not a copy, so it may be null and changes made through it
     * change this object.
     */
    public List<PaymentInfo> getRecords() {
        return records;
    }

    public Double getRestAmount() {
        return restAmount == null ? 0.0 : restAmount;
    }

    /**
     * Static and nested, so it needs no PaymentDetail instance, and it is Serializable by itself,
     * unlike the enclosing class.
     */
    public static class PaymentInfo implements Serializable {
        private String id;
        private String contractId;
        private String instalmentId;
        private Double payAmount;
        private String payTime;
        private String payWay;
        private String receiver;
        private String remark;
        private String code;

        /**
         * Like the outer amount getters, a missing amount reads as 0.0, so a sum over records
         * counts an unset payment as nothing.
         */
        public Double getPayAmount() {
            return payAmount == null ? 0.0 : payAmount;
        }

        public String getPayWay() {
            return payWay;
        }

        public String getRemark() {
            return remark;
        }

        public String getReceiver() {
            return receiver;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getCode() {
            return code;
        }
    }
}
