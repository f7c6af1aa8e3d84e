package com.dhcw.sdk;

import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

/**
 * Stand-in for the dhcw ad SDK's (not served) loaded native item. The stand-in never loads one.
 */
public interface BDAdvanceNativeRenderItem {
    void registerViewForInteraction(FrameLayout container, List<View> clickViews,
                                    BDAdvanceNativeRenderListener.AdInteractionListener listener);

    void destroy();

    void resume();
}
