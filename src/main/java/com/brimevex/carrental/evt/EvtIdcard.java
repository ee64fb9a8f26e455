package com.brimevex.carrental.evt;

/**
 * Posted on RxBus when the ID card data changed.
 */
public class EvtIdcard {
}
