/*
 * Runs MainActivity2 under Robolectric. A tap on the tab content brings up a prompt whose views
 * are found with SplashActivityTest.prompt. Agreeing stores show_private as false, finishes the
 * activity and starts SplashActivity. Disagreeing and then choosing exit finishes the activity
 * without starting another. Recreating the activity must leave one fragment in its manager.
 */
package com.taldatra.cattrans.ui;

import static android.os.Looper.getMainLooper;
import static com.taldatra.cattrans.ui.SplashActivityTest.prompt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.taldatra.cattrans.R;
import com.taldatra.cattrans.util.MainUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivity2Test {

    /** Taps the tab content: a touch down and up in the middle of it. */
    private static MainActivity2 startAndTapContent() {
        MainActivity2 activity = Robolectric.buildActivity(MainActivity2.class).setup().get();
        // Runs the queued work so layout is done and the content has a size before the tap is
        // aimed at its centre.
        shadowOf(getMainLooper()).idle();
        View content = activity.findViewById(R.id.fl_content);
        long t = SystemClock.uptimeMillis();
        float x = content.getWidth() / 2f;
        float y = content.getHeight() / 2f;
        // A down and an up at the same point 50 ms apart count as a click, not a long press.
        content.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        content.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the work the tap queued before the test looks for the prompt.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    @Test
    public void tapOnContentShowsPromptAndAgreeRestartsFromSplash() {
        MainActivity2 activity = startAndTapContent();
        prompt(R.id.tv_agree).performClick();

        // A missing key would return the default true, so false shows that agreeing wrote the
        // value.
        assertFalse(MainUtil.getInstance().getBoolean("show_private", true));
        assertTrue(activity.isFinishing());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disagreeingAndLeavingClosesEveryActivity() {
        MainActivity2 activity = startAndTapContent();
        prompt(R.id.tv_disagree).performClick();
        prompt(R.id.tv_exit).performClick();

        assertTrue(activity.isFinishing());
        // No activity was started, unlike the agree case, which starts SplashActivity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void recreationLeavesOneSetOfTabs() {
        ActivityController<MainActivity2> controller = Robolectric.buildActivity(MainActivity2.class).setup();
        // recreate() destroys the activity and rebuilds it from saved state, which restores its
        // fragments, so any extra tabs added on top of them would show up here.
        MainActivity2 activity = controller.recreate().get();
        shadowOf(getMainLooper()).idle();

        // Exactly one fragment after recreation.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
    }
}
