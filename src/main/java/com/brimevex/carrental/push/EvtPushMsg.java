package com.brimevex.carrental.push;

/**
 * Posted on RxBus after a push message was stored in the local message list.
 */
public class EvtPushMsg {
}
