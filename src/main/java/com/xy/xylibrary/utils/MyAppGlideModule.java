/*
 * Declares the app-level Glide module that Glide's annotation processor picks up; it adds no
 * custom options.
 */
package com.xy.xylibrary.utils;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class MyAppGlideModule extends AppGlideModule {

    /**
     *     返回false，GlideModule将不执行Manifest解析。
     */

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
