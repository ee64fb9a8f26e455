package com.brimevex.carrental.evt;

/**
 * Posted on RxBus when a charging device was bound.
 */
public class EvtBindCharger {
}
