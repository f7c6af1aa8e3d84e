package org.salient.artplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the ArtPlayer library (not served): the controls a VideoView lays over its
 * picture.
 */
public abstract class AbsControlPanel extends FrameLayout {
    public AbsControlPanel(Context context) {
        super(context);
    }

    public AbsControlPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
