// Stand-in for the Android-Image-Cropper library (com.theartofdev.edmodo.cropper), which no registry here
// serves: shows the picture centre-cropped to the asked aspect ratio; the button writes it to the app's
// cache and returns RESULT_OK with the file's Uri. Back returns RESULT_CANCELED.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {
    private Bitmap cropped;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        try (InputStream is = getContentResolver().openInputStream(in.getData())) {
            // The crop is always this fixed centred region; the library's crop window, which the
            // user can move and resize, is not offered here.
            cropped = centreCrop(BitmapFactory.decodeStream(is),
                    in.getIntExtra(CropImage.EXTRA_ASPECT_X, 1), in.getIntExtra(CropImage.EXTRA_ASPECT_Y, 1));
        } catch (IOException e) {
            finish();
            return;
        }
        TextView title = new TextView(this);
        title.setText(in.getCharSequenceExtra(CropImage.EXTRA_TITLE));
        Button done = new Button(this);
        done.setText(in.getCharSequenceExtra(CropImage.EXTRA_BUTTON));
        done.setOnClickListener(v -> save());
        LinearLayout bar = new LinearLayout(this);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(done);
        ImageView image = new ImageView(this);
        image.setImageBitmap(cropped);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    /** The largest centred part of src whose width:height is x:y. */
    static Bitmap centreCrop(Bitmap src, int x, int y) {
        int w = src.getWidth(), h = src.getHeight();
        int cw = Math.min(w, h * x / y), ch = Math.min(h, w * y / x);
        return Bitmap.createBitmap(src, (w - cw) / 2, (h - ch) / 2, cw, ch);
    }

    private void save() {
        File out = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, os);
        } catch (IOException e) {
            return;
        }
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(out)));
        finish();
    }
}
