package com.brimevex.carrental.evt;

/**
 * Posted on RxBus when the 加油 tab is selected.
 */
public class EvtSelectRefuel {
}
