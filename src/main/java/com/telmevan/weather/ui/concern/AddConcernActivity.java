/*
 * Form for adding a new care entry or editing one passed in as a ConcernResults extra. Every input
 * is collected into one shared ConcernBody. Four radio groups act as a single choice of group:
 * picking a button clears the other groups and fills in a default name, type and caretype_id. The
 * city comes back from CitySearchActivity as a ConcernCityEvent. For the "其他" type, the avatar is
 * taken by camera or gallery, compressed, uploaded, and its URL stored through completeImage. The
 * complete button validates the form, copies the final fields into body, and calls addCare.
 * completeAddCare then posts ConcernEvent and closes the screen.
 */
package com.telmevan.weather.ui.concern;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.telmevan.lib_basic.component.BasicActivity;
import com.telmevan.weather.R;
import com.telmevan.weather.contract.CareContract;
import com.telmevan.weather.databinding.ActivityAddConcernBinding;
import com.telmevan.weather.databinding.PopAvaterSheetBinding;
import com.telmevan.weather.entity.body.ConcernBody;
import com.telmevan.weather.entity.event.ConcernCityEvent;
import com.telmevan.weather.entity.event.ConcernEvent;
import com.telmevan.weather.entity.original.ConcernResults;
import com.telmevan.weather.presenter.CareListManager;
import com.telmevan.weather.ui.city.CitySearchActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.umeng.analytics.MobclickAgent;
import com.xy.xylibrary.utils.SaveShare;

import lib.basic.core.app.helper.ActivityHelper;
import lib.basic.core.app.helper.ActivityRegistry;
import base.app.core.media.image.ImageLoader;
import lib.basic.common.utils.ActivityNavigator;
import lib.basic.core.util.PermissionUtils;
import lib.basic.common.utils.ViewUtils;
import base.event.bus.Subscribe;

import java.io.File;
import java.util.Calendar;

public class AddConcernActivity extends BasicActivity implements CareContract.CareAddView, View.OnClickListener {

    ActivityAddConcernBinding mBinding;
    /**
     * URL of the uploaded custom avatar. It is required and sent as care_imag only when care_type
     * is "其他".
     */
    private String avatarUrl;
    /**
     * Non-null only when editing. It decides the toolbar title and whether the form is prefilled.
     */
    private ConcernResults results;
    /**
     * Collects every field for the request. The radio listeners, the warning switch, the city
     * event and the submit handler all write into it.
     */
    private ConcernBody body = new ConcernBody();
    /**
     * Target file for a camera capture. It must be set before the camera opens, because the
     * REQUEST_CAMERA result reads it.
     */
    private File file;

    @Override public int getPageMode() {
        return PAGE_SCROLL;
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_add_concern;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration here pairs with unregister in onDestroy. The same registry's post delivers
        // ConcernEvent in completeAddCare.
        ActivityRegistry.getInstance().register(this);

        mBinding = (ActivityAddConcernBinding) getBindView();

        if (getIntent() != null) {
            results = getIntent().getParcelableExtra("ConcernResults");
            if (results != null) {
                body.care_name = results.care_name;
                body.care_imag = results.care_imag;
                body.care_lng = results.care_lng;
                body.care_lat = results.care_lat;
                body.care_city = results.care_city;
                // care_cityid arrives as a string and is parsed into a long. A value that is not
                // numeric makes parseLong throw before the form is shown.
                body.care_cityid = Long.parseLong(results.care_cityid);
                body.care_type = results.care_type;
                body.care_iswarning = results.care_iswarning;
                body.care_userid = results.care_userid;
                body.care_upushtoken = results.care_upushtoken;
                body.caretype_id = results.caretype_id;
                body.care_id = results.care_id;
                body.care_sort = results.care_sort;

                if ("其他".equals(body.care_type)) {
                    // Keeping the saved image as avatarUrl lets an edited "其他" entry pass
                    // validation without a new upload.
                    avatarUrl = body.care_imag;
                }

                // This runs before the radio listeners are attached further down, so checking the
                // saved button does not overwrite the loaded care_name and care_type with the
                // defaults.
                setRbChecked();

                ViewUtils.setText(mBinding.tvCity, body.care_city);

                mBinding.swNightMode.setChecked(body.care_iswarning);
            }
        }

        setToolBarTitle(results == null ? "添加关心" : "修改关心");

        mBinding.rpLover.setOnCheckedChangeListener(new OnLoverCheckedChangeListener());
        mBinding.rpParents.setOnCheckedChangeListener(new OnParentsCheckedChangeListener());
        mBinding.rpChild.setOnCheckedChangeListener(new OnChildCheckedChangeListener());
        mBinding.rpOther.setOnCheckedChangeListener(new OnOtherCheckedChangeListener());
        ViewUtils.setOnClickListener(mBinding.ivAvatar, this);
        ViewUtils.setOnClickListener(mBinding.rbOther, this);
        ViewUtils.setOnClickListener(mBinding.tvCity, this);

        if (!TextUtils.isEmpty(SaveShare.getValue(this, "userId"))) {
            // A stored user id replaces any care_userid copied from the edited entry. With no
            // stored id, the copied value or the default is kept.
            body.care_userid = Long.parseLong(SaveShare.getValue(this, "userId")); //用户id
        }

        ViewUtils.setOnClickListener(mBinding.btnComplete, view -> {
            // The checks run in order and only the first failure is shown. For example, a chosen
            // group with an empty name shows the name toast even when no city is set.
            if (TextUtils.isEmpty(body.care_type)) {
                ActivityHelper.getInstance().showToast(this, "请选择分组");
            } else if (ViewUtils.isEmpty(mBinding.etName)) {
                ActivityHelper.getInstance().showToast(this, "名称不能为空");
            } else if ("其他".equals(body.care_type) && TextUtils.isEmpty(avatarUrl)) {
                ActivityHelper.getInstance().showToast(this, "自定义头像不能为空");
            } else if (TextUtils.isEmpty(body.care_city)) {
                ActivityHelper.getInstance().showToast(this, "请选择城市");
            } else {
                MobclickAgent.onEvent(this, "dh_gx_tj_seccuss");

                if ("其他".equals(body.care_type)) {
                    body.care_imag = avatarUrl;
                }

                // The name is read from the text field at submit time, so any edit to the default
                // name is what gets sent.
                body.care_name = mBinding.etName.getText().toString();

                body.care_upushtoken = SaveShare.getValue(this, "deviceToken");

                addCare(body);
            }
        });

        // The switch listener is attached after the prefill sets the switch, so from then on
        // body.care_iswarning follows each toggle.
        mBinding.swNightMode.setOnCheckedChangeListener((buttonView, isChecked) -> onWarningChanged(buttonView, isChecked));
    }

    private void onWarningChanged(CompoundButton buttonView, boolean isChecked) {
        body.care_iswarning = isChecked;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_avatar:
            // Tapping the avatar also selects the "其他" group, because a custom avatar only applies
            // to that type.
            case R.id.rb_other:
                mBinding.rbOther.setChecked(true);
                showBottomSheet();
                break;
            case R.id.tv_city:
                Bundle bundle = new Bundle();
                // With this flag set, CitySearchAdapter leaves the row colors alone. The chosen
                // city returns through onConcernCityEvent.
                bundle.putBoolean("isJumpConcern", true);
                ActivityNavigator.startActivity(this, CitySearchActivity.class, bundle);
                break;
        }
    }

    public void showBottomSheet() {
        ViewUtils.showBottomSheet(this, R.layout.pop_avater_sheet, (dialog, view) -> bindSheetView(dialog, view));
    }

    private void bindSheetView(BottomSheetDialog dialog, View view) {
        PopAvaterSheetBinding binding = DataBindingUtil.bind(view);
        ViewUtils.setOnClickListener(binding.btnCancel, v -> onClearAndDismiss(dialog, v));
        ViewUtils.setOnClickListener(binding.btnCamera, v -> onCameraOptionClick(dialog, v));
        ViewUtils.setOnClickListener(binding.btnGallery, v -> onGalleryOptionClick(dialog, v));
    }

    /**
     * Cancel undoes the "其他" selection and clears care_type, so submitting asks for a group again
     * until one is picked.
     */
    private void onClearAndDismiss(BottomSheetDialog dialog, View view) {
        mBinding.rpOther.clearCheck();
        body.care_type = null;
        dialog.dismiss();
    }

    private void onCameraOptionClick(BottomSheetDialog dialog, View view) {
        // The callback is passed to PermissionUtils. onRequestPermissionsResult also opens the
        // camera when a grant arrives through the system callback.
        PermissionUtils.requestCamera(this, (activity, permissions) -> takePhoto(activity, permissions));
        dialog.dismiss();
    }

    private void takePhoto(Activity activity, String[] permissions) {
        file = ActivityHelper.getInstance().createFile(this, "concernAvater.png");
        ActivityNavigator.openCamera(this, file);
    }

    private void onGalleryOptionClick(BottomSheetDialog dialog, View view) {
        PermissionUtils.requestStorage(this, (activity, permissions) -> pickFromGallery(activity, permissions));
        dialog.dismiss();
    }

    private void pickFromGallery(Activity activity, String[] permissions) {
        ActivityNavigator.openAlbum(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or pick does nothing.
        if (resultCode != Activity.RESULT_CANCELED) {
            switch (requestCode) {
                case ActivityNavigator.REQUEST_CAMERA:
                    // The camera request reads the photo written to file. Both branches shrink
                    // the image to 480x480 under a timestamped name before uploading.
                    File photo = ActivityHelper.getInstance().compressImage(AddConcernActivity.this, file.getAbsolutePath(),
                        "concern_" + Calendar.getInstance().getTimeInMillis() + "_portrait.png", 480, 480);
                    uploadImage(photo);
                    break;
                case ActivityNavigator.REQUEST_ALBUM:
                    // A gallery result without data is ignored, and the current avatar stays.
                    if (data == null) {
                        return;
                    }
                    Uri originalUri = data.getData();
                    String path = ActivityHelper.getPathFromUri(this, originalUri);
                    File picked = ActivityHelper.getInstance().compressImage(AddConcernActivity.this, path,
                        "concern_" + Calendar.getInstance().getTimeInMillis() + "_portrait.png", 480, 480);
                    uploadImage(picked);
                    break;
                default:
                    break;
            }
        }
    }

    private class OnChildCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
            switch (checkedId) {
                case R.id.rb_child_daughter:
                    // clearCheck on a group also fires its listener, with no matching id. The
                    // isChecked guard and the default case keep that from changing body.
                    if (mBinding.rbChildDaughter.isChecked()) {
                        // Clears the other three groups so that only one group holds a selection.
                        checkChild();
                        body.care_name = "女儿";
                        body.care_type = "子女";
                        // caretype_id values here must match the cases in setRbChecked: wife 1,
                        // husband 2, mom 3, father 4, daughter 5, son 6, other 0.
                        body.caretype_id = 5;
                        ViewUtils.setText(mBinding.etName, body.care_name);
                        // Moves the cursor to the end of the prefilled name, for example after the
                        // two characters of "女儿".
                        mBinding.etName.setSelection(body.care_name.length());
                    }
                    break;
                case R.id.rb_child_son:
                    if (mBinding.rbChildSon.isChecked()) {
                        checkChild();
                        body.care_name = "儿子";
                        body.care_type = "子女";
                        body.caretype_id = 6;
                        ViewUtils.setText(mBinding.etName, body.care_name);
                        mBinding.etName.setSelection(body.care_name.length());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private class OnParentsCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
            switch (checkedId) {
                case R.id.rb_parents_father:
                    if (mBinding.rbParentsFather.isChecked()) {
                        checkParents();
                        body.care_name = "爸爸";
                        body.care_type = "父母";
                        body.caretype_id = 4;
                        ViewUtils.setText(mBinding.etName, body.care_name);
                        mBinding.etName.setSelection(body.care_name.length());
                    }
                    break;
                case R.id.rb_parents_mom:
                    if (mBinding.rbParentsMom.isChecked()) {
                        checkParents();
                        body.care_name = "妈妈";
                        body.care_type = "父母";
                        body.caretype_id = 3;
                        ViewUtils.setText(mBinding.etName, body.care_name);
                        mBinding.etName.setSelection(body.care_name.length());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private class OnLoverCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
            switch (checkedId) {
                case R.id.rb_lover_husband:
                    if (mBinding.rbLoverHusband.isChecked()) {
                        checkLover();
                        body.care_name = "老公";
                        body.care_type = "爱人";
                        body.caretype_id = 2;
                        ViewUtils.setText(mBinding.etName, body.care_name);
                        mBinding.etName.setSelection(body.care_name.length());
                    }
                    break;
                case R.id.rb_lover_wife:
                    if (mBinding.rbLoverWife.isChecked()) {
                        checkLover();
                        body.care_name = "老婆";
                        body.care_type = "爱人";
                        body.caretype_id = 1;
                        ViewUtils.setText(mBinding.etName, body.care_name);
                        mBinding.etName.setSelection(body.care_name.length());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private class OnOtherCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
            switch (checkedId) {
                case R.id.rb_other:
                    if (mBinding.rbOther.isChecked()) {
                        checkOther();
                        // "其他" has no default name, so the field is emptied and the user must type
                        // one before submit passes.
                        body.care_name = "";
                        body.care_type = "其他";
                        body.caretype_id = 0;
                        ViewUtils.setText(mBinding.etName, body.care_name);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Restores the radio selection from results.caretype_id. It requires results to be non-null
     * and body.care_name to be non-null for setSelection. Any id outside 0 to 6 checks nothing,
     * and the submit handler then still requires care_type.
     */
    public void setRbChecked() {
        switch (results.caretype_id) {
            case 4:
                mBinding.rbParentsFather.setChecked(true);
                ViewUtils.setText(mBinding.etName, body.care_name);
                mBinding.etName.setSelection(body.care_name.length());
                break;
            case 3:
                mBinding.rbParentsMom.setChecked(true);
                ViewUtils.setText(mBinding.etName, body.care_name);
                mBinding.etName.setSelection(body.care_name.length());
                break;
            case 5:
                mBinding.rbChildDaughter.setChecked(true);
                ViewUtils.setText(mBinding.etName, body.care_name);
                mBinding.etName.setSelection(body.care_name.length());
                break;
            case 6:
                mBinding.rbChildSon.setChecked(true);
                ViewUtils.setText(mBinding.etName, body.care_name);
                mBinding.etName.setSelection(body.care_name.length());
                break;
            case 1:
                mBinding.rbLoverWife.setChecked(true);
                ViewUtils.setText(mBinding.etName, body.care_name);
                mBinding.etName.setSelection(body.care_name.length());
                break;
            case 2:
                mBinding.rbLoverHusband.setChecked(true);
                ViewUtils.setText(mBinding.etName, body.care_name);
                mBinding.etName.setSelection(body.care_name.length());
                break;
            case 0:
                mBinding.rbOther.setChecked(true);
                ViewUtils.setText(mBinding.etName, body.care_name);
                mBinding.etName.setSelection(body.care_name.length());
                // Only the "其他" case shows a saved custom avatar.
                ImageLoader.getInstance().loadImage(body.care_imag, mBinding.ivAvatar);
                break;
            default:
                break;
        }
    }

    /**
     * Each check helper clears every group except its own, so checking a button in one group
     * leaves only that group selected.
     */
    public void checkLover() {
        mBinding.rpParents.clearCheck();
        mBinding.rpChild.clearCheck();
        mBinding.rpOther.clearCheck();
    }

    public void checkParents() {
        mBinding.rpLover.clearCheck();
        mBinding.rpChild.clearCheck();
        mBinding.rpOther.clearCheck();
    }

    public void checkChild() {
        mBinding.rpParents.clearCheck();
        mBinding.rpLover.clearCheck();
        mBinding.rpOther.clearCheck();
    }

    public void checkOther() {
        mBinding.rpParents.clearCheck();
        mBinding.rpChild.clearCheck();
        mBinding.rpLover.clearCheck();
    }

    @Subscribe
    public void onConcernCityEvent(ConcernCityEvent event) {
        // The entity's id, lat and lng strings must parse as numbers, or this handler throws
        // before the label is updated.
        body.care_cityid = Long.parseLong(event.entity.realmGet$city_id());
        body.care_city = event.entity.realmGet$city_name();
        body.care_lat = Double.parseDouble(event.entity.realmGet$lat());
        body.care_lng = Double.parseDouble(event.entity.realmGet$lng());
        ViewUtils.setText(mBinding.tvCity, body.care_city);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityRegistry.getInstance().unregister(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first grant result is checked. A grant opens the camera or album right away,
        // and a denial shows a toast for the matching request.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            //如果请求到了权限 就继续执行方法
            if (requestCode == PermissionUtils.REQUEST_CAMERA) {
                // The camera path must set file before opening the camera, just as takePhoto does,
                // because onActivityResult reads it.
                file = ActivityHelper.getInstance().createFile(this, "concern_avater.png");
                ActivityNavigator.openCamera(this, file);
            } else if (requestCode == PermissionUtils.REQUEST_STORAGE) {
                ActivityNavigator.openAlbum(this);
            }
        } else {
            if (requestCode == PermissionUtils.REQUEST_CAMERA) {
                ActivityHelper.getInstance().showToast(this, "开启相机权限才能进入拍照");
            }
            if (requestCode == PermissionUtils.REQUEST_STORAGE) {
                ActivityHelper.getInstance().showToast(this, "开启存储权限才能从相册选择");
            }
        }
    }

    @Override
    public void completeAddCare(String message) {
        // The message is not used. Posting ConcernEvent before finish tells other subscribers that
        // the care list changed.
        ActivityRegistry.getInstance().post(new ConcernEvent());
        finish();
    }

    @Override
    public void addCare(ConcernBody concernBody) {
        // This activity is passed in as the CareAddView.
        CareListManager.getInstance().addCareItem(this, concernBody);
    }

    @Override
    public void completeImage(String imageUrl) {
        // Storing the URL is what lets a "其他" entry pass the avatar check, and the submit handler
        // copies this URL into care_imag.
        avatarUrl = imageUrl;
        ImageLoader.getInstance().loadImage(avatarUrl, mBinding.ivAvatar);
    }

    @Override
    public void uploadImage(File file) {
        // Sends the compressed file from onActivityResult to CareListManager, with this activity
        // as the view.
        CareListManager.getInstance().uploadCareImage(this, file);
    }
}
