/*
 * Describes a car as listed from the server: ids, plate and VIN, insurance, inspection and
 * operation dates, image fields, audit fields and a BigDecimal initial mileage. Identity rests on
 * the id string alone, because equals and hashCode both use only id, so hash-based collections and
 * list lookups treat two objects with the same non-empty id as the same car. toString picks a
 * display label, which is the synchronized plate number, with the VIN as fallback.
 */
package com.brimevex.carrental.api.entity;

import android.text.TextUtils;

import java.math.BigDecimal;

public class CarListInfo {
    private Integer carBrandId;
    private Integer carSerialId;
    private String carTypeName;
    private String commercialNo;
    private String compulsoryNo;
    private String vin;
    private String carLicenseId;
    private String carNo;
    private String crtTime;
    private String crtUserId;
    private String crtUserName;
    private String curDriverId;
    private String engineNo;
    private String id;
    private String imgBuyContract;
    private String imgBuyInvoice;
    private String imgBuyTaxInvoice;
    private String imgCommercial;
    private String imgCompulsory;
    private String imgDrivingLicenseA;
    private String imgDrivingLicenseB;
    private String imgInsuranceInvoice;
    private String imgOperation;
    private String imgRegistry;
    /**
     * BigDecimal keeps the mileage exact, without floating point rounding.
     */
    private BigDecimal initialMileage;
    private String inspectionOverdueDate;
    private String insuranceEffectiveDate;
    private String insuranceOverdueDate;
    private String isDeleted;
    private String isDisabled;
    private String operationEffectiveDate;
    private String ownName;
    private String registTime;
    private String remarks;
    private String rentId;
    private String source;
    private String status;
    private String syncCarLicenseNum;
    private String syncCurDriverName;
    private String syncCurRentType;
    private String tenantId;
    private String updTime;
    private String updUserId;
    private String updUserName;
    private String usedType;
    private Integer carTypeId;


    public String getId() {
        return id;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    public String getSyncCarLicenseNum() {
        return syncCarLicenseNum;
    }

    public String getVin() {
        return vin;
    }

    public String getInspectionOverdueDate() {
        return inspectionOverdueDate;
    }

    public String getCompulsoryNo() {
        return compulsoryNo;
    }

    public String getCommercialNo() {
        return commercialNo;
    }

    public String getStatus() {
        return status;
    }

    public String getOperationEffectiveDate() {
        return operationEffectiveDate;
    }

    /**
     * Both ids must be non-empty and equal. For example, two objects with id "c1" match, but
     * objects with a null or empty id are never equal to anything, including themselves.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj != null && obj instanceof CarListInfo) {
            CarListInfo carListInfo = (CarListInfo) obj;
            if (!TextUtils.isEmpty(carListInfo.getId()) && !TextUtils.isEmpty(getId()) && carListInfo.getId().equals(getId())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // This stays consistent with equals, because equal objects share a non-empty id and so get
        // the same hash. A null id hashes to 0.
        return id == null ? 0 : id.hashCode();
    }

    /**
     * Returns the plate when it is non-empty, and otherwise the VIN. With an empty plate and a VIN
     * set, the VIN is returned. If both are empty, the VIN value itself is returned, which may be
     * null.
     */
    @Override
    public String toString() {
        if (TextUtils.isEmpty(getSyncCarLicenseNum()))
            return getVin();
        return getSyncCarLicenseNum();
    }
}
