/*
 * Sends the calendar screens' requests to CalendarApi and passes each reply to the view that
 * asked. Most methods hand the reply straight to one view method. loadFestival chooses between an
 * empty state and the list, and loadShareBackgrounds reports the requested size before the
 * backgrounds. Festival and dream-topic failures both go to showFestivalError, which receives the
 * message. No state is kept, so one instance serves all views.
 */
package com.telmevan.weather.presenter;

import com.telmevan.weather.api.ApiClient;
import com.telmevan.weather.api.CalendarApi;
import com.telmevan.weather.contract.CalendarContract;

/**
 * CalendarPresenter: the almanac of a date, festivals, the daily share card and dream topics.
 */
public class HuangLiPresenter implements CalendarContract.CalendarPresenter {

    /**
     * Built once when the class loads.
     */
    private static final HuangLiPresenter INSTANCE = new HuangLiPresenter();

    public static HuangLiPresenter getInstance() {
        return INSTANCE;
    }

    /**
     * Gets CalendarApi from ApiClient anew for each request.
     */
    private static CalendarApi api() {
        return ApiClient.create(CalendarApi.class);
    }

    @Override
    public void loadDanxiangli(CalendarContract.CalendarShareView calendarShareView, String date) {
        ApiClient.send(api().getDanxiangli(date), calendarShareView, calendarShareView::showCalendarShare, null);
    }

    @Override
    public void loadDreamPopular(CalendarContract.FestivalView festivalView) {
        // A failure here reuses the festival error method, and the method reference passes the
        // message on to it.
        ApiClient.send(api().getDreamPopular(), festivalView, festivalView::showDreamPopular, festivalView::showFestivalError);
    }

    @Override
    public void loadFestival(CalendarContract.FestivalView festivalView, String date) {
        ApiClient.send(api().getFestival(date), festivalView, list -> {
            // A null list and an empty list both lead to the empty state, so showFestivals is only
            // ever given a list with items.
            if (list == null || list.isEmpty()) {
                festivalView.showEmptyState();
            } else {
                festivalView.showFestivals(list);
            }
        }, festivalView::showFestivalError);
    }

    /**
     * date is "yyyy-MM-dd".
     */
    @Override
    public void loadHuangli(CalendarContract.HuangLiView huangLiView, String date) {
        ApiClient.send(api().getHuangli(date), huangLiView, huangLiView::showHuangLi, null);
    }

    /**
     * The backgrounds are asked without a size; the size asked for is handed back with them.
     */
    @Override
    public void loadShareBackgrounds(CalendarContract.CalendarShareView calendarShareView, int width, int height) {
        ApiClient.send(api().getShareBackground(), calendarShareView, res -> {
            // The size is reported first, so the view already has it when the backgrounds arrive.
            // width and height come from this call's arguments, not from the reply.
            calendarShareView.showShareSize(width, height);
            calendarShareView.showShareBackground(res);
        }, null);
    }
}
