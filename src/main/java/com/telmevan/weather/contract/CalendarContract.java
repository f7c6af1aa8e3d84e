/*
 * Groups the view and presenter interfaces for the calendar screens. Each CalendarPresenter method
 * takes, as its first argument, the view to report to, so one presenter can serve several views.
 * FestivalView receives both festival and popular-dream results. CalendarShareView takes part in
 * both loadDanxiangli and loadShareBackgrounds.
 */
package com.telmevan.weather.contract;

import com.telmevan.weather.entity.original.CalendarShareResults;
import com.telmevan.weather.entity.original.DreamPopularResults;
import com.telmevan.weather.entity.original.FestivalResults;
import com.telmevan.weather.entity.original.HuangLiResults;
import com.telmevan.weather.entity.original.ShareBackgroundResults;

import java.util.List;

import common.base.core.view.BaseView;

public class CalendarContract {

    public interface CalendarShareView extends BaseView {
        void showDanxiangli(String imageUrl);

        void showShareBackground(ShareBackgroundResults shareBackgroundResults);

        void showShareSize(int width, int height);

        void showCalendarShare(CalendarShareResults calendarShareResults);
    }

    public interface CalendarPresenter {
        void loadDanxiangli(CalendarShareView calendarShareView, String date);

        void loadDreamPopular(FestivalView festivalView);

        void loadFestival(FestivalView festivalView, String date);

        void loadHuangli(HuangLiView huangLiView, String date);

        /**
         * This call takes a target width and height along with the view, while the other calls
         * pass only a date or nothing.
         */
        void loadShareBackgrounds(CalendarShareView calendarShareView, int width, int height);
    }

    public interface FestivalView extends BaseView {
        void showFestivals(List<FestivalResults> list);

        void showDreamPopular(List<DreamPopularResults> list);

        /**
         * This method is separate from showFestivalError, so a view can tell an empty result apart
         * from a failed request.
         */
        void showEmptyState();

        void showFestivalError(String errorMessage);
    }

    public interface HuangLiView extends BaseView {
        void showHuangLi(HuangLiResults huangLiResults);

        /**
         * Lets the view start the request for a date itself, in addition to receiving the result
         * through showHuangLi.
         */
        void loadHuangli(String date);
    }
}
