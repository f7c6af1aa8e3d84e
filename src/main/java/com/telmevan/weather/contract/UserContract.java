/*
 * Groups the view and presenter interfaces for login, user info and icon selection. Each
 * UserPresenter method takes the view to report to as its first argument. deviceLogin,
 * loadUserInfo, loginWx and unbindWx all take a LoginBody. Three of their views offer a retry with
 * that body, while WxLoginView offers wxLogin instead. Icon types are listed separately, and icons
 * are fetched by a type id.
 */
package com.telmevan.weather.contract;

import com.telmevan.weather.entity.body.LoginBody;
import com.telmevan.weather.entity.original.Icons;
import com.telmevan.weather.entity.original.IconsType;
import com.telmevan.weather.entity.original.UserInfoResults;

import java.util.List;

import common.base.core.view.BaseView;

public class UserContract {

    public interface IconTypesView extends BaseView {
        void showIconTypes(List<IconsType> list);

        void showIconTypesError();
    }

    public interface IconsView extends BaseView {
        void retryIcons(int iconTypeId);

        void showIcons(List<Icons> list);
    }

    public interface UserPresenter {
        void deviceLogin(DeviceLoginView deviceLoginView, LoginBody loginBody);

        void loadIconTypes(IconTypesView iconTypesView);

        void loadIcons(IconsView iconsView, int iconTypeId);

        void loadUserInfo(UserInfoView userInfoView, LoginBody loginBody);

        void loginWx(WxLoginView wxLoginView, LoginBody loginBody);

        void unbindWx(UnbindView unbindView, LoginBody loginBody);
    }

    public interface UserInfoView extends BaseView {
        void retryUserInfo(LoginBody loginBody);

        void showUserInfo(UserInfoResults userInfoResults);
    }

    public interface DeviceLoginView extends BaseView {
        void retryDeviceLogin(LoginBody loginBody);

        void showDeviceLogin(UserInfoResults userInfoResults);
    }

    public interface UnbindView extends BaseView {
        void retryUnbind(LoginBody loginBody);

        /**
         * Receives a string, matching the TaskResponse<String> that UserApi.unbindWx returns.
         */
        void showUnbindResult(String msg);
    }

    public interface WxLoginView extends BaseView {
        void completeWxLogin(UserInfoResults userInfoResults);

        /**
         * Takes no argument, so the view learns only that the login failed, not why.
         */
        void errorWxLogin();

        void wxLogin(LoginBody loginBody);
    }

}
