package com.binioter.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the guideview library (not served): sets up a Guide, a dimmed cover that leaves
 * one view uncovered and shows components beside it.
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
    public GuideBuilder setAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    /** The uncovered shape: {@link Component#ROUNDRECT} or {@link Component#CIRCLE}. */
    public GuideBuilder setHighTargetGraphStyle(int style) {
        this.roundHighlight = style == Component.CIRCLE;
        return this;
    }

    /** Room in dp left uncovered around the target. */
    public GuideBuilder setHighTargetPadding(int padding) {
        this.highlightPadding = padding;
        return this;
    }

    /** Whether the target is covered too. */
    public GuideBuilder setOverlayTarget(boolean overlayTarget) {
        this.overlayTarget = overlayTarget;
        return this;
    }

    /** Whether taps pass through the cover to the screen below. */
    public GuideBuilder setOutsideTouchable(boolean outsideTouchable) {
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

    /**
     * The guide keeps this builder, not a copy, so setters called after createGuide still change
     * it at show time; the library's builder throws once it has built.
     */
    public Guide createGuide() {
        return new Guide(this);
    }
}
