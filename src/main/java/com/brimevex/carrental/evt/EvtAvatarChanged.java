package com.brimevex.carrental.evt;

/**
 * Posted on RxBus when the user's avatar or profile data changed.
 */
public class EvtAvatarChanged {
}
