/*
 * Summarises one rental arrangement: car and company ids, rent, payment and overdue totals and
 * counts, each field marked @Column. Only three counts have getters. They return boxed Integer
 * values that are null when unset, so unboxing them into int throws NullPointerException.
 */
package com.brimevex.carrental.api.entity;

import com.brimevex.carrental.api.test.Column;

public class Rentmanager {

    /**
     * 车辆ID
     */
    @Column
    private String carId;

    /**
     * 公司ID
     */
    @Column
    private String companyId;

    /**
     * 损坏赔偿费用
     */
    @Column
    private Double damages;

    /**
     * 逾期的租金额
     */
    @Column
    private Double overDueMoney;

    @Column
    private Integer overDueNotPayNum;

    @Column
    private Integer overDueNum;

    @Column
    private Double rentMoney;

    @Column
    private Integer rentNum;

    /**
     * 已经支付的租金
     */
    @Column
    private Double rentPayedMoney;

    @Column
    private Integer rentPayedNum;

    @Column
    private String rentmanagerId;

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

    @Column
    private String bindId;

    public Integer getRentNum() {
        return rentNum;
    }

    public Integer getRentPayedNum() {
        return rentPayedNum;
    }

    /**
     * A null overdue count is not the same as zero, so check for null before comparing it.
     */
    public Integer getOverDueNum() {
        return overDueNum;
    }
}
