package com.brimevex.carrental.evt;

/**
 * Posted on RxBus when a payment finished. The payload is the paid order id, when known.
 */
public class EvtPay {
    private String payload;

    public String getPayload() {
        return payload;
    }

    public EvtPay setPayload(String payload) {
        this.payload = payload;
        return this;
    }
}
