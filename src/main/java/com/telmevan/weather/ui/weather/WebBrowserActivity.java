/*
 * Shows a web page in an in-app WebView, taking its title and URL from the launching Intent, and
 * lets the page open a share sheet. onCreate reads the extras, wires the two view clients, applies
 * the settings and loads the page. The Chrome client sends load progress to a clipped progress
 * image and sends the page title to the toolbar when no title was passed in. A page under the
 * configured feed endpoint can call prompt() with a JSON message; that message becomes share data
 * for a bottom sheet whose buttons hand a web link to the Umeng share action and then call back
 * into the page.
 */
package com.telmevan.weather.ui.weather;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ClipDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.telmevan.lib_basic.component.BasicActivity;
import com.telmevan.lib_basic.config.AppConfig;
import com.telmevan.lib_basic.uikit.LollipopFixedWebView;
import com.telmevan.weather.R;
import com.telmevan.weather.databinding.DialogWebShareBinding;
import com.telmevan.weather.entity.original.WebMessageResults;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import lib.basic.core.app.helper.ActivityRegistry;
import lib.basic.common.utils.ViewUtils;

public class WebBrowserActivity extends BasicActivity {
    private LollipopFixedWebView webView;
    private ImageView progressView;
    /**
     * Title from the Intent; when non-empty it fixes the toolbar title and page titles are
     * ignored.
     */
    private String titleText;
    private String url;

    private class BrowserWebViewClient extends WebViewClient {
        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // 如果不是http(s)开头，交给外部应用处理
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                //调起第三方App
                try{
                    // The Intent resolves only through ACTION_VIEW, the data URI and the BROWSABLE
                    // category, with no fixed component or selector; NEW_TASK lets it start a
                    // separate app's task.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Returning true stops the WebView from trying to load a non-http URL itself.
                return true;
            }
            // Loads http(s) links in this same view and reports them handled, so nothing opens an
            // external browser.
            view.loadUrl(url);
            return true;
        }
    }

    private class BrowserChromeClient extends WebChromeClient {

        /**
         * The page's JavaScript prompt() is used as a message channel, but only for pages whose
         * URL contains the feed endpoint string from AppConfig.
         */
        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {


            if (null != url) {
                if (url.contains(AppConfig.getConfig().feed.feedEndPoint)) {
                    if (!TextUtils.isEmpty(message)) {
                        // The message must be JSON matching WebMessageResults; Gson throws on
                        // malformed JSON and nothing here catches it.
                        WebMessageResults results = new Gson().fromJson(message, WebMessageResults.class);
                        showShareDialog(results);
                    }
                    // confirm() completes the page's prompt() call with no dialog shown; an empty
                    // message is confirmed the same way but opens no share sheet.
                    result.confirm();
                    return true;
                }
            }

            // Every other page gets the default prompt handling.
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Maps WebView progress 0–100 to 0–1, e.g. 45 becomes 0.45.
            float progress = newProgress/100.0f;
            updateProgress(progress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (TextUtils.isEmpty(titleText)) {
                setToolBarTitle(title);
            }
        }

    }

    private void loadUrl(String url) {
        webView.loadUrl(url);
    }

    /**
     * The progress image's drawable must be a ClipDrawable, whose levels run 0–10000, so 0.45 sets
     * level 4500 and shows 45% of the bar; the bar hides only at exactly 1.0 (progress 100).
     */
    private void updateProgress(float progress) {
        ClipDrawable drawable = (ClipDrawable) progressView.getDrawable();
        drawable.setLevel((int) (progress * 10000.0f));
        ViewUtils.setVisible(progressView, progress != 1.0f);
    }

    private void showShareDialog(WebMessageResults results) {
        // A null result or an empty link means the prompt is silently dropped with no sheet.
        if (null != results && !TextUtils.isEmpty(results.link)) {
            ViewUtils.showBottomSheet(getActivity(), R.layout.dialog_web_share, (dialog, view) -> {
                bindShareDialog(results, dialog, view);
            });
        }
    }

    private void bindShareDialog(WebMessageResults results, BottomSheetDialog dialog, View view) {
        // Binds the inflated sheet layout; each share button shares and then closes the sheet, and
        // cancel only closes it.
        DialogWebShareBinding binding = DataBindingUtil.bind(view);
        ViewUtils.setOnClickListener(binding.btnWechat, button -> {
            shareToWeixin(results, dialog, button);
        });

        ViewUtils.setOnClickListener(binding.btnFriends, button -> {
            shareToWeixinCircle(results, dialog, button);
        });

        ViewUtils.setOnClickListener(binding.btnQq, button -> {
            shareToQq(results, dialog, button);
        });

        ViewUtils.setOnClickListener(binding.cancel, button -> {
            dialog.dismiss();
        });
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    private void initViews() {
        // Must run before configureWebSettings and loadUrl, because both use webView.
        progressView = findViewById(R.id.progress);

        webView = findViewById(R.id.web_view);
        webView.setWebViewClient(new BrowserWebViewClient());
        webView.setWebChromeClient(new BrowserChromeClient());
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebSettings() {
        WebSettings settings = webView.getSettings();
        webView.requestFocusFromTouch();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);


        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.supportMultipleWindows();

        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAllowFileAccess(false);
        settings.setNeedInitialFocus(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        // One private app directory named "database" is used as both the web database path and the
        // geolocation database path.
        String dir = this.webView.getContext().getDir("database", Context.MODE_PRIVATE).getPath();
        settings.setDatabasePath(dir);
        settings.setGeolocationEnabled(true);
        settings.setGeolocationDatabasePath(dir);

        // Disable the images blocked.
        settings.setBlockNetworkImage(false);

        // setMixedContentMode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Allow mixed content.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        settings.setAppCacheEnabled(true);
        settings.setAllowContentAccess(true);
        settings.setSavePassword(true);
        settings.setSaveFormData(true);


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRegistry.getInstance().register(this);
        // Both extras are null when missing or when the activity has no Intent.
        titleText = getIntent() != null ? getIntent().getStringExtra("title") : null;
        url = getIntent() != null ? getIntent().getStringExtra("url") : null;
        // Order matters: views first, then the title, then settings, and the page is loaded last
        // so it starts with these settings applied.
        initViews();
        setToolBarTitle(titleText);
        configureWebSettings();
        loadUrl(url);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the registration in onCreate; the Umeng share API is then released for this
        // activity.
        ActivityRegistry.getInstance().unregister(this);
        UMShareAPI.get(this).release();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_simple_browser;
    }


    /**
     * The three shareTo methods differ only in the SHARE_MEDIA target, and each closes the sheet
     * right after starting the share.
     */
    private void shareToWeixin(WebMessageResults results, BottomSheetDialog dialog, View view) {
        share(this, SHARE_MEDIA.WEIXIN, results);
        dialog.dismiss();
    }

    private void shareToWeixinCircle(WebMessageResults results, BottomSheetDialog dialog, View view) {
        share(this, SHARE_MEDIA.WEIXIN_CIRCLE, results);
        dialog.dismiss();
    }

    private void shareToQq(WebMessageResults results, BottomSheetDialog dialog, View view) {
        share(this, SHARE_MEDIA.QQ, results);
        dialog.dismiss();
    }


    /**
     * Builds a web card from the page's link, title and description, with a thumbnail from imgUrl,
     * and shares it to the chosen platform with fixed text.
     */
    public void share(Activity activity, SHARE_MEDIA media, WebMessageResults results) {

        UMImage umImage = new UMImage(activity, results.imgUrl);
        UMWeb umWeb = new UMWeb(results.link);
        umWeb.setTitle(results.title);
        umWeb.setThumb(umImage);
        umWeb.setDescription(results.desc);

        ShareAction action = new ShareAction(activity);
        action.setPlatform(media).withText("给朋友留言")
                .withMedia(umWeb)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platform) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {

                    }
                }).share();

        // callShareJS runs on the page right after share() starts, whatever the outcome, and its
        // return value is ignored.
        webView.evaluateJavascript("javascript:callShareJS()", value -> {

        });
    }



}
