/*
 * Holds one lease contract as the app receives it: contract number, driver and lessor names,
 * plate, handover data, payment schedule and dates, status and car type. The monthly, instalment,
 * first and end payments are BigDecimal for exact arithmetic. The breach fee and deposit are plain
 * strings, and all dates are unparsed strings. The class has getters and no setters, so its values
 * can only be filled through field reflection.
 */
package com.brimevex.carrental.api.entity;

import java.math.BigDecimal;

public class Contract {
    private String id;

    private String contractNo;

    private String crtTime;

    private String driverId;

    private String driverName;

    private String rentName;

    private String plateNo;

    private String handoverId;

    private String handoverDate;

    private String handoverName;

    private String carId;

    private String type;

    private String firstPayDate;

    /**
     * The BigDecimal amounts are null when the source omits them, so any code formatting them must
     * check for null first.
     */
    private BigDecimal monthPayment;

    /**
     * The instalment count is an Integer, so it is null rather than 0 when absent.
     */
    private Integer stagingNumber;

    private BigDecimal instalmentAmount;

    private BigDecimal firstPayment;

    private String contractEffectDate;

    private String contractEndDate;

    /**
     * Breach fee and deposit are kept as text, so doing arithmetic on them needs parsing first.
     */
    private String contractBreachFee;

    private String contractDeposit;

    private String avatar;


    private String status;


    private String carTypeName;

    private BigDecimal endPayment;

    public String getContractNo() {
        return contractNo;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public String getType() {
        return type;
    }

    public BigDecimal getMonthPayment() {
        return monthPayment;
    }

    public Integer getStagingNumber() {
        return stagingNumber;
    }

    public String getFirstPayDate() {
        return firstPayDate;
    }

    public String getStatus() {
        return status;
    }

    public String getContractEffectDate() {
        return contractEffectDate;
    }

    public String getContractEndDate() {
        return contractEndDate;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    public BigDecimal getFirstPayment() {
        return firstPayment;
    }

    public BigDecimal getEndPayment() {
        return endPayment;
    }

    public String getHandoverDate() {
        return handoverDate;
    }

    public String getContractBreachFee() {
        return contractBreachFee;
    }

    public String getContractDeposit() {
        return contractDeposit;
    }

    /**
     * These instalment progress counters have no accessors in this class. As Integers, they stay
     * null when not supplied.
     */
    private Integer currentStagingNumber;
    private Integer paidStagingNumber;
    private Integer overdueCount;

    public String getRentName() {
        return rentName;
    }
}
