/*
 * Keeps the logged-in user's record in the default Realm. onCreate opens the Realm that
 * saveUserInfo and deleteLocalUser write through, so it must run before either; reads open their
 * own instance.
 */
package com.telmevan.weather.manager;

import com.telmevan.weather.entity.event.UserEvent;
import com.telmevan.weather.entity.original.UserInfoResults;

import io.realm.Realm;
import io.realm.RealmAsyncTask;

import lib.basic.core.ManagerProvider;
import lib.basic.core.manager.BaseManager;
import lib.basic.core.app.helper.ActivityRegistry;
import lib.basic.core.utils.StatisticsUtils;

public class UserManager extends BaseManager {

    private Realm realm;

    @Override
    public void onCreate(ManagerProvider provider) {
        realm = Realm.getDefaultInstance();
    }

    public static UserManager getInstance() {
        return (UserManager) ManagerProvider.getInstance().getManager("user_manager");
    }

    public boolean isLoggedIn() {
        // Logged in means a UserInfoResults row exists.
        return getUserInfo() != null;
    }

    public UserInfoResults getUserInfo() {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(UserInfoResults.class).findFirst();
    }

    public RealmAsyncTask saveUserInfo(UserInfoResults user, UserInfoCallback<UserInfoResults> callback) {
        return realm.executeTransactionAsync((r) -> {
            r.copyToRealmOrUpdate(user);
        }, () -> {
            // The caller's callback runs before the UserEvent is posted; a failed save calls
            // neither.
            UserEvent event = new UserEvent(user);
            callback.onResult(user);
            ActivityRegistry.getDefault().post(event);
        }, (e) -> {
        });
    }

    public interface UserInfoCallback<E extends io.realm.RealmModel> {
        void onResult(E result);
    }

    public void deleteLocalUser(Realm.Transaction.OnSuccess callback) {
        StatisticsUtils.debug("用户端-->开始删除本地用户信息");
        realm.executeTransactionAsync(r -> {
            // deleteAll empties every table in the default Realm, including the cities and weather
            // stored by CityManager, not only the user.
            r.deleteAll();
            StatisticsUtils.debug("用户端-->执行删除本地用户信息");
        }, callback, (e) -> {
            StatisticsUtils.debug("用户端-->删除本地用户信息失败"+e.getLocalizedMessage());
        });
    }
}
