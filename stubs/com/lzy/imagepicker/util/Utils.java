// Stands in for Utils of ImagePicker (com.lzy.widget:imagepicker), not served here.
package com.lzy.imagepicker.util;

import android.os.Environment;

public class Utils {

    /** Whether shared external storage is mounted and writable. */
    public static boolean existSDCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
