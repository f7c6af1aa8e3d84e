/*
 * Groups the view and presenter interfaces for the weather screens. Each WeatherPresenter method
 * takes the view to report to first, then the same arguments as the matching WeatherApi call. That
 * is why the AQI view's retry carries all four ranking strings and the forecast view's retry
 * carries the WeatherInfoBody. Full forecasts and the widget forecast use separate views, even
 * though both deliver a WeatherDataEntity.
 */
package com.telmevan.weather.contract;

import com.telmevan.weather.entity.body.WeatherInfoBody;
import com.telmevan.weather.entity.body.WeatherOpinionBody;
import com.telmevan.weather.entity.original.AqiRankResults;
import com.telmevan.weather.entity.original.WeatherFeedBackResults;
import com.telmevan.weather.entity.original.WeatherHomePage;
import com.telmevan.weather.entity.original.weathers.WeatherDataEntity;

import java.util.List;

import common.base.core.view.BaseView;

public class WeatherContract {

    public interface AqiView extends BaseView {
        /**
         * Carries all four ranking strings, so a retry can repeat the exact same query.
         */
        void retryAqiRank(String province, String city, String data, String desc);

        void showAqiRank(AqiRankResults aqiRankResults);
    }

    public interface WeatherPresenter {
        void loadAqiRank(AqiView aqiView, String province, String city, String data, String desc);

        void loadFeedbackList(FeedbackView feedbackView);

        void loadHomePage(HomePageView homePageView);

        void loadTyphoon(TyphoonView typhoonView);

        void loadWeatherInfo(WeatherInfoView weatherInfoView, WeatherInfoBody weatherInfoBody);

        void loadWidgetWeather(WidgetView widgetView, WeatherInfoBody weatherInfoBody);

        void submitFeedback(FeedbackView feedbackView, WeatherOpinionBody weatherOpinionBody);
    }

    /**
     * Serves both loadFeedbackList and submitFeedback. loadFeedbackTypes starts the first, and
     * showFeedbackSent reports the second.
     */
    public interface FeedbackView extends BaseView {
        /**
         * Takes the feedback body, so it matches submitFeedback rather than the list load.
         */
        void retryFeedback(WeatherOpinionBody weatherOpinionBody);

        void loadFeedbackTypes();

        void showFeedbackSent(String message);

        void showFeedbacks(List<WeatherFeedBackResults> list);
    }

    public interface TyphoonView extends BaseView {
        /**
         * Receives a single string, matching the raw String that WeatherApi.getTyphoon returns.
         */
        void showTyphoon(String typhoonName);

        void showTyphoonError();
    }

    public interface HomePageView extends BaseView {
        void showHomePage(WeatherHomePage weatherHomePage);

        void loadHomePage();
    }

    public interface WeatherInfoView extends BaseView {
        void retryWeatherInfo(WeatherInfoBody weatherInfoBody);

        /**
         * Takes no argument, so failure details do not reach the view.
         */
        void showWeatherError();

        void showWeatherInfo(WeatherDataEntity weatherDataEntity);
    }

    /**
     * Both triggers the widget request and receives its result. errorWidgetWeather carries no
     * message.
     */
    public interface WidgetView extends BaseView {
        void completeWidgetWeather(WeatherDataEntity weatherDataEntity);

        void errorWidgetWeather();

        void getWidgetWeather(WeatherInfoBody weatherInfoBody);
    }
}
