package com.brimevex.carrental.ui.mall;

import android.app.Activity;

/**
 * JavaScript object "ez" of the mall pages. The calls the pages make on it are not part of this
 * app's sources, so it exposes no method to them.
 */
public class CertInterface {

    public CertInterface(Activity activity) {
    }
}
