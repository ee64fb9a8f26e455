// Stands in for ProviderUtil of ImagePicker (com.lzy.widget:imagepicker), not served here: the
// authority of the app's FileProvider, through which the camera gets a file to write the photo to.
package com.lzy.imagepicker.util;

import android.content.Context;

public class ProviderUtil {

    public static String getFileProviderName(Context context) {
        return context.getPackageName() + ".provider";
    }
}
