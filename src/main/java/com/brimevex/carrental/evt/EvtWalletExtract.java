package com.brimevex.carrental.evt;

/**
 * Posted on RxBus after money was taken out of the wallet.
 */
public class EvtWalletExtract {
}
