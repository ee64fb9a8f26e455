package com.brimevex.common.pic;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * Crops the image to a circle filling the target size, as used for avatars.
 */
public class GlideCircleTransform extends CircleCrop {
}
