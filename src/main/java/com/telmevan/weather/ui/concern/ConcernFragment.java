/*
 * Shows a horizontally paged, snapping carousel of cared-for contacts, with a header describing
 * the page currently in view. initData reads the stored userId and asks CareListManager for the
 * list, which comes back through completeCareList or onFailure. The shared position field indexes
 * concernResults; it is updated when scrolling stops, and setPosData then redraws the header's
 * avatar, name, city, background and three-day forecast. Taps on the forecast slots or on share
 * read the item at position to open the detail or share screen. Bus events, and resuming after
 * enough time since the last result, trigger a reload.
 */
package com.telmevan.weather.ui.concern;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.binioter.guideview.Component;
import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.telmevan.weather.BasicAppFragment;
import com.telmevan.weather.R;
import com.telmevan.weather.contract.CareContract;
import com.telmevan.weather.databinding.FragmentConcernBinding;
import com.telmevan.weather.entity.event.ConcernEvent;
import com.telmevan.weather.entity.event.ConcernUpdateEvent;
import com.telmevan.weather.entity.original.ConcernResults;
import com.telmevan.weather.entity.original.weathers.WeatherDataBean;
import com.telmevan.weather.presenter.CareListManager;
import com.telmevan.weather.ui.weather.WeatherDetailActivity;
import com.telmevan.weather.utils.WeatherUtils;
import com.telmevan.weather.view.GuideHighlightView;
import com.umeng.analytics.MobclickAgent;
import com.xy.xylibrary.utils.SaveShare;

import base.app.core.media.image.ImageLoader;
import lib.basic.common.utils.ActivityNavigator;
import base.lib.core.utils.DateUtils;
import lib.basic.common.utils.DisplayUtils;
import base.lib.core.utils.PrefsUtils;
import lib.basic.common.utils.ViewUtils;
import base.event.bus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class ConcernFragment extends BasicAppFragment implements CareContract.CareListView, View.OnClickListener, View.OnLayoutChangeListener {

    FragmentConcernBinding mBinding;
    /**
     * Index into concernResults of the page the header shows. It is clamped in completeCareList
     * and set when scrolling goes idle, and it must stay below the list size for the get(position)
     * calls to work.
     */
    private int position;
    private ConcernPageAdapter mAdapter;
    /**
     * Holds either the list passed to completeCareList or a one-item placeholder list, and is the
     * same reference handed to the adapter.
     */
    private List<ConcernResults> concernResults=new ArrayList<>();
    /**
     * Time of the last load result, success or failure. It stays 0 until the first result, which
     * stops onResume from reloading before then.
     */
    private long refreshTime;
    /**
     * Stays true until the first successful load; the error layout is shown on failure only while
     * it is still true.
     */
    private boolean isFirst=true;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_concern;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = (FragmentConcernBinding) getBindView();
        int statusBarHeight = DisplayUtils.getStatusBarHeight(getBasicActivity());
        mBinding.header.setPadding(0, statusBarHeight, 0, 0);
        // Horizontal list plus PagerSnapHelper, so each swipe settles on one page. The
        // layout-change and scroll listeners both drive scalePages.
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(getBasicActivity(), LinearLayoutManager.HORIZONTAL, false));
        mBinding.recycler.addOnLayoutChangeListener(this);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(mBinding.recycler);
        mBinding.recycler.addOnScrollListener(scrollListener);
        mAdapter=new ConcernPageAdapter(getBasicActivity());
        mBinding.recycler.setAdapter(mAdapter);
        ViewUtils.setOnClickListener(mBinding.btnShare,this);
        ViewUtils.setOnClickListener(mBinding.llTomorrow,this);
        ViewUtils.setOnClickListener(mBinding.llAcquired,this);
        ViewUtils.setOnClickListener(mBinding.lltomorrowAfter,this);
    }

    private void guideShare(){
        // The share guide appears only after the add guide has been marked seen and while its own
        // flag is unset. Posting to btnShare waits until the button is laid out, so the highlight
        // can locate it.
        if (!PrefsUtils.getBoolean(getBasicActivity(),"guide_concern_share") && PrefsUtils.getBoolean(getBasicActivity(),"guide_concern_add")) {
            mBinding.btnShare.post(()->showGuide());
        }
    }

    private void showGuide() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(mBinding.btnShare).setAlpha(150).setHighTargetGraphStyle(Component.CIRCLE).setHighTargetPadding(30).setOverlayTarget(false).setOutsideTouchable(false);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                // Setting this flag on dismiss stops guideShare from showing the guide again.
                PrefsUtils.putBoolean(getBasicActivity(), "guide_concern_share", true);
            }
        });
        builder.addComponent(new GuideHighlightView(R.layout.guide_concern_share, Component.ANCHOR_BOTTOM, Component.FIT_END, 5));
        Guide guide = builder.createGuide();
        guide.setShouldCheckLocInWindow(true);
        guide.show(getBasicActivity());
    }

    private void onRetryClick(View view) {
        initData();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void completeCareList(List<ConcernResults> results) {
        // Clamps position when the new list is shorter, e.g. position 4 with 3 items becomes 2. An
        // empty list is handled below by resetting position to 0.
        if (results!=null&&results.size()>0&&position>results.size()-1) {
            position=results.size()-1;
        }
        refreshTime=DateUtils.now();
        isFirst=false;
        concernResults.clear();
        ViewUtils.setVisible(mBinding.llError,false);
        ViewUtils.setVisible(mBinding.layout,true);
        // Needs a non-null results list at this point.
        if (results.size()==0) {
            //构建首页展示的默认城市,老婆，上海市，id=1
            position=0;
            // The placeholder carries no data, so setPosData fills only avatar, name and city for
            // it, and share and forecast taps do nothing. That is why the sun background is set
            // explicitly afterwards.
            ConcernResults defaultCare=new ConcernResults();
            defaultCare.care_name="老婆";
            defaultCare.care_city="上海市";
            defaultCare.caretype_id=1;
            concernResults.add(defaultCare);
            mAdapter.setData(concernResults);
            setPosData();
            ViewUtils.setImageResource(mBinding.imageBg, R.drawable.shape_concern_page_sun_bg);
        }else {
            concernResults=results;
            // Both the header and the adapter read the same position and list.
            setPosData();
            mAdapter.setData(concernResults);
        }
        // Checked after every successful load, so the share guide can appear once the add guide
        // has been seen.
        guideShare();
    }

    @Override
    public void onFailure() {
        refreshTime=DateUtils.now();
        // After at least one successful load, a failed refresh keeps the existing pages visible
        // instead of showing the error layout.
        ViewUtils.setVisible(mBinding.llError,isFirst);
        ViewUtils.setOnClickListener(mBinding.btnRetry, view -> onRetryClick(view));
    }

    @Override
    public void getCareList(boolean isPage, long userId) {
        CareListManager.getInstance().loadCareList(this, isPage, userId);
    }

    @Override
    public void initData() {
        // With no stored userId, nothing is requested and neither callback follows.
        String userId = SaveShare.getValue(getBasicActivity(), "userId");
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        // Long.parseLong throws if the stored value is not numeric.
        getCareList(false, Long.parseLong(userId));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_share:
                // Analytics event; all three forecast slots share one event id.
                MobclickAgent.onEvent(getBasicActivity(),"dh_gx_fx");
                startShare();
                break;
            case R.id.ll_tomorrow:
                MobclickAgent.onEvent(getBasicActivity(),"dh_gx_tq");
                // Offsets 1, 2 and 3 match the header slots that setPosData fills from daily
                // entries 1, 2 and 3. The offset is sent under the "positon" key.
                startDailyWeather(1);
                break;
            case R.id.ll_acquired:
                MobclickAgent.onEvent(getBasicActivity(),"dh_gx_tq");
                startDailyWeather(2);
                break;
            case R.id.lltomorrow_after:
                MobclickAgent.onEvent(getBasicActivity(),"dh_gx_tq");
                startDailyWeather(3);
                break;
            default:
                break;
        }
    }

    private void startDailyWeather(int dayOffset){
        // Requires loaded data for the current page, so the placeholder opens nothing.
        if (concernResults.size()>0&&concernResults.get(this.position)!=null&&concernResults.get(this.position).data!=null) {
            Bundle bundle = new Bundle();
            bundle.putInt("positon",dayOffset);
            bundle.putDouble("care_lng",concernResults.get(this.position).care_lng);
            bundle.putDouble("care_lat",concernResults.get(this.position).care_lat);
            bundle.putString("care_city",concernResults.get(this.position).care_city);
            ActivityNavigator.startActivity(getBasicActivity(), WeatherDetailActivity.class, bundle);
        }
    }

    private void startShare(){
        // Sharing needs the current page's daily forecast and realtime weather, so the placeholder
        // page never shares.
        if (concernResults.size()>0&&concernResults.get(this.position)!=null&&concernResults.get(this.position).data!=null&&concernResults.get(this.position).data.result!=null&&concernResults.get(this.position).data.result.realmGet$weather()!=null&&concernResults.get(this.position).data.result.realmGet$weather().realmGet$weatherday()!=null
                &&concernResults.get(this.position).data.result.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().size()>0&&concernResults.get(this.position).data.result.realmGet$weather().realmGet$weatherrealtime()!=null) {
            WeatherDataBean realTime = concernResults.get(this.position).data.result.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata();
            WeatherDataBean today = concernResults.get(this.position).data.result.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(0);
            Bundle bundle = new Bundle();
            bundle.putString("max_temperature",today.realmGet$maxtem()+"");
            bundle.putString("min_temperature",today.realmGet$mintem()+"");
            bundle.putString("city",concernResults.get(this.position).care_city);
            bundle.putString("air",realTime.realmGet$air());
            bundle.putString("air_level",realTime.realmGet$air_level());
            bundle.putString("wea",today.realmGet$wea());
            ActivityNavigator.startActivity(getBasicActivity(), ShareWeatherActivity.class,bundle);
        }
    }

    @Subscribe
    public void onConcernEvent(ConcernEvent concernEvent) {
        initData();
    }

    @Subscribe
    public void onConcernUpdateEvent(ConcernUpdateEvent concernUpdateEvent) {
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only after an earlier result exists and once getTimeDiff between that result and
        // now exceeds 5.
        if (refreshTime!= 0 && DateUtils.getTimeDiff(refreshTime,DateUtils.now())>5) {
            initData();
        }
    }

    /**
     * Shrinks each visible page vertically by how far its left edge sits from the padded start.
     * ratio is that offset divided by the page width, capped at 1, and scaleY is 1 - 0.15 * ratio.
     * For example, a 540px page offset by 270px gets ratio 0.5 and scaleY 0.925, while a snapped
     * page gets 1.0.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void scalePages() {
        double scaleFactor = 0.15;
        int childCount = mBinding.recycler.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View itemView = mBinding.recycler.getChildAt(i);
            float left = itemView.getLeft() - mBinding.recycler.getPaddingStart();
            float ratio = Math.min(1F, Math.abs(left) * 1F / itemView.getWidth());
            double scale = ratio * scaleFactor;
            itemView.setScaleY((float) (1.0 - scale));
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        scalePages();
    }

    /**
     * Rescales pages while moving and updates the current page once motion stops.
     */
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            scalePages();
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (newState == RecyclerView.SCROLL_STATE_IDLE && concernResults.size()>0) {
                // Once snapping has settled, the first visible item is taken as the current page
                // and the header is redrawn.
                position = layoutManager.findFirstVisibleItemPosition();
                setPosData();
            }
        }
    };

    /**
     * Redraws the header for the item at position. The avatar, name and city are always set, and
     * the weather parts are set only when the nested data exists.
     */
    public void setPosData() {
        //重设页面数据
        if (concernResults.size()>0&&concernResults.get(position) != null) {
            if (concernResults.get(position).caretype_id == 0) {
                ImageLoader.getInstance().loadImage(concernResults.get(position).care_imag, mBinding.imageAvatar);
            } else {
                ViewUtils.setImageResource(mBinding.imageAvatar, WeatherUtils.getConcernRelationIconRes(concernResults.get(position).caretype_id));
            }
            ViewUtils.setText(mBinding.tvConcernName, concernResults.get(position).care_name);
            ViewUtils.setText(mBinding.tvCity, concernResults.get(position).care_city);
            if (concernResults.get(position) != null) {
                if (concernResults.get(position).data != null) {
                    // Later steps also need a non-null realtime entry and at least four daily
                    // entries, because indices 1 to 3 are read. If either is missing, an exception
                    // is thrown and caught below, and any header parts not yet updated keep their
                    // earlier values.
                    if (concernResults.get(position).data.result != null && concernResults.get(position).data.result.realmGet$weather() != null && concernResults.get(position).data.result.realmGet$weather().realmGet$weatherday() != null) {
                        try {
                            List<WeatherDataBean> items = concernResults.get(position).data.result.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas();
                            // Crossfades over 1000 ms from the current background, which also
                            // serves as the placeholder, so page changes blend; disk caching is
                            // off for these images.
                            DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder(1000).setCrossFadeEnabled(true).build();
                            // The background is chosen from the realtime weather together with its
                            // sunrise and sunset values.
                            Glide.with(this).load(WeatherUtils.getConcernBgByDayNight(concernResults.get(position).data.result.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$wea(), concernResults.get(position).data.result.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunrise(),concernResults.get(position).data.result.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunset())).centerCrop().placeholder(mBinding.imageBg.getDrawable()).transition(DrawableTransitionOptions.withCrossFade(factory)).diskCacheStrategy(DiskCacheStrategy.NONE).into(mBinding.imageBg);
                            //明天
                            ViewUtils.setImageResource(mBinding.imageTomorrow, WeatherUtils.getWeatherIcon(items.get(1).realmGet$wea()));
                            ViewUtils.setText(mBinding.tvTomorrowTemp, items.get(1).realmGet$maxtem() + "/" + items.get(1).realmGet$mintem() + "℃");
                            //后天
                            ViewUtils.setImageResource(mBinding.imageAcquired, WeatherUtils.getWeatherIcon(items.get(2).realmGet$wea()));
                            ViewUtils.setText(mBinding.tvAcquiredTemp, items.get(2).realmGet$maxtem() + "/" + items.get(2).realmGet$mintem() + "℃");
                            //大后天
                            ViewUtils.setImageResource(mBinding.imageTomorrowAfter, WeatherUtils.getWeatherIcon(items.get(3).realmGet$wea()));
                            ViewUtils.setText(mBinding.tvTomorrowAfterTemp, items.get(3).realmGet$maxtem() + "/" + items.get(3).realmGet$mintem() + "℃");
                            // Only the third slot gets a weekday label, taken from daily entry 3.
                            ViewUtils.setText(mBinding.tvTomorrowAfterWeek, items.get(3).realmGet$week());
                        } catch (Exception exception) {
                            // Only the stack trace is printed; the header keeps whatever was set
                            // before the failure.
                            exception.printStackTrace();
                        }
                    }
                }
            }
        }
    }
}
