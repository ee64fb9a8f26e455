// Stands in for the loader interface of ImagePicker (com.lzy.widget:imagepicker), which no registry
// here serves. The app sets its own loader (imgpick.GlideImageLoader); the picker's grid and preview
// show every image through it.
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {

    /** Shows the image file at path in imageView, decoded to about width x height pixels. */
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);
}
