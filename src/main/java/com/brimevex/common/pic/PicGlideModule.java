package com.brimevex.common.pic;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module, from which GlideApp, GlideRequests and GlideRequest are derived. Glide
 * finds it through com.bumptech.glide.GeneratedAppGlideModuleImpl. Glide's defaults are kept.
 */
@GlideModule
public final class PicGlideModule extends AppGlideModule {

    /**
     * Modules declared in manifests are not read; this module is the only one.
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
