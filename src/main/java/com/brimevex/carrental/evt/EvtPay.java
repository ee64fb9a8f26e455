package com.brimevex.carrental.evt;

/**
 * Posted on RxBus when a payment finished. The paid order id the poster passes is read by no
 * listener, so it is not kept.
 */
public class EvtPay {

    public EvtPay setPayload(String payload) {
        return this;
    }
}
