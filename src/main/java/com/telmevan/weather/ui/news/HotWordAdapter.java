/*
 * Backs the hot word list with three kinds of rows: one error row, one loading row, or one row per
 * WeiBoHotResults item. setLoadState picks the mode, with error taking precedence over loading,
 * and setData replaces the items; both redraw the whole list. The layout resource id doubles as
 * the view type, so onCreateViewHolder inflates it directly and picks the matching holder. Item
 * rows open the entry either in an installed app or in a web page, and the error row forwards
 * retry clicks to the listener from setRetryListener.
 */
package com.telmevan.weather.ui.news;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telmevan.weather.R;
import com.telmevan.weather.databinding.ItemWeiboHotWordBinding;
import com.telmevan.weather.entity.original.WeiBoHotResults;
import com.zt.lib_basic.databinding.PageErrorBinding;

import lib.basic.core.app.helper.ActivityHelper;
import base.app.core.media.image.ImageLoader;
import lib.basic.common.utils.ActivityNavigator;
import lib.basic.core.util.ColorUtils;
import base.lib.core.utils.DateUtils;
import base.lib.core.utils.PrefsUtils;
import lib.basic.common.utils.SpannableBuilder;
import lib.basic.common.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class HotWordAdapter extends RecyclerView.Adapter<HotWordAdapter.HotHolder>{
    /**
     * Owned by the adapter: setData copies into it, and getData hands out this same list.
     */
    private List<WeiBoHotResults> data = new ArrayList<>();
    Context context;
    private boolean showError;  //显示异常
    private boolean showLoading; //显示加载
    private HotWordRetryListener retryListener;

    public HotWordAdapter(Context context) {
        this.context = context;
    }

    public List<WeiBoHotResults> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        // In error or loading mode the list is one placeholder row whatever is held; for example
        // 20 items with showLoading true still count as 1.
        return showError || showLoading ? 1 : data.size();
    }

    @Override
    public long getItemId(int position) {
        return data == null || data.size() == 0 ? position : data.get(position).hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        return showError ? R.layout.page_error :
                showLoading ? R.layout.page_loading :
                        R.layout.item_weibo_hot_word;
    }

    @Override
    public void onBindViewHolder(@NonNull HotHolder holder, int position) {
        if (holder instanceof PageErrorHolder) {
            ((PageErrorHolder) holder).bind();
        } else if (holder instanceof PageLoadingHolder) {
            ((PageLoadingHolder) holder).bind();
        } else if (holder instanceof HotWordHolder) {
            ((HotWordHolder) holder).bindItem(data.get(position),position);
        }
    }

    @NonNull
    @Override
    public HotHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is a layout resource id, so it is inflated as is; any other value fails with
        // UnsupportedOperationException.
        View view = LayoutInflater.from(context).inflate(viewType, parent, false);
        switch (viewType) {
            case R.layout.item_weibo_hot_word:
                return new HotWordHolder(view);
            case R.layout.page_error:
                return new PageErrorHolder(view);
            case R.layout.page_loading:
                return new PageLoadingHolder(view);
            default:
                throw new UnsupportedOperationException("没有这个type");
        }
    }

    public void setRetryListener(HotWordRetryListener retryListener) {
        this.retryListener = retryListener;
    }

    /**
     * Both flags false shows the data rows. The full notifyDataSetChanged is needed because the
     * row count and view types change together.
     */
    public void setLoadState(boolean showError,boolean showLoading){
        this.showError = showError;
        this.showLoading = showLoading;
        notifyDataSetChanged();
    }

    public void setData(List<WeiBoHotResults> weiBoResults) {
        this.data.clear();
        // weiBoResults must not be null, since addAll throws NullPointerException on null; an
        // empty list leaves the adapter empty.
        this.data.addAll(weiBoResults);
        notifyDataSetChanged();
    }

    public class HotHolder extends RecyclerView.ViewHolder {

        public HotHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class PageErrorHolder extends HotHolder {

        public PageErrorHolder(@NonNull View itemView) {
            super(itemView);
        }

        private void onRetryClick(View v) {
            if (retryListener != null) {
                retryListener.onRetry();
            }
        }

        public void bind() {
            // Binding and the retry click are set again on every bind; a retry with no listener
            // set does nothing.
            PageErrorBinding errorBinding = DataBindingUtil.bind(itemView);
            ViewUtils.setOnClickListener(errorBinding.btnRetry, this::onRetryClick);
        }
    }

    public class PageLoadingHolder extends HotHolder {

        public PageLoadingHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void bind() {
        }
    }

    public class HotWordHolder extends HotHolder {

        public HotWordHolder(@NonNull View itemView) {
            super(itemView);
        }

        private void onItemClick(WeiBoHotResults item,View v) {
            // The stored time of the last app launch; 0 means none yet, which leaves isToday
            // false.
            long lastTime = PrefsUtils.getLong("wbTime",0L);
            boolean isToday = false;
            if(lastTime != 0){
                isToday = DateUtils.isSameDay(lastTime,DateUtils.now());
            }
            // 当天首次点击且已安装微博时打开微博客户端，否则打开网页
            if(!isToday && ActivityHelper.getInstance().isAppInstalled(context, "com.sina.weibo")){
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(item.app_query_link));
                // FLAG_ACTIVITY_NEW_TASK lets the launch work from a context that is not an
                // Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                // Saving now sends every later click on the same day to the web branch; a click at
                // 09:00 stores that time, and one at 15:00 finds the same day and opens
                // h5_query_link.
                PrefsUtils.putLong("wbTime",DateUtils.now());
            }else{
                ActivityNavigator.openWeb(context, item.h5_query_link,item.word);
            }
        }

        public void bindItem(WeiBoHotResults item,int position) {
            ItemWeiboHotWordBinding binding = DataBindingUtil.bind(itemView);
            // The row text is the word, two spaces and num, with the num part drawn at text size
            // 12 in text_color_88.
            SpannableBuilder spannableBuilder = SpannableBuilder
                    .create(item.word + "  " + item.num)
                    .span(item.num).textSize(12).setForegroundColor(ColorUtils.getColor(R.color.text_color_88));
            ViewUtils.setText(binding.tvWord,spannableBuilder.build());
            // Positions 0 to 3 get a rank drawable. Any other position gets 0, which clears the
            // start drawable on a recycled view; its rank text is cleared the same way.
            binding.tvRank.setCompoundDrawablesRelativeWithIntrinsicBounds(getRankDrawable(position),0,0,0);
            ViewUtils.setText(binding.tvRank,"");
            // Rows from position 4 on show item.id - 1 as their rank; an item with id 6 there
            // shows 5.
            if(position > 3){
                ViewUtils.setText(binding.tvRank,""+(item.id - 1));
            }
            if(!TextUtils.isEmpty(item.flag_link)){
                ImageLoader.getInstance().loadImage(item.flag_link, binding.ivFlag);
            }
            // Visibility is set on every bind, so a recycled row whose new item has no flag hides
            // the old image.
            ViewUtils.setVisible(binding.ivFlag,!TextUtils.isEmpty(item.flag_link));
            // The divider under the last row is hidden but still takes its layout space.
            binding.viewLine.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
            ViewUtils.setOnClickListener(binding.layoutItem, v -> onItemClick( item,v));
        }
    }

    private int getRankDrawable(int position) {
        int rankRes = 0;
        switch (position) {
            case 0:
                rankRes = R.drawable.ic_hot_word_zhiding;
                break;
            case 1:
                rankRes = R.drawable.ic_hot_word_yi;
                break;
            case 2:
                rankRes = R.drawable.ic_hot_word_er;
                break;
            case 3:
                rankRes = R.drawable.ic_hot_word_san;
                break;
        }
        return rankRes;
    }

    /**
     * Implemented by the screen to reload after a failure; called from the error row's retry
     * button.
     */
    public interface HotWordRetryListener {
        void onRetry();
    }
}
