/*
 * Requests a feed-ad configuration through Ad.getAd().NativeAD as soon as it is built, then shows
 * one ad, either from one of four third-party SDKs or from the custom payload in the reply.
 * getInformationAd reads entry 0 of nativeObject. A non-empty sdk_code goes to thirdExpressAd or
 * thirdFeedAd, which switch on sdk_code to the per-SDK loaders, and an empty one falls back to
 * customFeedAd. SDK-rendered ads are placed into mExpressView. Self-rendered and custom ads are
 * handed to mFeedListener as a NativeView, while the SDK is bound to mFeedView for clicks and
 * exposures. Most paths also report load results, exposures and clicks back to the NativeAd
 * through OnRequest, AdShow and OnClick, and several callbacks read the shared index field.
 */
package com.zt.xuanyinad.controller;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.constants.AdPatternType;
import com.qq.e.comm.util.AdError;
import com.zt.xuanyinad.Interface.AdProtogenesisListener;
import com.zt.xuanyinad.Interface.NativeFeedListener;
import com.zt.xuanyinad.Interface.Nativelistener;
import com.zt.xuanyinad.entity.NativeView;
import com.zt.xuanyinad.entity.model.Native;
import com.zt.xuanyinad.utils.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 聚合信息流Ad入口
 */
public class AggregationFeedAd {

    /**
     * Passed unchanged to Ad.getAd().NativeAD in getInformationAd to fetch the configuration; none
     * of the SDK loaders read them.
     */
    private String appId,//APPID
            posId,//代码位
            appKey;//AppKey

    /**
     * mContainerView is hidden by the dislike or close callbacks of the Baidu, Kuaishou, GDT and
     * ByteDance express paths, and customFeedAd shows it and makes it clickable. mExpressView is
     * emptied and refilled each time an express ad is placed.
     */
    private RelativeLayout mContainerView,//自定义信息流View
            mExpressView;//渲染信息流容器

    /**
     * Besides GDTFeedAd, BDFeedAd, TTFeedBindData and KSFeedAd also register this same view with
     * their SDKs as the ad container and click area.
     */
    private NativeAdContainer mFeedView;//gdt容器
    /**
     * Only GDTFeedAd reads it, as the single entry in the click list passed to bindAdToView.
     */
    private View mGDTFeedClickView;//gdt原生布局 点击区域
    /**
     * When it is null, GDTBindMediaView returns early, so a video creative is bound without a
     * media area and no signal reaches the caller.
     */
    private MediaView mMediaView;//gdt原生布局 多媒体区域

    /**
     * Width and height are treated as pixels and are converted through UIUtils.px2dip. Both
     * default to 0. GDTExpressAd uses only the width, and TTExpressAd uses both. index is assigned
     * only here and in onADReady, and both assign 0, so every callback that reads it reports index
     * 0.
     */
    private int expressViewWidth,//渲染宽
            expressViewHeight,//渲染高
            index = 0;//当前使用的nativeObject下标 默认0
    /**
     * Context for every SDK manager and view factory. It is also bound to Baidu express responses,
     * ByteDance feed ads and Kuaishou interaction registration, and it is passed to the ByteDance
     * dislike callback.
     */
    private Activity mActivity;
    /**
     * mExpressListener receives events from the SDK-rendered paths. mFeedListener receives events
     * from the self-rendered and custom paths, and from configuration failures.
     */
    private Nativelistener mExpressListener;
    private NativeFeedListener mFeedListener;

    /**
     * 百度 信息流广告
     *
     * @param nativeLogic 返回实体类
     * @param index       请求第几位SDK广告
     */
    private void BDExpressAd(final NativeAd nativeLogic, final int index) {
        // A new manager is created on every call with the placement id of entry index, and it is
        // kept only in this local variable.
        BaiduNativeManager mBaiduNativeManager = new BaiduNativeManager(mActivity, nativeLogic.nativeObject.get(index).posid);

        // Download confirmation is limited by DOWNLOAD_APP_CONFIRM_ONLY_MOBILE, and a fixed "sex"
        // extra of "0" is attached. BDFeedAd builds identical parameters.
        final RequestParameters requestParameters = new RequestParameters.Builder()
                .downloadAppConfirmPolicy(RequestParameters.DOWNLOAD_APP_CONFIRM_ONLY_MOBILE)
                .addExtra("sex", "0")
                .build();

        //是否仅WiFi下缓存视频
        mBaiduNativeManager.setCacheVideoOnlyWifi(true);

        // Results arrive asynchronously. No-fill, load failure, an empty list and render failure
        // all go only to nativeLogic.OnRequest with the SDK code and message.
        // mExpressListener.onError is never called on this path.
        mBaiduNativeManager.loadExpressAd(requestParameters, new BaiduNativeManager.ExpressAdListener() {

            @Override
            public void onNoAd(int status, String message) {
                if (nativeLogic != null) {
                    nativeLogic.OnRequest(status + "", message + "", index);
                }
            }

            @Override
            public void onNativeFail(int errorCode, String message) {
                if (nativeLogic != null) {
                    nativeLogic.OnRequest(errorCode + "", message + "", index);
                }
            }

            @Override
            public void onNativeLoad(List<ExpressResponse> list) {
                // A null or empty list is reported with code "4006" and the empty-reply message,
                // and mExpressView is left as it was.
                if (list == null || list.isEmpty()) {
                    if (nativeLogic != null) {
                        nativeLogic.OnRequest("4006", "返回空", index);
                    }
                    return;
                }
                // onAdLoad fires before the view is placed or rendered, carrying the entry's
                // is_allow_skip flag. onShow follows only if rendering later succeeds.
                if (mExpressListener != null) {
                    mExpressListener.onAdLoad(nativeLogic.nativeObject.get(index).is_allow_skip);
                }
                // Only the first response is used, even if the SDK returns several.
                ExpressResponse expressResponse = list.get(0);

                View mExpressAdView = expressResponse.getExpressAdView();

                // An Android view can have only one parent, and addView throws
                // IllegalStateException for a view that is still attached, so any old parent is
                // detached first.
                if (mExpressAdView.getParent() != null) {
                    ((ViewGroup) mExpressAdView.getParent()).removeView(mExpressAdView);
                }

                expressResponse.bindInteractionActivity(mActivity);
                // Removing old children keeps exactly one ad view in the container. It is made
                // visible before render() runs at the end of this callback.
                mExpressView.removeAllViews();
                mExpressView.addView(mExpressAdView);
                mExpressView.setVisibility(View.VISIBLE);
                // Exposure reports to nativeLogic only. A click reports to both nativeLogic and
                // mExpressListener. Render success is the only place this path calls onShow. A
                // render failure uses the same OnRequest call as a load failure.
                expressResponse.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
                    //广告曝光回调
                    @Override
                    public void onAdExposed() {
                        nativeLogic.AdShow(null, index);
                    }

                    //广告点击回调
                    @Override
                    public void onAdClick() {
                        nativeLogic.OnClick(null, index);
                        if (mExpressListener != null) {
                            mExpressListener.onClick();
                        }
                    }

                    @Override
                    public void onAdUnionClick() {

                    }

                    @Override
                    public void onAdRenderSuccess(View view, float width, float height) {
                        if (mExpressListener != null) {
                            mExpressListener.onShow();
                        }
                    }

                    //广告渲染失败回调
                    @Override
                    public void onAdRenderFail(View view, String msg, int code) {
                        nativeLogic.OnRequest(code + "", msg + "", index);
                    }
                });

                // All privacy, permission and download-window events are ignored on this path.
                expressResponse.setAdPrivacyListener(new ExpressResponse.ExpressAdDownloadWindowListener() {
                    @Override
                    public void onADPrivacyClick() {

                    }

                    @Override
                    public void onADPermissionShow() {

                    }

                    @Override
                    public void onADPermissionClose() {

                    }

                    @Override
                    public void adDownloadWindowShow() {

                    }

                    @Override
                    public void adDownloadWindowClose() {

                    }
                });

                // Choosing a dislike item hides mContainerView only. mExpressView keeps its child
                // and visibility, and no listener is told.
                expressResponse.setAdDislikeListener(new ExpressResponse.ExpressDislikeListener() {
                    @Override
                    public void onDislikeItemClick() {
                        if (mContainerView != null) {
                            mContainerView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onDislikeWindowShow() {

                    }

                    @Override
                    public void onDislikeWindowClose() {

                    }
                });
                //绘制ExpressView，绘制结果会通过监听器回调
                expressResponse.render();
            }

            @Override
            public void onVideoDownloadSuccess() {

            }

            @Override
            public void onVideoDownloadFailed() {

            }

            @Override
            public void onLpClosed() {

            }
        });
    }

    /**
     * 百度 信息流广告 原生布局 DIY
     *
     * @param nativeLogic  返回实体类
     * @param index        第几个具体信息流广告
     */
    private void BDFeedAd(final NativeAd nativeLogic, final int index) {
        // An empty or null placement id in entry 0 ends the method with no callback to nativeLogic
        // or mFeedListener.
        if (TextUtils.isEmpty(nativeLogic.nativeObject.get(0).posid)) {
            return;
        }
        // The placement id comes from entry 0, while is_allow_skip below comes from entry
        // index. Both refer to the same entry only when index is 0, which is what
        // getInformationAd passes. GDTFeedAd and TTFeedAd split their reads the same way.
        BaiduNativeManager mBaiduNativeManager = new BaiduNativeManager(mActivity, nativeLogic.nativeObject.get(0).posid);

        // Same parameters as BDExpressAd. A bid floor of 100 is set just after, and only this
        // Baidu self-rendered path sets one.
        final RequestParameters requestParameters = new RequestParameters.Builder()
                .downloadAppConfirmPolicy(RequestParameters.DOWNLOAD_APP_CONFIRM_ONLY_MOBILE)
                .addExtra("sex", "0")
                .build();
        //设置最低出价
        mBaiduNativeManager.setBidFloor(100);
        // Unlike the GDT, ByteDance and Kuaishou self-rendered paths, a successful load here never
        // sends OnRequest with code "0"; nativeLogic hears only of exposure and clicks.
        mBaiduNativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                // An empty reply reaches nativeLogic only. mFeedListener.onError is not called
                // here, nor from onNoAd or onNativeFail below.
                if (list == null || list.isEmpty()) {
                    if (nativeLogic != null) {
                        nativeLogic.OnRequest("4006", "返回空", index);
                    }
                    return;
                }
                NativeResponse nativeResponse = list.get(0);
                // type tells the listener which path filled the view. Across the paths, 1 is
                // ByteDance, 2 is GDT, 3 is Baidu, 4 is Kuaishou and 5 is custom.
                NativeView view = new NativeView();
                view.type = 3;
                view.ISOCLICK = nativeLogic.nativeObject.get(index).is_allow_skip;
                view.IconUrl = nativeResponse.getIconUrl();
                view.title = nativeResponse.getTitle();
                view.dec = nativeResponse.getDesc();
                view.Imageurl = nativeResponse.getImageUrl();
                // On this path AppName carries the package name. Other paths fill it with a title,
                // call-to-action text or app name.
                view.AppName = nativeResponse.getAppPackage();
                // Uses the helper at the bottom of this listener, which needs the action type plus
                // four non-empty fields.
                view.isDownloadApp = isDownloadAd(nativeResponse);
                // The raw Baidu response travels with the view. No other path sets
                // nativeResponses.
                view.nativeResponses = nativeResponse;
                // onAdLoad runs before registerViewForInteraction. Its second argument is false
                // here and on every path except GDTFeedAd.
                if (mFeedListener != null) {
                    mFeedListener.onAdLoad(view, false);
                }

                //view许点击区域
                List<View> clickView = new ArrayList<>();
                // The whole mFeedView is the only click area. The creative list stays empty.
                clickView.add(mFeedView);
                //点击互动区域
                List<View> creatives = new ArrayList<>();
                //注册广告事件
                nativeResponse.registerViewForInteraction(mFeedView, clickView, creatives,
                        new NativeResponse.AdInteractionListener() {
                            @Override
                            public void onAdUnionClick() {
                            }

                            @Override
                            public void onADExposed() {
                                // Exposure reaches nativeLogic first and then
                                // mFeedListener.onAdShow.
                                nativeLogic.AdShow(null, index);
                                if (mFeedListener != null) {
                                    mFeedListener.onAdShow();
                                }
                            }

                            @Override
                            public void onADExposureFailed(int errorCode) {
                                //广告曝光失败
                                nativeLogic.OnRequest(errorCode + "", "onADExposureFailed",
                                        index);
                            }

                            @Override
                            public void onADStatusChanged() {

                            }

                            //广告点击回调
                            @Override
                            public void onAdClick() {
                                nativeLogic.OnClick(null, index);
                                if (mFeedListener != null) {
                                    mFeedListener.onClick();
                                }
                            }
                        });
                // Privacy and permission events are only logged, under the tag LitePalBase.
                nativeResponse.setAdPrivacyListener(new NativeResponse.AdPrivacyListener() {
                    @Override
                    public void onADPrivacyClick() {
                        Log.i("LitePalBase", "onADPrivacyClick");
                    }

                    @Override
                    public void onADPermissionShow() {
                        Log.i("LitePalBase", "onADPermissionShow");
                    }

                    @Override
                    public void onADPermissionClose() {
                        Log.i("LitePalBase", "onADPermissionClose");
                    }
                });
            }

            @Override
            public void onNoAd(int status, String message) {
                if (nativeLogic != null) {
                    nativeLogic.OnRequest(status + "", message + "", index);
                }
            }

            @Override
            public void onNativeFail(int errorCode, String message) {
                if (nativeLogic != null) {
                    nativeLogic.OnRequest(errorCode + "", message + "", index);
                }
            }

            @Override
            public void onVideoDownloadSuccess() {

            }

            @Override
            public void onVideoDownloadFailed() {

            }

            @Override
            public void onLpClosed() {

            }

            // True only for an app-download action whose version, publisher, privacy link and
            // permission link are all non-empty. For example, a download action with an empty
            // publisher gives false, so the view is marked as not a download.
            private boolean isDownloadAd(NativeResponse nativeResponse) {
                return nativeResponse.getAdActionType() == NativeResponse.ACTION_TYPE_APP_DOWNLOAD &&
                        !TextUtils.isEmpty(nativeResponse.getAppVersion()) &&
                        !TextUtils.isEmpty(nativeResponse.getPublisher()) &&
                        !TextUtils.isEmpty(nativeResponse.getAppPrivacyLink()) &&
                        !TextUtils.isEmpty(nativeResponse.getAppPermissionLink());
            }
        });
    }

    /**
     * 广点通 原生信息流广告
     */
    private void GDTFeedAd(final NativeAd nativeLogic, final int index) {
        // The placement id comes from entry 0, as in BDFeedAd and TTFeedAd. loadData(1) at the end
        // asks for a single ad, and these callbacks fire later.
        NativeUnifiedAD mNativeAd = new NativeUnifiedAD(mActivity, nativeLogic.nativeObject.get(0).posid, new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                // A null or empty list ends the callback without any report to nativeLogic or
                // mFeedListener.
                if (list != null && list.size() > 0) {
                    // Success is reported before the pattern check below, so "0" is sent even when
                    // no NativeView is delivered.
                    nativeLogic.OnRequest("0", "msg", index);
                    final NativeUnifiedADData mAdData = list.get(0);
                    // Only the two-image-two-text and video patterns produce a NativeView. Any
                    // other pattern is still bound to mFeedView and still forwards exposure, click
                    // and error events, but mFeedListener.onAdLoad is never called for it.
                    if (mAdData.getAdPatternType() == AdPatternType.NATIVE_2IMAGE_2TEXT ||
                            mAdData.getAdPatternType() == AdPatternType.NATIVE_VIDEO) {
                        NativeView view = new NativeView();
                        view.IconUrl = mAdData.getIconUrl();
                        view.title = mAdData.getTitle();
                        view.type = 2;
                        view.ISOCLICK = nativeLogic.nativeObject.get(index).is_allow_skip;
                        view.dec = mAdData.getDesc();
                        view.Imageurl = mAdData.getImgUrl();
                        // AppName holds the call-to-action text from getCTAText, and
                        // InteractionType below holds the pattern type.
                        view.AppName = mAdData.getCTAText();
                        view.AppScore = mAdData.getAppScore();
                        view.InteractionType = mAdData.getAdPatternType();
                        if (mFeedListener != null) {
                            // This is the only onAdLoad call in the class whose second argument is
                            // true.
                            mFeedListener.onAdLoad(view, true);
                        }
                    }
                    List<View> clickView = new ArrayList<>();
                    clickView.add(mGDTFeedClickView);
                    // Binding happens after the listener received the NativeView. mFeedView is the
                    // container, mGDTFeedClickView is the sole click target, and the options
                    // argument is null.
                    mAdData.bindAdToView(mActivity, mFeedView, null, clickView);
                    //视频类型需绑定多媒体区域
                    if (mAdData.getAdPatternType() == AdPatternType.NATIVE_VIDEO) {
                        GDTBindMediaView(mAdData);
                    }
                    mAdData.setNativeAdEventListener(new NativeADEventListener() {
                        @Override
                        public void onADExposed() {
                            if (mAdData != null && nativeLogic != null) {
                                nativeLogic.AdShow(null, index);
                            }
                            if (mFeedListener != null) {
                                mFeedListener.onAdShow();
                            }
                        }

                        @Override
                        public void onADClicked() {
                            nativeLogic.OnClick(null, index);
                            if (mFeedListener != null) {
                                mFeedListener.onClick();
                            }
                        }

                        @Override
                        public void onADError(AdError adError) {
                            // A post-load ad error sends "4006" with the empty-reply message to
                            // nativeLogic, while mFeedListener receives the SDK's own code and
                            // message.
                            nativeLogic.OnRequest("4006", "返回空", index);
                            if (mFeedListener != null) {
                                mFeedListener.onError(adError.getErrorCode(), adError.getErrorMsg());
                            }
                        }

                        @Override
                        public void onADStatusChanged() {

                        }
                    });
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                // A no-fill reaches both nativeLogic and mFeedListener with the SDK code and
                // message.
                nativeLogic.OnRequest(adError.getErrorCode() + "", adError.getErrorMsg(), index);
                if (mFeedListener != null) {
                    mFeedListener.onError(adError.getErrorCode(), adError.getErrorMsg());
                }
            }
        });
        mNativeAd.loadData(1);
    }

    private void GDTBindMediaView(NativeUnifiedADData mAdData) {
        // Returns without binding when no MediaView was set on the Builder.
        if (mMediaView == null) {
            return;
        }
        // It is made visible only here, and this method is reached only for the NATIVE_VIDEO
        // pattern.
        mMediaView.setVisibility(View.VISIBLE);

        // The video starts muted under the Wi-Fi autoplay policy. All the media callbacks are left empty.
        VideoOption videoOption = new VideoOption.Builder()
                .setAutoPlayMuted(true)
                .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
                .build();
        mAdData.bindMediaView(mMediaView, videoOption, new NativeADMediaListener() {
            @Override
            public void onVideoInit() {

            }

            @Override
            public void onVideoLoading() {

            }

            @Override
            public void onVideoReady() {

            }

            @Override
            public void onVideoLoaded(int videoDuration) {

            }

            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoPause() {

            }

            @Override
            public void onVideoResume() {

            }

            @Override
            public void onVideoCompleted() {

            }

            @Override
            public void onVideoError(AdError error) {

            }

            @Override
            public void onVideoStop() {

            }

            @Override
            public void onVideoClicked() {

            }
        });
    }

    /**
     * 广点通信息流广告
     */
    private void GDTExpressAd(final NativeAd nativeLogic, final int index) {
        // The ADSize width is MATCH_PARENT when expressViewWidth is 0; any other value goes
        // through UIUtils.px2dip. The height is always WRAP_CONTENT, so expressViewHeight is
        // unused here. The listener from bindGDTAdListener reads the index field, not this
        // parameter.
        NativeExpressAD mNativeADManager = new NativeExpressAD(mActivity,
                new ADSize(expressViewWidth == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : UIUtils
                        .px2dip(mActivity, expressViewWidth), ViewGroup.LayoutParams.WRAP_CONTENT),
                nativeLogic.nativeObject.get(index).posid, bindGDTAdListener(nativeLogic));

        // Video creatives auto-play muted and only on Wi-Fi, the same policy GDTBindMediaView
        // uses.
        mNativeADManager.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
                .setAutoPlayMuted(true)
                .build());

        //同时请求广告条数
        mNativeADManager.loadAD(1);
    }

    /**
     * 穿山甲 原生信息流广告
     *
     * @param nativeLogic  返回实体类
     * @param index        表位Index
     */
    private void TTFeedAd(final NativeAd nativeLogic, final int index) {
        // A fresh TTAdNative is created per call. The slot asks for one ad with an accepted image
        // size of 640 by 320, using entry 0's placement id.
        TTAdSdk.getAdManager().createAdNative(mActivity).loadFeedAd(new AdSlot.Builder()
                .setCodeId(nativeLogic.nativeObject.get(0).posid)
                .setImageAcceptedSize(640, 320)
                .setAdCount(1)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build(), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                // Load errors reach both nativeLogic and mFeedListener with the SDK code.
                nativeLogic.OnRequest(code + "", message, index);
                if (mFeedListener != null) {
                    mFeedListener.onError(code, message);
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // An empty list sends "4006" to nativeLogic only, and mFeedListener gets nothing.
                if (ads == null || ads.isEmpty()) {
                    nativeLogic.OnRequest("4006", "返回空", index);
                    return;
                }
                nativeLogic.OnRequest("0", "msg", index);
                TTFeedAd ad = ads.get(0);
                // The activity is attached for download handling. TTFeedBindData registers
                // mFeedView before the NativeView is built and passed to mFeedListener.
                ad.setActivityForDownloadApp(mActivity);
                TTFeedBindData(mFeedView, ad, nativeLogic);
                NativeView view = new NativeView();
                view.IconUrl = ad.getIcon().getImageUrl();
                view.title = ad.getTitle();
                view.type = 1;
                view.ISOCLICK = nativeLogic.nativeObject.get(index).is_allow_skip;
                view.dec = ad.getDescription();
                // First image URL, or "" when the list is null, empty or starts with a null entry.
                // For example, a list holding one null element gives "".
                view.Imageurl = ad.getImageList() != null && ad.getImageList().size() > 0
                        && ad.getImageList().get(0) != null ? ad.getImageList().get(0).getImageUrl() : "";
                // On this path AppName repeats the title.
                view.AppName = ad.getTitle();
                view.AppScore = ad.getAppScore();
                view.InteractionType = ad.getInteractionType();
                if (mFeedListener != null) {
                    mFeedListener.onAdLoad(view, false);
                }
                // The render listener does nothing, and render() runs after onAdLoad, so the
                // render outcome is not reported to anyone.
                ad.setExpressRenderListener((renderedView, width, height, isExpress) -> {

                });
                ad.render();
            }
        });
    }

    /**
     * 穿山甲信息流广告
     */
    private void TTExpressAd(final NativeAd nativeLogic, final int index) {
        // The accepted express size is given in dip. The width is always converted. The height is
        // converted only when positive, and otherwise 0 is passed. For example, expressViewHeight
        // 0 or -1 sends height 0.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(mActivity);
        mTTAdNative.loadNativeExpressAd(new AdSlot.Builder()
                        .setCodeId(nativeLogic.nativeObject.get(index).posid)
                        .setSupportDeepLink(true)
                        .setAdCount(1)
                        .setExpressViewAcceptedSize(UIUtils.px2dip(mActivity, expressViewWidth),
                                expressViewHeight > 0 ? UIUtils.px2dip(mActivity, expressViewHeight) : 0)
                        .setAdLoadType(TTAdLoadType.LOAD)
                        .build(),
                new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        // Load errors reach both nativeLogic and mExpressListener.
                        nativeLogic.OnRequest(code + "", message, index);
                        if (mExpressListener != null) {
                            mExpressListener.onError(code, message);
                        }
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                        // An empty list sends "4006" to nativeLogic only, and mExpressListener
                        // gets nothing.
                        if (ads == null || ads.size() == 0) {
                            nativeLogic.OnRequest("4006", "返回空", index);
                            return;
                        }
                        // onAdLoad fires at load time with is_allow_skip, before the ad is
                        // rendered or placed.
                        if (mExpressListener != null) {
                            mExpressListener.onAdLoad(nativeLogic.nativeObject.get(index).is_allow_skip);
                        }
                        TTNativeExpressAd mTTAd = ads.get(0);
                        // Listeners are attached before render(). bindTTAdListener's
                        // onRenderSuccess places the view into mExpressView and reports "0", so a
                        // load alone puts nothing on screen.
                        bindTTAdListener(nativeLogic, mTTAd);
                        mTTAd.render();
                    }
                });
    }

    /**
     * 快手 自渲染 信息流广告
     */
    private void KSFeedAd(final NativeAd nativeLogic, final int index) {
        // An empty posid in entry index returns silently. A non-numeric one makes Long.parseLong
        // throw NumberFormatException, which reaches the catch in onADReady and is only printed.
        if (TextUtils.isEmpty(nativeLogic.nativeObject.get(index).posid)) {
            return;
        }
        KsScene mKsScene = new KsScene.Builder(Long.parseLong(nativeLogic.nativeObject.get(index).posid))
                .adNum(1).build();
        // Load errors reach nativeLogic only. mFeedListener.onError is not called on this path.
        KsAdSDK.getLoadManager().loadNativeAd(mKsScene, new KsLoadManager.NativeAdListener() {
            @Override
            public void onError(int code, String msg) {
                if (nativeLogic != null) {
                    nativeLogic.OnRequest(code + "", msg + "", index);
                }
            }

            @Override
            public void onNativeAdLoad(@Nullable List<KsNativeAd> ksAdVideos) {
                if (ksAdVideos == null || ksAdVideos.isEmpty()) {
                    if (nativeLogic != null) {
                        nativeLogic.OnRequest("4006", "返回空", index);
                    }
                    return;
                }
                // Success is reported as soon as a non-empty list arrives, before the NativeView
                // is built.
                nativeLogic.OnRequest("0", "msg", index);
                KsNativeAd mKsNativeAd = ksAdVideos.get(0);
                NativeView view = new NativeView();
                view.IconUrl = mKsNativeAd.getAppIconUrl();
                view.type = 4;
                view.ISOCLICK = nativeLogic.nativeObject.get(index).is_allow_skip;
                view.AppDownloadCountDes = mKsNativeAd.getAppDownloadCountDes();
                // Both title and AppName come from getAppName, and the icon is the app icon.
                view.title = mKsNativeAd.getAppName();
                view.dec = mKsNativeAd.getAdDescription();
                // First image URL, or "" when the list is null or empty.
                view.Imageurl = mKsNativeAd.getImageList() != null && mKsNativeAd.getImageList().size() > 0 ?
                        mKsNativeAd.getImageList().get(0).getImageUrl() : "";
                view.AppName = mKsNativeAd.getAppName();
                view.AppScore = mKsNativeAd.getAppScore();
                // A video view is created for every ad with the default play config, whatever
                // MaterialType says, and both are handed to the listener.
                view.VideoView = mKsNativeAd.getVideoView(mActivity, new KsAdVideoPlayConfig.Builder().build());
                view.MaterialType = mKsNativeAd.getMaterialType();
                view.InteractionType = mKsNativeAd.getInteractionType();
                if (mFeedListener != null) {
                    mFeedListener.onAdLoad(view, false);
                }
                //view许点击区域
                Map<View, Integer> clickView = new HashMap<>();
                // The map holds mFeedView with value 1 as the only registered click area.
                clickView.put(mFeedView, 1);
                // Registered after onAdLoad. Clicks and shows go to nativeLogic when the ad object
                // is non-null, and to mFeedListener in every case.
                mKsNativeAd.registerViewForInteraction(mActivity, mFeedView, clickView, new KsNativeAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, KsNativeAd ad) {
                        if (ad != null && nativeLogic != null) {
                            nativeLogic.OnClick(null, index);
                        }
                        if (mFeedListener != null) {
                            mFeedListener.onClick();
                        }
                    }

                    @Override
                    public void onAdShow(KsNativeAd ad) {
                        if (ad != null && nativeLogic != null) {
                            nativeLogic.AdShow(null, index);
                        }
                        if (mFeedListener != null) {
                            mFeedListener.onAdShow();
                        }
                    }

                    @Override
                    public void onDownloadTipsDialogShow() {

                    }

                    @Override
                    public void onDownloadTipsDialogDismiss() {

                    }

                    @Override
                    public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                        // Always returns false without using the given click listener.
                        return false;
                    }
                });
            }
        });
    }

    /**
     * 快手 信息流广告 渲染
     */
    private void KSExpressAd(final NativeAd nativeLogic, final int index) {
        // There is no empty-posid check here. An empty or non-numeric posid throws
        // NumberFormatException from Long.parseLong, which is caught and printed in onADReady with
        // no callback.
        KsScene mKsScene = new KsScene.Builder(Long.parseLong(nativeLogic.nativeObject.get(index).posid))
                .adNum(1).build();
        KsAdSDK.getLoadManager().loadConfigFeedAd(mKsScene, new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                // Load errors reach nativeLogic only, and mExpressListener gets nothing.
                nativeLogic.OnRequest(code + "", msg + "", index);
            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> ksAdVideos) {
                // An empty list is reported as an empty fill, as the other networks do.
                if (ksAdVideos == null || ksAdVideos.isEmpty()) {
                    nativeLogic.OnRequest("4006", "返回空", index);
                    return;
                }
                // "0" is sent before the null check on the first element. A null element therefore
                // ends the callback after a success report and without onAdLoad.
                nativeLogic.OnRequest("0", "msg", index);
                KsFeedAd feedData = ksAdVideos.get(0);
                if (feedData == null) {
                    return;
                }
                // onAdLoad fires before the feed view exists. A null view from getFeedView below
                // ends the callback after this call has already been made.
                if (mExpressListener != null) {
                    mExpressListener.onAdLoad(nativeLogic.nativeObject.get(index).is_allow_skip);
                }
                feedData.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        if (nativeLogic != null) {
                            nativeLogic.OnClick(null, index);
                        }
                        if (mExpressListener != null) {
                            mExpressListener.onClick();
                        }
                    }

                    @Override
                    public void onAdShow() {
                        // Show events go to nativeLogic only. mExpressListener.onShow comes from
                        // the placement step at the end of this callback.
                        if (nativeLogic != null) {
                            nativeLogic.AdShow(null, index);
                        }
                    }

                    @Override
                    public void onDislikeClicked() {
                        // Dislike clears and hides mExpressView and hides mContainerView, with no
                        // listener told.
                        if (mExpressView != null) {
                            mExpressView.removeAllViews();
                            mExpressView.setVisibility(View.GONE);
                        }
                        if (mContainerView != null) {
                            mContainerView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onDownloadTipsDialogShow() {

                    }

                    @Override
                    public void onDownloadTipsDialogDismiss() {

                    }
                });

                View mExpressAdView = feedData.getFeedView(mActivity);
                if (mExpressAdView == null) {
                    return;
                }

                // A view that already has a parent is left alone, so mExpressView is not changed
                // and onShow is not called. Otherwise the old child is replaced and onShow fires
                // at once, since this path calls no separate render step.
                if (mExpressAdView.getParent() == null) {
                    mExpressView.removeAllViews();
                    mExpressView.addView(mExpressAdView);
                    mExpressView.setVisibility(View.VISIBLE);
                    if (mExpressListener != null) {
                        mExpressListener.onShow();
                    }
                }
            }
        });

    }

    /**
     * 自定义 信息流广告
     */
    private void customFeedAd(Native customAd, NativeAd nativeAd) {
        // Runs synchronously inside onADReady. Any exception, for example from a null
        // mContainerView, is printed and skips the remaining steps, so mFeedListener may never get
        // onAdLoad.
        try {
            // The one-argument AdShow receives the container, while the SDK paths call the
            // two-argument form with null and an index.
            nativeAd.AdShow(mContainerView);
            mContainerView.setVisibility(View.VISIBLE);
            // Taps anywhere on the container are forwarded to onContainerClick.
            mContainerView.setOnClickListener(v -> {
                onContainerClick(nativeAd, v);
            });
            NativeView view = new NativeView();
            view.title = customAd.title;
            view.dec = customAd.desc;
            // getInformationAd takes this path only when infoIcon has at least one element, so
            // get(0) exists.
            view.Imageurl = customAd.infoIcon.get(0);
            view.AppName = customAd.title;
            // InteractionType carries click_action, and AppName repeats the title.
            view.InteractionType = customAd.click_action;
            // Entry index exists because getInformationAd already read sdk_code from it before
            // choosing this path.
            view.ISOCLICK = nativeAd.nativeObject.get(index).is_allow_skip;
            view.type = 5;
            if (mFeedListener != null) {
                mFeedListener.onAdLoad(view, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 原生或渲染信息流广告  方法
     */
    private void thirdExpressAd(NativeAd nativeLogic, int index) {
        // Returns silently for a null NativeAd or a null or empty list. A null sdk_code would
        // throw NullPointerException in the string switch, and getInformationAd calls this only
        // after a non-empty check.
        if (nativeLogic == null || nativeLogic.nativeObject == null || nativeLogic.nativeObject.size() == 0) {
            return;
        }
        // An sdk_code outside the four cases matches nothing, so no ad is loaded and no callback
        // fires.
        switch (nativeLogic.nativeObject.get(index).sdk_code) {
            case "TOUTIAO_SDK":
                //穿山甲
                TTExpressAd(nativeLogic, index);
                break;
            case "BD_SDK":
                //百度
                BDExpressAd(nativeLogic, index);
                break;
            case "GDT_SDK":
                //广点通
                GDTExpressAd(nativeLogic, index);
                break;
            case "KS_SDK":
                //快手
                KSExpressAd(nativeLogic, index);
                break;
        }
    }

    /**
     * 自渲染 信息流广告 方法
     */
    private void thirdFeedAd(NativeAd nativeLogic, int index) {
        // Same guards as thirdExpressAd. The only difference is that each case calls the
        // self-rendered loader.
        if (nativeLogic == null || nativeLogic.nativeObject == null || nativeLogic.nativeObject.size() == 0) {
            return;
        }
        // An unmatched sdk_code loads nothing and reports nothing.
        switch (nativeLogic.nativeObject.get(index).sdk_code) {
            case "TOUTIAO_SDK":
                //穿山甲
                TTFeedAd(nativeLogic, index);
                break;
            case "BD_SDK":
                //百度
                BDFeedAd(nativeLogic, index);
                break;
            case "GDT_SDK":
                //广点通
                GDTFeedAd(nativeLogic, index);
                break;
            case "KS_SDK":
                //快手
                KSFeedAd(nativeLogic, index);
                break;
        }
    }

    /**
     * 穿山甲信息流 自渲染绑定点击事件
     *
     * @param mFeedContainer 容器
     * @param bindData       渲染数据NativeAd
     * @param nativeLogic    返回实体类
     */
    private void TTFeedBindData(NativeAdContainer mFeedContainer, final TTFeedAd bindData, final NativeAd nativeLogic) {
        // An exception during registration is printed here and does not stop TTFeedAd, which still
        // builds and delivers the NativeView.
        try {
            //接收点击的view
            List<View> mClickViews = new ArrayList<>();
            // The container is both the click view and the creative view, so any tap on it counts
            // as a click.
            mClickViews.add(mFeedContainer);

            //接收创意点击的view
            List<View> mCreativeViews = new ArrayList<>();
            mCreativeViews.add(mFeedContainer);
            //注册View，并传递点击区域
            bindData.registerViewForInteraction(mFeedContainer, mClickViews, mCreativeViews, new TTNativeAd.AdInteractionListener() {
                // Plain clicks and creative clicks are reported the same way, to
                // nativeLogic.OnClick when the ad is non-null and to mFeedListener.onClick.
                @Override
                public void onAdClicked(View view, TTNativeAd ad) {
                    if (ad != null && nativeLogic != null) {
                        // The index comes from the index field, not from a parameter.
                        nativeLogic.OnClick(null, index);
                    }
                    if (mFeedListener != null) {
                        mFeedListener.onClick();
                    }
                }

                @Override
                public void onAdCreativeClick(View view, TTNativeAd ad) {
                    if (ad != null && nativeLogic != null) {
                        nativeLogic.OnClick(null, index);
                    }
                    if (mFeedListener != null) {
                        mFeedListener.onClick();
                    }
                }

                @Override
                public void onAdShow(TTNativeAd ad) {
                    // An exposure goes to nativeLogic.AdShow when the ad is non-null, then to
                    // mFeedListener.onAdShow.
                    if (ad != null && nativeLogic != null) {
                        nativeLogic.AdShow(null, index);
                    }
                    if (mFeedListener != null) {
                        mFeedListener.onAdShow();
                    }
                }
            });

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 自定义信息流广告 点击
     */
    private void onContainerClick(NativeAd ad, View view) {
        // The container, not the tapped view, is passed to OnClick. The view parameter is unused.
        ad.OnClick(mContainerView);
    }

    /**
     * 广点通信息流 绑定监听
     */
    private NativeExpressAD.NativeExpressADListener bindGDTAdListener(NativeAd nativeLogic) {
        // Every callback here reads the index field.
        return new NativeExpressAD.NativeExpressADListener() {
            // A GDT express no-fill is reported like the other networks' load errors.
            // onRenderFail below is empty.
            @Override
            public void onNoAD(AdError adError) {
                nativeLogic.OnRequest(adError.getErrorCode() + "", adError.getErrorMsg(), index);
                if (mExpressListener != null) {
                    mExpressListener.onError(adError.getErrorCode(), adError.getErrorMsg());
                }
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                try {
                    // An empty list sends "4006", with message text that differs slightly from the
                    // other paths.
                    if (list == null || list.isEmpty()) {
                        nativeLogic.OnRequest("4006", "返回为空", index);
                        return;
                    }
                    // Old children are removed before either branch adds the new view.
                    if (mExpressView.getChildCount() > 0) {
                        mExpressView.removeAllViews();
                    }

                    NativeExpressADView mExpressADView = list.get(0);
                    //视频广告预缓存后再渲染
                    if (mExpressADView.getBoundData().getAdPatternType() == AdPatternType.NATIVE_VIDEO) {
                        // A video ad is added and rendered only in onVideoCached, after
                        // preloadVideo finishes caching. Only the non-video branch sets
                        // mExpressView visible.
                        mExpressADView.setMediaListener(new NativeExpressMediaListener() {

                            @Override
                            public void onVideoInit(NativeExpressADView nativeExpressADView) {
                            }

                            @Override
                            public void onVideoLoading(NativeExpressADView nativeExpressADView) {
                            }

                            @Override
                            public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
                            }

                            @Override
                            public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
                            }

                            @Override
                            public void onVideoReady(NativeExpressADView nativeExpressADView, long videoDuration) {
                            }

                            @Override
                            public void onVideoStart(NativeExpressADView nativeExpressADView) {
                            }

                            @Override
                            public void onVideoPause(NativeExpressADView nativeExpressADView) {
                            }

                            @Override
                            public void onVideoComplete(NativeExpressADView nativeExpressADView) {
                            }

                            @Override
                            public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {

                            }

                            @Override
                            public void onVideoCached(NativeExpressADView nativeExpressADView) {
                                // The container is cleared again because the cache callback
                                // arrives after the earlier clear.
                                if (nativeExpressADView != null) {
                                    mExpressView.removeAllViews();
                                    mExpressView.addView(nativeExpressADView);
                                    nativeExpressADView.render();
                                }
                            }
                        });
                        mExpressADView.preloadVideo();
                    } else {
                        mExpressView.setVisibility(View.VISIBLE);
                        mExpressView.addView(mExpressADView);
                        mExpressADView.render();
                    }
                    // onAdLoad fires in both branches right after loading, before rendering and,
                    // for video, before caching. onShow comes later from onRenderSuccess.
                    if (mExpressListener != null) {
                        mExpressListener.onAdLoad(nativeLogic.nativeObject.get(index).is_allow_skip);
                    }
                } catch (
                        Exception e) {
                    nativeLogic.OnRequest("4006", "返回为空", index);
                    e.printStackTrace();
                }
            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {
            }

            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                if (mExpressListener != null) {
                    mExpressListener.onShow();
                }
            }

            // Exposure and click events are not forwarded, so this path sends no AdShow or OnClick
            // to nativeLogic and no onClick to mExpressListener.
            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {
            }

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {
            }

            // Closing hides mContainerView only. mExpressView keeps its child.
            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {
                if (mContainerView != null) {
                    mContainerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
            }
        };
    }

    /**
     * 穿山甲信息流 点击事件
     *
     * @param mTTAd ad
     */
    private void bindTTAdListener(final NativeAd nativeLogic, TTNativeExpressAd mTTAd) {
        // Every interaction callback reads the index field, not a parameter.
        mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                // A click reaches mExpressListener first, then nativeLogic.
                if (mExpressListener != null) {
                    mExpressListener.onClick();
                }
                if (nativeLogic != null) {
                    nativeLogic.OnClick(null, index);
                }
            }

            @Override
            public void onAdShow(View view, int type) {
                // Show reaches nativeLogic only. mExpressListener.onShow is sent from
                // onRenderSuccess instead.
                if (nativeLogic != null) {
                    nativeLogic.AdShow(null, index);
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // A render failure reaches nativeLogic only. mExpressListener gets no onError.
                if (nativeLogic != null) {
                    nativeLogic.OnRequest(code + "", msg, index);
                }

            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // On the ByteDance express path "0" is reported at render time, while TTFeedAd
                // reports it at load time.
                if (nativeLogic != null) {
                    nativeLogic.OnRequest("0", "msg", index);
                }
                //view为渲染出的广告，开发者需将原有广告view移除并添加新的进去
                mExpressView.removeAllViews();
                mExpressView.addView(view);
                if (mExpressListener != null) {
                    mExpressListener.onShow();
                }
            }
        });

        // Any dislike choice sends onAdFailed, then clears and hides mExpressView and hides
        // mContainerView. Cancel and show do nothing.
        mTTAd.setDislikeCallback(mActivity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String option, boolean enforce) {
                if (mExpressListener != null) {
                    mExpressListener.onAdFailed();
                }
                mExpressView.removeAllViews();
                mExpressView.setVisibility(View.GONE);
                if (mContainerView != null) {
                    mContainerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onShow() {
            }
        });

        //仅下载类广告设置下载监听
        if (mTTAd.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            // Non-download ads return here, so only download ads get the download listener, whose
            // callbacks all do nothing.
            return;
        }
        //可选，下载监听设置
        mTTAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            }

            @Override
            public void onInstalled(String fileName, String appName) {
            }
        });
    }

    /**
     * Copies every Builder value, then immediately starts the configuration request. Loading
     * therefore begins inside build(), with no separate load call, and every field is assigned
     * before the asynchronous callbacks can read it.
     */
    private AggregationFeedAd(Builder builder) {
        mActivity = builder.mActivity;
        appId = builder.appId;
        posId = builder.posId;
        appKey = builder.appKey;
        mContainerView = builder.mContainerView;
        mExpressView = builder.mExpressView;
        expressViewWidth = builder.expressViewWidth;
        expressViewHeight = builder.expressViewHeight;
        mExpressListener = builder.mExpressListener;
        mFeedView = builder.mFeedView;
        mGDTFeedClickView = builder.mGDTFeedClickView;
        mMediaView = builder.mediaView;
        mFeedListener = builder.mFeedListener;
        getInformationAd();
    }

    /**
     * 请求广告配置，并按返回结果分发至三方或自定义信息流
     */
    private void getInformationAd() {
        // Only entry 0 of the reply is ever requested. onAdFailedToLoad informs mFeedListener
        // only, never mExpressListener.
        Ad.getAd().NativeAD(mActivity, appId, posId, appKey, new AdProtogenesisListener() {
            @Override
            public void onADReady(Native customAd, final NativeAd nativeAd) {
                // Any exception thrown while dispatching, such as NumberFormatException from a
                // non-numeric Kuaishou posid, is caught and printed here, and no listener is told.
                try {
                    // index is reset to 0 on every configuration reply, and the dispatch below
                    // always starts from entry 0. TTFeedBindData, bindGDTAdListener,
                    // bindTTAdListener and customFeedAd read this field instead of an index
                    // parameter, so the index they report is whatever this field holds when their
                    // callback fires.
                    index = 0;
                    // TextUtils.isEmpty treats null and "" alike, so entry 0 with either value
                    // skips the SDKs and tries the custom payload.
                    if (!TextUtils.isEmpty(nativeAd.nativeObject.get(index).sdk_code)) {
                        // A native_type of 0 or 2 selects the SDK-rendered path, which reports
                        // through mExpressListener. Every other value, including an unknown one,
                        // selects the self-rendered path, which reports through mFeedListener.
                        if (nativeAd.nativeObject.get(index).native_type == 2 ||
                                nativeAd.nativeObject.get(index).native_type ==  0) {
                            //渲染广告
                            thirdExpressAd(nativeAd, index);
                        } else {
                            //自渲染广告
                            thirdFeedAd(nativeAd, index);
                        }
                    } else {
                        // The custom ad needs at least one infoIcon entry. Otherwise both
                        // mFeedListener and nativeLogic get code 4004 with the empty-custom
                        // message.
                        if (customAd != null && customAd.infoIcon != null && customAd.infoIcon.size() > 0) {
                            customFeedAd(customAd, nativeAd);
                        } else {
                            if (mFeedListener != null) {
                                mFeedListener.onError(4004, "自定义信息流返回为空");
                            }
                            nativeAd.OnRequest("4004", "自定义信息流返回为空", index);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdFailedToLoad(String msg) {
                // A configuration failure goes only to mFeedListener with code 4004 and the given
                // message. No NativeAd exists to report to at this point.
                if (mFeedListener != null) {
                    mFeedListener.onError(4004, msg);
                }
            }
        });
    }

    /**
     * Collects ids, views, sizes and listeners. Every setter is optional and returns the same
     * builder, and no value is checked until a callback uses it.
     */
    public static class Builder {
        private String appId;
        private String posId;
        private String appKey;

        /**
         * Which views are needed depends on the reply. Express paths use mExpressView,
         * self-rendered paths use mFeedView, and the custom path uses mContainerView.
         */
        private RelativeLayout mContainerView;
        private RelativeLayout mExpressView;
        /**
         * Both stay 0 unless expressViewWH is called.
         */
        private int expressViewWidth;
        private int expressViewHeight;
        /**
         * Receives self-rendered, custom and configuration-failure events. The express listener
         * below receives the SDK-rendered events.
         */
        private NativeFeedListener mFeedListener;

        private Nativelistener mExpressListener;

        private NativeAdContainer mFeedView;//gdt容器
        private View mGDTFeedClickView;//gdt原生布局 点击区域
        private MediaView mediaView;//gdt原生布局 多媒体区域
        private Activity mActivity;

        /**
         * The activity is the only value taken by the constructor, and it is passed to every SDK
         * call.
         */
        public Builder(Activity activity) {
            this.mActivity = activity;
        }

        public Builder appId(String val) {
            appId = val;
            return this;
        }

        public Builder posId(String val) {
            posId = val;
            return this;
        }

        public Builder appKey(String val) {
            appKey = val;
            return this;
        }

        public Builder containerView(RelativeLayout val) {
            mContainerView = val;
            return this;
        }

        public Builder expressView(RelativeLayout val) {
            mExpressView = val;
            return this;
        }

        /**
         * Both values are pixels. GDTExpressAd reads only the width, and TTExpressAd reads both.
         */
        public Builder expressViewWH(int width, int height) {
            expressViewWidth = width;
            expressViewHeight = height;
            return this;
        }

        public Builder feedListener(NativeFeedListener val) {
            mFeedListener = val;
            return this;
        }

        public Builder expressListener(Nativelistener val) {
            mExpressListener = val;
            return this;
        }

        public Builder feedView(NativeAdContainer val) {
            mFeedView = val;
            return this;
        }

        public Builder gdtFeedClickView(View val) {
            mGDTFeedClickView = val;
            return this;
        }

        public Builder mediaView(MediaView val) {
            mediaView = val;
            return this;
        }

        /**
         * Starts the request as a side effect. Each call creates a new instance and sends its own
         * request.
         */
        public AggregationFeedAd build() {
            return new AggregationFeedAd(this);
        }
    }

}
