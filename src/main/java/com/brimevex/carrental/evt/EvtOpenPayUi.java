package com.brimevex.carrental.evt;

/**
 * Posted on RxBus to open the payment screen.
 */
public class EvtOpenPayUi {
}
