/*
 * Builds the news screen: a TabLayout of custom tab views above a ViewPager, where each page is a
 * child fragment created by the inner pager adapter. When RomUtils.ModuleNamerWBRS is true, an
 * extra first tab and page (a WeiBoHotWordFragment) come before the channel tabs, which moves
 * every channel page up by one position. Taps on a tab move the pager, and swipes on the pager
 * move the tab selection. The tab listener makes the selected title larger and shows its
 * indicator. Both setupTabs and the adapter read the flag, so tab count and page count match only
 * while it stays the same between them.
 */
package com.telmevan.weather.ui.news;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telmevan.weather.BasicAppFragment;
import com.telmevan.weather.R;
import com.telmevan.weather.databinding.FragmentTabNewsBinding;
import com.google.android.material.tabs.TabLayout;
import com.xy.xylibrary.utils.RomUtils;

import lib.basic.common.utils.DisplayUtils;

/**
 * 资讯界面
 */
public class NewsFragment extends BasicAppFragment {
    FragmentTabNewsBinding binding;
    /**
     * Parallel arrays: the title at index i labels the page that loads channelIds[i], so both must
     * keep the same length and order.
     */
    private String[] tabTitles = {"推荐", "视频", "热点", "健康", "娱乐", "体育", "母婴", "财经", "文化", "搞笑", "生活"};
    private Integer[] channelIds = {1022, 1057, 1021, 1043, 1001, 1002, 1042, 1006, 1036, 1025, 1035};

    @Override
    public int getContentLayout() {
        return R.layout.fragment_tab_news;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (FragmentTabNewsBinding) getBindView();

        // Top padding equal to the status bar height keeps the tab row below the status bar.
        int statusBarHeight = DisplayUtils.getStatusBarHeight(getBasicActivity());
        binding.tabLayout.setPadding(0, statusBarHeight, 0, 0);

        // The child fragment manager ties the page fragments' lifecycle to this fragment rather
        // than to the activity.
        setupTabs(getChildFragmentManager());
    }

    /**
     * Tabs are added in the same order in which the adapter numbers its pages, so a tab's position
     * is also its page index.
     */
    private void setupTabs(FragmentManager fragmentManager) {
        if (RomUtils.ModuleNamerWBRS) {
            TabLayout.Tab tab = binding.tabLayout.newTab();
            tab.setCustomView(R.layout.layout_news_tab);
            tab.view.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
            TextView title = tab.getCustomView().findViewById(R.id.tv_tab_title);
            title.setText("微博热搜");
            binding.tabLayout.addTab(tab);
        }
        for (String tabTitle : tabTitles) {
            TabLayout.Tab tab = binding.tabLayout.newTab();
            tab.setCustomView(R.layout.layout_news_tab);
            tab.view.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
            TextView title = tab.getCustomView().findViewById(R.id.tv_tab_title);
            title.setText(tabTitle);
            binding.tabLayout.addTab(tab);
        }
        // The page-change listener keeps the tab selection in step when the user swipes; the tab
        // listener registered below moves the pager when a tab is tapped.
        binding.viewPager.setAdapter(new NewsPagerAdapter(fragmentManager));
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));

        // Tab 0 is styled as selected by hand because TabLayout selects the first tab added while
        // no listener is registered yet, so onTabSelected never runs for it.
        TextView title = binding.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tv_tab_title);
        title.setTextSize(18);
        binding.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tab_indicator).setVisibility(View.VISIBLE);

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition());
                View view = tab.getCustomView();
                TextView title = view.findViewById(R.id.tv_tab_title);
                title.setTextSize(18);
                view.findViewById(R.id.tab_indicator).setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                TextView title = view.findViewById(R.id.tv_tab_title);
                // Unselected titles go back to 16sp with the indicator hidden, so only one tab at
                // a time shows the 18sp selected style.
                title.setTextSize(16);
                view.findViewById(R.id.tab_indicator).setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }

    private class NewsPagerAdapter extends FragmentPagerAdapter {

        public NewsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            if (RomUtils.ModuleNamerWBRS) {
                return tabTitles.length + 1;
            } else {
                return tabTitles.length;
            }
        }

        /**
         * The empty override keeps FragmentPagerAdapter's default detach from running, so page
         * fragments stay attached after they are swiped away.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        }

        @Override
        public Fragment getItem(int position) {
            // Every page gets "isRefresh" set to true; WeiBoHotWordFragment reads it to keep
            // pull-to-refresh enabled after a load.
            Bundle args = new Bundle();
            args.putBoolean("isRefresh", true);
            if (RomUtils.ModuleNamerWBRS) {
                if (position == 0) {
                    WeiBoHotWordFragment fragment = new WeiBoHotWordFragment();
                    fragment.setArguments(args);
                    return fragment;
                }
            }
            NewChildFragment fragment = new NewChildFragment();
            // With the extra first tab, channel positions start one later: position 1 reads
            // channelIds[0] (1022), and position 11 reads channelIds[10]. Without that tab,
            // position and index match.
            args.putInt("mChannelId", RomUtils.ModuleNamerWBRS ? channelIds[position - 1] : channelIds[position]);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
