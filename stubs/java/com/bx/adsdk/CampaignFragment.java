package com.bx.adsdk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bx.adsdk.bean.JsBridgeBean;
import com.google.gson.Gson;

/**
 * Stand-in for the bx ad SDK's (not served) campaign page. Its page lives on the SDK's server,
 * so the stand-in's page is one button, which asks the app through the callback for a video of
 * the first ad source, and a text listing what the app reports back; back always leaves.
 */
public class CampaignFragment extends Fragment {
    private String placeId;
    private String adSources;
    private CampaignCallback callback;
    private TextView reports;
    private int requests;

    public interface CallBack {
        void onSuccess(String msg);

        void onFailure(String code, String msg);
    }

    /**
     * The user id is ignored here; the SDK's fragment passes it on to its campaign page.
     */
    public static CampaignFragment newInstance(String userId) {
        return new CampaignFragment();
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setAdSources(String sources) {
        adSources = sources;
    }

    public void setCallback(CampaignCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        Button video = new Button(inflater.getContext());
        video.setText("看视频");
        video.setOnClickListener(v -> {
            JsBridgeBean ask = new JsBridgeBean();
            ask.adType = adSources.split(",")[0];
            ask.requestId = placeId + "-" + ++requests;
            callback.showAd(new Gson().toJson(ask));
        });
        reports = new TextView(inflater.getContext());
        page.addView(video);
        page.addView(reports);
        return page;
    }

    private void report(String requestId, String what) {
        reports.append(requestId + " " + what + "\n");
    }

    public void setVideoLoad(String requestId) {
        report(requestId, "load");
    }

    public void setVideoError(String requestId, int code, String msg) {
        report(requestId, "error " + code + " " + msg);
    }

    public void setVideoExposeComplete(String requestId) {
        report(requestId, "expose");
    }

    public void setVideoClickComplete(String requestId) {
        report(requestId, "click");
    }

    public void setVideoClose(String requestId) {
        report(requestId, "close");
    }

    public void setVideoSkip(String requestId) {
        report(requestId, "skip");
    }

    public void backButtonClick(CallBack callBack) {
        callBack.onSuccess("");
    }
}
