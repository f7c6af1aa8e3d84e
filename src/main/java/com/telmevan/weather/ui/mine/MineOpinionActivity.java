/*
 * Lists the feedback the user sent earlier and lets them send more. onCreate wires up the form and
 * the list, then loads the list. A submit builds an OpinionBody; when the server confirms,
 * completeSubmit clears the content field and loads the list again so the new entry appears. Both
 * requests go through CityApi with this activity as the view, which receives showOpinions and
 * completeSubmit.
 */
package com.telmevan.weather.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telmevan.lib_basic.component.BasicActivity;
import com.telmevan.lib_basic.component.BasicRecyclerAdapter;
import com.telmevan.lib_basic.component.BasicRecyclerHolder;
import com.telmevan.weather.R;
import com.telmevan.weather.api.CityApi;
import com.telmevan.weather.contract.MainContract;
import com.telmevan.weather.entity.body.LoginBody;
import com.telmevan.weather.entity.body.OpinionBody;
import com.telmevan.weather.entity.original.OpinionResults;
import com.xy.xylibrary.utils.SaveShare;

import base.lib.core.utils.DateUtils;
import lib.basic.common.utils.ViewUtils;
import lib.basic.core.app.helper.ActivityHelper;

import java.util.List;

/**
 * 意见反馈: the opinions this user (or, without a user id, this device) sent, each with the reply
 * to it, and a form to send another.
 */
public class MineOpinionActivity extends BasicActivity implements MainContract.OpinionView, MainContract.OpinionSubmitView {

    private OpinionAdapter adapter;
    private EditText etContent;
    private EditText etContact;

    @Override
    public int getContentLayout() {
        return R.layout.activity_mine_opinion;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBarTitle("意见反馈");
        etContent = findViewById(R.id.et_content);
        etContact = findViewById(R.id.et_contact);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OpinionAdapter(this);
        recyclerView.setAdapter(adapter);
        // The handler takes the clicked View only to match the listener type and does not use it.
        ViewUtils.setOnClickListener(findViewById(R.id.btn_submit), this::onSubmitClick);
        loadOpinions();
    }

    /**
     * Reads the stored string on each call, so a login made elsewhere is picked up on the next
     * load or submit. An empty or missing value gives 0; a non-numeric one makes parseLong throw
     * NumberFormatException.
     */
    private long userId() {
        String userId = SaveShare.getValue(this, "userId");
        return TextUtils.isEmpty(userId) ? 0 : Long.parseLong(userId);
    }

    private void loadOpinions() {
        LoginBody body = new LoginBody(this);
        // 0 stands for no saved user, which, per the class comment, makes the list the device's.
        body.user_id = userId();
        // Goes through retryLoad, the OpinionView method, so the first load and every reload take
        // the same path.
        retryLoad(body);
    }

    private void onSubmitClick(View v) {
        // Only the content is required; the contact may be left empty.
        if (ViewUtils.isEmpty(etContent)) {
            ActivityHelper.getInstance().showToast(this, "请填写反馈内容");
            return;
        }
        OpinionBody body = new OpinionBody(this);
        // Both fields are trimmed before sending.
        body.opinion_content = etContent.getText().toString().trim();
        body.contact_information = etContact.getText().toString().trim();
        // Stamped with the device's current time, formatted as yyyy-MM-dd HH:mm:ss.
        body.date_time = DateUtils.format(DateUtils.now(), "yyyy-MM-dd HH:mm:ss");
        body.user_id = userId();
        retrySubmit(body);
    }

    @Override
    public void retryLoad(LoginBody loginBody) {
        CityApi.getInstance().loadOpinionList(this, loginBody);
    }

    @Override
    public void showOpinions(List<OpinionResults> list) {
        adapter.setData(list);
    }

    @Override
    public void retrySubmit(OpinionBody opinionBody) {
        CityApi.getInstance().submitOpinion(this, opinionBody);
    }

    @Override
    public void completeSubmit(String message) {
        // The server's message is shown as it arrives.
        ActivityHelper.getInstance().showToast(this, message);
        // Only the content is cleared, so the contact stays filled in for the next opinion.
        etContent.setText("");
        loadOpinions();
    }

    public static class OpinionAdapter extends BasicRecyclerAdapter<OpinionResults, OpinionAdapter.OpinionHolder> {

        public OpinionAdapter(Context context) {
            super(context);
        }

        @Override
        public int getViewType(int position) {
            // Every row uses the same layout, which also serves as the view type.
            return R.layout.item_mine_opinion;
        }

        public class OpinionHolder extends BasicRecyclerHolder<OpinionResults> {

            public OpinionHolder(View itemView) {
                super(itemView);
            }

            @Override
            public void bindViewHolder(OpinionResults item, int position) {
                ViewUtils.setText(itemView.findViewById(R.id.tv_time), item.date_time);
                ViewUtils.setText(itemView.findViewById(R.id.tv_content), item.opinion_content);
                TextView tvReply = itemView.findViewById(R.id.tv_reply);
                // A reply shows only once there is one.
                ViewUtils.setVisible(tvReply, !TextUtils.isEmpty(item.yunyin_opinion));
                // The text is set even when the view is hidden. With a reply it reads "回复：", the
                // reply, two spaces, then the reply's time.
                ViewUtils.setText(tvReply, "回复：" + item.yunyin_opinion + "  " + item.yun_yin_opinion_time);
            }
        }
    }
}
