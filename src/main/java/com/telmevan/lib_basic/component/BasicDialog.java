/*
 * Dialog that inflates DialogConfig.layout once in its constructor and applies the window styling
 * on every show, after super.show. The order in the constructor matters, because the no-title
 * feature must be requested before the content is set.
 */
package com.telmevan.lib_basic.component;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.telmevan.lib_basic.config.DialogConfig;

import lib.basic.common.utils.DisplayUtils;

/**
 * A dialog showing one layout as a DialogConfig describes it.
 */
public class BasicDialog extends Dialog {

    /**
     * Fills the dialog's views before it shows.
     */
    public interface ViewBinder {
        void bind(BasicDialog dialog, View view);
    }

    private final DialogConfig config;
    private final View view;

    public BasicDialog(Context context, DialogConfig config) {
        super(context);
        this.config = config;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent, so the root's own size is dropped; width and height come from
        // the config in show.
        view = LayoutInflater.from(context).inflate(config.layout, null);
        setContentView(view);
        setCancelable(config.cancelable);
        // Outside taps close the dialog only when it is cancelable at all.
        setCanceledOnTouchOutside(config.cancelable && config.outsideCancelable);
    }

    public View getView() {
        return view;
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        // A background resource wins, and radius is then ignored; otherwise a white rounded
        // rectangle is drawn.
        if (config.bgResource != 0) {
            window.setBackgroundDrawableResource(config.bgResource);
        } else {
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(DisplayUtils.dp2px(config.radius));
            window.setBackgroundDrawable(background);
        }
        window.setGravity(config.gravity);
        window.setLayout(config.width, config.height);
    }
}
