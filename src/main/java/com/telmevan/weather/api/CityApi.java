/*
 * Implements the main presenter as one shared object without fields. Each method builds a call on
 * the MainApi interface and routes its result to the given view through ApiClient.send, so
 * failures are toasted and replies arrive on the main thread. Only loadModuleSwitch bypasses send
 * and uses a plain Retrofit callback.
 */
package com.telmevan.weather.api;

import android.text.TextUtils;

import com.telmevan.weather.BasicApp;
import com.telmevan.weather.contract.MainContract;
import com.telmevan.weather.entity.body.LoginBody;
import com.telmevan.weather.entity.body.OpinionBody;
import com.telmevan.weather.entity.body.UserSyncCityBody;
import com.telmevan.weather.entity.original.ModuleSwitch;
import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * MainPresenter: app switches, release check, city catalogue and search, synced city, opinions
 * and the hot list, each reported to the view passed in.
 */
public class CityApi implements MainContract.MainPresenter {

    /**
     * Created eagerly and holding no state, so every caller shares it without setup.
     */
    private static final CityApi INSTANCE = new CityApi();

    public static CityApi getInstance() {
        return INSTANCE;
    }

    /**
     * Fetched on each call; ApiClient.create reuses its single client.
     */
    private static MainApi api() {
        return ApiClient.create(MainApi.class);
    }

    @Override
    public void checkLatestVersion(MainContract.VersionView versionView, String channelCode, String appVer, long userId) {
        // No data means the asked version is the latest.
        ApiClient.send(api().getLatestRelease(channelCode, appVer, userId), versionView, latest -> {
            if (latest != null) versionView.showLatest(latest);
        }, null);
    }

    @Override
    public void loadBackdropThemes(MainContract.ThemeView themeView) {
        // Any failure, whatever its message, turns into the empty state.
        ApiClient.send(api().getBackdropThemes(), themeView, themeView::showThemes, msg -> themeView.showEmpty());
    }

    @Override
    public void loadCityList(MainContract.CityListView cityListView, boolean isForce) {
        // Passing null for the failure callback leaves only the toast; the view hears nothing on
        // error.
        ApiClient.send(api().getCityList(), cityListView, cityListView::showCityList, null);
    }

    @Override
    public void loadModuleSwitch(MainContract.ModuleSwitchView moduleSwitchView, String channelCode, String appVer) {
        // Uses Retrofit's callback directly, so there is no toast and no TaskResponse unwrapping:
        // the body itself is the ModuleSwitch.
        api().getModuleSwitch(channelCode, appVer).enqueue(new Callback<ModuleSwitch>() {
            @Override
            public void onResponse(Call<ModuleSwitch> call, Response<ModuleSwitch> response) {
                // A reply without a body, such as one with an error status, is dropped silently,
                // as is a network failure below.
                if (response.body() != null) {
                    moduleSwitchView.showModuleSwitch(response.body());
                }
            }

            @Override
            public void onFailure(Call<ModuleSwitch> call, Throwable t) {
            }
        });
    }

    @Override
    public void loadOpinionList(MainContract.OpinionView opinionView, LoginBody loginBody) {
        ApiClient.send(api().getOpinionList(loginBody), opinionView, opinionView::showOpinions, null);
    }

    @Override
    public void loadSdkIcons(MainContract.SdkIconView sdkIconView) {
        // The version is read from the app context on each call and sent with the fixed code from
        // RomUtils.
        ApiClient.send(api().getSdkIcons(RomUtils.app_youm_code, Utils.getVersion(BasicApp.appContext)), sdkIconView,
                sdkIconView::showSdkIcons, msg -> sdkIconView.showSdkIconsError());
    }

    /**
     * Counts the launch for retention: the LoginBody is this device's, with the stored user id.
     */
    @Override
    public void loadStatus(MainContract.StatusView statusView) {
        LoginBody loginBody = new LoginBody(BasicApp.appContext);
        String userId = SaveShare.getValue(BasicApp.appContext, "userId");
        // TextUtils.isEmpty covers both null and empty, and either case leaves user_id as the
        // LoginBody constructor set it.
        if (!TextUtils.isEmpty(userId)) {
            // Long.parseLong throws NumberFormatException if the stored text is not a whole
            // number, which ends this method before any call is sent.
            loginBody.user_id = Long.parseLong(userId);
        }
        ApiClient.send(api().postLiucunLog(loginBody), statusView, statusView::showStatus, null);
    }

    @Override
    public void loadVideo(MainContract.VideoView videoView) {
        ApiClient.send(api().getVideo(), videoView, videoView::showVideo, msg -> videoView.showVideoError());
    }

    @Override
    public void loadWeibo(MainContract.WeiboView weiboView) {
        // The view's own onFailure receives the message after the toast.
        ApiClient.send(api().getWeiboHot(), weiboView, weiboView::showWeibo, weiboView::onFailure);
    }

    @Override
    public void searchCity(MainContract.CitySearchView citySearchView, String keyword) {
        ApiClient.send(api().searchCity(keyword), citySearchView, citySearchView::showSearchResults, null);
    }

    @Override
    public void submitOpinion(MainContract.OpinionSubmitView opinionSubmitView, OpinionBody opinionBody) {
        ApiClient.send(api().postOpinion(opinionBody), opinionSubmitView, opinionSubmitView::completeSubmit, null);
    }

    /**
     * The view has no success method; a failure is only toasted.
     */
    @Override
    public void syncCity(MainContract.SyncCityView syncCityView, UserSyncCityBody userSyncCityBody) {
        // The empty lambda is still needed, because send calls onSuccess unconditionally on
        // success.
        ApiClient.send(api().syncUserCity(userSyncCityBody), syncCityView, res -> { }, null);
    }
}
