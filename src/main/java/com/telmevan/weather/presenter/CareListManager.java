/*
 * Sends the care-list and share requests of the screens to CareApi and passes each result to the
 * matching completion method of the view that asked. Every method builds one call and hands it to
 * ApiClient.send with the view and a success handler. Only loadCareList also maps a failure, to
 * onFailure, and it ignores the message. Both upload methods first wrap the file with imagePart.
 * The class holds no state, so the single instance is shared by all screens.
 */
package com.telmevan.weather.presenter;

import com.telmevan.weather.api.ApiClient;
import com.telmevan.weather.api.CareApi;
import com.telmevan.weather.contract.CareContract;
import com.telmevan.weather.entity.body.ConcernBody;
import com.telmevan.weather.entity.body.ShareBody;
import com.telmevan.weather.entity.body.UserIdBody;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * CarePresenter: the people a user cares for (add, list, reorder, delete, their picture) and the
 * weather shares.
 */
public class CareListManager implements CareContract.CarePresenter {

    /**
     * Built once when the class loads, and handed out by every getInstance call.
     */
    private static final CareListManager INSTANCE = new CareListManager();

    public static CareListManager getInstance() {
        return INSTANCE;
    }

    /**
     * Fetches the CareApi service from ApiClient on each request rather than keeping one.
     */
    private static CareApi api() {
        return ApiClient.create(CareApi.class);
    }

    /**
     * The image file as the form part "file" that the upload calls take.
     */
    private static MultipartBody.Part imagePart(File file) {
        return MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
    }

    @Override
    public void addCareItem(CareContract.CareAddView careAddView, ConcernBody concernBody) {
        ApiClient.send(api().addCare(concernBody), careAddView, careAddView::completeAddCare, null);
    }

    @Override
    public void loadCareList(CareContract.CareListView careListView, boolean isPage, long userId) {
        // isPage and userId go into the request unchanged. On failure the message is dropped and
        // only onFailure is called.
        ApiClient.send(api().getCareList(isPage, userId), careListView, careListView::completeCareList, msg -> careListView.onFailure());
    }

    @Override
    public void loadShareImgs(CareContract.CareShareView careShareView, UserIdBody userIdBody) {
        ApiClient.send(api().shareImgs(userIdBody), careShareView, careShareView::completeShareImgs, null);
    }

    @Override
    public void loadShareTxts(CareContract.CareShareView careShareView, UserIdBody userIdBody) {
        ApiClient.send(api().shareTxts(userIdBody), careShareView, careShareView::completeShareTxts, null);
    }

    @Override
    public void removeCare(CareContract.CareEditView careEditView, int careId, long userId) {
        // The care item is identified by careId, and the user who owns it by userId.
        ApiClient.send(api().deleteCare(careId, userId), careEditView, careEditView::completeDeleteCare, null);
    }

    @Override
    public void saveShareImage(CareContract.CareShareView careShareView, File file) {
        // In ShareWeatherActivity, completeSaveShareImg receives the uploaded picture's url and
        // carries the share on from there.
        ApiClient.send(api().saveShareImage(imagePart(file)), careShareView, careShareView::completeSaveShareImg, null);
    }

    @Override
    public void saveShareInfo(CareContract.CareShareView careShareView, ShareBody shareBody) {
        ApiClient.send(api().saveShare(shareBody), careShareView, careShareView::completeSaveShare, null);
    }

    @Override
    public void updateCareList(CareContract.CareEditView careEditView, List<ConcernBody> list) {
        // Sends the whole list in a single request rather than one call per item.
        ApiClient.send(api().updateCare(list), careEditView, careEditView::completeUpdateCare, null);
    }

    @Override
    public void uploadCareImage(CareContract.CareAddView careAddView, File file) {
        // Uses the same form part as saveShareImage, but posts it to uploadOssImage and reports
        // the result to completeImage instead.
        ApiClient.send(api().uploadOssImage(imagePart(file)), careAddView, careAddView::completeImage, null);
    }
}
