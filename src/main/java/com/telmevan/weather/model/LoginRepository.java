/*
 * Turns each user-screen request into one call on the UserApi service and sends the reply to a
 * method of the view that asked. Every method has the same shape: it builds the call, then hands
 * it to ApiClient.send together with the view and a success handler. Only loadIconTypes and
 * loginWx also map a failure to an error method on their view; the others pass null as the failure
 * handler. The class keeps no state, so the one shared instance serves every screen.
 */
package com.telmevan.weather.model;

import com.telmevan.weather.api.ApiClient;
import com.telmevan.weather.api.UserApi;
import com.telmevan.weather.contract.UserContract;
import com.telmevan.weather.entity.body.LoginBody;

/**
 * UserPresenter: device and WeChat login, the user's record and the icon lookups.
 */
public class LoginRepository implements UserContract.UserPresenter {

    /**
     * Created eagerly when the class loads, and returned by every getInstance call.
     */
    private static final LoginRepository INSTANCE = new LoginRepository();

    public static LoginRepository getInstance() {
        return INSTANCE;
    }

    /**
     * Asks ApiClient for the UserApi service on every request; this class keeps no reference to
     * it.
     */
    private static UserApi api() {
        return ApiClient.create(UserApi.class);
    }

    @Override
    public void deviceLogin(UserContract.DeviceLoginView deviceLoginView, LoginBody loginBody) {
        ApiClient.send(api().deviceLogin(loginBody), deviceLoginView, deviceLoginView::showDeviceLogin, null);
    }

    @Override
    public void loadIconTypes(UserContract.IconTypesView iconTypesView) {
        // The failure message is dropped, so the view only learns that the load failed, not why.
        ApiClient.send(api().getIconTypes(), iconTypesView, iconTypesView::showIconTypes, msg -> iconTypesView.showIconTypesError());
    }

    @Override
    public void loadIcons(UserContract.IconsView iconsView, int iconTypeId) {
        ApiClient.send(api().getIconInfo(iconTypeId), iconsView, iconsView::showIcons, null);
    }

    @Override
    public void loadUserInfo(UserContract.UserInfoView userInfoView, LoginBody loginBody) {
        ApiClient.send(api().getUserInfo(loginBody), userInfoView, userInfoView::showUserInfo, null);
    }

    @Override
    public void loginWx(UserContract.WxLoginView wxLoginView, LoginBody loginBody) {
        // As with icon types, a failure reaches the view only as errorWxLogin, without the
        // message.
        ApiClient.send(api().wxLogin(loginBody), wxLoginView, wxLoginView::completeWxLogin, msg -> wxLoginView.errorWxLogin());
    }

    @Override
    public void unbindWx(UserContract.UnbindView unbindView, LoginBody loginBody) {
        ApiClient.send(api().unbindWx(loginBody), unbindView, unbindView::showUnbindResult, null);
    }
}
