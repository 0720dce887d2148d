package com.taldatra.cattrans;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManagerGlobal;


import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start under Robolectric, its host here: resolves the launcher intent as a device would,
 * starts that activity (Robolectric has already created MyApp), runs the main looper for 3 s, prints
 * the activity on top and writes what the windows show to target/start.png. Not part of the test run:
 * {@code mvn -B test -Dtest=Start [-Dcattrans.server=http://127.0.0.1:8089/]}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This is null when the manifest declares no launcher activity, and the next line would
        // then throw.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start and resume, so the first activity is on screen the way it is
        // on a device.
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        System.out.println("Started " + app.getClass().getSimpleName() + ", then " + cls.getSimpleName());
        // Runs the tasks posted for the next 3 s, such as delayed moves on from a splash screen.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // This is the first activity started and not yet consumed. When there is none, the
        // launcher activity is still on top.
        Intent next = shadowOf(app).getNextStartedActivity();
        System.out.println("On top: " + (next != null ? next.getComponent().getShortClassName() : cls.getSimpleName()));

        View decor = activity.getWindow().getDecorView();
        // This needs a decor that has been laid out. A width or height of 0 makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White underneath, so transparent windows come out on white in the image.
        canvas.drawColor(Color.WHITE);
        // Roots are drawn in order, so dialogs and other windows added later cover the activity.
        for (String rootName : WindowManagerGlobal.getInstance().getViewRootNames()) {
            View root = WindowManagerGlobal.getInstance().getRootView(rootName);
            root.draw(canvas);
        }
        // The path is relative to the working directory, which is the module directory under mvn.
        File out = new File("target/start.png");
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }
}
