/*
 * Static AQI explanation page: onCreate sets the title, takes the binding and draws the
 * introduction and the six level labels in fake bold, and getPageMode returns the base activity's
 * PAGE_SCROLL mode.
 */
package com.telmevan.weather.ui.weather;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.telmevan.weather.BasicAppActivity;
import com.telmevan.weather.R;
import com.telmevan.weather.databinding.ActivityAqiIndexBinding;

/**
 * Description: AQI指数
 */
public class AqiIndexActivity extends BasicAppActivity {

    ActivityAqiIndexBinding binding;

    @Override
    public int getContentLayout() {
        return R.layout.activity_aqi_index;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBarTitle("AQI指数");
        binding = (ActivityAqiIndexBinding) getBindView();

        // setFakeBoldText thickens the strokes on the view's Paint, which makes the text look bold
        // whatever typeface the TextView uses.
        binding.tvIntroduce.getPaint().setFakeBoldText(true);
        binding.tvAqiGreen.getPaint().setFakeBoldText(true);
        binding.tvAqiYellow.getPaint().setFakeBoldText(true);
        binding.tvAqiOrange.getPaint().setFakeBoldText(true);
        binding.tvAqiDeepOrange.getPaint().setFakeBoldText(true);
        binding.tvAqiDeepPurple.getPaint().setFakeBoldText(true);
        binding.tvAqiPurple.getPaint().setFakeBoldText(true);
    }

    @Override
    public int getPageMode() {
        return PAGE_SCROLL;
    }
}
