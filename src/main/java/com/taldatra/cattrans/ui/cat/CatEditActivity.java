/*
 * Edits the stored pet profile. initHeaderView reads the head image, sex, name, birthday and
 * adoption date from MainUtil's key-value store and shows them. Taps then change the sex toggle,
 * open date pickers, or start a photo flow. In the photo flow, setPhoto asks for permissions, then
 * takePic or a gallery pick returns to onActivityResult, which passes the image to cropImageUri.
 * The crop result sets head. Nothing is written back until tv_sure passes validation, which then
 * saves every field and closes the screen.
 */
package com.taldatra.cattrans.ui.cat;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.taldatra.cattrans.R;
import com.taldatra.cattrans.base.BaseActivityButterKnife;
import com.taldatra.cattrans.common.Constants;
import com.taldatra.cattrans.ui.ad.ad.BannerInfoAD;
import com.taldatra.cattrans.ui.setting.PermissionEntity;
import com.taldatra.cattrans.ui.setting.PermissionPop;
import com.taldatra.cattrans.ui.setting.PermissionPopUtil;
import com.taldatra.cattrans.util.DateTimeUtil;
import com.taldatra.cattrans.util.FileUtil;
import com.taldatra.cattrans.util.MainUtil;
import com.taldatra.cattrans.util.ScreenUtil;
import com.taldatra.cattrans.widget.MyPickerView;
import com.taldatra.cattrans.widget.TitleBar;
import com.taldatra.cattrans.widget.dialog.ActionSheetDialog;
import com.taldatra.cattrans.widget.dialog.DetailsDialog;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CatEditActivity extends BaseActivityButterKnife {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.img_head)
    CircleImageView imgHead;
    @BindView(R.id.img_gg)
    ImageView imgGG;
    @BindView(R.id.img_mm)
    ImageView imgMM;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_bir)
    TextView tvBir;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.container)
    ViewGroup container;

    @Override
    protected void onResume() {
        super.onResume();
        // A new BannerInfoAD is built into container each time the activity resumes. This includes
        // returning from the camera, gallery, crop or permission screens.
        new BannerInfoAD(this, Constants.INFO_ID_2, container);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cat_edit_activity;
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        ScreenUtil.setMargins(titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        titleBar.setTitleText("输入宠物信息");
        titleBar.isShowBackImageView(true);
        titleBar.setOnLeftClickListener(view -> finish());
        // dog_head holds a file path written by tv_sure. The default head is shown while loading
        // and again if the load fails.
        Glide.with(this)
                .load(MainUtil.getInstance().getString("dog_head"))
                .placeholder(R.mipmap.head_default)
                .error(R.mipmap.head_default)
                .into(imgHead);
        int dog_sex = MainUtil.getInstance().getInt("dog_sex");
        // Only a stored 0 selects the gg image. Every other value falls to the else branch and
        // becomes 1, so sex is 0 or 1 after this.
        if (dog_sex == 0) {
            sex = 0;
            imgGG.setImageResource(R.mipmap.sex_gg_s);
            imgMM.setImageResource(R.mipmap.sex_mm);
        } else {
            sex = 1;
            imgGG.setImageResource(R.mipmap.sex_gg);
            imgMM.setImageResource(R.mipmap.sex_mm_s);
        }
        etName.setText(MainUtil.getInstance().getString("dog_name"));
        tvBir.setText(MainUtil.getInstance().getString("dog_bir"));
        tvHome.setText(MainUtil.getInstance().getString("dog_home"));
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void setData() {
    }

    @Override
    protected void loadData() {
    }

    /**
     * sex records which toggle image is selected (0 or 1). It is seeded from storage in
     * initHeaderView and saved as dog_sex on confirm.
     */
    private int sex = 0;
    /**
     * head is the file path of the latest finished crop. It stays empty until a crop completes,
     * and an empty value keeps the existing dog_head on save.
     */
    private String head = "";

    @OnClick({R.id.img_head, R.id.img_gg, R.id.img_mm, R.id.tv_bir, R.id.tv_home, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_head:
                setPhoto();
                break;
            case R.id.img_gg:
                sex = 0;
                imgGG.setImageResource(R.mipmap.sex_gg_s);
                imgMM.setImageResource(R.mipmap.sex_mm);
                break;
            case R.id.img_mm:
                sex = 1;
                imgGG.setImageResource(R.mipmap.sex_gg);
                imgMM.setImageResource(R.mipmap.sex_mm_s);
                break;
            case R.id.tv_bir:
                // The picker is hosted in fl_content. The chosen date is formatted by
                // getData_D2S_ymd and only shown in tvBir; it is stored on confirm.
                MyPickerView.initTimePicker(this, findViewById(R.id.fl_content), (date, v) -> {
                    String result = DateTimeUtil.getData_D2S_ymd(date);
                    tvBir.setText(result);
                }).show();
                break;
            case R.id.tv_home:
                MyPickerView.initTimePicker(this, findViewById(R.id.fl_content), (date, v) -> {
                    String result = DateTimeUtil.getData_D2S_ymd(date);
                    tvHome.setText(result);
                }).show();
                break;
            case R.id.tv_sure:
                // Fields are checked in order: name, then birthday, then adoption date. The first
                // empty one shows a toast and returns before anything is stored.
                String name = etName.getText().toString();
                String bir = tvBir.getText().toString();
                String home = tvHome.getText().toString();
                if (isEmpty(name)) {
                    showShortToast("请输入宠物姓名！");
                    return;
                }
                if (isEmpty(bir)) {
                    showShortToast("请输入宠物生日！");
                    return;
                }
                if (isEmpty(home)) {
                    showShortToast("请输入宠物领养日！");
                    return;
                }
                // Skipping the write when no new crop exists means confirming without a new photo
                // leaves the previous head image in place.
                if (!isEmpty(head)) {
                    MainUtil.getInstance().putString("dog_head", head);
                }
                MainUtil.getInstance().putString("dog_name", name);
                MainUtil.getInstance().putString("dog_bir", bir);
                // dog_age is derived from the birthday text at save time through
                // DateTimeUtil.getBir, so it follows the birthday just saved.
                MainUtil.getInstance().putString("dog_age", DateTimeUtil.getBir(bir));
                MainUtil.getInstance().putString("dog_home", home);
                MainUtil.getInstance().putInt("dog_sex", sex);
                finish();
                break;
        }
    }


    private static final int TAKE_BIG_PICTURE = 1;
    /**
     * takePic launches the camera with TAKE_SMALL_PICTURE. onActivityResult treats it the same as
     * TAKE_BIG_PICTURE.
     */
    private static final int TAKE_SMALL_PICTURE = 2;
    /**
     * Request code for the gallery pick, matched in onActivityResult.
     */
    private static final int CHOOSE_PICTURE = 5;
    /**
     * MediaStore entry created in takePic for the camera to write into. onActivityResult uses it
     * as the crop source when the camera result carries no URI.
     */
    private Uri photoUri;

    private void setPhoto() {
        new ActionSheetDialog(this).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                        which -> {
                            // A rationale popup explaining each permission is shown before the
                            // system request. It is dismissed in onGranted once every permission
                            // is granted.
                            PermissionPop pop = PermissionPopUtil.showPermissionPop(this,
                                    new ArrayList<>(Arrays.asList(
                                            new PermissionEntity("相机", "拍摄照片，需要开启相机权限"),
                                            new PermissionEntity("存储", "把拍摄的照片存储到您的手机中，需要开启存储空间权限")))
                                    , Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE);
                            // takePic runs only when all three permissions are granted. A partial
                            // grant (all == false) does nothing.
                            XXPermissions.with(this)
                                    .permission(Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            if (all) {
                                                takePic();
                                                if (pop != null) pop.dismiss();
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {
                                            // never means the permission was permanently refused,
                                            // so the user is sent to the app's permission
                                            // settings. Otherwise DetailsDialog is shown.
                                            if (never) {
                                                XXPermissions.startPermissionActivity(CatEditActivity.this, permissions);
                                            } else {
                                                DetailsDialog.showDetailsDialog(CatEditActivity.this);
                                            }
                                        }
                                    });
                        })
                .addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue,
                        which -> {
                            // The gallery path needs only the two storage permissions, so the
                            // camera is not requested here.
                            PermissionPop pop = PermissionPopUtil.showPermissionPop(this,
                                    new ArrayList<>(Arrays.asList(
                                            new PermissionEntity("存储", "访问您手机中的照片，需要开启存储空间权限")))
                                    , Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE);
                            XXPermissions.with(this)
                                    .permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            if (all) {
                                                Intent intent = new Intent(Intent.ACTION_PICK);
                                                intent.setType("image/*");
                                                startActivityForResult(intent, CHOOSE_PICTURE);
                                                if (pop != null) pop.dismiss();
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {
                                            if (never) {
                                                XXPermissions.startPermissionActivity(CatEditActivity.this, permissions);
                                            } else {
                                                DetailsDialog.showDetailsDialog(CatEditActivity.this);
                                            }
                                        }
                                    });
                        })
                .show();
    }

    /**
     * 处理拍照
     */
    final void takePic() {
        // If the MediaStore insert or the camera launch throws a SecurityException, it is caught.
        // Nothing starts and no result comes back.
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra("mime_type", "image/jpeg");
            // The current timestamp becomes the MediaStore title of the new image.
            String fileName = DateTimeUtil.getCurrentTimeTimestamp();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, fileName);
            // An empty image row is inserted first. Its URI goes to the camera as EXTRA_OUTPUT so
            // the full photo is written there, and it is kept in photoUri for the result.
            photoUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            startActivityForResult(intent, TAKE_SMALL_PICTURE);
        } catch (SecurityException e) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed step at any stage is ignored, so head and the shown image stay
        // unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == TAKE_BIG_PICTURE || requestCode == TAKE_SMALL_PICTURE) {
                // A URI in the returned intent is used when present; otherwise the crop falls back
                // to photoUri, the location the camera was told to write to.
                cropImageUri(data != null && null != data.getData() ? data.getData() : photoUri);
            } else if (requestCode == CHOOSE_PICTURE) {
                // A gallery result without an intent carries no image, so the flow stops here.
                if (data == null) return;
                cropImageUri(data.getData());
            } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                // The cropped image's URI is turned into a file path and kept in head. It is shown
                // at once but persisted only when tv_sure succeeds.
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                head = FileUtil.getPath(this, result.getUri());
                Glide.with(this).load(head).into(imgHead);
            }
        }
    }

    private void cropImageUri(Uri uri) {
        // The crop screen uses a fixed 5:5 (square) rectangle without guidelines. start(this)
        // returns its result to onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity(uri)
                .setGuidelines(CropImageView.Guidelines.OFF)
                .setActivityTitle("裁剪")
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .setAspectRatio(5, 5)
                .setCropMenuCropButtonTitle("完成")
                .start(this);
    }
}
