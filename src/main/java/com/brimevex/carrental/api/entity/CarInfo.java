/*
 * Holds one vehicle's registration record: identifiers such as plate, VIN and engine number,
 * brand, series and type ids, owner details, and insurance, inspection and registration dates kept
 * as strings, plus several picture fields held as strings. Every field except carmanagerId carries
 * the @Column annotation. Only a few fields have getters, and the rest have no accessor in this
 * class.
 */
package com.brimevex.carrental.api.entity;

import com.brimevex.carrental.api.test.Column;

public class CarInfo {
    @Column
    private String baoXianPic;
    @Column
    private Integer carBrandId;
    @Column
    private String carEnginNo;
    @Column
    private String carIdStr;
    @Column
    private String carLicenseNum;
    @Column
    private Integer carSerialId;
    @Column
    private Integer carTypeId;
    @Column
    private String carTypeName;
    @Column
    private String carVinNum;
    @Column
    private String commercialNum;
    @Column
    private String commercialPic;
    @Column
    private String companyId;
    @Column
    private String compulPic;
    @Column
    private String compulsoryNum;
    @Column
    private String createTime;
    @Column
    private String drivingLicense;
    @Column
    private String drivingLicense1;
    @Column
    private String gouZhiPic;
    @Column
    private String inspectionTime;
    @Column
    private String insuranceDate;
    /**
     * Stored as a Byte wrapper, so an unset value is null and stays distinct from zero.
     */
    @Column
    private Byte inuseType;
    @Column
    private String ownerIdNum;
    @Column
    private String ownerName;
    @Column
    private String ownerPhone;
    @Column
    private String purchaseContract;
    @Column
    private String purchaseInvoice;
    @Column
    private String registrationDate;
    @Column
    private String shangHuPic;
    @Column
    private String updateTime;
    @Column
    private String userCarPic;
    @Column
    private String userId;
    private String carmanagerId;

    public String getCarmanagerId() {
        return carmanagerId;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    public String getCarLicenseNum() {
        return carLicenseNum;
    }

    public String getCarVinNum() {
        return carVinNum;
    }

    public String getCarEnginNo() {
        return carEnginNo;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public String getInsuranceDate() {
        return insuranceDate;
    }

    public String getInspectionTime() {
        return inspectionTime;
    }

    /**
     * Returns the plate number alone, so wherever the object is turned into text, for example by
     * string concatenation, the plate is what appears; an unset plate gives null.
     */
    @Override
    public String toString() {
        return carLicenseNum;
    }
}
