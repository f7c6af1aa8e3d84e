package com.dhcw.sdk;

import android.view.View;

import java.util.List;

/**
 * Stand-in for the dhcw ad SDK's (not served) result of a native render load.
 */
public interface BDAdvanceNativeRenderListener {
    void onAdFailed();

    void onLoadAd(List<BDAdvanceNativeRenderItem> items);

    /**
     * Events of a shown item.
     */
    interface AdInteractionListener {
        void onAdShow();

        void onAdClicked(View view);

        void onClick(int interactionType, String tip);

        void onActivityClosed();
    }
}
