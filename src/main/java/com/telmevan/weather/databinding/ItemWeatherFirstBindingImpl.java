/*
 * Builds an ItemWeatherFirstBinding from an inflated first weather item. mapBindings walks the
 * view tree and fills a 43-slot array, with slot 0 for the root LinearLayout and slots 1 to 42 for
 * the views keyed in sViewsWithIds. The private constructor casts each slot into the superclass
 * argument in field order, keeps the root as mboundView0 and schedules a first rebind. No
 * variables or observed fields exist, so later rebinds only reset mDirtyFlags.
 */
package com.telmevan.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telmevan.weather.R;

public class ItemWeatherFirstBindingImpl extends ItemWeatherFirstBinding {

    /**
     * Null because this layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 42 without gaps; each must stay unique and below the 43
        // passed to mapBindings, because slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_layout, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.iv_banner_close, 3);
        sViewsWithIds.put(R.id.detail_layout, 4);
        sViewsWithIds.put(R.id.tv_temp, 5);
        sViewsWithIds.put(R.id.tv_wea, 6);
        sViewsWithIds.put(R.id.iv_location, 7);
        sViewsWithIds.put(R.id.realtime_layout, 8);
        sViewsWithIds.put(R.id.tv_wind, 9);
        sViewsWithIds.put(R.id.tv_humidity, 10);
        sViewsWithIds.put(R.id.tv_feels_like, 11);
        sViewsWithIds.put(R.id.air_level_layout, 12);
        sViewsWithIds.put(R.id.iv_air_level, 13);
        sViewsWithIds.put(R.id.tv_air, 14);
        sViewsWithIds.put(R.id.iv_broadcast, 15);
        sViewsWithIds.put(R.id.typhoon_layout, 16);
        sViewsWithIds.put(R.id.alarm_layout, 17);
        sViewsWithIds.put(R.id.marqueeView, 18);
        sViewsWithIds.put(R.id.tv_alarm_count, 19);
        sViewsWithIds.put(R.id.rain_layout, 20);
        sViewsWithIds.put(R.id.tv_distance, 21);
        sViewsWithIds.put(R.id.rain_chart, 22);
        sViewsWithIds.put(R.id.ad_container, 23);
        sViewsWithIds.put(R.id.ad_layout, 24);
        sViewsWithIds.put(R.id.ad_image, 25);
        sViewsWithIds.put(R.id.ad_title, 26);
        sViewsWithIds.put(R.id.ad_close, 27);
        sViewsWithIds.put(R.id.hot_layout, 28);
        sViewsWithIds.put(R.id.hot_marquee, 29);
        sViewsWithIds.put(R.id.iv_hot_close, 30);
        sViewsWithIds.put(R.id.icon_ad_layout, 31);
        sViewsWithIds.put(R.id.iv_icon_ad1, 32);
        sViewsWithIds.put(R.id.iv_icon_ad2, 33);
        sViewsWithIds.put(R.id.two_day_layout, 34);
        sViewsWithIds.put(R.id.today_layout, 35);
        sViewsWithIds.put(R.id.tv_today_temp, 36);
        sViewsWithIds.put(R.id.tv_today_wea, 37);
        sViewsWithIds.put(R.id.iv_today_icon, 38);
        sViewsWithIds.put(R.id.tomorrow_layout, 39);
        sViewsWithIds.put(R.id.tv_tomorrow_temp, 40);
        sViewsWithIds.put(R.id.tv_tomorrow_wea, 41);
        sViewsWithIds.put(R.id.iv_tomorrow_icon, 42);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemWeatherFirstBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the 42 identified views plus the root; adding an id to sViewsWithIds without
        // raising this count would place its slot past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ItemWeatherFirstBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass's alphabetical fields, so slots jump around:
        // adClose takes slot 27, adContainer slot 23, adImage slot 25 and banner slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[27]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (com.bytedance.msdk.api.format.TTNativeAdView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (com.youth.banner.Banner) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[28]
            , (com.gongwen.marqueen.MarqueeView) bindings[29]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[42]
            , (com.gongwen.marqueen.MarqueeView) bindings[18]
            , (com.telmevan.weather.view.MinuteRainChart) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[16]
            );
        // The root is kept only privately here; unlike the other views, it has no public field in
        // ItemWeatherFirstBinding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, so that marker does not stay on the
        // view; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, leaving mDirtyFlags at 0x1 with a rebind queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with a single bit; since only bit 0 is
                // ever set here, any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock, so a concurrent invalidateAll or executeBindings is seen
            // consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and returns true without storing anything, because the layout
        // declares no variables to assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind, since no observable fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; no view is written because the layout has no binding expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
