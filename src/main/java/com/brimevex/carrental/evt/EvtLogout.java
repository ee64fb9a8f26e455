package com.brimevex.carrental.evt;

/**
 * Posted on RxBus after the local login state was cleared.
 */
public class EvtLogout {
}
