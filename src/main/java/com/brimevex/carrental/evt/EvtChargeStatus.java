package com.brimevex.carrental.evt;

/**
 * Charge status pushed for a charging device: type is "start" or "end", status the result code
 * (1 success, -1, -2 and -10 failures).
 */
public class EvtChargeStatus {
    private String imei;
    private String status;
    private String type;

    public EvtChargeStatus(String imei, String status, String type) {
        this.imei = imei;
        this.status = status;
        this.type = type;
    }

    public String getImei() {
        return imei;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }
}
