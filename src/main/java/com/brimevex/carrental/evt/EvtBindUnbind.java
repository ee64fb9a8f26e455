package com.brimevex.carrental.evt;

/**
 * Posted on RxBus when WeChat was bound to or unbound from the account.
 */
public class EvtBindUnbind {
}
