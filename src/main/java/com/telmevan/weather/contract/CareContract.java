/*
 * Groups the view and presenter interfaces for care entries and sharing. Each CarePresenter method
 * names the view that receives its outcome. Most views both start a request (addCare, uploadImage,
 * getCareList, saveShare) and receive its result through a complete method. CareShareView gathers
 * share texts, share images and both save results, and CareEditView covers deletion and bulk
 * update.
 */
package com.telmevan.weather.contract;

import com.telmevan.weather.entity.body.ConcernBody;
import com.telmevan.weather.entity.body.ShareBody;
import com.telmevan.weather.entity.body.UserIdBody;
import com.telmevan.weather.entity.original.ConcernResults;

import java.io.File;
import java.util.List;

import common.base.core.view.BaseView;

public class CareContract {

    public interface CareEditView extends BaseView {
        void completeDeleteCare(String message);

        void completeUpdateCare(String message);

        void deleteCare(int careId, long userId);

        void updateCare(List<ConcernBody> list);
    }

    public interface CarePresenter {
        void addCareItem(CareAddView careAddView, ConcernBody concernBody);

        void loadCareList(CareListView careListView, boolean isPage, long userId);

        void loadShareImgs(CareShareView careShareView, UserIdBody userIdBody);

        void loadShareTxts(CareShareView careShareView, UserIdBody userIdBody);

        void removeCare(CareEditView careEditView, int careId, long userId);

        /**
         * This takes a File, whereas CareApi.saveShareImage takes a MultipartBody.Part, so a part
         * has to be built from the file before the API call.
         */
        void saveShareImage(CareShareView careShareView, File file);

        void saveShareInfo(CareShareView careShareView, ShareBody shareBody);

        void updateCareList(CareEditView careEditView, List<ConcernBody> list);

        /**
         * Like saveShareImage, this takes a File rather than a multipart part. CareAddView
         * declares completeImage to receive a URL string.
         */
        void uploadCareImage(CareAddView careAddView, File file);
    }

    public interface CareAddView extends BaseView {
        void addCare(ConcernBody concernBody);

        void completeAddCare(String message);

        void completeImage(String imageUrl);

        void uploadImage(File file);
    }

    public interface CareListView extends BaseView {
        void completeCareList(List<ConcernResults> list);

        void getCareList(boolean isPage, long userId);

        /**
         * It takes no message, unlike the complete methods, so the view learns only that loading
         * failed.
         */
        void onFailure();
    }

    public interface CareShareView extends BaseView {
        void completeSaveShare(String message);

        /**
         * Receives a url string, whereas completeSaveShare receives a message.
         */
        void completeSaveShareImg(String url);

        void completeShareImgs(List<String> list);

        void completeShareTxts(List<String> list);

        void saveShare(ShareBody shareBody);

        void saveShareImg(File file);

        void shareImgs(UserIdBody userIdBody);

        void shareTxts(UserIdBody userIdBody);
    }
}
