package com.binioter.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the guideview library (not served): sets up a Guide, a dimmed cover that leaves
 * one view uncovered and shows components beside it. The one-letter setters are named as the
 * app calls them.
 */
public class GuideBuilder {

    /**
     * Told when the guide shows and when a tap closes it.
     */
    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }

    View target;
    int alpha = 150;
    boolean roundHighlight;
    int highlightPadding;
    boolean overlayTarget;
    boolean outsideTouchable;
    OnVisibilityChangedListener listener;
    final List<Component> components = new ArrayList<>();

    public GuideBuilder setTargetView(View target) {
        this.target = target;
        return this;
    }

    /** The cover's alpha, 0 to 255. */
    public GuideBuilder c(int alpha) {
        this.alpha = alpha;
        return this;
    }

    /** The uncovered shape: 0 a rectangle, 1 a circle. */
    public GuideBuilder i(int style) {
        this.roundHighlight = style == 1;
        return this;
    }

    /** Room in dp left uncovered around the target. */
    public GuideBuilder j(int padding) {
        this.highlightPadding = padding;
        return this;
    }

    /** Whether the target is covered too. */
    public GuideBuilder r(boolean overlayTarget) {
        this.overlayTarget = overlayTarget;
        return this;
    }

    /** Whether taps pass through the cover to the screen below. */
    public GuideBuilder q(boolean outsideTouchable) {
        this.outsideTouchable = outsideTouchable;
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        this.listener = listener;
        return this;
    }

    public GuideBuilder addComponent(Component component) {
        components.add(component);
        return this;
    }

    public Guide createGuide() {
        return new Guide(this);
    }
}
