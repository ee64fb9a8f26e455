/*
 * Groups payment records under one contract id and plate number; getDetails returns the stored
 * list, which may be null.
 */
package com.brimevex.carrental.api.entity;

import java.util.List;

public class PaymentGroup {
    private String contractId;
    private String plateNo;
    private List<PaymentRecord> details;

    public String getContractId() {
        return contractId;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public List<PaymentRecord> getDetails() {
        return details;
    }
}
