package com.brimevex.carrental.push;

/**
 * Posted on RxBus when the push registration or its enabled state changed.
 */
public class EvtPushEngineState {
}
