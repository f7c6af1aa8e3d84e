/*
 * Stores and reads the full city list in the default Realm: saveCitys writes a CitysResults
 * asynchronously and only logs the outcome, while the read methods query on the caller's thread.
 */
package com.telmevan.weather.manager;

import com.telmevan.weather.entity.original.CitysEntity;
import com.telmevan.weather.entity.original.CitysResults;

import io.realm.Realm;
import io.realm.RealmAsyncTask;
import io.realm.RealmResults;

import lib.basic.core.ManagerProvider;
import lib.basic.core.manager.BaseManager;
import lib.basic.core.utils.StatisticsUtils;

import java.util.List;

public class CitysManager extends BaseManager {

    /**
     * Holds only the latest save, which cancelTask can cancel.
     */
    private static RealmAsyncTask saveTask;

    public static CitysManager getInstance() {
        return (CitysManager) ManagerProvider.getInstance().getManager("all_city_manager");
    }

    @Override
    public void onCreate(ManagerProvider provider) {

    }

    public CitysResults getCitysResults() {
        Realm realm = Realm.getDefaultInstance();
        // Returns the first stored result, or null before any save has finished.
        return realm.where(CitysResults.class).findFirst();
    }

    public List<CitysEntity> queryCities(String cityId) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<CitysEntity> citysEntities = realm.where(CitysEntity.class).equalTo("city_id", cityId).findAll();
        // Returns detached copies, so the list stays usable after the Realm closes; an id with no
        // match gives an empty list.
        return realm.copyFromRealm(citysEntities);
    }

    public void saveCitys(CitysResults citysResults) {
        saveTask = Realm.getDefaultInstance().executeTransactionAsync(realm -> {
            realm.copyToRealmOrUpdate(citysResults);
        }, () -> {
            StatisticsUtils.info( "城市列表保存成功");
        }, (e) -> {
            StatisticsUtils.info( "城市列表保存失败");
        });
    }

    public void cancelTask() {
        if (saveTask != null && !saveTask.isCancelled()) {
            saveTask.cancel();
        }
    }
}
