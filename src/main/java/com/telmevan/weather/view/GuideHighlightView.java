/*
 * Guide-view component built from four fixed values: a layout resource inflated on demand, plus
 * the anchor, fit position and vertical offset, which are returned as given to the guide library.
 */
package com.telmevan.weather.view;

import android.view.LayoutInflater;
import android.view.View;

import com.binioter.guideview.Component;

/**
 * 引导提示
 * A guide's tip: the given layout, shown on the anchor side of the highlighted view, lined up by
 * fitPosition and moved offset dp down.
 */
public class GuideHighlightView implements Component {
    private final int layout;
    private final int anchor;
    private final int fitPosition;
    private final int offset;

    public GuideHighlightView(int layout, int anchor, int fitPosition, int offset) {
        this.layout = layout;
        this.anchor = anchor;
        this.fitPosition = fitPosition;
        this.offset = offset;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        // With a null root, the layout attributes on the inflated layout's own root element are
        // not applied.
        return inflater.inflate(layout, null);
    }

    @Override
    public int getAnchor() {
        return anchor;
    }

    @Override
    public int getFitPosition() {
        return fitPosition;
    }

    @Override
    public int getXOffset() {
        // There is never a horizontal offset.
        return 0;
    }

    @Override
    public int getYOffset() {
        return offset;
    }
}
