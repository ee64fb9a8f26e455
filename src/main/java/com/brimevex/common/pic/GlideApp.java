package com.brimevex.common.pic;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

/**
 * Entry point of the app's Glide API, in the form Glide's annotation processor gives it (kept by
 * hand here, with only what the app calls). Requests it starts are GlideRequests, because
 * GeneratedAppGlideModuleImpl makes Glide build its request managers as GlideRequests.
 */
public final class GlideApp {

    private GlideApp() {
    }

    /**
     * Requests tied to the fragment's lifecycle: they pause, resume and end with it.
     */
    @NonNull
    public static GlideRequests with(@NonNull Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }
}
