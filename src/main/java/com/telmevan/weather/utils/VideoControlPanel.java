/*
 * Playback control panel that adds a full-size, centred white message saying the network is
 * unavailable; the message starts hidden and showNetworkTip reveals it.
 */
package com.telmevan.weather.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import org.salient.artplayer.AbsControlPanel;

/**
 * 视频控制面板
 * The panel laid over the weather video; it tells when there is no network to play it.
 */
public class VideoControlPanel extends AbsControlPanel {
    private final TextView networkTip;

    public VideoControlPanel(Context context) {
        super(context);
        networkTip = new TextView(context);
        networkTip.setText("网络不可用，请检查网络设置");
        networkTip.setTextColor(Color.WHITE);
        networkTip.setGravity(Gravity.CENTER);
        // GONE keeps the message out of layout until showNetworkTip is called.
        networkTip.setVisibility(View.GONE);
        addView(networkTip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void showNetworkTip() {
        // Nothing in this class hides the message again once it is shown.
        networkTip.setVisibility(View.VISIBLE);
    }
}
