/*
 * Keeps the saved cities in the default Realm and tells the rest of the app when they change.
 * Reads run synchronously on the caller's thread, while writes go through executeTransactionAsync
 * and, on success, post a CityEvent on ActivityRegistry and call the caller's callback. The city
 * with id "location" is the device position from LocationHelper and heads getCityList when
 * present, followed by the other cities by stored index, highest first. Positions in that list are
 * what the events carry, and the isRemind flag marks the remind city.
 */
package com.telmevan.weather.manager;

import com.telmevan.weather.BasicApp;
import com.telmevan.weather.entity.event.CityEvent;
import com.telmevan.weather.entity.original.City;
import com.telmevan.weather.entity.original.CitysEntity;
import com.telmevan.weather.entity.original.weathers.WeatherResults;

import io.realm.Realm;
import io.realm.RealmAsyncTask;
import io.realm.RealmResults;
import io.realm.Sort;

import lib.basic.core.ManagerProvider;
import lib.basic.core.manager.BaseManager;
import lib.basic.core.app.helper.ActivityHelper;
import lib.basic.core.app.helper.ActivityRegistry;
import lib.basic.core.utils.StatisticsUtils;

import java.util.ArrayList;
import java.util.List;

public class CityManager extends BaseManager {

    /**
     * Static and shared by every write here, so it holds only the latest async transaction.
     */
    private static RealmAsyncTask saveTask;

    public static CityManager getInstance() {
        return (CityManager) ManagerProvider.getInstance().getManager("city_manager");
    }

    @Override
    public void onCreate(ManagerProvider provider) {
    }

    public City findCity(String cityId) {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(City.class).equalTo("city_id", cityId).findFirst();
    }

    public City getLocationCity() {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(City.class).equalTo("city_id", "location").findFirst();
    }

    /**
     * Returns one more than the largest stored index, location city included. Example: indices 1,
     * 3 and 2 give 4; an empty table gives 1; cities all at index 0 give 2, since the scan starts
     * from 1.
     */
    private int nextIndex() {
        RealmResults<City> cityList = Realm.getDefaultInstance().where(City.class).findAll();
        int nextIndex = 1;
        if (cityList != null && cityList.size() > 0) {
            for (City city : cityList) {
                int index = city.realmGet$index();
                if (index > nextIndex) {
                    nextIndex = index;
                }
            }
            nextIndex++;
        }
        return nextIndex;
    }

    /**
     * Position in getCityList order; an id that is not found also gives 0, the same as the head of
     * the list.
     */
    public int indexOfCity(String cityId) {
        int index = 0;
        List<City> cityList = getCityList();
        for (int i = 0; i < cityList.size(); i++) {
            if (cityId.equals(cityList.get(i).realmGet$city_id())) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Without a flagged city, falls back to the head of getCityList, which is the location city
     * when one is stored; returns null only when no city exists.
     */
    public City getRemindCity() {
        Realm realm = Realm.getDefaultInstance();
        City city = realm.where(City.class).equalTo("isRemind", true).findFirst();
        if (city == null) {
            List<City> cityList = getInstance().getCityList();
            if (cityList != null && cityList.size() > 0) {
                city = cityList.get(0);
            }
        }
        return city;
    }

    /**
     * Example: a location city plus cities with indices 1, 2 and 3 give [location, 3, 2, 1]. Only
     * the location entry is a live Realm object; the rest are detached copies, so edits to them
     * are not saved.
     */
    public List<City> getCityList() {
        List<City> cityList = new ArrayList<>();
        City locationCity = getLocationCity();
        if (locationCity != null)
            cityList.add(locationCity);
        Realm realm = Realm.getDefaultInstance();
        RealmResults<City> results = realm.where(City.class).notEqualTo("city_id", "location").findAll().sort("index", Sort.DESCENDING);
        if (results != null && results.size() > 0) {
            cityList.addAll(realm.copyFromRealm(results));
        }
        return cityList;
    }

    /**
     * Clearing the old flag and setting the new one share one transaction. If cityCode matches no
     * city, the old flag is still cleared and none is set, so getRemindCity falls back to the list
     * head. Failure is only logged.
     */
    public void updateRemind(String cityCode, final VoidCallback callback) {
        saveTask = Realm.getDefaultInstance().executeTransactionAsync(realm -> {
            City dbCity = realm.where(City.class).equalTo("isRemind", true).findFirst();
            if (dbCity != null) {
                dbCity.realmSet$isRemind(false);
            }
            dbCity = realm.where(City.class).equalTo("city_id", cityCode).findFirst();
            if (dbCity != null) {
                dbCity.realmSet$isRemind(true);
            }
        }, () -> callback.onDone(), (e) -> {
            StatisticsUtils.info( "提醒城市更新失败");
        });
    }

    public void updateLocation(City city, final CityCallback<City> callback) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<City> cityList = realm.where(City.class).findAll();
        // The first city ever stored, here the location city, becomes the remind city.
        if (cityList.size() == 0) {
            city.realmSet$isRemind(true);
        }
        saveTask = Realm.getDefaultInstance().executeTransactionAsync(r -> {
            // An existing location row keeps its other fields, such as isRemind and its weather,
            // and takes only the new coordinates, name and address; a first fix is copied in
            // whole.
            City tempCity = r.where(City.class).equalTo("city_id", city.realmGet$city_id()).findFirst();
            if (tempCity != null) {
                tempCity.realmSet$lat(city.realmGet$lat());
                tempCity.realmSet$lng(city.realmGet$lng());
                tempCity.realmSet$city_name(city.realmGet$city_name());
                tempCity.realmSet$locateAddress(city.realmGet$locateAddress());
            } else {
                r.copyToRealmOrUpdate(city);
            }
        }, () -> {
            notifyCityAdded(callback, city);
        }, (e) -> ActivityHelper.getInstance().showToast(BasicApp.appContext, "定位城市更新失败，请重试"));
    }

    /**
     * Event type 3. The new city holds the highest index, so it sits right after the location
     * city: position 1 when one exists, else 0.
     */
    private void notifyNewCityAdded(CitysEntity cityEntity, CityCallback<City> callback, City toSaved) {
        CityEvent cityEvent = new CityEvent(3, indexOfCity(cityEntity.realmGet$city_id()));
        ActivityRegistry.getDefault().post(cityEvent);
        callback.onCityResult(toSaved);
    }

    /**
     * Type 1 when the stored location city has no weather yet and type 2 when it has; the position
     * is 0 because getCityList puts that city first.
     */
    private void notifyCityAdded(CityCallback<City> callback, City toSaved) {
        City currentLocation = getLocationCity();
        int type = 0;
        if (currentLocation.realmGet$weatherResults() == null) {
            type = 1;
        } else {
            type = 2;
        }
        CityEvent cityEvent = new CityEvent(type, 0);
        ActivityRegistry.getDefault().post(cityEvent);
        callback.onCityResult(toSaved);
    }

    public void addCity(CitysEntity cityEntity, final CityCallback<City> callback) {
        final City dbCity = findCity(cityEntity.realmGet$city_id());
        // An existing city is not rewritten: the caller gets the stored row and event type 4 with
        // its position.
        if (dbCity != null) {
            CityEvent cityEvent = new CityEvent(4, indexOfCity(cityEntity.realmGet$city_id()));
            ActivityRegistry.getDefault().post(cityEvent);
            callback.onCityResult(dbCity);
            return;
        }
        final City toSaved = new City();
        toSaved.realmSet$city_id(cityEntity.realmGet$city_id());
        toSaved.realmSet$city_name(cityEntity.realmGet$city_name());
        toSaved.realmSet$lng(cityEntity.realmGet$lng());
        toSaved.realmSet$lat(cityEntity.realmGet$lat());
        toSaved.realmSet$primarycity_id(cityEntity.realmGet$primarycity_id());
        // nextIndex makes the new city sort ahead of every earlier one.
        toSaved.realmSet$index(nextIndex());
        Realm realm = Realm.getDefaultInstance();
        RealmResults<City> cityList = realm.where(City.class).findAll();
        if (cityList.size() == 0) {
            toSaved.realmSet$isRemind(true);
        }
        saveTask = Realm.getDefaultInstance().executeTransactionAsync(r -> {
            r.copyToRealmOrUpdate(toSaved);
        }, () -> {
            notifyNewCityAdded(cityEntity, callback, toSaved);
        }, (e) -> ActivityHelper.getInstance().showToast(BasicApp.appContext, "添加失败，请重试"));
    }

    /**
     * Only the task in saveTask is cancelled; after two quick writes the earlier one keeps
     * running.
     */
    public void cancelTask() {
        if (saveTask != null && !saveTask.isCancelled()) {
            saveTask.cancel();
        }
    }

    public void updateWeather(String cityCode, WeatherResults weatherResults) {
        saveTask = Realm.getDefaultInstance().executeTransactionAsync(r -> {
            City tempCity = r.where(City.class).equalTo("city_id", cityCode).findFirst();
            if (tempCity != null) {
                // The managed copy of the weather is linked to the city; if cityCode matches no
                // city, nothing is written.
                tempCity.realmSet$weatherResults(r.copyToRealmOrUpdate(weatherResults));
            }
        }, () -> {
        }, (e) -> {
            StatisticsUtils.info( "天气更新失败");
        });
    }

    public interface CityCallback<E extends io.realm.RealmModel> {
        void onCityResult(E city);
    }

    public interface VoidCallback {
        void onDone();
    }

    public void deleteCity(String cityId, final VoidCallback callback) {
        // Taken before anything is deleted, so event type 5 names where the city was.
        int index = indexOfCity(cityId);
        City remindCity = getRemindCity();
        if (remindCity.realmGet$city_id().equals(cityId)) {
            // The remind flag moves synchronously, before the async delete is queued, to the first
            // stored city other than the deleted one.
            List<City> cityList = getCityList();
            cityList.remove(index);
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            if (cityList.size() > 0) {
                // After the removal the head is the location city when one is stored; findCity
                // returns its live row, so the change falls inside this transaction.
                findCity(cityList.get(0).realmGet$city_id()).realmSet$isRemind(true);
            }
            realm.commitTransaction();
        }
        saveTask = Realm.getDefaultInstance().executeTransactionAsync(r -> {
            City tempCity = r.where(City.class).equalTo("city_id", cityId).findFirst();
            // Realm does not delete linked objects with their owner, so the weather is removed
            // first, while the city is still valid to reach it.
            if (tempCity != null && tempCity.realmGet$weatherResults() != null) {
                tempCity.realmGet$weatherResults().deleteFromRealm();
            }
            if (tempCity != null) {
                tempCity.deleteFromRealm();
            }
        }, () -> {
            ActivityRegistry.getDefault().post(new CityEvent(5, index));
            callback.onDone();
        }, (e) -> ActivityHelper.getInstance().showToast(BasicApp.appContext, "城市删除失败，请重试"));
    }
}
