package com.mirelio.pishnava.utils;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module: Glide's annotation processor generates the GlideApp API
 * (com.mirelio.pishnava.utils.GlideApp) from it.
 */
@GlideModule
public final class PishnavaGlideModule extends AppGlideModule {
}
