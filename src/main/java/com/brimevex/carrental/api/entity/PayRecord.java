/*
 * Describes one rent payment instalment for a car, mixing @Column-marked fields with plain fields
 * for contract, amount and schedule data. Getters return the fields unchanged, so boxed ones such
 * as money or type may come back null. toString builds a short instalment label from the primitive
 * counters, and equals compares records by id only.
 */
package com.brimevex.carrental.api.entity;

import android.text.TextUtils;

import com.brimevex.carrental.api.test.Column;

import java.math.BigDecimal;
import java.util.Date;

public class PayRecord {
    @Column
    private String bindId;

    /**
     * 车辆ID
     */
    @Column
    private String carId;

    /**
     * 车牌号
     */
    @Column
    private String carLicenseNum;

    /**
     * 公司ID
     */
    @Column
    private String companyId;

    private String contractId;

    private String contractNo;

    private float contractPayAmount;

    private String contractPayDate;

    private int currentNumber;

    @Column
    private Integer denyOverDue;

    private String id;

    /**
     * 是否逾期
     */
    @Column
    private Integer isOverDue;

    /**
     * 金额
     */
    @Column
    private Double money;

    private int overdue;

    /**
     * 缴费渠道
     */
    @Column
    private String payChannle;

    /**
     * 支付标记
     */
    @Column
    private Integer payFlag;

    @Column
    private Double payMonney;

    private int payOff;

    /**
     * 支付状态
     */
    @Column
    private String payStatus;

    /**
     * 缴费日期
     */
    @Column
    private Date payTime;

    private String payWay;

    @Column
    private Date reTime;

    private String realPayAmount;

    /**
     * 实际支付日期
     */
    private String realPayTime;
    /**
     * 备注
     */
    private String remarks;

    /**
     * 当前期数
     */
    @Column
    private Integer rentCurrentNum;

    @Column
    private Integer rentNum;

    @Column
    private String rentmanagerId;

    /**
     * 此记录的ID
     */
    @Column
    private String rentrecordId;

    private BigDecimal restAmount;

    /**
     * 期数
     */
    private int stagingNumber;
    /**
     * 期限
     */
    @Column
    private Integer type;

    /**
     * 用户ID
     */
    @Column
    private String userId;

    public String getRentrecordId() {
        return rentrecordId;
    }

    public Double getMoney() {
        return money;
    }

    public Integer getType() {
        return type;
    }

    public Date getReTime() {
        return reTime;
    }

    public Date getPayTime() {
        return payTime;
    }

    public Integer getPayFlag() {
        return payFlag;
    }

    public String getPayChannle() {
        return payChannle;
    }

    public String getCarLicenseNum() {
        return carLicenseNum;
    }

    public Integer getRentCurrentNum() {
        return rentCurrentNum;
    }

    /**
     * Boxed getters such as this one return null when the value is unset, and unboxing that null
     * into an int throws NullPointerException.
     */
    public Integer getRentNum() {
        return rentNum;
    }

    public Integer getIsOverDue() {
        return isOverDue;
    }

    public String getId() {
        return id;
    }

    public int getStagingNumber() {
        return stagingNumber;
    }

    public int getCurrentNumber() {
        return currentNumber;
    }

    public int getPayOff() {
        return payOff;
    }

    @Override
    public String toString() {
        // The format reads the primitive counters, so unset ones print as 0. Example:
        // currentNumber 3, stagingNumber 12 and payOff 1 give 第3/12期(已还清); any payOff other than 1
        // drops the suffix, giving 第3/12期.
        return String.format("第%d/%d期%s", getCurrentNumber(), getStagingNumber(), 1 == getPayOff() ? "(已还清)" : "");
    }

    @Override
    public boolean equals(Object obj) {
        if (obj != null && obj instanceof PayRecord) {
            PayRecord prObj = (PayRecord) obj;
            // TextUtils.isEmpty treats null and zero-length the same, so a record whose id is null
            // or empty equals no record, not even itself. Two records with equal ids match even if
            // every other field differs.
            if (!TextUtils.isEmpty(getId()) && !TextUtils.isEmpty(prObj.getId())) {
                return getId().equals(prObj.getId());
            }
        }
        return false;
    }
}
