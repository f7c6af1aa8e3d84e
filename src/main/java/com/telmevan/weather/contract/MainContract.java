/*
 * Groups the view and presenter interfaces for the main screens. MainPresenter takes the receiving
 * view as the first argument of each of its twelve operations. Each view interface is narrowed to
 * one feature, so a screen implements only the callbacks it needs. Several views also declare a
 * trigger or retry method that takes the same data as the matching presenter call.
 */
package com.telmevan.weather.contract;

import com.telmevan.weather.entity.body.LoginBody;
import com.telmevan.weather.entity.body.OpinionBody;
import com.telmevan.weather.entity.body.UserSyncCityBody;
import com.telmevan.weather.entity.original.CitysEntity;
import com.telmevan.weather.entity.original.CitysResults;
import com.telmevan.weather.entity.original.Latest;
import com.telmevan.weather.entity.original.ModuleSwitch;
import com.telmevan.weather.entity.original.OpinionResults;
import com.telmevan.weather.entity.original.SdkIconEntity;
import com.telmevan.weather.entity.original.ThemeResults;
import com.telmevan.weather.entity.original.WeatherVidoResults;
import com.telmevan.weather.entity.original.WeiBoHotResults;

import java.util.List;

import common.base.core.view.BaseView;

public class MainContract {

    public interface CitySearchView extends BaseView {
        void searchCity(String keyword);

        void showSearchResults(List<CitysEntity> list);
    }

    public interface MainPresenter {
        /**
         * VersionView.checkLatestVersion takes only channelCode and appVer, so when the view
         * starts the check, the userId has to be supplied on the presenter side.
         */
        void checkLatestVersion(VersionView versionView, String channelCode, String appVer, long userId);

        void loadBackdropThemes(ThemeView themeView);

        void loadCityList(CityListView cityListView, boolean isForce);

        void loadModuleSwitch(ModuleSwitchView moduleSwitchView, String channelCode, String appVer);

        void loadOpinionList(OpinionView opinionView, LoginBody loginBody);

        /**
         * No channel code or version is passed here, although MainApi.getSdkIcons requires both,
         * so the implementation has to supply them itself.
         */
        void loadSdkIcons(SdkIconView sdkIconView);

        void loadStatus(StatusView statusView);

        void loadVideo(VideoView videoView);

        void loadWeibo(WeiboView weiboView);

        void searchCity(CitySearchView citySearchView, String keyword);

        void submitOpinion(OpinionSubmitView opinionSubmitView, OpinionBody opinionBody);

        /**
         * SyncCityView declares only retrySync, so no success callback is declared for a completed
         * sync.
         */
        void syncCity(SyncCityView syncCityView, UserSyncCityBody userSyncCityBody);
    }

    public interface VersionView extends BaseView {
        void showLatest(Latest latest);

        void checkLatestVersion(String channelCode, String appVer);
    }

    public interface WeiboView extends BaseView {
        /**
         * Carries the error text, unlike the failure callbacks of SdkIconView and VideoView, which
         * take no message.
         */
        void onFailure(String errorMessage);

        void loadWeibo();

        void showWeibo(List<WeiBoHotResults> weiBoHotResults);
    }

    public interface SyncCityView extends BaseView {
        void retrySync(UserSyncCityBody userSyncCityBody);
    }

    public interface CityListView extends BaseView {
        void showCityList(CitysResults citysResults);

        void loadCityList(boolean isForce);
    }

    public interface ThemeView extends BaseView {
        /**
         * Lets a screen handle an empty theme result separately from showThemes.
         */
        void showEmpty();

        void showThemes(ThemeResults themeResults);
    }

    public interface StatusView extends BaseView {
        void requestStatus();

        /**
         * The status arrives as a raw string, and the view has to interpret it.
         */
        void showStatus(String statusPayload);
    }

    public interface OpinionView extends BaseView {
        void retryLoad(LoginBody loginBody);

        void showOpinions(List<OpinionResults> list);
    }

    public interface OpinionSubmitView extends BaseView {
        void completeSubmit(String message);

        void retrySubmit(OpinionBody opinionBody);
    }

    public interface ModuleSwitchView extends BaseView {
        /**
         * Receives the bare ModuleSwitch, matching MainApi.getModuleSwitch, whose response is not
         * wrapped in TaskResponse.
         */
        void showModuleSwitch(ModuleSwitch moduleSwitch);
    }

    public interface SdkIconView extends BaseView {
        void showSdkIconsError();

        void showSdkIcons(List<SdkIconEntity> list);
    }

    public interface VideoView extends BaseView {
        void showVideo(WeatherVidoResults weatherVidoResults);

        void showVideoError();
    }

}
