/*
 * Drives the scrolling home weather screen as one RecyclerView adapter with a fixed order of
 * sections: current weather, hourly, ad, daily, multi-day summary, index ad, life index and
 * calendar, video forecast, and an optional news page. All rows read one shared HomeWeatherResults
 * object. The setters replace that object or one of its parts, then call notifyDataSetChanged so
 * every row is rebound. getItemViewType turns a position into a layout resource id that also
 * serves as the view type. onCreateViewHolder inflates that layout and picks the matching inner
 * holder, and onBindViewHolder casts the holder and calls its bind method. Holders use the
 * enclosing fragment, callback and results, forward clicks to WeatherCallback or start activities,
 * and request feed ads only when RomUtils flags allow.
 */
package com.telmevan.weather.ui.weather.apdater;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bx.adsdk.AdSdk;
import com.telmevan.weather.R;
import com.telmevan.weather.databinding.ItemWeatherAdvertBinding;
import com.telmevan.weather.databinding.ItemWeatherDayBinding;
import com.telmevan.weather.databinding.ItemWeatherFirstBinding;
import com.telmevan.weather.databinding.ItemWeatherForecastBinding;
import com.telmevan.weather.databinding.ItemWeatherFortDayBinding;
import com.telmevan.weather.databinding.ItemWeatherHourBinding;
import com.telmevan.weather.databinding.ItemWeatherIndexAdvertBinding;
import com.telmevan.weather.databinding.ItemWeatherLifeIndexBinding;
import com.telmevan.weather.databinding.ItemWeatherPageErrorBinding;
import com.telmevan.weather.entity.original.HomeWeatherResults;
import com.telmevan.weather.entity.original.HuangLiResults;
import com.telmevan.weather.entity.original.Icons;
import com.telmevan.weather.entity.original.SdkIconEntity;
import com.telmevan.weather.entity.original.WeatherHomePage;
import com.telmevan.weather.entity.original.WeiBoHotResults;
import com.telmevan.weather.entity.original.weathers.WeatherDataBean;
import com.telmevan.weather.entity.original.weathers.WeatherResults;
import com.telmevan.weather.manager.NativeRewardAd;
import com.telmevan.weather.ui.news.HotSearchListActivity;
import com.telmevan.weather.ui.weather.WeatherVideoActivity;
import com.telmevan.weather.ui.weather.XmAdSdkActivity;
import com.telmevan.weather.ui.weather.callback.WeatherCallback;
import com.telmevan.weather.ui.weather.calendar.CalendarActivity;
import com.telmevan.weather.utils.ChartUtils;
import com.telmevan.weather.utils.WeatherUtils;
import com.telmevan.weather.view.ComplexHotViewMF;
import com.telmevan.weather.view.ComplexViewMF;
import com.telmevan.weather.view.WeatherPagerAdapter;
import com.gongwen.marqueen.MarqueeFactory;
import com.umeng.analytics.MobclickAgent;
import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.SaveShare;
import com.youth.banner.indicator.CircleIndicator;
import com.zt.ad_library.ad.ZtFeedNativeAd;
import com.zt.ad_library.callback.ZtFeedNativeAdListener;

import lib.basic.core.app.helper.ActivityHelper;
import base.app.core.media.image.ImageLoader;
import lib.basic.common.utils.ActivityNavigator;
import lib.basic.core.util.ColorUtils;
import base.lib.core.utils.DateUtils;
import lib.basic.common.utils.DisplayUtils;
import lib.basic.common.utils.SpannableBuilder;
import lib.basic.common.utils.ViewUtils;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WeatherAdapter extends RecyclerView.Adapter<WeatherAdapter.WeatherHolder> {
    /**
     * Starts as an empty object so setHomePage, setHotList and setWeatherResults have something to
     * write into before setResults is ever called. Every holder reads this same instance when it
     * binds.
     */
    private HomeWeatherResults results = new HomeWeatherResults();
    /**
     * Supplies the activity and context for inflating, ads, analytics and navigation. getItemCount
     * requires its activity to be non-null and throws otherwise.
     */
    private Fragment fragment;

    /**
     * Receives the user actions from the rows. Every handler checks it for null first, so the
     * adapter works without one and clicks then do nothing.
     */
    private WeatherCallback callback;
    /**
     * One view instance reused for the news row at position 8. It is moved out of any previous
     * parent before each use, because a view can have only one parent.
     */
    private WeatherPagerAdapter newsView;
    /**
     * Used only by loadIconAd for icons of type 1. While it is unset, those icons are skipped.
     */
    private NativeRewardAd adHelper;
    /**
     * Shows the error layout only while weatherResults is also null, so a set flag has no effect
     * once data is present.
     */
    private boolean loadError;


    /**
     * adHelper is not a constructor argument. It comes later through setAdHelper, and results
     * stays empty until one of the setters runs.
     */
    public WeatherAdapter(Fragment fragment, WeatherPagerAdapter newsView, WeatherCallback callback) {
        this.fragment = fragment;
        this.newsView = newsView;
        this.callback = callback;
    }

    /**
     * Must be set before the first row is bound, or type-1 icon ads in that bind are skipped.
     */
    public void setAdHelper(NativeRewardAd adHelper) {
        this.adHelper = adHelper;
    }

    /**
     * 设置数据源
     */
    public void setResults(HomeWeatherResults results) {
        // Replaces the whole object, so any homePage or hotList written earlier through the
        // partial setters is dropped unless the new object carries them.
        this.results = results;
        notifyDataSetChanged();
    }

    /**
     * 强制加载错误
     */
    public void setLoadError(boolean error) {
        // Together with a null weatherResults, this makes getItemCount return 1 and position 0
        // show the error layout.
        this.loadError = error;
        notifyDataSetChanged();
    }


    public void setHomePage(WeatherHomePage homePage) {
        // The banner, typhoon link, calendar, video row and icon ads all read homePage, so they
        // only update on the rebind this triggers.
        this.results.homePage = homePage;
        notifyDataSetChanged();
    }

    public void setHotList(List<WeiBoHotResults> hotList) {
        // Read only by the first row, for the hot-search marquee.
        this.results.hotList = hotList;
        notifyDataSetChanged();
    }

    public void setWeatherResults(WeatherResults results) {
        // This is the field that gates the row count. Going from null to non-null grows the list
        // from 1 row to 8 or 9.
        this.results.weatherResults = results;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With no weather data there is a single row: the error layout if loadError is set,
        // otherwise an empty first row that onBindViewHolder leaves unbound.
        if (results == null || results.weatherResults == null) {

            return 1;
        }

        // The ninth row, the news page at position 8, appears only when the activity is available
        // and the news module flag is on. For example, with data and the flag off, the count is 8
        // and positions 0 to 7 are shown.
        return ActivityHelper.getInstance().isAvailable(Objects.requireNonNull(fragment.getActivity())) && RomUtils.ModuleNamerNews ? 9 : 8;
    }

    /**
     * 定义类型
     */
    @Override
    public int getItemViewType(int position) {
        // Returning layout ids as view types lets onCreateViewHolder pass viewType straight to
        // inflate. The error type takes precedence over every position, but only while there is no
        // weather data.
        if (loadError && results.weatherResults == null) {
            return R.layout.item_weather_page_error;
        }
        // Position fixes the section order. Ad rows stay at positions 2 and 5 even when ads are
        // off; they collapse to zero height instead of being removed.
        switch (position) {
            case 0:
                return R.layout.item_weather_first;
            case 1:
                return R.layout.item_weather_hour;
            case 2:
                return R.layout.item_weather_advert;
            case 3:
                return R.layout.item_weather_day;
            case 4:
                return R.layout.item_weather_fort_day;
            case 5:
                return R.layout.item_weather_index_advert;
            case 6:
                return R.layout.item_weather_life_index;
            case 7:
                return R.layout.item_weather_forecast;
            case 8:
                // The news row uses the literal 8 instead of a layout id. Android resource ids sit
                // in a high range, so 8 does not clash with them, and onCreateViewHolder checks
                // for 8 to skip inflation.
                return 8;
            default:
        }

        // getItemCount never exceeds 9, so positions past 8 do not occur.
        return 0;
    }

    @Override
    public void onBindViewHolder(WeatherHolder holder, int position) {
        // Dispatch goes by holder class rather than by view type. Each content holder is skipped
        // while weatherResults is null, so a row created before data arrives stays blank until the
        // next notifyDataSetChanged.
        if (holder instanceof PageErrorHolder) {
            ((PageErrorHolder) holder).bindError();
        } else if (holder instanceof WeatherFirstHolder) {
            if (results.weatherResults != null) {
                ((WeatherFirstHolder) holder).bindFirst(results.weatherResults);
            }
        } else if (holder instanceof WeatherHourHolder) {
            if (results.weatherResults != null) {
                ((WeatherHourHolder) holder).bindHour(results.weatherResults);
            }
        } else if (holder instanceof WeatherAdvertHolder) {
            if (results.weatherResults != null) {
                ((WeatherAdvertHolder) holder).bindAdvert();
            }
        } else if (holder instanceof WeatherIndexAdvertHolder) {
            if (results.weatherResults != null) {
                ((WeatherIndexAdvertHolder) holder).bindIndexAdvert();
            }
        } else if (holder instanceof WeatherDayHolder) {
            // The daily and multi-day rows dereference weather and weatherday without null checks
            // once weatherResults is set.
            if (results.weatherResults != null) {
                ((WeatherDayHolder) holder).bindDay(results.weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas());
            }
        } else if (holder instanceof WeatherFortDayHolder) {
            if (results.weatherResults != null) {
                ((WeatherFortDayHolder) holder).bindFortDay(results.weatherResults.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas());
            }
        } else if (holder instanceof WeatherIndexHolder) {
            if (results.weatherResults != null) {
                ((WeatherIndexHolder) holder).bindIndex(results);
            }
        } else if (holder instanceof WeatherForecastHolder) {
            // Without a video, the forecast row is not bound and keeps the zero height given to it
            // at creation.
            if (results.weatherResults != null && results.homePage != null && results.homePage.video != null) {
                ((WeatherForecastHolder) holder).bindVideo();
            }
        } else if (holder instanceof WeatherNewsHolder) {

        }
    }


    @Override
    public WeatherHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for the news type, because that row uses the supplied newsView instead of an
        // inflated layout.
        View view = null;
        if (viewType != 8) {
            view = LayoutInflater.from(fragment.getActivity()).inflate(viewType, parent, false);
        }

        switch (viewType) {
            case R.layout.item_weather_advert:
                // The ad row is still created when ads are globally off, but with zero height, so
                // positions and view types stay fixed.
                if (!RomUtils.isOpenAd) {
                    view.getLayoutParams().height = 0;
                }

                return new WeatherAdvertHolder(view);
            case R.layout.item_weather_day:
                return new WeatherDayHolder(view);
            case R.layout.item_weather_fort_day:
                return new WeatherFortDayHolder(view);


            case R.layout.item_weather_first:
                return new WeatherFirstHolder(view);
            case R.layout.item_weather_hour:
                return new WeatherHourHolder(view);
            case R.layout.item_weather_forecast:
                // The height starts from homePage at creation time. A video arriving later
                // through setHomePage enlarges the holder when bindVideo runs.
                if (results.homePage == null || results.homePage.video == null) {
                    view.getLayoutParams().height = 0;
                }
                return new WeatherForecastHolder(view);
            case R.layout.item_weather_life_index:
                return new WeatherIndexHolder(view);
            case R.layout.item_weather_page_error:
                return new PageErrorHolder(view);
            case R.layout.item_weather_index_advert:

                // Same collapse as the first ad row, for the ad shown near the life index.
                if (!RomUtils.isOpenAd) {
                    view.getLayoutParams().height = 0;
                }

                return new WeatherIndexAdvertHolder(view);
            case 8:
                // Removing the view from its old parent first avoids the IllegalStateException
                // Android throws when a view that already has a parent is added again.
                if (newsView != null && newsView.getParent() != null) {
                    ((ViewGroup) newsView.getParent()).removeView(newsView);
                }
                // RecyclerView needs its own LayoutParams type on each child. Using MATCH_PARENT
                // in both directions makes the news pager fill the list viewport.
                newsView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return new WeatherNewsHolder(newsView);

            default:
                break;

        }
        // Reached only by a view type that no case handles.
        throw new UnsupportedOperationException("没有这个type");
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull WeatherHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof WeatherFirstHolder) {
            if (results.weatherResults != null) {
                if (holder.itemView != null) {
                    ViewFlipper marquee = holder.itemView.findViewById(R.id.marqueeView);
                    if (marquee != null) {
                        marquee.stopFlipping();
                    }
                }
            }
            if (results.hotList != null) {
                if (holder.itemView != null) {
                    ViewFlipper marquee = holder.itemView.findViewById(R.id.hot_marquee);
                    if (marquee != null) {
                        marquee.stopFlipping();
                    }
                }
            }
        }
    }

    /**
     * Common base, so the adapter's generic type covers every row holder.
     */
    public class WeatherHolder extends RecyclerView.ViewHolder {

        public WeatherHolder(View itemView) {
            super(itemView);
        }
    }

    public class PageErrorHolder extends WeatherHolder {

        public PageErrorHolder(View itemView) {
            super(itemView);
        }

        public void bindError() {
            // Binding is created on every bind call. The error layout is forced visible, and the
            // retry button forwards to callback.onClickRetry.
            ItemWeatherPageErrorBinding binding = DataBindingUtil.bind(itemView);
            ViewUtils.setVisible(binding.errorLayout, true);
            ViewUtils.setOnClickListener(binding.btnRetry, this::onRetryClick);
        }

        private void onRetryClick(View view) {
            if (callback != null) {
                callback.onClickRetry();
            }
        }
    }

    public class WeatherFirstHolder extends WeatherHolder {

        public WeatherFirstHolder(View itemView) {
            super(itemView);
        }

        /**
         * The parameter results hides the adapter field of the same name, so homePage and hotList
         * are reached through WeatherAdapter.this.results while the weather fields come from the
         * parameter.
         */
        public void bindFirst(WeatherResults results) {
            ItemWeatherFirstBinding binding = DataBindingUtil.bind(itemView);
            // The banner appears only when homePage has at least one activity entry. A new banner
            // adapter and indicator are set on every bind, and the banner is tied to the
            // fragment's lifecycle.
            if (WeatherAdapter.this.results != null && WeatherAdapter.this.results.homePage != null && WeatherAdapter.this.results.homePage.activity != null && WeatherAdapter.this.results.homePage.activity.size() > 0) {
                BannerImageAdapter bannerImageAdapter = new BannerImageAdapter(fragment.getContext(), WeatherAdapter.this.results.homePage.activity);
                binding.banner.setAdapter(bannerImageAdapter);
                binding.banner.setIndicator(new CircleIndicator(fragment.getContext()));
                binding.banner.addBannerLifecycleObserver(fragment);
                ViewUtils.setVisible(binding.bannerLayout, true);
                // Closing hides the banner only until the next bind, which shows it again.
                ViewUtils.setOnClickListener(binding.ivBannerClose, view -> ViewUtils.setVisible(binding.bannerLayout, false));
            } else {
                ViewUtils.setVisible(binding.bannerLayout, false);
            }

            // The location icon appears only for the record whose primary key is "location".
            ViewUtils.setVisible(binding.ivLocation, !TextUtils.isEmpty(results.realmGet$primaryKey()) && "location".equals(results.realmGet$primaryKey()));
            ViewUtils.setOnClickListener(binding.ivLocation, this::onLocationClick);

            // INVISIBLE rather than GONE keeps the two-day area's space in the layout when daily
            // data is missing.
            binding.twoDayLayout.setVisibility(results.realmGet$weather() != null && results.realmGet$weather().realmGet$weatherday() != null ? View.VISIBLE : View.INVISIBLE);
            // One alarm shows the alarm layout without a count badge and without flipping. Three
            // alarms show the badge "3" and start the marquee.
            ViewUtils.setVisible(binding.alarmLayout, results.realmGet$alarms() != null && results.realmGet$alarms().size() > 0);
            ViewUtils.setVisible(binding.tvAlarmCount, results.realmGet$alarms() != null && results.realmGet$alarms().size() > 1);
            if (results.realmGet$alarms() != null && results.realmGet$alarms().size() > 0) {
                ViewUtils.setText(binding.tvAlarmCount, String.valueOf(results.realmGet$alarms().size()));
                MarqueeFactory marqueeFactory = new ComplexViewMF(fragment.getActivity());
                marqueeFactory.setData(results.realmGet$alarms());
                binding.marqueeView.setMarqueeFactory(marqueeFactory);
                if (results.realmGet$alarms().size() > 1) {
                    binding.marqueeView.startFlipping();
                }
            }

            // The listener is set even with no alarms. It passes the marquee position to
            // onAlarmClick.
            binding.marqueeView.setOnItemClickListener((v, item, position) -> onAlarmMarqueeClick(v, item, position));

            // The hot-search strip needs the WBRS module flag and a non-empty list. The marquee
            // takes at most the first 10 entries: 25 entries give subList(0, 10), and 4 entries
            // give all 4.
            ViewUtils.setVisible(binding.hotLayout, RomUtils.ModuleNamerWBRS && WeatherAdapter.this.results.hotList != null && WeatherAdapter.this.results.hotList.size() > 0);
            if (RomUtils.ModuleNamerWBRS && WeatherAdapter.this.results != null && WeatherAdapter.this.results.hotList != null && WeatherAdapter.this.results.hotList.size() > 0) {
                MarqueeFactory marqueeFactory = new ComplexHotViewMF(fragment.getActivity());
                marqueeFactory.setData(WeatherAdapter.this.results.hotList.subList(0, Math.min(WeatherAdapter.this.results.hotList.size(), 10)));
                binding.hotMarquee.setMarqueeFactory(marqueeFactory);
                if (WeatherAdapter.this.results.hotList.size() > 1) {
                    binding.hotMarquee.startFlipping();
                }
            }
            binding.hotMarquee.setOnItemClickListener((v, item, position) -> onHotSearchMarqueeClick(v, item, position));


            // Closing hides the hot strip only until the next bind. A tap anywhere else on the
            // strip opens the hot-search list.
            ViewUtils.setOnClickListener(binding.ivHotClose, view -> ViewUtils.setVisible(binding.hotLayout, false));
            ViewUtils.setOnClickListener(binding.hotLayout, this::onHotSearchClick);

            // The chart is initialized on every bind. The rain layout is shown, and its data is
            // set, only when the rain series has a positive value.
            ChartUtils.initChart(binding.rainChart, R.color.app_transparent);
            ViewUtils.setVisible(binding.rainLayout, WeatherUtils.hasPositiveValue(results.realmGet$jiangyu().realmGet$data()));


            if (WeatherUtils.hasPositiveValue(results.realmGet$jiangyu().realmGet$data())) {
                ChartUtils.setRainData(results.realmGet$jiangyu().realmGet$data(), R.color.app_color_ff, R.color.app_color_ff);
            }

            ViewUtils.setText(binding.tvDistance, "" + results.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$distance());
            // Selecting the TextView is what lets a TextView with marquee ellipsizing scroll.
            binding.tvDistance.setSelected(true);

            // The left ad is requested only when the rain layout and both ad views are GONE. Rain
            // therefore takes priority, and once an ad view is visible, later binds do not request
            // another. Dislike hides both ad views.
            if (binding.rainLayout.getVisibility() == View.GONE && binding.adLayout.getVisibility() == View.GONE && binding.adContainer.getVisibility() == View.GONE && RomUtils.HomeWeatherLeftAdSwitch && RomUtils.isOpenAd) {
                new ZtFeedNativeAd.Builder(fragment.getActivity())
                        .setAdUnitId(RomUtils.home_weather_left_ad)
                        .setFeedNativeAdListener(new ZtFeedNativeAdListener() {
                            @Override
                            public void onAdDislike() {
                                ViewUtils.setVisible(binding.adLayout, false);
                                ViewUtils.setVisible(binding.adContainer, false);
                            }
                        })
                        .setWidth(130)
                        .setHeight(52)
                        .setContainerView(binding.adContainer)
                        .setCustomLayout(binding.adLayout, binding.adTitle, null, binding.adImage, null, null, null, null, null, binding.adClose)
                        .setImageRound(DisplayUtils.dp2px(4), 0, DisplayUtils.dp2px(4), 0)
                        .build();
            }


            //空气质量
            ViewUtils.setBackgroundResource(binding.airLevelLayout, WeatherUtils.getAqiRectRes(results.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$air_level()));

            ViewUtils.setImageResource(binding.ivAirLevel, WeatherUtils.getLeafIconRes(results.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$air_level()));
            // The prefix "空气" is added only when the air level is empty or one character long. For
            // example, level "优" becomes "空气优 " followed by the air value, while "轻度污染" is shown
            // without the prefix.
            ViewUtils.setText(binding.tvAir, (TextUtils.isEmpty(results.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$air_level()) || results.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$air_level().length() <= 1 ? "空气" : "") + results.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$air_level() + " " + results.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$air());

            // Today and tomorrow read indexes 0 and 1. With fewer than two days, the get throws
            // and is caught here, and the today fields set before the failure stay filled.
            try {
                //今天天气刷新
                if (results.realmGet$weather().realmGet$weatherday() != null && results.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas() != null) {

                    ViewUtils.setText(binding.tvTodayWea, "" + Objects.requireNonNull(results.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(0)).realmGet$wea());
                    binding.tvTodayWea.setSelected(true);

                    ViewUtils.setText(binding.tvTodayTemp, Objects.requireNonNull(results.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(0)).realmGet$maxtem() + "/" + Objects.requireNonNull(results.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(0)).realmGet$mintem() + "℃");
                    ViewUtils.setImageResource(binding.ivTodayIcon, WeatherUtils.getWeatherIcon(Objects.requireNonNull(results.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(0)).realmGet$wea()));

                    ViewUtils.setText(binding.tvTomorrowWea, Objects.requireNonNull(results.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(1)).realmGet$wea());
                    binding.tvTomorrowWea.setSelected(true);

                    ViewUtils.setText(binding.tvTomorrowTemp, Objects.requireNonNull(results.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(1)).realmGet$maxtem() + "/" + Objects.requireNonNull(results.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(1)).realmGet$mintem() + "℃");
                    ViewUtils.setImageResource(binding.ivTomorrowIcon, WeatherUtils.getWeatherIcon(Objects.requireNonNull(results.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(1)).realmGet$wea()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            //天气数据刷新
            ViewUtils.setText(binding.tvTemp, "" + results.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$tem());

            ViewUtils.setText(binding.tvWea, results.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$wea());
            // Only the wind-speed part of the text is colored white. The direction keeps the
            // TextView's own color.
            ViewUtils.setText(binding.tvWind, SpannableBuilder.create(results.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$win() + " " + results.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$win_speed()).span(results.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$win_speed()).setForegroundColor(ColorUtils.getColor(R.color.text_color_white)).build());
            ViewUtils.setText(binding.tvHumidity, SpannableBuilder.create("湿度 " + results.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$humidity()).span(results.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$humidity()).setForegroundColor(ColorUtils.getColor(R.color.text_color_white)).build());
            ViewUtils.setText(binding.tvFeelsLike, SpannableBuilder.create("体感温度 " + results.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$apparent_temperature() + "°").span(results.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$apparent_temperature() + "°").setForegroundColor(ColorUtils.getColor(R.color.text_color_white)).build());


            // Shown when homePage carries a typhoon URL. onTyphoonClick opens that same URL.
            ViewUtils.setVisible(binding.typhoonLayout, WeatherAdapter.this.results.homePage != null && !TextUtils.isEmpty(WeatherAdapter.this.results.homePage.typhoon));


            ViewUtils.setOnClickListener(binding.typhoonLayout, view -> onTyphoonClick(view));
            // The broadcast handler receives the button view, the TTS data and the broadcast text
            // for the current record.
            ViewUtils.setOnClickListener(binding.ivBroadcast, view -> onBroadcastClick(binding, results, view));
            ViewUtils.setOnClickListener(binding.rainLayout, this::onRainClick);

            ViewUtils.setOnClickListener(binding.detailLayout, this::onDetailClick);
            ViewUtils.setOnClickListener(binding.airLevelLayout, this::onAirLevelClick);

            ViewUtils.setOnClickListener(binding.tvTemp, this::onTempClick);
            ViewUtils.setOnClickListener(binding.realtimeLayout, this::onRealtimeClick);
            ViewUtils.setOnClickListener(binding.todayLayout, this::onTodayClick);
            ViewUtils.setOnClickListener(binding.tomorrowLayout, this::onTomorrowClick);

            // Only the first two icon entries are used; entries after index 1 are ignored. Both
            // entries share iconAdLayout as their ad container.
            if (WeatherAdapter.this.results != null && WeatherAdapter.this.results.homePage != null && WeatherAdapter.this.results.homePage.sy_iconinfo != null) {

                for (int i = 0; i < WeatherAdapter.this.results.homePage.sy_iconinfo.size(); i++) {
                    if (i == 0) {

                        loadIconAd(binding.ivIconAd1, binding.iconAdLayout, WeatherAdapter.this.results.homePage.sy_iconinfo.get(i));

                    }
                    if (i == 1) {
                        loadIconAd(binding.ivIconAd2, binding.iconAdLayout, WeatherAdapter.this.results.homePage.sy_iconinfo.get(i));
                    }

                }
            }
        }

        /**
         * The air-level tap forwards to onAirLevelClick. The detail, rain, temperature and
         * realtime handlers below all forward to onWeatherDetailClick.
         */
        private void onAirLevelClick(View view) {
            if (callback != null) {
                callback.onAirLevelClick();
            }
        }

        private void onDetailClick(View view) {
            if (callback != null) {
                callback.onWeatherDetailClick();
            }
        }

        //定位
        private void onLocationClick(View view) {
            if (callback != null) {
                callback.onLocationClick();
            }
        }

        private void onRainClick(View view) {
            if (callback != null) {
                callback.onWeatherDetailClick();
            }
        }

        private void onTempClick(View view) {
            if (callback != null) {
                callback.onWeatherDetailClick();
            }
        }

        private void onRealtimeClick(View view) {
            if (callback != null) {
                callback.onWeatherDetailClick();
            }
        }

        //今日天气详情
        private void onTodayClick(View view) {
            // Today is index 0 and tomorrow index 1, matching the weatherdatas indexes used in
            // bindFirst. Each tap also logs an analytics event first.
            MobclickAgent.onEvent(fragment.getActivity(), "home_jrtq");
            if (callback != null) {
                callback.onDayClick(0);
            }

        }

        //明日天气详情
        private void onTomorrowClick(View view) {
            MobclickAgent.onEvent(fragment.getActivity(), "home_mrtq");
            if (callback != null) {
                callback.onDayClick(1);
            }
        }

        //播报
        private void onBroadcastClick(ItemWeatherFirstBinding binding, WeatherResults results, View view) {
            if (callback != null) {
                // TTS data and text are taken from the results captured when the row was bound,
                // not from the adapter's current field.
                callback.onBroadcastClick(binding.ivBroadcast, results.realmGet$ali_yun_tts(), results.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$bobao_text());
            }
        }

        /**
         * The marquee item is ignored; only its position reaches the callback.
         */
        private void onAlarmMarqueeClick(View v, Object item, int position) {
            if (callback != null) {
                callback.onAlarmClick(position);
            }
        }

        private void onHotSearchMarqueeClick(View v, Object item, int position) {
            // A tap on a marquee item and a tap on the whole hot layout open the same hot-search
            // list.
            ActivityNavigator.startActivity(fragment.getActivity(), HotSearchListActivity.class);
        }


        //热搜
        private void onHotSearchClick(View view) {
            ActivityNavigator.startActivity(fragment.getActivity(), HotSearchListActivity.class);
        }

        //台风路径
        private void onTyphoonClick(View view) {
            // Reads homePage at click time rather than at bind time. The layout is only visible
            // when typhoon was non-empty at the last bind.
            ActivityNavigator.openWeb(fragment.getContext(), WeatherAdapter.this.results.homePage.typhoon, "台风路径");
        }


    }

    //生活指数
    public class WeatherIndexHolder extends WeatherHolder {
        public WeatherIndexHolder(View itemView) {
            super(itemView);
        }

        private void onCalendarClick(View view) {
            MobclickAgent.onEvent(fragment.getActivity(), "home_shzs_rl");
            ActivityNavigator.startActivity(fragment.getActivity(), CalendarActivity.class);
        }

        public void bindIndex(HomeWeatherResults homeResults) {
            // The title is bolded through HTML. The root view is hidden when neither the calendar
            // nor the index list has anything to show.
            ItemWeatherLifeIndexBinding binding = DataBindingUtil.bind(itemView);
            ViewUtils.setText(binding.calendar.tvTitle, Html.fromHtml("<b>今日生活指数</b>"));

            // The calendar block needs homePage, huangli, its yi list and the ZYBG module flag.
            ViewUtils.setVisible(binding.calendar.calendarLayout, WeatherAdapter.this.results.homePage != null
                    && WeatherAdapter.this.results.homePage.huangli != null
                    && WeatherAdapter.this.results.homePage.huangli.yi != null
                    && RomUtils.ModuleNamerZYBG);
            ViewUtils.setVisible(binding.recycler,
                    homeResults.weatherResults
                            .realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$zhishus() != null &&
                            homeResults.weatherResults
                                    .realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$zhishus().size() > 0);
            ViewUtils.setVisible(binding.root, (binding.calendar.calendarLayout.getVisibility() == View.VISIBLE || binding.recycler.getVisibility() == View.VISIBLE));


            if (WeatherAdapter.this.results.homePage != null && WeatherAdapter.this.results.homePage.huangli != null) {//农历日期
                // Lunar month and day are joined with no separator.
                ViewUtils.setText(binding.calendar.tvLunarDate,
                        WeatherAdapter.this.results.homePage.huangli.nongli_month
                                + WeatherAdapter.this.results.homePage.huangli.nongli_day
                );

                //当前天数
                ViewUtils.setText(binding.calendar.tvDate,
                        DateUtils.format(DateUtils.now(), "yyyy/MM/dd")
                                + " 星期" + WeatherAdapter.this.results.homePage.huangli.week);

                // Collects at most 3 values across all yi entries. The break leaves only the inner
                // loop, and later entries add nothing. For example, entries [a, b] and [c, d] give
                // [a, b, c].
                if (WeatherAdapter.this.results.homePage.huangli.yi != null && WeatherAdapter.this.results.homePage.huangli.yi.size() > 0) {
                    List<String> yiList = new ArrayList<>();
                    for (HuangLiResults.YiBean yi : WeatherAdapter.this.results.homePage.huangli.yi) {
                        for (String value : yi.values) {
                            if (yiList.size() < 3) {
                                yiList.add(value);
                            } else {
                                break;
                            }
                        }
                    }
                    if (yiList.size() > 0) {
                        // "[a, b, c]" loses its brackets, and each comma becomes two spaces,
                        // giving "a   b   c" with three spaces between items.
                        ViewUtils.setText(binding.calendar.tvYi, yiList.toString().replace("[", "").replace("]", "").replace(",", "  "));
                    }
                }
                // Same three-value limit and formatting as yi, applied to ji.
                if (WeatherAdapter.this.results.homePage.huangli.ji != null && WeatherAdapter.this.results.homePage.huangli.ji.size() > 0) {
                    List<String> jiList = new ArrayList<>();
                    for (HuangLiResults.JiBean ji : WeatherAdapter.this.results.homePage.huangli.ji) {
                        for (String value : ji.values) {
                            if (jiList.size() < 3) {
                                jiList.add(value);
                            } else {
                                break;
                            }
                        }
                    }
                    if (jiList.size() > 0) {
                        ViewUtils.setText(binding.calendar.tvJi, jiList.toString().replace("[", "").replace("]", "").replace(",", "  "));
                    }
                }
            }
            //生活指数
            if (homeResults.weatherResults
                    .realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$zhishus() != null &&
                    homeResults.weatherResults
                            .realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$zhishus().size() > 0) {
                // A new LifeIndexAdapter is built on every bind. Icons come from homePage only
                // when the SHZSICON flag is on; otherwise it gets an empty icon list.
                LifeIndexAdapter lifeIndexAdapter = new LifeIndexAdapter(fragment.getActivity(), callback);
                binding.recycler.setAdapter(lifeIndexAdapter);
                if (WeatherAdapter.this.results.homePage != null
                        && WeatherAdapter.this.results.homePage.icon != null
                        && RomUtils.ModuleNamerSHZSICON) {
                    lifeIndexAdapter.setData(homeResults.weatherResults
                            .realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$zhishus(), WeatherAdapter.this.results.homePage.icon);
                } else {
                    ArrayList<Icons> list = new ArrayList<>();
                    lifeIndexAdapter.setData(homeResults.weatherResults.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$zhishus(), list);

                }
            }

            ViewUtils.setOnClickListener(binding.calendar.btnCalendar, this::onCalendarClick);

        }
    }


    //视频天气预报
    public class WeatherForecastHolder extends WeatherHolder {
        public WeatherForecastHolder(View itemView) {
            super(itemView);
        }

        private void onVideoClick(View view) {
            // Passes the URL to the video screen under the "video_url" key.
            if (results.homePage != null && results.homePage.video != null) {
                Bundle bundle = new Bundle();
                bundle.putString("video_url", results.homePage.video.video_url);
                ActivityNavigator.startActivity(fragment.getActivity(), WeatherVideoActivity.class, bundle);
            }
        }

        public void bindVideo() {
            ItemWeatherForecastBinding binding = DataBindingUtil.bind(itemView);
            // Undoes the zero height set in onCreateViewHolder, so a video that arrives later
            // makes the row show.
            itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            ViewUtils.setOnClickListener(binding.videoLayout, this::onVideoClick);
        }
    }


    //首页信息流广告
    public class WeatherAdvertHolder extends WeatherHolder {
        public WeatherAdvertHolder(View itemView) {
            super(itemView);
        }

        public void bindAdvert() {

            final ItemWeatherAdvertBinding binding = DataBindingUtil.bind(itemView);

            // Binding already runs on the UI thread, and Activity.runOnUiThread runs the action
            // right away in that case. isOpenAd is checked again when the action runs.
            fragment.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    if (!RomUtils.isOpenAd) {
                        return;
                    }

                    // Every bind builds a new ad request into the same container.
                    new ZtFeedNativeAd.Builder(fragment.getActivity())
                            .setAdSwitch(RomUtils.HomeReportInfoAdSwitch)
                            .setAdUnitId(RomUtils.home_report_info)
                            .setContainerView(binding.adView)
                            .setWidth(DisplayUtils.px2dp(DisplayUtils.getScreenWidth() - DisplayUtils.dp2px(16)))
                            .build();
                }
            });


        }
    }


    //首页指数广告
    public class WeatherIndexAdvertHolder extends WeatherHolder {
        public WeatherIndexAdvertHolder(View itemView) {
            super(itemView);
        }

        public void bindIndexAdvert() {


            final ItemWeatherIndexAdvertBinding binding = DataBindingUtil.bind(itemView);

            fragment.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!RomUtils.isOpenAd) {
                        return;
                    }

                    // Same as the feed ad above, but with the index-ad switch and unit id.
                    new ZtFeedNativeAd.Builder(fragment.getActivity())
                            .setAdSwitch(RomUtils.HomeIndexInfoAdSwitch)
                            .setAdUnitId(RomUtils.home_index_info)
                            .setContainerView(binding.adView)
                            .setWidth(DisplayUtils.px2dp(DisplayUtils.getScreenWidth() - DisplayUtils.dp2px(16)))
                            .build();

                }
            });

        }
    }


    /**
     * Needs no binding, because newsView manages its own content.
     */
    public class WeatherNewsHolder extends WeatherHolder {
        public WeatherNewsHolder(View itemView) {
            super(itemView);
        }
    }


    //定义每日
    public class WeatherDayHolder extends WeatherHolder {
        public WeatherDayHolder(View itemView) {
            super(itemView);
        }

        /**
         * The day index from the trend view goes straight to the callback.
         */
        private void onDayClick(int day) {
            if (callback != null) {
                callback.onDayClick(day);
            }
        }


        private void onRangeChecked(ItemWeatherDayBinding binding, WeatherDailyAdapter adapter, RadioGroup radioGroup, int checkedId) {
            // Choosing list mode always resets to the week view and the "查看15日预报" text, so the
            // list starts collapsed. Trend mode hides both the list and the button.
            if (checkedId == R.id.rb_list) {
                MobclickAgent.onEvent(fragment.getActivity(), "home_15rtqlb");
                ViewUtils.setVisible(binding.btnMore, true);
                ViewUtils.setVisible(binding.recycler, true);
                ViewUtils.setVisible(binding.weatherDayView, false);
                binding.rbTrend.setChecked(false);
                ViewUtils.setText(binding.btnMore, "查看15日预报");
                adapter.setMode("WEEK");
            } else if (checkedId == R.id.rb_trend) {

                ViewUtils.setVisible(binding.btnMore, false);
                ViewUtils.setVisible(binding.recycler, false);
                ViewUtils.setVisible(binding.weatherDayView, true);
            }

        }

        public void bindDay(RealmList<WeatherDataBean> days) {
            ItemWeatherDayBinding binding = DataBindingUtil.bind(itemView);

            binding.recycler.setLayoutManager(new LinearLayoutManager(fragment.getActivity(), RecyclerView.VERTICAL, false));
            WeatherDailyAdapter adapter = new WeatherDailyAdapter(fragment.getActivity(), callback);
            // Trend is checked before the change listener is attached below, so the initial state
            // does not fire onRangeChecked or its analytics event.
            binding.rbTrend.setChecked(true);
            ViewUtils.setText(binding.btnMore, "查看15日预报");
            ViewUtils.setVisible(binding.recycler, false);
            ViewUtils.setVisible(binding.btnMore, false);
            ViewUtils.setVisible(binding.weatherDayView, true);
            adapter.setMode("WEEK");
            binding.recycler.setAdapter(adapter);

            // The list adapter and the trend view get the same day list, so switching modes shows
            // the same days.
            adapter.setData(days);
            binding.weatherDayView.setData(days);
            binding.weatherDayView.setOnItemClickListener(position -> onDayClick(position));

            binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> onRangeChecked(binding, adapter, group, checkedId));

            // The button's text doubles as its state: "查看15日预报" expands to HALF_MOON and changes
            // the text to "点击收起"; any other text collapses back to WEEK.
            ViewUtils.setOnClickListener(binding.btnMore, view -> {
                if ("查看15日预报".equals(binding.btnMore.getText().toString())) {
                    ViewUtils.setText(binding.btnMore, "点击收起");
                    adapter.setMode("HALF_MOON");
                } else {
                    ViewUtils.setText(binding.btnMore, "查看15日预报");
                    adapter.setMode("WEEK");
                }
            });
        }
    }


    //定义未来几天
    public class WeatherFortDayHolder extends WeatherHolder {
        public WeatherFortDayHolder(View itemView) {
            super(itemView);
        }


        private void onMoreClick(View view) {
            if (callback != null) {
                callback.onFortDayClick();
            }
        }

        public void bindFortDay(RealmList<WeatherDataBean> days) {
            ItemWeatherFortDayBinding binding = DataBindingUtil.bind(itemView);
            // The larger of the two counts is shown. For example, 3 rise and 5 fall give "5天降温",
            // and a 2 and 2 tie gives "2天升温" because of >=. With 0 and 0, the average temperature
            // is shown instead.
            int tempRiseDay = WeatherUtils.getTempRiseList(days).size();
            int tempFallDay = WeatherUtils.getTempDropList(days).size();


            if (tempRiseDay == 0 && tempFallDay == 0) {
                ViewUtils.setText(binding.tempDay, "平均" + WeatherUtils.getAverageTemperature(days) + "°C");
            } else {
                if (tempRiseDay >= tempFallDay) {
                    ViewUtils.setText(binding.tempDay, tempRiseDay + "天升温");
                } else {
                    ViewUtils.setText(binding.tempDay, tempFallDay + "天降温");
                }
            }

            // Counts the days the rainy filter keeps, for example "4天有雨".
            ViewUtils.setText(binding.rainDay, WeatherUtils.filterRainyData(days).size() + "天有雨");

            // A tap anywhere on the row forwards to onFortDayClick.
            ViewUtils.setOnClickListener(binding.rootLayout, this::onMoreClick);


        }
    }

    public class WeatherHourHolder extends WeatherHolder {
        public WeatherHourHolder(View itemView) {
            super(itemView);
        }

        public void bindHour(WeatherResults results) {
            ItemWeatherHourBinding binding = DataBindingUtil.bind(itemView);
            // Horizontal hourly list. The layout manager and divider are set on every bind.
            binding.recycler.setLayoutManager(new LinearLayoutManager(fragment.getActivity(), RecyclerView.HORIZONTAL, false));
            binding.recycler.addDivider(ContextCompat.getDrawable(fragment.getActivity(), R.drawable.line_dotted_vertical), 1);

            // Checks weather, realtime and hourly data for null, but not weatherdata itself.
            // Sunrise and sunset go to both the labels and the hour adapter.
            if (results.realmGet$weather() != null && results.realmGet$weather().realmGet$weatherrealtime() != null && results.realmGet$weather().realmGet$weatherhour() != null) {
                ViewUtils.setText(binding.sunrise, results.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunrise());
                ViewUtils.setText(binding.sunset, results.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunset());
                WeatherHourAdapter adapter = new WeatherHourAdapter(fragment.getActivity(), results.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunrise(), results.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunset());
                binding.recycler.setAdapter(adapter);
                adapter.setData(results.realmGet$weather().realmGet$weatherhour());
            }
        }
    }


    private void loadIconAd(ImageView iconView, FrameLayout adContainerView, SdkIconEntity icon) {
        // Type 1 goes through adHelper and needs Android KitKat or later, the QHB flag and a set
        // adHelper. Any other type uses AdSdk and needs the XM flag.
        if (icon.type == 1) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT || !RomUtils.ModuleNamerQHB || adHelper == null) {
                return;
            }
            // The GIF check matches only the "GIF" and "gif" suffixes. A URL ending in "Gif" goes
            // to loadImage.
            if (icon.icon.endsWith("GIF") || (icon.icon.endsWith("gif"))) {
                ImageLoader.getInstance().loadGif(icon.icon, iconView);
            } else {
                ImageLoader.getInstance().loadImage(icon.icon, iconView);
            }
            // Loads the ad into the shared container, with the icon view and slot id.
            adHelper.load(fragment.getActivity(), adContainerView, iconView, icon.slot_id);

            iconView.setVisibility(View.VISIBLE);
        } else {
            if (!RomUtils.ModuleNamerXM) {
                return;
            }
            if (icon.icon.endsWith("GIF") || (icon.icon.endsWith("gif"))) {
                ImageLoader.getInstance().loadGif(icon.icon, iconView);
            } else {
                ImageLoader.getInstance().loadImage(icon.icon, iconView);
            }
            // Exposure is reported each time the icon loads, which happens on every bindFirst,
            // using the userId stored in SaveShare.
            AdSdk.exposure(SaveShare.getValue(fragment.getContext(), "userId"), icon.slot_id, "", "");
            iconView.setVisibility(View.VISIBLE);
            ViewUtils.setOnClickListener(iconView, view -> {
                handleIconClick(icon, view);

            });

        }
    }

    /**
     * Logs an analytics event, opens the ad screen with the slot id under "placeId", then reports
     * the click to AdSdk.
     */
    private void handleIconClick(SdkIconEntity icon, View view) {
        MobclickAgent.onEvent(fragment.getActivity(), "xm_sdk_click");
        Bundle bundle = new Bundle();
        bundle.putString("placeId", icon.slot_id);
        ActivityNavigator.startActivity(fragment.getActivity(), XmAdSdkActivity.class, bundle);

        AdSdk.click(SaveShare.getValue(fragment.getContext(), "userId"), icon.slot_id, "", "");

    }
}
