package com.brimevex.carrental.evt;

/**
 * Posted on RxBus when the 资讯 tab is selected.
 */
public class EvtSelectNews {
}
