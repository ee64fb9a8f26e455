package com.brimevex.carrental.evt;

/**
 * Posted on RxBus when the 我的 tab is selected.
 */
public class EvtSelectMy {
}
