/*
 * Hosts a campaign page fragment from an ad SDK and plays the reward video ads that page asks for.
 * onCreate inflates the layout and adds a CampaignFragment built from the stored userId and the
 * Intent's placeId. When the page asks for an ad of type "1" or "2", a new ZtRewardAd replaces any
 * earlier one, and its listener reports each playback event back to the fragment under that
 * request's requestId. Back presses go through the fragment, which decides whether the activity
 * may close.
 */
package com.telmevan.weather.ui.weather;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.bx.adsdk.CampaignCallback;
import com.bx.adsdk.CampaignFragment;
import com.bx.adsdk.bean.JsBridgeBean;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.telmevan.weather.R;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.xy.xylibrary.utils.SaveShare;
import com.zt.ad_library.ad.ZtRewardAd;
import com.zt.ad_library.callback.ZtRewardAdListener;

public class XmAdSdkActivity extends AppCompatActivity {
    private final static String TAG = "XmAdSdkActivity";
    /**
     * At most one reward ad is kept; the old one is destroyed before it is replaced and again in
     * onDestroy.
     */
    private ZtRewardAd rewardAd;
    /**
     * Set from the SDK's reward check and forced true when the video completes.
     */
    private boolean rewardVerified;
    /**
     * Null until initCampaign runs; onBackPressed uses it to decide whether the fragment handles
     * back.
     */
    private CampaignFragment campaignFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xm_ad_sdk);
        initCampaign();
    }

    private void initCampaign() {
        // The userId comes from SaveShare storage and the placeId from the Intent; either may be
        // null if absent.
        CampaignFragment fragment = CampaignFragment.newInstance(SaveShare.getValue(this, "userId"));
        fragment.setPlaceId(getIntent().getStringExtra("placeId"));
        fragment.setAdSources("1,2");
        // Most callbacks only defer to the default behaviour, and showBanner ignores its data.
        fragment.setCallback(new CampaignCallback() {
            @Override
            public void showBanner(String jsonData) {
            }

            @Override
            public void hideBanner(String adType) {
                super.hideBanner(adType);
            }

            @Override
            public void openPage(String url, String jsonData) {
                super.openPage(url, jsonData);
            }

            @Override
            public void onReceivedTitle(String title) {
                super.onReceivedTitle(title);
            }

            @Override
            public void showAd(String jsonData) {
                super.showAd(jsonData);
                // A null adType would make the string switch throw; any type other than "1" or "2"
                // is logged and ignored.
                JsBridgeBean jsBridgeBean = new Gson().fromJson(jsonData, JsBridgeBean.class);
                Log.d(TAG, "showAd: " + jsonData);
                switch (jsBridgeBean.adType) {
                    case "1":
                    case "2":
                        loadRewardAd(fragment, jsBridgeBean);
                        break;
                }
            }
        });
        // Kept for back handling; commitAllowingStateLoss lets the add go through even after state
        // is saved, at the risk of it being lost on restore.
        campaignFragment = fragment;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.frame_layout, fragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * The listener closes over this jsBridgeBean, so every event from this ad is reported under
     * the requestId of the request that created it.
     */
    private void loadRewardAd(CampaignFragment campaignFragment, JsBridgeBean jsBridgeBean) {
        MobclickAgent.onEvent(this, "xm_csj_jlsp");
        //创建广告加载对象
        if (rewardAd != null) rewardAd.onDestroy();
        rewardAd = new ZtRewardAd.Builder(this)
                .setAdSwitch(true)
                .setAdUnitId("946693085")
                .setOrientation(GMAdConstant.VERTICAL)
                .setRewardAdListener(new ZtRewardAdListener() {
                    @Override
                    public void onRewardVerify(RewardItem rewardItem) {
                        //发放的奖励是否验证
                        rewardVerified = rewardItem.rewardVerify();
                    }

                    // 视频播放完毕
                    @Override
                    public void onVideoComplete() {
                        // Finishing the video counts as verified, whatever onRewardVerify
                        // reported.
                        rewardVerified = true;
                    }

                    @Override
                    public void onVideoError() {
                        if (campaignFragment != null) {
                            // Playback errors are reported with code 0 and a fixed message, since
                            // the callback gives no details.
                            campaignFragment.setVideoError(jsBridgeBean.requestId, 0, "msg");
                        }
                    }

                    @Override
                    public void onRewardedAdShow() {
                        // When the ad shows, the fragment is told in order that the video loaded
                        // and then that exposure completed, both for the same requestId.
                        if (campaignFragment != null) {
                            campaignFragment.setVideoLoad(jsBridgeBean.requestId);
                        }
                        if (campaignFragment != null) {
                            campaignFragment.setVideoExposeComplete(jsBridgeBean.requestId);
                        }
                    }

                    @Override
                    public void onRewardedAdShowFail(AdError adError) {
                        if (campaignFragment != null) {
                            // Show failures pass the SDK's own error code and message through.
                            campaignFragment.setVideoError(jsBridgeBean.requestId, adError.code, adError.message);
                        }
                    }

                    @Override
                    public void onRewardClick() {
                        if (campaignFragment != null) {
                            campaignFragment.setVideoClickComplete(jsBridgeBean.requestId);
                        }
                    }

                    @Override
                    public void onRewardedAdClosed() {
                        if (campaignFragment != null) {
                            campaignFragment.setVideoClose(jsBridgeBean.requestId);
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        if (campaignFragment != null) {
                            campaignFragment.setVideoSkip(jsBridgeBean.requestId);
                        }
                    }
                }).build();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (rewardAd != null) {
            rewardAd.onDestroy();
        }
    }

    @Override
    public void onBackPressed() {
        // The fragment decides; only onSuccess closes the activity through the default back
        // handling, and onFailure leaves it open.
        if (null != campaignFragment) {
            campaignFragment.backButtonClick(new CampaignFragment.CallBack() {
                @Override
                public void onSuccess(String msg) {
                    XmAdSdkActivity.super.onBackPressed();
                }

                @Override
                public void onFailure(String code, String msg) {
                }
            });
        } else {
            // With no fragment, back behaves as usual.
            super.onBackPressed();
        }
    }


}
