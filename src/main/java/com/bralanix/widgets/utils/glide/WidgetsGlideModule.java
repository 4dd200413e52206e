package com.bralanix.widgets.utils.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module: it makes Glide hand out {@link GlideRequests}, the typed request API
 * that {@link GlideApp} returns. Manifest modules are not read.
 */
@GlideModule
public final class WidgetsGlideModule extends AppGlideModule {
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
