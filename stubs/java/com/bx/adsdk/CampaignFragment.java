package com.bx.adsdk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the bx ad SDK's (not served) campaign page. Its page lives on the SDK's server,
 * so the stand-in has no campaign to show: its view stays empty, it never asks for an ad, and
 * back always leaves.
 */
public class CampaignFragment extends Fragment {

    public interface CallBack {
        void onSuccess(String msg);

        void onFailure(String code, String msg);
    }

    public static CampaignFragment newInstance(String userId) {
        return new CampaignFragment();
    }

    public void setPlaceId(String placeId) {
    }

    public void setAdSources(String sources) {
    }

    public void setCallback(CampaignCallback callback) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public void setVideoLoad(String requestId) {
    }

    public void setVideoError(String requestId, int code, String msg) {
    }

    public void setVideoExposeComplete(String requestId) {
    }

    public void setVideoClickComplete(String requestId) {
    }

    public void setVideoClose(String requestId) {
    }

    public void setVideoSkip(String requestId) {
    }

    public void backButtonClick(CallBack callBack) {
        callBack.onSuccess("");
    }
}
