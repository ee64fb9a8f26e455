// Stands in for the image loader of Banner 1.4 (com.youth.banner), which no registry here serves:
// the app subclasses it to make each page's view and load its image.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public abstract class ImageLoader {

    /** Loads the image at path (a URL, a file or any source the loader knows) into the page's view. */
    public abstract void displayImage(Context context, Object path, View view);

    /** The view of one page. */
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
