// Stands in for the image binding adapters of the modified MVVMLight library (com.kelin.mvvmlight),
// which no registry here serves: loads the bound URL (or path) into an ImageView through Glide.
package com.kelin.mvvmlight.bindingadapter.image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class ViewBindingAdapter {

    public static void a(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }

    /** The placeholder shows while loading and stays when the URL is empty or fails. */
    public static void a(ImageView imageView, String url, Drawable placeholder) {
        Glide.with(imageView).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /** As a(ImageView, String, Drawable), cropped to fill the view with corners rounded by radiusDp. */
    public static void a(ImageView imageView, String url, Drawable placeholder, int radiusDp) {
        int radius = (int) (radiusDp * imageView.getResources().getDisplayMetrics().density + 0.5f);
        Glide.with(imageView).load(url).placeholder(placeholder).error(placeholder)
                .transform(new CenterCrop(), new RoundedCorners(radius)).into(imageView);
    }

    /** As a(ImageView, String, Drawable), cut to a circle. */
    public static void b(ImageView imageView, String url, Drawable placeholder) {
        Glide.with(imageView).load(url).placeholder(placeholder).error(placeholder).circleCrop().into(imageView);
    }

    /** Shows a drawable resource of the app. */
    public static void a(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }
}
