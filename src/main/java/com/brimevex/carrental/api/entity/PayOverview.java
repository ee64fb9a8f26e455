/*
 * Bundles one Rentmanager with two PayRecord objects and exposes them only through getters; no
 * method here sets or checks them, so each may be null.
 */
package com.brimevex.carrental.api.entity;

public class PayOverview {
    private Rentmanager rentmanager;
    private PayRecord rentrecord;
    private PayRecord rentrecordO;

    public Rentmanager getRentmanager() {
        return rentmanager;
    }

    public PayRecord getRentrecord() {
        return rentrecord;
    }

    public PayRecord getRentrecordO() {
        return rentrecordO;
    }
}
