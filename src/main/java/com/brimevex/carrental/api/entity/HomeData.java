/*
 * Holds summary figures: counts of peccancies, contracts, certificates in total and certificates
 * awaiting signature, plus a BigDecimal rent payment amount. The int counts read as 0 when never
 * set, while rentPay stays null.
 */
package com.brimevex.carrental.api.entity;

import java.math.BigDecimal;

public class HomeData {
    public int getPeccancy() {
        return peccancy;
    }

    private int peccancy;

    public int getContract() {
        return contract;
    }

    private int contract;

    public BigDecimal getRentPay() {
        return rentPay;
    }

    private BigDecimal rentPay;

    public int getCertTotal() {
        return certTotal;
    }

    private int certTotal;

    public int getCertWaitSign() {
        return certWaitSign;
    }

    private int certWaitSign;
}
