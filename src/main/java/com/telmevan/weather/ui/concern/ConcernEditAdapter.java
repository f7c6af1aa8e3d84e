/*
 * Backs an editable RecyclerView list of cared-for contacts. setData swaps in the caller's list
 * and redraws it. Each row shows a name, a city and an avatar, and it also shows distance, a
 * weather icon and a temperature range when the nested weather data is complete. The delete and
 * edit buttons of a row pass that row's ConcernResults to the registered OnClickListener.
 */
package com.telmevan.weather.ui.concern;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telmevan.weather.R;
import com.telmevan.weather.databinding.ItemEditConcernBinding;
import com.telmevan.weather.entity.original.ConcernResults;
import com.telmevan.weather.entity.original.weathers.WeatherDataBean;
import com.telmevan.weather.utils.WeatherUtils;

import base.app.core.media.image.ImageLoader;
import lib.basic.common.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class ConcernEditAdapter extends RecyclerView.Adapter<ConcernEditAdapter.ConcernEditHolder> {
    /**
     * Starts empty, so getItemCount returns 0 before any setData call. setData replaces this
     * reference instead of copying it, so getData returns the very list the adapter renders.
     */
    private List<ConcernResults> mData=new ArrayList<>();
    private Context mContext;

    /**
     * Optional; while it is null, taps on delete and edit do nothing.
     */
    private OnClickListener onClickListener;

    public List<ConcernResults> getData() {
        return mData;
    }

    public ConcernEditAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        // The row count always follows the list currently held; changes made directly to that list
        // show only after a notify call.
        return mData.size();
    }

    public void setData(List<ConcernResults> data){
        this.mData=data;
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ConcernEditHolder holder, int position) {
        holder.bindHolder(mData.get(position),position);
    }

    @NonNull
    @Override
    public ConcernEditHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is itself a layout resource id (see getItemViewType), so it goes straight
        // to inflate.
        View itemView = LayoutInflater.from(mContext).inflate(viewType, parent, false);
        return new ConcernEditHolder(itemView);
    }


    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, and returning its id lets onCreateViewHolder inflate it
        // with no lookup table.
        return R.layout.item_edit_concern;
    }

    public class ConcernEditHolder extends RecyclerView.ViewHolder {

        public ConcernEditHolder(@NonNull View itemView) {
            super(itemView);
        }


        private void deleteItem(ConcernResults results, View view) {
            if (onClickListener != null) {
                onClickListener.onDeleteClick(results);
            }
        }

        private void editItem(ConcernResults results, View view) {
            if (onClickListener != null) {
                onClickListener.onEditClick(results);
            }
        }


        public void bindHolder(ConcernResults results, int position) {
            // Binds the inflated row view again on every bind call rather than keeping the binding
            // in the holder.
            ItemEditConcernBinding itemEditConcernBinding = DataBindingUtil.bind(itemView);
            ViewUtils.setText(itemEditConcernBinding.tvName,results.care_name);
            ViewUtils.setText(itemEditConcernBinding.tvCity,results.care_city);
            if (results!=null) {
                if (results.data!=null) {
                    // Weather views are filled only when every link down to the first daily entry
                    // and the realtime entry is present; otherwise this bind leaves them
                    // untouched.
                    if (results.data.result!=null&&results.data.result.realmGet$weather()!=null&&results.data.result.realmGet$weather().realmGet$weatherday()!=null&&results.data.result.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas()!=null
                            &&results.data.result.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().size()>0&&results.data.result.realmGet$weather().realmGet$weatherrealtime()!=null&&results.data.result.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata()!=null) {
                        WeatherDataBean weatherDataBean =results.data.result.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(0);
                        ViewUtils.setText(itemEditConcernBinding.tvDistance,results.data.result.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$distance()+"");
                        // The icon comes from the first daily entry, while distance and
                        // temperature come from the realtime entry.
                        ViewUtils.setImageResource(itemEditConcernBinding.ivWeather, WeatherUtils.getWeatherIcon(weatherDataBean.realmGet$wea()));
                        // Shows max then min with the Celsius sign, e.g. maxtem 28 and mintem 19
                        // give "28/19℃".
                        ViewUtils.setText(itemEditConcernBinding.tvTemp,results.data.result.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$maxtem()+"/"+results.data.result.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$mintem()+"℃");
                    }
                }
            }
            // A caretype_id of 0 loads the custom picture at care_imag; any other id is mapped to
            // a built-in relation icon.
            if (results.caretype_id == 0) {
                ImageLoader.getInstance().loadImage(results.care_imag, itemEditConcernBinding.ivAvatar);
            } else {
                ViewUtils.setImageResource(itemEditConcernBinding.ivAvatar, WeatherUtils.getConcernRelationIconRes(results.caretype_id));
            }
            // Listeners are set again on every bind, so they capture this row's current item and
            // not one from a recycled position.
            ViewUtils.setOnClickListener(itemEditConcernBinding.btnDelete, view -> deleteItem(results,view));
            ViewUtils.setOnClickListener(itemEditConcernBinding.btnEdit, view -> editItem(results,view));
        }
    }

    /**
     * Callback that receives the row's item for delete and edit taps.
     */
    public interface OnClickListener {
        void onDeleteClick(ConcernResults item);
        void onEditClick(ConcernResults item);
    }
}
