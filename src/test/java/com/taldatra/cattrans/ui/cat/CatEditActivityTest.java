/*
 * Exercises CatEditActivity, the form that edits the stored pet's name, sex, birthday, home date
 * and head picture and writes them to MainUtil when tv_sure is clicked. Tests open the activity
 * with open(), fill fields directly or through pickDate(), and read prefs afterwards. The picture
 * test chains three steps: a gallery pick request, a crop request answered by running
 * CropImageActivity through crop(), and the crop result fed back through onActivityResult. Native
 * graphics mode is set so bitmaps are really drawn, compressed and decoded.
 */
package com.taldatra.cattrans.ui.cat;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;


import com.taldatra.cattrans.R;
import com.taldatra.cattrans.util.MainUtil;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CatEditActivityTest {
    /**
     * MainUtil.getInstance() is the same store the activity reads, so values put here before
     * open() are what the form loads.
     */
    private final MainUtil prefs = MainUtil.getInstance();
    private CatEditActivity activity;

    private void open() {
        activity = Robolectric.buildActivity(CatEditActivity.class).setup().get();
    }

    private void pickDate(int viewId, LocalDate date) {
        Ui.click(activity.findViewById(viewId));
        DatePicker picker = Ui.find(activity.findViewById(R.id.fl_content), DatePicker.class);
        // LocalDate months run 1 to 12 while DatePicker months are 0-based, hence the minus one;
        // e.g. May 6 becomes updateDate(y, 4, 6).
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        Ui.click(Ui.withText("确定"));
    }

    private String text(int viewId) {
        return ((TextView) activity.findViewById(viewId)).getText().toString();
    }

    /** A w x h PNG in the cache: blue, with red bands of the given height at top and bottom. */
    private static Uri picture(int w, int h, int band) throws Exception {
        // With band 0 both red rectangles have no height, so the crop test's image is plain blue
        // 300 x 200.
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.BLUE);
        Paint red = new Paint();
        red.setColor(Color.RED);
        new Canvas(b).drawRect(0, 0, w, band, red);
        new Canvas(b).drawRect(0, h - band, w, h, red);
        // A fixed file name in the cache dir overwrites any earlier one; the returned file Uri is
        // what the test hands back as the gallery selection's data.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "src.png");
        try (FileOutputStream os = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return Uri.fromFile(f);
    }

    /** Runs the crop screen for request and returns its answer. */
    private static Intent crop(IntentForResult request) {
        assertEquals(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, request.requestCode);
        // Building the crop activity from the captured request intent runs it with the source and
        // options the edit screen asked for; Ui.find returns the last Button in its window, which
        // is clicked to confirm the crop.
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, request.intent).setup().get();
        Ui.click(Ui.find(crop.getWindow().getDecorView(), Button.class));
        // The result code and intent are then passed to the edit screen's onActivityResult, as the
        // system would after a crop.
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        return shadowOf(crop).getResultIntent();
    }

    @Test
    public void saveWithoutBirthdayIsRefused() {
        prefs.putString("dog_name", "咪咪");
        // An empty stored birthday leaves tv_bir blank, so saving must be refused even though the
        // name was loaded and then changed.
        prefs.putString("dog_bir", "");
        open();
        assertEquals("咪咪", text(R.id.et_name));
        ((EditText) activity.findViewById(R.id.et_name)).setText("团子");

        Ui.click(activity.findViewById(R.id.tv_sure));

        // The refused save leaves the stored name as it was and keeps the screen open.
        assertEquals("请输入宠物生日！", ShadowToast.getTextOfLatestToast());
        assertEquals("咪咪", prefs.getString("dog_name"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void fullSaveStoresFieldsAndAgeFromBirthday() {
        open();
        ((EditText) activity.findViewById(R.id.et_name)).setText("团子");
        // Clicking img_mm selects the sex that is stored as 1.
        Ui.click(activity.findViewById(R.id.img_mm));
        // A birthday 2 years 3 months back yields the stored age 2岁3月; the tv_bir and tv_home
        // texts captured after picking are the exact strings expected in prefs.
        pickDate(R.id.tv_bir, LocalDate.now().minusYears(2).minusMonths(3));
        pickDate(R.id.tv_home, LocalDate.now().minusMonths(1));
        String bir = text(R.id.tv_bir), home = text(R.id.tv_home);

        Ui.click(activity.findViewById(R.id.tv_sure));

        assertEquals("团子", prefs.getString("dog_name"));
        assertEquals(bir, prefs.getString("dog_bir"));
        assertEquals(home, prefs.getString("dog_home"));
        assertEquals(1, prefs.getInt("dog_sex"));
        assertEquals("2岁3月", prefs.getString("dog_age"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void croppedGalleryPictureBecomesHeadOnSave() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Permissions are granted before opening so the head click reaches the source chooser.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        open();
        Ui.click(activity.findViewById(R.id.img_head));
        Ui.click(Ui.withText("从相册选择"));
        IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

        // The pick request code is answered with a 300 x 200 image, after which the activity
        // starts the crop request read on the next line.
        activity.onActivityResult(pick.requestCode, Activity.RESULT_OK, new Intent().setData(picture(300, 200, 0)));
        Intent result = crop(shadowOf(activity).getNextStartedActivityForResult());
        // The crop answer returns under the cropper's request code; name, birthday and home are
        // then set straight on the views so every required field is filled.
        activity.onActivityResult(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, Activity.RESULT_OK, result);
        ((EditText) activity.findViewById(R.id.et_name)).setText("团子");
        ((TextView) activity.findViewById(R.id.tv_bir)).setText("2020-01-01");
        ((TextView) activity.findViewById(R.id.tv_home)).setText("2020-03-01");
        Ui.click(activity.findViewById(R.id.tv_sure));

        String head = prefs.getString("dog_head");
        // The stored head is the crop output's path, and decoding it gives 200 x 200, so the 300 x
        // 200 source was cut to a square.
        assertEquals(result.getData().getPath(), head);
        Bitmap saved = BitmapFactory.decodeFile(head);
        assertEquals(200, saved.getWidth());
        assertEquals(200, saved.getHeight());
    }
}
