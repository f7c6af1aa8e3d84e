/*
 * Screen base that builds a shared frame and lets subclasses fill it. onCreate applies the entry
 * transition, inflates basic_activity, shows or hides the toolbar, optionally wraps the page area
 * in a NestedScrollView, then binds the subclass layout inside it. The hooks enableNavigation,
 * getTransitionMode and getPageMode are read during super.onCreate, so overrides must not depend
 * on fields the subclass sets later. The status-bar and toolbar helpers change the window and
 * views only after onCreate has run.
 */
package com.telmevan.lib_basic.component;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmevan.weather.R;

import common.base.core.view.BaseView;
import in.srain.cube.views.ptr.PtrFrameLayout;
import lib.basic.common.utils.ViewUtils;
import lib.basic.core.util.ColorUtils;

/**
 * Base of the app's screens: a toolbar over a page holding the layout getContentLayout names,
 * inflated through data binding (getBindView is null for a layout without a binding).
 */
public abstract class BasicActivity extends AppCompatActivity implements BaseView {

    /** getTransitionMode: the screen fades in and out. */
    public static final int TRANSITION_FADE = 2;
    /** getTransitionMode: the screen appears and leaves without animation. */
    public static final int TRANSITION_NONE = 3;
    /** getPageMode: the layout scrolls below the toolbar. */
    public static final int PAGE_SCROLL = 2;

    /**
     * Set in onCreate; like the other view fields, it is null before then.
     */
    protected Toolbar mToolBar;
    private TextView toolBarTitle;
    /**
     * In PAGE_SCROLL mode this ends up as the inner FrameLayout inside the scroll view, so
     * getContentView and getPageStatus see the layout's direct parent rather than basic_content.
     */
    private FrameLayout contentView;
    private ViewDataBinding bindView;

    public abstract int getContentLayout();

    /**
     * Whether the toolbar with its back arrow shows; screens with a title bar of their own say no.
     */
    public boolean enableNavigation() {
        return true;
    }

    /**
     * How the screen enters and leaves: TRANSITION_FADE, TRANSITION_NONE, or else the system's.
     */
    public int getTransitionMode() {
        return 0;
    }

    /**
     * PAGE_SCROLL, or else the layout fills the space below the toolbar.
     */
    public int getPageMode() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView so that the opening animation is overridden as the screen
        // starts.
        applyTransition();
        setContentView(R.layout.basic_activity);
        mToolBar = findViewById(R.id.basic_tool_bar);
        toolBarTitle = findViewById(R.id.basic_tool_bar_title);
        mToolBar.setNavigationOnClickListener(v -> onBackPressed());
        mToolBar.setVisibility(enableNavigation() ? View.VISIBLE : View.GONE);
        contentView = findViewById(R.id.basic_content);
        // The scroll view fills the viewport, so a short layout still stretches to the full
        // height; the new FrameLayout becomes the parent the layout is inflated into.
        if (getPageMode() == PAGE_SCROLL) {
            NestedScrollView scrollView = new NestedScrollView(this);
            scrollView.setFillViewport(true);
            contentView.addView(scrollView);
            contentView = new FrameLayout(this);
            scrollView.addView(contentView);
        }
        // Inflated with attachToRoot true into contentView, so the layout is already in place once
        // this returns.
        bindView = DataBindingUtil.inflate(getLayoutInflater(), getContentLayout(), contentView, true);
    }

    @Override
    public void finish() {
        super.finish();
        // overridePendingTransition must come after finish for the exit animation to take effect.
        applyTransition();
    }

    private void applyTransition() {
        if (getTransitionMode() == TRANSITION_FADE) {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else if (getTransitionMode() == TRANSITION_NONE) {
            overridePendingTransition(0, 0);
        }
    }

    public ViewDataBinding getBindView() {
        return bindView;
    }

    /**
     * Lets the layout run under a transparent status bar.
     */
    public void StatusBarTransparentForWindow() {
        Window window = getWindow();
        // setStatusBarColor takes effect only when the translucent flag is off and the window
        // draws its own bar backgrounds.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // Sets the flags rather than adding them, so any light-status-bar flag set earlier is
        // cleared; the layout then extends under the status bar with stable insets.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * Colours the status bar with the colour resource and shows its icons light.
     */
    public void StatusBarColorLightMode(int colorRes) {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ColorUtils.getColor(colorRes));
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from Android 6.0 on; below that only the colour
        // changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public void setToolBarTitle(String title) {
        toolBarTitle.setText(title);
    }

    public TextView getToolBarTitle() {
        return toolBarTitle;
    }

    public void setToolBarTitleColor(int color) {
        toolBarTitle.setTextColor(color);
    }

    /**
     * Puts a drawable left of the title; 0 takes it away.
     */
    public void setToolBarTitleLeftIcon(int drawableRes) {
        // The other three sides are always cleared.
        toolBarTitle.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
    }

    public void setToolBarMenu(int menuRes, Toolbar.OnMenuItemClickListener listener) {
        // inflateMenu appends items, so the old ones are cleared first; calling this again
        // replaces the menu rather than doubling it.
        mToolBar.getMenu().clear();
        mToolBar.inflateMenu(menuRes);
        mToolBar.setOnMenuItemClickListener(listener);
    }

    @Override
    public ViewGroup getContentView() {
        return contentView;
    }

    @Override
    public int getPageStatus() {
        return ViewUtils.getPageStatus(contentView);
    }

    @Override
    public BasicActivity getActivity() {
        return this;
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
    }
}
