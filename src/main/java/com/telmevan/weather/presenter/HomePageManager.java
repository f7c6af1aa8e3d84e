/*
 * Sends each weather screen's request to WeatherApi and passes the reply to a show or complete
 * method of the view that asked. All methods share one shape: build a call, then pass it to
 * ApiClient.send with the view and a success handler. Typhoon, weather info and widget weather
 * also turn a failure into the view's error method, dropping the message; the rest pass null for
 * failures. No state is kept, so one instance serves all views.
 */
package com.telmevan.weather.presenter;

import com.telmevan.weather.api.ApiClient;
import com.telmevan.weather.api.WeatherApi;
import com.telmevan.weather.contract.WeatherContract;
import com.telmevan.weather.entity.body.WeatherInfoBody;
import com.telmevan.weather.entity.body.WeatherOpinionBody;

/**
 * WeatherPresenter: weather for a place (screens and widgets), the AQI ranking, the home page,
 * typhoons and weather feedback.
 */
public class HomePageManager implements WeatherContract.WeatherPresenter {

    /**
     * Created eagerly when the class loads, and handed out by getInstance.
     */
    private static final HomePageManager INSTANCE = new HomePageManager();

    public static HomePageManager getInstance() {
        return INSTANCE;
    }

    /**
     * Obtains the WeatherApi service from ApiClient for each request; nothing is held here.
     */
    private static WeatherApi api() {
        return ApiClient.create(WeatherApi.class);
    }

    @Override
    public void loadAqiRank(WeatherContract.AqiView aqiView, String province, String city, String data, String desc) {
        // The four strings go to getAqiRank unchanged and in this order; nothing here checks them
        // or fills them in.
        ApiClient.send(api().getAqiRank(province, city, data, desc), aqiView, aqiView::showAqiRank, null);
    }

    @Override
    public void loadFeedbackList(WeatherContract.FeedbackView feedbackView) {
        ApiClient.send(api().getFeedbackList(), feedbackView, feedbackView::showFeedbacks, null);
    }

    @Override
    public void loadHomePage(WeatherContract.HomePageView homePageView) {
        ApiClient.send(api().getHomePage(), homePageView, homePageView::showHomePage, null);
    }

    @Override
    public void loadTyphoon(WeatherContract.TyphoonView typhoonView) {
        ApiClient.send(api().getTyphoon(), typhoonView, typhoonView::showTyphoon, msg -> typhoonView.showTyphoonError());
    }

    @Override
    public void loadWeatherInfo(WeatherContract.WeatherInfoView weatherInfoView, WeatherInfoBody weatherInfoBody) {
        // Uses the getWeatherInfoV2 endpoint. The widget path below sends the same body type to
        // getWidgetWeather instead.
        ApiClient.send(api().getWeatherInfoV2(weatherInfoBody), weatherInfoView, weatherInfoView::showWeatherInfo, msg -> weatherInfoView.showWeatherError());
    }

    @Override
    public void loadWidgetWeather(WeatherContract.WidgetView widgetView, WeatherInfoBody weatherInfoBody) {
        ApiClient.send(api().getWidgetWeather(weatherInfoBody), widgetView, widgetView::completeWidgetWeather, msg -> widgetView.errorWidgetWeather());
    }

    /**
     * A failure is only toasted.
     */
    @Override
    public void submitFeedback(WeatherContract.FeedbackView feedbackView, WeatherOpinionBody weatherOpinionBody) {
        // On success only showFeedbackSent is called; this method does not reload the feedback
        // list.
        ApiClient.send(api().postFeedback(weatherOpinionBody), feedbackView, feedbackView::showFeedbackSent, null);
    }
}
