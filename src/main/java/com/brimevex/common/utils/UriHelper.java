package com.brimevex.common.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.lzy.imagepicker.util.ProviderUtil;

import java.io.File;

public class UriHelper {

    /**
     * From Android 7 on, files are handed to other apps through the app's file provider (the one
     * the image picker uses too); before that a file:// uri does.
     */
    public static Uri getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, ProviderUtil.getFileProviderName(context), file);
        }
        return Uri.fromFile(file);
    }
}
