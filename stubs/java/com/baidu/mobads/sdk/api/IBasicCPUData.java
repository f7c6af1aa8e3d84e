package com.baidu.mobads.sdk.api;

import android.view.View;

/**
 * Stand-in for Baidu's (not served) content-feed item, as NativeCPUManager delivers it.
 */
public interface IBasicCPUData {
    String getTitle();

    String getThumbUrl();

    void onImpression(View view);

    void handleClick(View view);
}
