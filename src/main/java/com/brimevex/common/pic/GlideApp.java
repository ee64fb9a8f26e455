package com.brimevex.common.pic;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Entry point of the app's Glide API, in the form Glide's annotation processor gives it (kept by
 * hand here, with only what the app calls).
 */
public final class GlideApp {

    private GlideApp() {
    }

    /**
     * Requests tied to the fragment's lifecycle: they pause, resume and end with it.
     */
    @NonNull
    public static RequestManager with(@NonNull Fragment fragment) {
        return Glide.with(fragment);
    }
}
