/*
 * Null-tolerant setters for common view properties, dialog helpers that bind views before showing,
 * and a page cover. showLoading and showError each place one full-size, white, clickable
 * FrameLayout with id basic_page_cover over the page and tag it with a PAGE_ constant. hideLoading
 * removes the cover, and getPageStatus reads its tag, giving PAGE_CONTENT when there is no cover.
 * Because cover removes any existing cover first, going from loading to error never stacks two
 * covers.
 */
package lib.basic.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telmevan.lib_basic.component.BasicDialog;
import com.telmevan.lib_basic.config.DialogConfig;
import com.telmevan.weather.R;

import common.base.core.view.BaseView;

/**
 * Short forms for filling views, showing dialogs and a page's loading and error states. A null
 * view is left alone.
 */
public class ViewUtils {

    /** Page states, as BaseView.getPageStatus reports them. */
    public static final int PAGE_CONTENT = 0;
    public static final int PAGE_LOADING = 1;
    public static final int PAGE_ERROR = 2;

    /**
     * Fills a bottom sheet's views before it shows.
     */
    public interface SheetBinder {
        void bind(BottomSheetDialog dialog, View view);
    }

    public static void setText(TextView view, CharSequence text) {
        if (view != null) view.setText(text);
    }

    public static void setTextRes(TextView view, int textRes) {
        if (view != null) view.setText(textRes);
    }

    public static void setTextColor(TextView view, int color) {
        if (view != null) view.setTextColor(color);
    }

    /**
     * Size in sp.
     */
    public static void setTextSize(TextView view, int size) {
        // The size is read as sp, so it follows the user's font-size setting; for example 14 is 28
        // px at density 2 with the default font scale.
        if (view != null) view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public static void setVisible(View view, boolean visible) {
        // Uses GONE rather than INVISIBLE, so a hidden view also gives up its space in the layout.
        if (view != null) view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setOnClickListener(View view, View.OnClickListener listener) {
        if (view != null) view.setOnClickListener(listener);
    }

    public static void setImageResource(ImageView view, int resId) {
        if (view != null) view.setImageResource(resId);
    }

    public static void setBackgroundResource(View view, int resId) {
        if (view != null) view.setBackgroundResource(resId);
    }

    public static void setBackgroundColor(View view, int color) {
        if (view != null) view.setBackgroundColor(color);
    }

    /**
     * Whether the field holds nothing but blanks.
     */
    public static boolean isEmpty(EditText view) {
        // Trims before testing, so "  " counts as empty; a null view also counts as empty.
        return view == null || TextUtils.isEmpty(view.getText().toString().trim());
    }

    public static boolean isTextEmpty(TextView view) {
        // Unlike isEmpty, this does not trim: a text made only of spaces is not empty here.
        return view == null || TextUtils.isEmpty(view.getText());
    }

    public static View inflate(Context context, int layout, ViewGroup parent) {
        // The parent only supplies layout params for the root; attaching the view is left to the
        // caller.
        return LayoutInflater.from(context).inflate(layout, parent, false);
    }

    public static BasicDialog showDialog(Activity activity, BasicDialog.ViewBinder binder, DialogConfig config) {
        BasicDialog dialog = new BasicDialog(activity, config);
        // The binder runs before show, so the dialog appears already filled.
        binder.bind(dialog, dialog.getView());
        dialog.show();
        return dialog;
    }

    public static BasicDialog showDialog(Activity activity, int layout, int width, int height, int gravity, BasicDialog.ViewBinder binder) {
        // Builds a config from the layout, size and gravity; the other DialogConfig fields keep
        // their defaults.
        DialogConfig config = new DialogConfig();
        config.layout = layout;
        config.width = width;
        config.height = height;
        config.gravity = gravity;
        return showDialog(activity, binder, config);
    }

    public static BottomSheetDialog showBottomSheet(Activity activity, int layout, SheetBinder binder) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        // Inflated with no parent, so the root's own layout size attributes are not applied.
        View view = LayoutInflater.from(activity).inflate(layout, null);
        dialog.setContentView(view);
        // Runs after setContentView and before show, so the binder can look up views, and they are
        // filled before the sheet is displayed.
        binder.bind(dialog, view);
        dialog.show();
        return dialog;
    }

    /**
     * Covers the page (a FrameLayout, as the base screens give) with a spinner.
     */
    public static void showLoading(ViewGroup page) {
        ProgressBar progress = new ProgressBar(page.getContext());
        FrameLayout cover = cover(page, PAGE_LOADING);
        // The spinner keeps its natural size and sits centred in the cover.
        cover.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public static void showPageLoading(Activity activity) {
        // Screens that are a BaseView give their own content container; other screens fall back to
        // the window's content frame.
        showLoading(activity instanceof BaseView ? ((BaseView) activity).getContentView()
                : activity.findViewById(android.R.id.content));
    }

    /**
     * Covers the page with a failure notice; a tap on it calls retry.
     */
    public static void showError(ViewGroup page, View.OnClickListener retry) {
        TextView notice = new TextView(page.getContext());
        // This is the text the user sees; the whole cover, not just this text, takes the retry
        // tap.
        notice.setText("加载失败，点击重试");
        notice.setGravity(Gravity.CENTER);
        FrameLayout cover = cover(page, PAGE_ERROR);
        cover.addView(notice, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The cover stays after the tap until hideLoading runs or another cover replaces it.
        cover.setOnClickListener(retry);
    }

    public static void hideLoading(ViewGroup page) {
        // Looks up the id anywhere in the page's tree but removes only a direct child, which is
        // where cover puts it.
        View cover = page.findViewById(R.id.basic_page_cover);
        if (cover != null) {
            page.removeView(cover);
        }
    }

    /**
     * The state the page's cover shows.
     */
    public static int getPageStatus(ViewGroup page) {
        View cover = page == null ? null : page.findViewById(R.id.basic_page_cover);
        // For covers made here, the tag is always the Integer that cover set, so the unboxing cast
        // holds.
        return cover == null ? PAGE_CONTENT : (Integer) cover.getTag();
    }

    private static FrameLayout cover(ViewGroup page, int status) {
        // Clears any older cover first, so at most one exists and getPageStatus reads a single
        // tag.
        hideLoading(page);
        FrameLayout cover = new FrameLayout(page.getContext());
        cover.setId(R.id.basic_page_cover);
        cover.setTag(status);
        // Clickable so that taps do not fall through to the content underneath.
        cover.setClickable(true);
        cover.setBackgroundColor(Color.WHITE);
        // Added last, so in a FrameLayout it draws over all the other children.
        page.addView(cover, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return cover;
    }
}
