/*
 * Lists the user's saved cities for editing. It highlights the row at selPosition and wires each
 * row's delete and remind controls to EditCityListener. A City whose id is the literal "location"
 * is the located-position row: it shows the located address with a location icon, puts its city
 * name in a second label, and never offers delete. Delete is also hidden whenever the list holds a
 * single city, so the last entry cannot be removed from this screen.
 */
package com.telmevan.weather.ui.city;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.telmevan.lib_basic.component.BasicRecyclerAdapter;
import com.telmevan.lib_basic.component.BasicRecyclerHolder;
import com.telmevan.weather.R;
import com.telmevan.weather.databinding.ItemEditCityBinding;
import com.telmevan.weather.entity.original.City;

import lib.basic.core.util.ColorUtils;
import lib.basic.common.utils.ViewUtils;

public class EditCityAdapter extends BasicRecyclerAdapter<City, EditCityAdapter.EditCityHolder> {

  private Context mContext;
  private EditCityListener onItemClickListener;
  /**
   * This row index gets the app_color_fa background, and every other row is white.
   */
  private int selPosition;

  public interface EditCityListener {

    void onRemindClicked(City city);

    void onDeleteClicked(City city, int position);
  }

  public void setOnItemClickListener(EditCityListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  public EditCityAdapter(Context mContext, int selPosition) {
    super(mContext);
    this.mContext = mContext;
    this.selPosition = selPosition;
  }

  /**
   * Only stores the index. Rows already on screen keep their old background until they are bound
   * again.
   */
  public void setSelPosition(int selPosition) {
    this.selPosition = selPosition;
  }

  @Override public int getViewType(int position) {
    return R.layout.item_edit_city;
  }

  public class EditCityHolder extends BasicRecyclerHolder<City> {

    public EditCityHolder(View itemView) {
      super(itemView);
    }

    /**
     * The position captured at bind time is passed on, so it can be stale if rows shift without a
     * rebind.
     */
    private void handleDeleteClick(City city, int position, View view) {
      if (onItemClickListener != null) {
        onItemClickListener.onDeleteClicked(city, position);
      }
    }

    private void handleRemindClick(City city, View view) {
      if (onItemClickListener != null) {
        onItemClickListener.onRemindClicked(city);
      }
    }

    @Override
    public void bindViewHolder(City city, int position) {
      ItemEditCityBinding binding = DataBindingUtil.bind(itemView);
      // sel diff item background
      ViewUtils.setBackgroundColor(binding.itemLayout, position == selPosition ? ColorUtils.getColor(R.color.app_color_fa) : ColorUtils.getColor(R.color.white));
      // city_id must be non-null here, because equals is called on it directly.
      if (city.realmGet$city_id().equals("location")) {
        ViewUtils.setText(binding.tvCity, city.realmGet$locateAddress());
        ViewUtils.setText(binding.tvLocateCity, city.realmGet$city_name());
        binding.tvCity.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_city_location_blue, 0);
      } else {
        ViewUtils.setText(binding.tvCity, city.realmGet$city_name());
        // Rows are reused, so a plain city clears the icon that a location row may have left. For
        // the same reason, tvLocateCity visibility is set both ways below.
        binding.tvCity.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
      }
      // With one city, even a normal row hides delete. With two or more cities, only the location
      // row hides it.
      if (getData().size() == 1) {
        binding.btnDelete.setVisibility(View.INVISIBLE);
      } else {
        binding.btnDelete.setVisibility(city.realmGet$city_id().equals("location") ? View.INVISIBLE : View.VISIBLE);
      }
      ViewUtils.setVisible(binding.tvLocateCity, city.realmGet$city_id().equals("location"));
      // The selected state and the label both follow isRemind, so a row shows its new state once
      // it is rebound after the flag changes.
      binding.tvRemind.setSelected(city.realmGet$isRemind());
      ViewUtils.setText(binding.tvRemind, city.realmGet$isRemind() ? "已为提醒城市" : "设为提醒城市");
      // A tap on delete is reported through onDeleteClicked together with the row position.
      ViewUtils.setOnClickListener(binding.btnDelete, view -> handleDeleteClick(city, position, view));
      ViewUtils.setOnClickListener(binding.tvRemind, view -> handleRemindClick(city, view));
    }
  }
}
