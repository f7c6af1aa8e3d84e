/*
 * Lists the user's followed locations so they can be reordered by dragging, deleted, or opened for
 * editing. The list is loaded through CareListManager using the "userId" stored in SaveShare, and
 * that stored value must parse as a long. A full-page loader and an error-with-retry view are used
 * only until the first load succeeds. When a drag ends, every item gets a new care_sort,
 * descending from the list size, and the whole list is sent as an update. Successful updates and
 * deletes post a ConcernUpdateEvent, and an incoming ConcernEvent reloads the list.
 */
package com.telmevan.weather.ui.concern;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telmevan.weather.BasicAppActivity;
import com.telmevan.weather.R;
import com.telmevan.weather.contract.CareContract;
import com.telmevan.weather.databinding.ActivityEditConcernBinding;
import com.telmevan.weather.entity.body.ConcernBody;
import com.telmevan.weather.entity.event.ConcernEvent;
import com.telmevan.weather.entity.event.ConcernUpdateEvent;
import com.telmevan.weather.entity.original.ConcernResults;
import com.telmevan.weather.presenter.CareListManager;
import com.xy.xylibrary.utils.SaveShare;

import lib.basic.core.app.helper.ActivityRegistry;
import lib.basic.common.utils.ActivityNavigator;
import lib.basic.common.utils.ViewUtils;
import base.event.bus.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EditConcernActivity extends BasicAppActivity implements CareContract.CareListView, CareContract.CareEditView,
        ConcernEditAdapter.OnClickListener {

    ActivityEditConcernBinding mBinding;
    ConcernEditAdapter mAdapter;
    /**
     * This is the same list handed to the adapter, so drag swaps reorder what the adapter shows.
     * It is null until the first completeCareList.
     */
    List<ConcernResults> mData;

    /**
     * Holds the row being deleted until completeDeleteCare removes it. Only one pending delete is
     * tracked, so a second delete before the first completes replaces it.
     */
    private ConcernResults delCareResults;
    /**
     * True until the first list arrives; it limits the loading and error views to the initial
     * load.
     */
    private boolean isFirstData = true;

    private ItemTouchHelper itemTouchHelper;

    private void openAddConcern(View v) {
        ActivityNavigator.startActivity(this, AddConcernActivity.class);
    }

    private void reloadCareList(View v) {
        // Long.parseLong throws NumberFormatException if the stored userId is absent or not
        // numeric.
        getCareList(false, Long.parseLong(SaveShare.getValue(this, "userId")));
        // The loading overlay is shown here because retrying starts from the error view.
        ViewUtils.showLoading(getContentView());
    }

    @Subscribe
    public void onConcernEvent(ConcernEvent message){
        // A ConcernEvent triggers a reload of the first page, the same as onCreate.
        getCareList(false, Long.parseLong(SaveShare.getValue(this, "userId")));
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_edit_concern;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBarTitle("我的关心");
        mBinding = (ActivityEditConcernBinding) getBindView();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ConcernEditAdapter(this);
        mAdapter.setOnClickListener(this);
        // Dragging works through this helper and the callback below; swipe is disabled there.
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(mBinding.recyclerView);
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        ViewUtils.setOnClickListener(mBinding.btnAddConcern, this::openAddConcern);
        // Hidden again in completeCareList, but only on the first successful load.
        ViewUtils.showPageLoading(this);
        getCareList(false, Long.parseLong(SaveShare.getValue(this, "userId")));
    }

    @Override
    public void getCareList(boolean isPage, long userId) {
        CareListManager.getInstance().loadCareList(this, isPage, userId);
    }

    @Override
    public void updateCare(List<ConcernBody> list) {
        CareListManager.getInstance().updateCareList(this, list);
    }

    @Override
    public void onDeleteClick(ConcernResults results) {
        // Saved before the request so completeDeleteCare can remove the same object from mData.
        delCareResults = results;
        deleteCare(results.care_id, results.care_userid);
    }

    @Override
    public void deleteCare(int careId, long userId) {
        CareListManager.getInstance().removeCare(this, careId, userId);
    }

    @Override
    public void onEditClick(ConcernResults results) {
        Bundle bundle = new Bundle();
        // The whole entry goes to AddConcernActivity as a Parcelable under "ConcernResults".
        bundle.putParcelable("ConcernResults", results);
        ActivityNavigator.startActivity(this, AddConcernActivity.class, bundle);
    }

    @Override
    public void onFailure() {
        // After the first successful load, failures are not shown to the user.
        if (isFirstData)
            ViewUtils.showError(getContentView(), this::reloadCareList);
    }

    @Override
    public void completeCareList(List<ConcernResults> careResultsList) {
        if (isFirstData)
            ViewUtils.hideLoading(getContentView());
        // Cleared after the first response, so later reloads skip the loading and error views.
        isFirstData = false;
        mData = careResultsList;
        mAdapter.setData(careResultsList);
    }

    @Override
    public void completeUpdateCare(String message) {
        ActivityRegistry.getInstance().post(new ConcernUpdateEvent());
    }

    @Override
    public void completeDeleteCare(String message) {
        // Removes the remembered entry locally instead of reloading, then tells other screens the
        // list changed.
        mData.remove(delCareResults);
        mAdapter.setData(mData);
        ActivityRegistry.getInstance().post(new ConcernUpdateEvent());
    }

    /**
     * Rank is descending: with three items, index 0 gets care_sort 3, index 1 gets 2, and index 2
     * gets 1. Every entry is resent, not just the moved ones.
     */
    public void onDragEnd(){
        List<ConcernBody> careBodies = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++){
            mData.get(i).care_sort = mData.size() - i;
            ConcernBody concernBody = new ConcernBody();
            concernBody.care_id = mData.get(i).care_id;
            concernBody.care_name = mData.get(i).care_name;
            concernBody.care_type = mData.get(i).care_type;
            concernBody.caretype_id = mData.get(i).caretype_id;
            concernBody.care_imag = mData.get(i).care_imag;
            concernBody.care_city = mData.get(i).care_city;
            // care_cityid is held as a string and must parse as a long, or this throws.
            concernBody.care_cityid = Long.parseLong(mData.get(i).care_cityid);
            concernBody.care_lng = mData.get(i).care_lng;
            concernBody.care_lat = mData.get(i).care_lat;
            concernBody.care_userid = mData.get(i).care_userid;
            concernBody.care_upushtoken = mData.get(i).care_upushtoken;
            concernBody.care_iswarning = mData.get(i).care_iswarning;
            concernBody.care_sort = mData.get(i).care_sort;
            careBodies.add(concernBody);
        }
        updateCare(careBodies);
    }

    ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
        @Override // 移动事件
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            int fromPosition = viewHolder.getAdapterPosition();//得到拖动ViewHolder的position
            int toPosition = target.getAdapterPosition();//得到目标ViewHolder的position
            // Adjacent swaps shift the rows in between. Moving from 1 to 3 swaps (1,2) then (2,3),
            // so the dragged item lands at 3 and items 2 and 3 move up to 1 and 2.
            if (fromPosition < toPosition) {//分别把中间所有的item的位置重新交换
                for (int i = fromPosition; i < toPosition; i++)
                    Collections.swap(mData, i, i + 1);
            } else {
                for (int i = fromPosition; i > toPosition; i--)//分别把中间所有的item的位置重新交换
                    Collections.swap(mData, i, i - 1);
            }
            mAdapter.notifyItemMoved(fromPosition, toPosition);//返回true表示执行拖动
            return true;
        }

        @Override // 是否可以拖拽
        public boolean isLongPressDragEnabled() {
            return true;//此处设置拖动
        }

        @Override // 返回可以滑动的方向
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // 返回上下左右拖动。
            int dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            // Swipe flags are 0, so onSwiped is never called.
            return makeMovementFlags(dragFlag, 0);
        }

        @Override // 是否可以拖拽目标ViewHolder到当前ViewHolder上
        public boolean canDropOver(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current, @NonNull RecyclerView.ViewHolder target) {
            return true;
        }

        @Override // 拖动结束的时候触发
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            viewHolder.itemView.setAlpha(1f);
            // Runs each time a held item is released, so every drag ends with a full redraw and an
            // update request, even if the order did not change.
            mAdapter.notifyDataSetChanged();
            onDragEnd();
        }

        @Override // item被选中切被拖动的时候触发
        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
            // viewHolder is null when the state returns to idle, which is why only non-idle states
            // touch it.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                //从正在静止状态变为拖动或滑动的时候 设置渐变
                viewHolder.itemView.setAlpha(0.9f);
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override // 滑动事件
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }
    };
}
