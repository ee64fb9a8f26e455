package com.brimevex.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class ImageFactory {

    /**
     * Decodes the image file at path; null when it can't be decoded.
     */
    public static Bitmap getBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }
}
