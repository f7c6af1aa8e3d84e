/*
 * Plain mutable settings read by BasicDialog; the defaults wrap the content, centre it, and let
 * both the back key and outside taps close the dialog.
 */
package com.telmevan.lib_basic.config;

import android.view.Gravity;
import android.view.ViewGroup;

/**
 * How ViewUtils.showDialog shows a layout: sizes in px, radius in dp of the default white
 * background, or bgResource as the background instead.
 */
public class DialogConfig {
    public int layout;
    public int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int gravity = Gravity.CENTER;
    public int radius;
    public int bgResource;
    public boolean cancelable = true;
    /**
     * Counts only while cancelable is true.
     */
    public boolean outsideCancelable = true;
}
