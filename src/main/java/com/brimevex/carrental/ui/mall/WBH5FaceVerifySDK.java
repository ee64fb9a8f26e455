package com.brimevex.carrental.ui.mall;

import android.content.Intent;

/**
 * Result hook of the WeBank H5 face check. The check records its video through a file chooser
 * that this helper would have opened; the app opens none, so no result is ever the face
 * check's and every result goes on to the screen.
 */
public class WBH5FaceVerifySDK {
    private static WBH5FaceVerifySDK instance;

    public static synchronized WBH5FaceVerifySDK getInstance() {
        if (instance == null) {
            instance = new WBH5FaceVerifySDK();
        }
        return instance;
    }

    /**
     * Returns true when the result belonged to the face check and was handled here.
     */
    public boolean receiveH5FaceVerifyResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
