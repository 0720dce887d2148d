/*
 * Drives SplashActivity through its first-launch privacy prompt and its timed hand-off to the next
 * screen. Each test builds the activity with start(), which also drains the main looper so a
 * posted prompt is showing. Tests then click views that prompt() finds in Robolectric's latest
 * popup window. The "show_private" flag in MainUtil decides whether the prompt appears: it is read
 * with a fallback of true, agreeing stores false, and browsing or leaving keeps it. Delays are
 * passed by idling the looper clock 2000 ms, and started() reads the class of the next launched
 * activity.
 */
package com.taldatra.cattrans.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;

import com.taldatra.cattrans.R;
import com.taldatra.cattrans.ui.cat.CatInitActivity;
import com.taldatra.cattrans.util.MainUtil;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Draining the main looper after setup runs work the activity posted during creation, such as
     * showing the popup, before a test looks for it.
     */
    private static SplashActivity start() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** A view of the privacy prompt, which must be showing. */
    static View prompt(int id) {
        // Reads the newest popup known to the application shadow, so after disagreeing the lookup
        // lands on the second prompt rather than the first.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        return pop.getContentView().findViewById(id);
    }

    private static String started(SplashActivity activity) {
        // Consumes the next started intent from the activity shadow, so a second call would see
        // the one after it; it throws NullPointerException if nothing was started.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstLaunchAgreeStoresFlagThenSetupAfter2000ms() {
        SplashActivity activity = start();
        prompt(R.id.tv_agree).performClick();
        assertFalse(MainUtil.getInstance().getBoolean("show_private", true));

        // A plain idle runs only tasks already due, so the delayed launch must not have happened
        // yet; idleFor then moves the clock exactly 2000 ms to release it.
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(CatInitActivity.class.getName(), started(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void browsingWithoutAgreeingOpensMainActivity2() {
        SplashActivity activity = start();
        prompt(R.id.tv_disagree).performClick();
        prompt(R.id.tv_browse).performClick();

        assertEquals(MainActivity2.class.getName(), started(activity));
        // Browsing without agreeing leaves the flag reading true afterwards.
        assertTrue(MainUtil.getInstance().getBoolean("show_private", true));
    }

    @Test
    public void disagreeingAndLeavingClosesTheSplash() {
        SplashActivity activity = start();
        prompt(R.id.tv_disagree).performClick();
        prompt(R.id.tv_exit).performClick();

        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withConsentAndPetGoesToMainAfter2000ms() {
        // Storing false and a pet name makes start() skip the prompt, so the latest popup is null
        // and the delayed launch targets MainActivity instead of CatInitActivity.
        MainUtil.getInstance().putBoolean("show_private", false);
        MainUtil.getInstance().putString("dog_name", "咪咪");
        SplashActivity activity = start();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());

        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(MainActivity.class.getName(), started(activity));
    }
}
