/*
 * Loads a single native feed ad through the mediation SDK and shows it in one of two ways. A
 * template (express) ad is rendered by the SDK into the container view. Any other ad has its
 * creative bound into the custom layout the caller supplies. The Builder gathers the views, sizes
 * and listener, and the constructor starts loading straight away: at once if the SDK config is
 * ready, otherwise after the config callback fires. The load callback chooses the path from the
 * first returned ad and stores it in mAds, which the show/click forwarding, onResume and onDestroy
 * all use. The host should call onResume and onDestroy from its own lifecycle.
 */
package com.zt.ad_library.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.msdk.adapter.util.UIUtils;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMAdSize;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;
import com.zt.ad_library.callback.ZtFeedNativeAdListener;
import com.zt.ad_library.util.RoundBitmapTransformation;

import java.util.ArrayList;
import java.util.List;

public class ZtFeedNativeAd {

    private static final String TAG = "ZtFeedNativeAd";

    /**
     * Set on the first load failure so the load is retried only once; it is never reset, so any
     * later failure is reported to the listener immediately.
     */
    private boolean mIsRetry;
    /**
     * Taken from the first loaded ad; the dislike callback uses it to decide whether to clear the
     * container or hide the custom layout.
     */
    private boolean isExpressAd;

    private Activity mActivity;
    private String mAdUnitId;
    /**
     * When false, the constructor requests nothing and no listener callback ever fires.
     */
    private boolean mSwitch;

    private FrameLayout mContainerView;
    private ZtFeedNativeAdListener mFeedNativeAdListener;

    /**
     * Width and height in dp, passed as the requested image size; a negative width (the Builder
     * default MATCH_PARENT) makes a rendered template ad fill the container's width.
     */
    private int mWidth;
    private int mHeight;
    private TTNativeAdView mParentView;
    private TextView mTitleView;
    private TextView mDescriptionView;
    private ImageView mIconImage;
    private ImageView mImageView;
    private TTMediaView mMediaView;
    private RelativeLayout mLogoLayout;
    private TextView mSourceView;
    private Button mButtonView;
    private View mDislikeView;

    /**
     * If all four are zero the main image loads unrounded; if any is non-zero, every corner gets
     * its own radius through RoundBitmapTransformation.
     */
    private int mImageLeftTopRadius;
    private int mImageLeftBottomRadius;
    private int mImageRightTopRadius;
    private int mImageRightBottomRadius;

    /**
     * The ad currently shown; null until a load succeeds and again after onDestroy, which makes
     * onResume a no-op.
     */
    private GMNativeAd mAds;

    /**
     * A new loader is created on every load attempt, including the retry.
     */
    private GMUnifiedNativeAd mTTAdNative;

    /**
     * Registered by the constructor only when the SDK config is not yet loaded; it starts the load
     * once the config arrives and is unregistered in onDestroy.
     */
    private GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            Log.e(TAG, "load ad 在config 回调中加载广告");
            loadFeedNativeAd();
        }
    };

    /**
     * Shared by the template ad's own dislike and the custom layout's dislike dialog, so picking a
     * reason hides whichever view is in use.
     */
    private GMDislikeCallback mDislikeCallback = new GMDislikeCallback() {
        @Override
        public void onShow() {

        }

        @Override
        public void onSelected(int position, String value) {
            // A template ad lives in the container, so it is emptied and hidden; a custom-layout
            // ad hides its parent, but only when a dislike view was supplied. The listener is told
            // in either case.
            if (isExpressAd && mContainerView != null) {
                mContainerView.removeAllViews();
                mContainerView.setVisibility(View.GONE);
            } else if (!(mParentView == null || mDislikeView == null)) {
                mParentView.setVisibility(View.GONE);
            }
            if (null != mFeedNativeAdListener) {
                mFeedNativeAdListener.onAdDislike();
            }
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onRefuse() {

        }

    };


    /**
     * Handlers that do nothing, attached to video ads on both paths.
     */
    private GMVideoListener mTTVideoListener = new GMVideoListener() {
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
        public void onVideoError(AdError adError) {

        }
    };

    //自渲染回调监听
    private GMNativeAdListener mTTNativeAdListener = new GMNativeAdListener() {
        // Used only for custom-layout ads; it forwards show and click events to the caller's
        // listener when one is set.
        @Override
        public void onAdShow() {
            if (null != mFeedNativeAdListener) {
                mFeedNativeAdListener.onAdShow();
            }
        }

        @Override
        public void onAdClick() {
            if (null != mFeedNativeAdListener) {
                mFeedNativeAdListener.onAdClick();
            }
            Log.d(TAG, "onAdClick");
        }
    };

    //模板渲染回调监听
    private GMNativeExpressAdListener mTTNativeExpressAdListener = new GMNativeExpressAdListener() {
        // Used only for template ads; the result of rendering arrives through onRenderSuccess or
        // onRenderFail.
        @Override
        public void onAdShow() {
            if (null != mFeedNativeAdListener) {
                mFeedNativeAdListener.onAdShow();
            }
        }

        @Override
        public void onAdClick() {
            if (null != mFeedNativeAdListener) {
                mFeedNativeAdListener.onAdClick();
            }
        }

        @Override
        public void onRenderFail(View view, String msg, int code) {
            // On failure the container is left as it was and only the listener is told.
            if (null != mFeedNativeAdListener) {
                mFeedNativeAdListener.onRenderFail(msg, code);
            }
        }

        @Override
        public void onRenderSuccess(float width, float height) {
            if (mContainerView != null) {
                // mAds is the ad whose render() triggered this callback, so its express view is
                // the one to place.
                View adView = mAds.getExpressView();
                Log.e("width", String.valueOf(width));
                Log.e("height", String.valueOf(height));
                int renderWidth;
                int renderHeight;
                // The SDK reports -1 and -2 here, the same values as MATCH_PARENT and
                // WRAP_CONTENT, so they are passed through as layout constants instead of being
                // scaled by the aspect ratio. A builder without a width (MATCH_PARENT) lays the ad
                // out the same way.
                if (width == GMAdSize.FULL_WIDTH && height == GMAdSize.AUTO_HEIGHT || mWidth < 0) {
                    renderWidth = ViewGroup.LayoutParams.MATCH_PARENT;
                    renderHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    //按广告宽高比换算高度
                    renderWidth = mWidth;
                    // The reported width and height are floats, so the ratio keeps its fraction
                    // until the cast truncates it; for example mWidth 300 with a reported 600 by
                    // 310 gives 300 * 310 / 600 = 155.
                    renderHeight = (int) (renderWidth * height / width);
                }
                //模板渲染 隐藏自渲染布局
                if (mParentView != null) {
                    mParentView.setVisibility(View.GONE);
                }
                if (adView != null) {
                    // An Android view can have only one parent, and addView throws if the view is
                    // still attached somewhere, so it is detached first.
                    removeFromParent(adView);
                    // Layout constants are negative and pass as they are; sizes are converted from dp.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(renderWidth < 0 ? renderWidth : UIUtils.dp2px(mActivity, renderWidth),
                            renderHeight < 0 ? renderHeight : UIUtils.dp2px(mActivity, renderHeight));
                    // Clearing first keeps exactly one ad view in the container when the ad
                    // renders again.
                    mContainerView.removeAllViews();
                    mContainerView.addView(adView, layoutParams);
                    mContainerView.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    /**
     * Unregistering stops a late config callback from starting a load after destruction; clearing
     * mAds turns later onResume calls into no-ops.
     */
    public void onDestroy() {
        if (mSettingConfigCallback != null) {
            GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
        }
        if (mAds != null) {
            mAds.destroy();
        }
        mAds = null;
    }

    /**
     * Forwards the host's resume to the loaded ad, if there is one.
     */
    public void onResume() {
        if (mAds != null) {
            mAds.resume();
        }
    }


    /**
     * Null is ignored, and a view is detached only when its parent is a ViewGroup.
     */
    public static void removeFromParent(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) parent;
            viewGroup.removeView(view);
        }
    }

    /**
     * Loading starts inside build(), so the listener and views must be set on the Builder before
     * build() is called. With an empty unit id or the switch off, the instance stays idle.
     */
    private ZtFeedNativeAd(Builder builder) {
        this.mActivity = builder.mActivity;
        this.mAdUnitId = builder.mAdUnitId;
        this.mSwitch = builder.mSwitch;
        this.mContainerView = builder.mContainerView;
        this.mFeedNativeAdListener = builder.mFeedNativeAdListener;
        this.mWidth = builder.mWidth;
        this.mHeight = builder.mHeight;
        this.mParentView = builder.mParentView;
        this.mTitleView = builder.mTitleView;
        this.mDescriptionView = builder.mDescriptionView;
        this.mImageView = builder.mImageView;
        this.mMediaView = builder.mMediaView;
        this.mLogoLayout = builder.mLogoLayout;
        this.mIconImage = builder.mIconImage;
        this.mSourceView = builder.mSourceView;
        this.mButtonView = builder.mButtonView;
        this.mDislikeView = builder.mDislikeView;
        this.mImageLeftTopRadius = builder.mImageLeftTopRadius;
        this.mImageLeftBottomRadius = builder.mImageLeftBottomRadius;
        this.mImageRightTopRadius = builder.mImageRightTopRadius;
        this.mImageRightBottomRadius = builder.mImageRightBottomRadius;
        if (!TextUtils.isEmpty(mAdUnitId) && mSwitch) {
            if (GMMediationAdSdk.configLoadSuccess()) {
                Log.e(TAG, "load ad 当前config配置存在，直接加载广告");
                loadFeedNativeAd();
            } else {
                Log.e(TAG, "load ad 当前config配置不存在，正在请求config配置....");
                GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
            }

        }
    }

    //加载feed流广告
    private void loadFeedNativeAd() {
        // Each call replaces mTTAdNative, so the retry uses a fresh loader with the same slot
        // settings.
        mTTAdNative = new GMUnifiedNativeAd(mActivity, mAdUnitId);
        // A zero-size, top-left layout is passed as the logo layout in the GDT slot option.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                (int) UIUtils.dip2Px(mActivity, 0.0F),
                (int) UIUtils.dip2Px(mActivity, 0.0F),
                Gravity.TOP | Gravity.LEFT);
        GMAdSlotGDTOption.Builder gdtOption = GMAdOptionUtil.getGMAdSlotGDTOption().setNativeAdLogoParams(lp);
        GMAdSlotNative.Builder adSlotBuilder = new GMAdSlotNative.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(gdtOption.build())
                .setAdmobNativeAdOptions(GMAdOptionUtil.getAdmobNativeAdOptions())
                .setAdCount(1);

        // The Builder defaults reach the request unchanged: width MATCH_PARENT (-1) and height 0.
        adSlotBuilder.setImageAdSize(mWidth, mHeight)
        ;
        mTTAdNative.loadAd(adSlotBuilder.build(), new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(List<GMNativeAd> ads) {
                // An empty result is only logged; it does not count as a failure, so there is no
                // retry and no listener callback.
                if (ads == null || ads.isEmpty()) {
                    Log.e(TAG, "on FeedAdLoaded: ad is null!");
                    return;
                }
                isExpressAd = ads.get(0).isExpressAd();
                if (isExpressAd) {
                    mAds = ads.get(0);
                    if (mAds.hasDislike()) {
                        mAds.setDislikeCallback(mActivity, mDislikeCallback);
                    }
                    //模板广告需要设置mAds事件监听
                    mAds.setNativeAdListener(mTTNativeExpressAdListener);
                    //模板广告需要设置视频播放监听
                    mAds.setVideoListener(mTTVideoListener);
                    //调用此方法 触发模板渲染
                    mAds.render();
                    // Returning here keeps a template ad out of setNativeAd, which would bind it
                    // into the custom layout.
                    return;
                }

                // From here on the ad is not a template ad and is bound into the custom layout.
                mAds = ads.get(0);
                setNativeAd();
            }

            @Override
            public void onAdLoadedFail(AdError adError) {
                //首次失败时重试一次
                if (!mIsRetry) {
                    mIsRetry = true;
                    loadFeedNativeAd();
                    return;
                }
                // Reached on the second failure, or on any failure after that, since mIsRetry is
                // never cleared.
                if (null != mFeedNativeAdListener) {
                    mFeedNativeAdListener.onAdLoadedFail(adError);
                }
                if (mParentView != null) {
                    mParentView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 设置广告的创意信息
     */
    private void setNativeAd() {
        // Without a parent view a custom-layout ad cannot be shown, so it is dropped without
        // notice to the listener.
        if (mAds == null || mParentView == null) {
            return;
        }

        // The custom layout takes over from the container, so any template view still in the
        // container is hidden.
        if (mContainerView != null) {
            mContainerView.setVisibility(View.GONE);
        }
        //视频广告显示视频布局，否则显示图片
        if (mAds.getAdImageMode() == GMAdConstant.IMAGE_MODE_VIDEO) {
            if (mMediaView != null) {
                mMediaView.setVisibility(View.VISIBLE);
                mAds.setVideoListener(mTTVideoListener);
            }
            if (mImageView != null) {
                mImageView.setVisibility(View.GONE);
            }
        } else {
            if (mMediaView != null) {
                mMediaView.setVisibility(View.GONE);
            }
            if (mImageView != null) {
                mImageView.setVisibility(View.VISIBLE);
            }
        }

        //绑定自渲染布局中各视图的id
        GMViewBinder.Builder builder = new GMViewBinder.Builder(mParentView.getId());

        if (mTitleView != null) {
            builder.titleId(mTitleView.getId());
        }
        if (mDescriptionView != null) {
            builder.descriptionTextId(mDescriptionView.getId());
        }
        if (mSourceView != null) {
            builder.sourceId(mSourceView.getId());
        }
        if (mImageView != null) {
            builder.mainImageId(mImageView.getId());
        }
        if (mButtonView != null) {
            builder.callToActionId(mButtonView.getId());
        }
        if (mLogoLayout != null) {
            builder.logoLayoutId(mLogoLayout.getId());
        }
        if (mMediaView != null) {
            builder.mediaViewIdId(mMediaView.getId());
        }
        // Whenever a dislike view is supplied it is shown. If the ad supports dislike, a click
        // opens the SDK dialog; otherwise a click simply hides the layout.
        if (mAds.hasDislike()) {
            if (mDislikeView != null) {
                mDislikeView.setVisibility(View.VISIBLE);
                // The dialog is fetched once, here, and every click on the dislike view reuses it.
                GMAdDislike gmAdDislike = mAds.getDislikeDialog(mActivity);
                mDislikeView.setOnClickListener(view -> handleDislikeClick(gmAdDislike, view));
            }
        } else {
            if (mDislikeView != null) {
                mDislikeView.setOnClickListener(view -> hideParentView(view));
                mDislikeView.setVisibility(View.VISIBLE);
            }
        }
        // The listener is attached before registerView so show and click events from the
        // registered views reach the caller.
        mAds.setNativeAdListener(mTTNativeAdListener);
        // The parent is included along with every supplied content view, so the whole card is
        // clickable; the button is registered separately below as the creative view.
        List<View> clickViews = new ArrayList<>();
        if (mTitleView != null) {
            clickViews.add(mTitleView);
        }
        if (mDescriptionView != null) {
            clickViews.add(mDescriptionView);
        }
        if (mSourceView != null) {
            clickViews.add(mSourceView);
        }
        if (mImageView != null) {
            clickViews.add(mImageView);
        }
        if (mLogoLayout != null) {
            clickViews.add(mLogoLayout);
        }
        if (mMediaView != null) {
            clickViews.add(mMediaView);
        }
        if (mParentView != null) {
            clickViews.add(mParentView);
        }
        List<View> creativeViews = new ArrayList<>();
        if (mButtonView != null) {
            creativeViews.add(mButtonView);
        }
        mAds.registerView(mParentView, clickViews, creativeViews, builder.build());

        // Text fields are filled and shown only when the ad has non-empty text; otherwise their
        // visibility is left as the layout set it.
        if (mTitleView != null) {
            if (!TextUtils.isEmpty(mAds.getTitle())) {
                mTitleView.setText(mAds.getTitle());
                mTitleView.setVisibility(View.VISIBLE);
            }
        }

        if (mDescriptionView != null) {
            if (!TextUtils.isEmpty(mAds.getDescription())) {
                mDescriptionView.setText(mAds.getDescription());
                mDescriptionView.setVisibility(View.VISIBLE);
            }
        }

        if (mSourceView != null) {
            if (!TextUtils.isEmpty(mAds.getSource())) {
                mSourceView.setText(mAds.getSource());
                mSourceView.setVisibility(View.VISIBLE);
            }
        }

        if (mButtonView != null) {
            // Browser, landing-page and download ads use the ad's action text when it is present
            // and otherwise a fixed label. Dial ads always use a fixed label. Any other type hides
            // the button.
            switch (mAds.getInteractionType()) {
                case GMAdConstant.INTERACTION_TYPE_BROWSER:
                case GMAdConstant.INTERACTION_TYPE_LANDING_PAGE:
                    mButtonView.setVisibility(View.VISIBLE);
                    mButtonView.setText(TextUtils.isEmpty(mAds.getActionText())?"查看详情":mAds.getActionText());
                    break;
                case GMAdConstant.INTERACTION_TYPE_DIAL:
                    mButtonView.setVisibility(View.VISIBLE);
                    mButtonView.setText("立即拨打");
                    break;
                case GMAdConstant.INTERACTION_TYPE_DOWNLOAD:
                    mButtonView.setVisibility(View.VISIBLE);
                    mButtonView.setText(TextUtils.isEmpty(mAds.getActionText())?"立即下载":mAds.getActionText());
                    break;
                default:
                    mButtonView.setVisibility(View.GONE);
                    break;
            }
        }
        String imageUrl = mAds.getImageUrl();
        // A null URL hides the image view. The radii reach RoundBitmapTransformation in left-top,
        // right-top, left-bottom, right-bottom order.
        if (imageUrl != null && mImageView != null) {
            if (mImageLeftBottomRadius == 0 && mImageLeftTopRadius == 0 && mImageRightTopRadius == 0 &&
                    mImageRightBottomRadius == 0) {
                Glide.with(mActivity).load(imageUrl).into(mImageView);
            } else {
                RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundBitmapTransformation(mImageLeftTopRadius, mImageRightTopRadius, mImageLeftBottomRadius, mImageRightBottomRadius));
                Glide.with(mActivity).load(imageUrl).apply(requestOptions).dontAnimate().into(mImageView);
            }
        } else {
            if (mImageView != null) {
                mImageView.setVisibility(View.GONE);
            }
        }

        String iconUrl = mAds.getIconUrl();
        if (iconUrl != null && mIconImage != null) {
            // The icon is always rounded with radius 10 on every corner, whatever image radii were
            // configured.
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundBitmapTransformation(10, 10, 10, 10));
            Glide.with(mActivity).load(iconUrl).apply(requestOptions).dontAnimate().into(mIconImage);
            mIconImage.setVisibility(View.VISIBLE);
        } else {
            if (mIconImage != null) {
                mIconImage.setVisibility(View.GONE);
            }
        }

        // The layout is made visible only after every field has been filled.
        if (mParentView != null) {
            mParentView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Click handler for the dislike view when the ad offers no dislike dialog.
     */
    private void hideParentView(View view) {
        if (mParentView != null) {
            mParentView.setVisibility(View.GONE);
        }
    }

    /**
     * The dialog is shown and then given the shared callback, so a chosen reason runs the same
     * hiding code as a template ad. With no dialog, the layout is simply hidden.
     */
    private void handleDislikeClick(GMAdDislike dislike, View view) {
        if (dislike != null) {
            dislike.showDislikeDialog();
            dislike.setDislikeCallback(mDislikeCallback);
        } else {
            if (mParentView != null) {
                mParentView.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Defaults: switch on, width MATCH_PARENT, height 0, all radii 0, and no views or listener.
     * Every setter returns the Builder for chaining.
     */
    public static class Builder {
        private Activity mActivity;
        private String mAdUnitId;
        private boolean mSwitch = true;

        private FrameLayout mContainerView;
        private ZtFeedNativeAdListener mFeedNativeAdListener;

        private int mWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        private int mHeight = 0;
        private TTNativeAdView mParentView;
        private TextView mTitleView;
        private TextView mDescriptionView;
        private RelativeLayout mLogoLayout;
        private ImageView mIconImage;
        private TTMediaView mMediaView;
        private ImageView mImageView;
        private TextView mSourceView;
        private Button mButtonView;
        private View mDislikeView;

        private int mImageLeftTopRadius;
        private int mImageLeftBottomRadius;
        private int mImageRightTopRadius;
        private int mImageRightBottomRadius;


        public Builder(Activity activity) {
            this.mActivity = activity;
        }

        /**
         * Building starts the ad load at once (see the constructor).
         */
        public ZtFeedNativeAd build() {
            return new ZtFeedNativeAd(this);
        }

        public Builder setAdSwitch(boolean aSwitch) {
            mSwitch = aSwitch;
            return this;
        }

        public Builder setAdUnitId(String adUnitId) {
            mAdUnitId = adUnitId;
            return this;
        }

        public Builder setContainerView(FrameLayout containerView) {
            mContainerView = containerView;
            return this;
        }

        /**
         * Any view may be null and is then skipped when the ad is bound; parentView must be set,
         * though, or a custom-layout ad is never shown.
         */
        public Builder setCustomLayout(TTNativeAdView parentView, TextView titleView, TextView descriptionView, ImageView imageView, TTMediaView ttMediaView, RelativeLayout logoLayout, ImageView iconImage, TextView sourceView, Button buttonView, View dislikeView) {
            mParentView = parentView;
            mTitleView = titleView;
            mDescriptionView = descriptionView;
            mImageView = imageView;
            mMediaView = ttMediaView;
            mLogoLayout = logoLayout;
            mIconImage = iconImage;
            mSourceView = sourceView;
            mButtonView = buttonView;
            mDislikeView = dislikeView;
            return this;
        }

        public Builder setFeedNativeAdListener(ZtFeedNativeAdListener feedNativeAdListener) {
            mFeedNativeAdListener = feedNativeAdListener;
            return this;
        }

        /**
         * Used only as the requested image height; a template ad takes its height from the
         * rendered ratio instead.
         */
        public Builder setHeight(int height) {
            mHeight = height;
            return this;
        }

        /**
         * The parameters come in left-top, right-top, left-bottom, right-bottom order, which
         * differs from the order of the fields they are assigned to.
         */
        public Builder setImageRound(int leftTopRadius, int rightTopRadius, int leftBottomRadius, int rightBottomRadius) {
            mImageLeftTopRadius = leftTopRadius;
            mImageLeftBottomRadius = leftBottomRadius;
            mImageRightTopRadius = rightTopRadius;
            mImageRightBottomRadius = rightBottomRadius;
            return this;
        }

        /**
         * Width in dp; a negative value makes a rendered template ad use MATCH_PARENT width with
         * WRAP_CONTENT height.
         */
        public Builder setWidth(int width) {
            mWidth = width;
            return this;
        }
    }
}
