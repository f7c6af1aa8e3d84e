/*
 * Shares the weather passed in the intent extras as a picture. Pages in a horizontal, snapping
 * list carry the card: page 0 holds the user's photo, and the rest hold pictures from
 * loadShareImgs, with a tab strip that tracks the page. A share button draws the visible card to a
 * PNG and uploads it through CareListManager. Only when the upload returns a url does
 * completeSaveShareImg record the share and open the platform's share flow. The fields page, text
 * and platform carry the user's choices across these asynchronous steps.
 */
package com.telmevan.weather.ui.concern;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telmevan.lib_basic.component.BasicActivity;
import com.telmevan.weather.R;
import com.telmevan.weather.contract.CareContract;
import com.telmevan.weather.entity.body.ShareBody;
import com.telmevan.weather.entity.body.UserIdBody;
import com.telmevan.weather.presenter.CareListManager;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import lib.basic.common.utils.ActivityNavigator;
import lib.basic.common.utils.ViewUtils;
import lib.basic.core.app.helper.ActivityHelper;
import lib.basic.core.util.PermissionUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 分享天气: the weather card of the extras over a picture (the user's own photo on the first page,
 * then the shared pictures) with a shared text the user picks. A share button uploads the card as
 * a picture, records the share and hands the picture to the platform.
 */
public class ShareWeatherActivity extends BasicActivity implements CareContract.CareShareView {

    private SharePageAdapter pageAdapter;
    private ShareTabAdapter tabAdapter;
    private ShareRecordAdapter recordAdapter;
    private RecyclerView pageList;
    /**
     * The page shown, the text picked and the platform of the share under way.
     */
    private int page;
    /**
     * Starts empty, so the first pages are built with no text; it is also the text shared if none
     * is ever picked.
     */
    private String text = "";
    /**
     * Set just before the upload, so completeSaveShareImg, which runs later, knows which platform
     * to share to.
     */
    private SHARE_MEDIA platform;
    /**
     * The raw extra strings. maxTemperature and minTemperature must parse as whole numbers by the
     * time a share completes.
     */
    private String maxTemperature, minTemperature, city, air, airLevel, wea;

    @Override
    public int getContentLayout() {
        return R.layout.activity_share_weather;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBarTitle("分享天气");
        maxTemperature = getIntent().getStringExtra("max_temperature");
        minTemperature = getIntent().getStringExtra("min_temperature");
        city = getIntent().getStringExtra("city");
        air = getIntent().getStringExtra("air");
        airLevel = getIntent().getStringExtra("air_level");
        wea = getIntent().getStringExtra("wea");

        pageList = findViewById(R.id.recycler_page);
        pageList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The snap helper makes each swipe settle on a single page, and the idle check below
        // relies on that to read one fully visible page.
        new PagerSnapHelper().attachToRecyclerView(pageList);
        pageAdapter = new SharePageAdapter(this);
        pageAdapter.setWeatherData(maxTemperature, minTemperature, city, air, airLevel, wea);
        pageAdapter.setOnItemClickListener(this::pickPhoto);
        pageList.setAdapter(pageAdapter);
        pageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // The visible page is read only once scrolling stops, not on every frame.
                // findFirstCompletelyVisibleItemPosition returns -1 when no page is fully visible.
                // tabAdapter is assigned further down, but this listener only fires after onCreate
                // has set it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    page = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                    tabAdapter.setSelected(page);
                }
            }
        });

        RecyclerView tabList = findViewById(R.id.recycler_tab);
        tabList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        tabAdapter = new ShareTabAdapter(this);
        tabAdapter.setOnItemClickListener(this::showPage);
        tabList.setAdapter(tabAdapter);

        RecyclerView recordList = findViewById(R.id.recycler_record);
        recordList.setLayoutManager(new LinearLayoutManager(this));
        recordAdapter = new ShareRecordAdapter(this);
        recordAdapter.setOnItemClickListener(this::pickText);
        recordList.setAdapter(recordAdapter);

        ViewUtils.setOnClickListener(findViewById(R.id.btn_wechat), v -> share(SHARE_MEDIA.WEIXIN));
        ViewUtils.setOnClickListener(findViewById(R.id.btn_moments), v -> share(SHARE_MEDIA.WEIXIN_CIRCLE));
        ViewUtils.setOnClickListener(findViewById(R.id.btn_qq), v -> share(SHARE_MEDIA.QQ));

        // The photo page shows at once; the shared pictures and texts follow.
        showPictures(null);
        // One UserIdBody serves both requests, and their replies can arrive in either order.
        UserIdBody userIdBody = new UserIdBody(this);
        shareImgs(userIdBody);
        shareTxts(userIdBody);
    }

    private void showPictures(List<String> pictures) {
        // Page 0 is always the photo page, marked by an empty string. With pictures [a, b] the
        // pages are ["", a, b], so server picture i sits at position i + 1. The tabs get the same
        // list, so tab and page positions match.
        List<String> pages = new ArrayList<>();
        pages.add("");
        if (pictures != null) {
            pages.addAll(pictures);
        }
        // Passing the current text keeps a text that was already picked when the pictures arrive
        // after the texts.
        pageAdapter.setData(pages, text);
        tabAdapter.setData(pages);
    }

    private void showPage(int position) {
        // page is set directly here because scrollToPosition jumps without the drag-then-idle
        // sequence the scroll listener waits for.
        page = position;
        tabAdapter.setSelected(position);
        pageList.scrollToPosition(position);
    }

    private void pickText(int position) {
        // position indexes the adapter's current data, which completeShareTxts set from the server
        // list.
        text = recordAdapter.getData().get(position);
        recordAdapter.setSelected(position);
        pageAdapter.updateTextData(text);
    }

    private void pickPhoto() {
        // onRequestPermissionsResult below also opens the album when a REQUEST_STORAGE request
        // comes back granted.
        PermissionUtils.requestStorage(this, (activity, permissions) -> ActivityNavigator.openAlbum(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, so the request counts as granted when its first
        // permission is.
        if (requestCode == PermissionUtils.REQUEST_STORAGE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            ActivityNavigator.openAlbum(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked photo always goes on page 0, and the list jumps there so the user sees it.
        if (requestCode == ActivityNavigator.REQUEST_ALBUM && resultCode == RESULT_OK && data != null) {
            pageAdapter.setPhoto(data.getData());
            showPage(0);
        }
    }

    /**
     * Draws the card shown into a picture and uploads it; the share goes on in completeSaveShareImg.
     */
    private void share(SHARE_MEDIA media) {
        // page comes from the last idle scroll or tab tap. If that view is not laid out, or has
        // zero width, nothing is shared and no upload starts.
        View card = pageList.getLayoutManager().findViewByPosition(page);
        if (card == null || card.getWidth() == 0) {
            return;
        }
        // Stored now because the share only finishes later, in completeSaveShareImg.
        platform = media;
        // The bitmap matches the card's size. A card of 1080 by 1440 pixels at 4 bytes per pixel
        // takes 1080 × 1440 × 4 = 6,220,800 bytes, and drawing the view onto a Canvas over it
        // fills it.
        Bitmap bitmap = Bitmap.createBitmap(card.getWidth(), card.getHeight(), Bitmap.Config.ARGB_8888);
        card.draw(new Canvas(bitmap));
        File file = ActivityHelper.getInstance().createFile(this, "share_weather.png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // A write failure stops here with a toast, before any upload starts.
            ActivityHelper.getInstance().showToast(this, "分享失败");
            return;
        }
        // The upload goes through saveShareImg, this screen's CareShareView method, so the reply
        // comes back to completeSaveShareImg.
        saveShareImg(file);
    }

    @Override
    public void shareImgs(UserIdBody userIdBody) {
        // This method and the three below only forward to CareListManager with this activity as
        // the view, so each reply comes back to a complete method further down.
        CareListManager.getInstance().loadShareImgs(this, userIdBody);
    }

    @Override
    public void shareTxts(UserIdBody userIdBody) {
        CareListManager.getInstance().loadShareTxts(this, userIdBody);
    }

    @Override
    public void saveShareImg(File file) {
        CareListManager.getInstance().saveShareImage(this, file);
    }

    @Override
    public void saveShare(ShareBody shareBody) {
        CareListManager.getInstance().saveShareInfo(this, shareBody);
    }

    @Override
    public void completeShareImgs(List<String> list) {
        // A null list still leaves the photo page, because showPictures adds it first.
        showPictures(list);
    }

    @Override
    public void completeShareTxts(List<String> list) {
        // The list is handed to the adapter even when it is null or empty. Only a non-empty list
        // selects its first text; otherwise text stays as it was.
        recordAdapter.setData(list);
        if (list != null && !list.isEmpty()) {
            pickText(0);
        }
    }

    /**
     * The card's picture is on the server under url: the share is recorded and sent.
     */
    @Override
    public void completeSaveShareImg(String url) {
        // Runs only after the upload has succeeded. url is both stored in the share record and
        // shared as the image.
        ShareBody shareBody = new ShareBody(this);
        shareBody.user_id = new UserIdBody(this).user_id;
        shareBody.weather = wea;
        // Joins the level and the value with a space, so airLevel "good" and air "56" give "good
        // 56".
        shareBody.air = airLevel + " " + air;
        shareBody.img = url;
        // The temperature extras must be integer strings such as "28". Anything else, including a
        // missing extra, makes parseInt throw NumberFormatException here.
        shareBody.max_temperature = Integer.parseInt(maxTemperature);
        shareBody.min_temperature = Integer.parseInt(minTemperature);
        shareBody.address = city;
        shareBody.txt = text;
        // The share is recorded before the platform share opens, whether or not the user finishes
        // it.
        saveShare(shareBody);
        // The image shared is the uploaded url, not the local file, and the picked text goes with
        // it. The listener only reports the outcome with a toast.
        new ShareAction(this).setPlatform(platform).withText(text).withMedia(new UMImage(this, url))
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        ActivityHelper.getInstance().showToast(ShareWeatherActivity.this, "分享成功");
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable throwable) {
                        ActivityHelper.getInstance().showToast(ShareWeatherActivity.this, "分享失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        ActivityHelper.getInstance().showToast(ShareWeatherActivity.this, "分享已取消");
                    }
                }).share();
    }

    /**
     * Nothing follows from the record's reply; the listener above reports the share itself.
     */
    @Override
    public void completeSaveShare(String message) {
    }
}
