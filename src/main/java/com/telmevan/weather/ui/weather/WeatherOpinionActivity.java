/*
 * Lets the user report the weather they observe at a location and send it as feedback. The
 * launching intent supplies a city name, located address and lat/lng strings, and the title shows
 * the name and address. onCreate requests the feedback types from HomePageManager. showFeedbacks
 * stores the list and only then wires the eight weather cards and the complete button. Tapping a
 * card marks its image, shows the rain grid, the extra grid or neither, and loads that entry's
 * sub-options into the one shared WeatherOpinionChildAdapter. The complete button sends a
 * WeatherOpinionBody, and success shows a toast and closes.
 */
package com.telmevan.weather.ui.weather;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.telmevan.lib_basic.component.BasicRecyclerAdapter;
import com.telmevan.lib_basic.component.BasicRecyclerHolder;
import com.telmevan.weather.BasicAppActivity;
import com.telmevan.weather.R;
import com.telmevan.weather.contract.WeatherContract;
import com.telmevan.weather.databinding.ActivityWeatherOpinionBinding;
import com.telmevan.weather.databinding.ItemWeatherOpinionBinding;
import com.telmevan.weather.entity.body.WeatherOpinionBody;
import com.telmevan.weather.entity.original.WeatherFeedBackResults;
import com.telmevan.weather.presenter.HomePageManager;
import com.telmevan.weather.utils.WeatherUtils;

import lib.basic.core.app.helper.ActivityHelper;
import lib.basic.core.util.ColorUtils;
import lib.basic.common.utils.DisplayUtils;
import lib.basic.common.utils.ViewUtils;

import java.util.List;

public class WeatherOpinionActivity extends BasicAppActivity implements WeatherContract.FeedbackView, View.OnClickListener {

    ActivityWeatherOpinionBinding binding;
    /**
     * Set on both option grids; selectWeatherCard shows at most one grid at a time.
     */
    private WeatherOpinionChildAdapter opinionAdapter;
    /**
     * The type that gets sent: the card's own type when it has no sub-options, otherwise the
     * checked sub-option's type.
     */
    private int opinionType;
    private String cityName;
    private String locateAddress;
    private String latitude;
    private String longitude;
    /**
     * Null until showFeedbacks; entries are read by the fixed card indexes 0 to 7 used in onClick.
     */
    private List<WeatherFeedBackResults> feedBackList;

    /**
     * Marking the button selected is what lets btn_complete send. If opinionPos is beyond the
     * list, the grids still change but the adapter data and opinionType keep their old values.
     * Example: an entry with four sub-options fills the grid and checks the first one; an entry
     * with none takes its own type.
     */
    private void selectWeatherCard(boolean rainOptionsVisible, boolean extraOptionsVisible, ImageView current, int opinionPos) {
        binding.btnComplete.setSelected(true);
        ViewUtils.setVisible(binding.rvRainOptions, rainOptionsVisible);
        ViewUtils.setVisible(binding.rvExtraOptions, extraOptionsVisible);
        binding.ivQing.setVisibility(current == binding.ivQing ? View.VISIBLE : View.INVISIBLE);
        binding.ivDuoyun.setVisibility(current == binding.ivDuoyun ? View.VISIBLE : View.INVISIBLE);
        binding.ivYin.setVisibility(current == binding.ivYin ? View.VISIBLE : View.INVISIBLE);
        binding.ivYu.setVisibility(current == binding.ivYu ? View.VISIBLE : View.INVISIBLE);
        binding.ivXue.setVisibility(current == binding.ivXue ? View.VISIBLE : View.INVISIBLE);
        binding.ivBingbao.setVisibility(current == binding.ivBingbao ? View.VISIBLE : View.INVISIBLE);
        binding.ivWumai.setVisibility(current == binding.ivWumai ? View.VISIBLE : View.INVISIBLE);
        binding.ivShachen.setVisibility(current == binding.ivShachen ? View.VISIBLE : View.INVISIBLE);

        if (feedBackList != null && feedBackList.size() > 0) {
            if (feedBackList.size() > opinionPos) {
                opinionAdapter.setData(feedBackList.get(opinionPos).data);
                if (feedBackList.get(opinionPos).data == null || feedBackList.get(opinionPos).data.size() == 0) {
                    opinionType = feedBackList.get(opinionPos).type;
                } else {
                    opinionAdapter.setChecked(0);
                }
            }
        }
    }

    @Override
    public void loadFeedbackTypes() {
        HomePageManager.getInstance().loadFeedbackList(this);
    }

    @Override
    public void showFeedbacks(List<WeatherFeedBackResults> data) {
        binding.cardQing.setOnClickListener(this);
        binding.cardDuoyun.setOnClickListener(this);
        binding.cardYin.setOnClickListener(this);
        binding.cardYu.setOnClickListener(this);
        binding.cardXue.setOnClickListener(this);
        binding.cardBingbao.setOnClickListener(this);
        binding.cardWumai.setOnClickListener(this);
        binding.cardShachen.setOnClickListener(this);
        ViewUtils.setOnClickListener(binding.btnComplete, this);
        feedBackList = data;
    }

    @Override
    public void showFeedbackSent(String message) {
        ActivityHelper.getInstance().showToast(this, "反馈成功");
        finish();
    }

    @Override
    public void retryFeedback(WeatherOpinionBody body) {
        HomePageManager.getInstance().submitFeedback(this, body);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.card_qing:
                selectWeatherCard(false, false, binding.ivQing, 0);
                break;
            case R.id.card_duoyun:
                selectWeatherCard(false, false, binding.ivDuoyun, 1);
                break;
            case R.id.card_yin:
                selectWeatherCard(false, false, binding.ivYin, 2);
                break;
            case R.id.card_yu:
                selectWeatherCard(true, false, binding.ivYu, 3);
                break;
            case R.id.card_xue:
                selectWeatherCard(false, true, binding.ivXue, 4);
                break;
            case R.id.card_bingbao:
                selectWeatherCard(false, false, binding.ivBingbao, 5);
                break;
            case R.id.card_wumai:
                selectWeatherCard(false, true, binding.ivWumai, 6);
                break;
            case R.id.card_shachen:
                selectWeatherCard(false, true, binding.ivShachen, 7);
                break;
            case R.id.btn_complete:
                // Sends only after a card has been chosen. Lat and lng are parsed only when
                // non-empty, otherwise the body's own values stay.
                if (binding.btnComplete.isSelected()) {
                    WeatherOpinionBody body = new WeatherOpinionBody(this);
                    if (!TextUtils.isEmpty(latitude))
                        body.lat = Double.parseDouble(latitude);
                    if (!TextUtils.isEmpty(longitude))
                        body.lng = Double.parseDouble(longitude);
                    body.type = opinionType;
                    retryFeedback(body);
                }
                break;

        }

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_weather_opinion;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        binding = (ActivityWeatherOpinionBinding) getBindView();
        if (getIntent() != null) {
            cityName = getIntent().getStringExtra("cityName");
            locateAddress = getIntent().getStringExtra("locateAddress");
            latitude = getIntent().getStringExtra("lat");
            longitude = getIntent().getStringExtra("lng");

            setToolBarTitle(cityName + " " + locateAddress);
            if (getToolBarTitle() != null) {
                getToolBarTitle().setCompoundDrawablePadding(DisplayUtils.dp2px(4));
                getToolBarTitle().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_location_opinion, 0);
            }
        }

        binding.rvRainOptions.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvExtraOptions.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvRainOptions.addGridDivider(ColorUtils.getColor(R.color.white), DisplayUtils.dp2px(10));
        binding.rvExtraOptions.addGridDivider(ColorUtils.getColor(R.color.white), DisplayUtils.dp2px(10));

        opinionAdapter = new WeatherOpinionChildAdapter(this);
        binding.rvRainOptions.setAdapter(opinionAdapter);
        binding.rvExtraOptions.setAdapter(opinionAdapter);
        loadFeedbackTypes();
    }

    /**
     * Non-static inner class, so setChecked writes the activity's opinionType directly. It keeps a
     * single checked position, 0 by default.
     */
    public class WeatherOpinionChildAdapter extends BasicRecyclerAdapter<WeatherFeedBackResults, WeatherOpinionChildAdapter.OpinionHolder> {

        private Context mContext;
        private int checkedPosition;

        public WeatherOpinionChildAdapter(Context context) {
            super(context);
            this.mContext = context;
        }

        @Override
        public int getViewType(int position) {
            return R.layout.item_weather_opinion;
        }

        /**
         * The position must lie within the current data. Every row is rebound so only the new row
         * shows as checked.
         */
        public void setChecked(int position) {
            checkedPosition = position;
            opinionType = getData().get(checkedPosition).type;
            notifyDataSetChanged();
        }

        public class OpinionHolder extends BasicRecyclerHolder<WeatherFeedBackResults> {

            public OpinionHolder(View itemView) {
                super(itemView);
            }

            @Override
            public void bindViewHolder(WeatherFeedBackResults entity, int position) {
                ItemWeatherOpinionBinding itemBinding = DataBindingUtil.bind(itemView);
                ViewUtils.setImageResource(itemBinding.image, WeatherUtils.getWeatherIcon(entity.name));
                ViewUtils.setText(itemBinding.text, entity.name);
                // A row is checked only when its bind position equals checkedPosition.
                itemBinding.checkBox.setChecked(checkedPosition == position);

                // The click uses the position captured at bind time and calls setChecked, which
                // redraws all rows.
                ViewUtils.setOnClickListener(itemBinding.container, view -> onItemClick(position, view));

            }

            private void onItemClick(int position, View v) {
                setChecked(position);
            }

        }
    }
}
