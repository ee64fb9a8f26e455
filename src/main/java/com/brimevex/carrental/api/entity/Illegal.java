/*
 * Describes one traffic violation record using two parallel sets of fields. One set has peccancy
 * time, the fine as BigDecimal and points as int. The other set uses the violation prefix, is
 * marked @Column, and holds a Date, Integer points and a Double fine. The class is Serializable,
 * so each field type it holds (String, BigDecimal, Date, Integer, Double) is serializable too.
 * Both sets have getters, so callers read whichever set their data source filled.
 */
package com.brimevex.carrental.api.entity;

import com.google.gson.annotations.SerializedName;
import com.brimevex.carrental.api.test.Column;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class Illegal implements Serializable {

    private String carId;
    private String carTypeName;
    private String crtTime;
    private String description;
    private String driverId;
    /**
     * Gson fills this field from the JSON key "syncDriverName" instead of "driverName".
     */
    @SerializedName("syncDriverName")
    private String driverName;


    private BigDecimal fine;
    private String handleStatus;
    private String id;
    private String location;
    private String peccancyTime;
    /**
     * Points is a primitive int, so it reads 0 when the key is absent, whereas the Integer
     * violationPoints stays null.
     */
    private int points;

    @Column
    private String violationCarId;
    @Column
    private String violationState;

    public String getViolationCarLicense() {
        return violationCarLicense;
    }

    public String getViolationUserName() {
        return violationUserName;
    }


    public String getViolationType() {
        return violationType;
    }

    public Date getViolationDate() {
        return violationDate;
    }

    public String getViolationLocation() {
        return violationLocation;
    }

    public String getViolationDetail() {
        return violationDetail;
    }

    public Integer getViolationPoints() {
        return violationPoints;
    }

    /**
     * This fine is a Double, unlike the BigDecimal fine, so decimal amounts such as 0.1 may not be
     * stored exactly.
     */
    public Double getViolationFine() {
        return violationFine;
    }



    public String getViolationState() {
        return violationState;
    }

    public String getViolationId() {
        return violationId;
    }

    @Column
    private String violationCarLicense;
    @Column
    private String violationCarVin;
    @Column
    private String violationUserId;
    @Column
    private String violationUserName;
    @Column
    private String violationType;
    @Column
    private Date violationDate;
    @Column
    private String violationLocation;
    @Column
    private String violationDetail;
    @Column
    private Integer violationPoints;
    @Column
    private Double violationFine;
    @Column
    private String violationId;

    public String getPlateNo() {
        return plateNo;
    }

    /**
     * Filled from the JSON key "syncCarLicense", not "plateNo".
     */
    @SerializedName("syncCarLicense")
    private String plateNo;

    public String getPeccancyTime() {
        return peccancyTime;
    }

    private String type;

    public String getDescription() {
        return description;
    }

    public String getLocation() {
        return location;
    }

    public int getPoints() {
        return points;
    }

    public BigDecimal getFine() {
        return fine;
    }

    public String getHandleStatus() {
        return handleStatus;
    }
}
