package com.umeng.socialize.media;

import android.content.Context;

/**
 * Stand-in for umeng share's (not reachable from here) shared picture.
 */
public class UMImage {
    public UMImage(Context context, String url) {
    }
}
