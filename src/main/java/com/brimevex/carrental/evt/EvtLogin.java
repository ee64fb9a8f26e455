package com.brimevex.carrental.evt;

/**
 * Posted on RxBus after a successful sign-in.
 */
public class EvtLogin {
}
