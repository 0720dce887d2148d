/*
 * Runs MainActivity against a MockWebServer that is set as cattrans.server for the whole class.
 * The dispatcher answers the request for switch 20497 with the value in switchValue and counts
 * those answers; any other path gets status 1. Each test starts the activity, waits for the switch
 * answer and then checks the tabs. Home comes first, and Shop's button follows the switch.
 * MainEvent(2) moves to Cyclopedia, and a second back press within 3 s exits. A recreation keeps
 * one Home fragment and takes the old objects off EventBus.
 */
package com.taldatra.cattrans.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.taldatra.cattrans.R;
import com.taldatra.cattrans.ui.cyclopedia.CyclopediaFragment;
import com.taldatra.cattrans.ui.home.HomeFragment;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Shared by all tests; started once before the class and shut down after it.
     */
    private static MockWebServer server;
    /** The value the server gives switch 20497; MainActivity shows Shop when it is false. */
    private static volatile boolean switchValue;
    /**
     * Never reset, so each wait compares it with the count taken just before its own start.
     */
    private static final AtomicInteger switchAnswers = new AtomicInteger();

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @BeforeClass
    public static void startServer() throws IOException {
        server = new MockWebServer();
        // dispatch runs on the server's own thread, which is why switchValue is volatile and the
        // counter is atomic.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Matched by path prefix, so any query text after the id still counts as the
                // switch request.
                if (!request.getPath().startsWith("/api/union/switch?id=20497")) {
                    return new MockResponse().setBody("{\"status\":1}");
                }
                switchAnswers.incrementAndGet();
                // Puts the boolean text into the JSON, for example
                // {"status":0,"id":"20497","value":false}.
                return new MockResponse().setBody("{\"status\":0,\"id\":\"20497\",\"value\":" + switchValue + "}");
            }
        });
        server.start();
        // Set before any activity starts, so the app's requests reach this server.
        System.setProperty("cattrans.server", server.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws IOException {
        System.clearProperty("cattrans.server");
        server.shutdown();
    }

    @After
    public void unregister() {
        // Takes the activity off the default EventBus after each test, so a later test's posts
        // such as MainEvent reach only its own activity.
        EventBus.getDefault().unregister(activity);
    }

    /** Starts MainActivity and waits until the switch is answered and its call back has run. */
    private void startAndAwaitSwitch() throws InterruptedException {
        // Taken before start, so the wait below ends only when a new answer arrives.
        int before = switchAnswers.get();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Polls for up to 250 × 20 ms = 5 s while the server thread answers; sleeping is needed
        // because the answer does not come through the main looper.
        for (int i = 0; i < 250 && switchAnswers.get() == before; i++) {
            Thread.sleep(20);
        }
        // Then 25 rounds of a 20 ms sleep and a main-looper idle, about 0.5 s, give the response
        // time to reach the main thread and let its callback run.
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
    }

    private Fragment tab(int position) {
        // The tab fragments are looked up by their position as a string tag, so "0" is the first
        // tab.
        return activity.getSupportFragmentManager().findFragmentByTag(position + "");
    }

    @Test
    public void startsOnHomeAndShowsShopWhenTheSwitchAllows() throws InterruptedException {
        switchValue = false;
        startAndAwaitSwitch();

        assertTrue(tab(0) instanceof HomeFragment);
        assertTrue(tab(0).isVisible());
        // False is the switch value that shows Shop, so its button radio_3 must be visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.radio_3).getVisibility());
    }

    @Test
    public void keepsShopHiddenWhenTheSwitchDiffers() throws InterruptedException {
        switchValue = true;
        startAndAwaitSwitch();

        assertEquals(View.GONE, activity.findViewById(R.id.radio_3).getVisibility());
    }

    @Test
    public void mainEvent2SwitchesToCyclopedia() throws InterruptedException {
        // switchValue is left over from whichever test ran before, and this test does not depend
        // on it.
        startAndAwaitSwitch();
        EventBus.getDefault().post(new MainEvent(2));
        // Runs the main-thread work the event queued, such as the tab switch, before checking.
        shadowOf(getMainLooper()).idle();

        assertTrue(((RadioButton) activity.findViewById(R.id.radio_2)).isChecked());
        // Radio ids start at 1 and tags at 0, so radio_2 maps to the fragment tagged "1".
        assertTrue(tab(1) instanceof CyclopediaFragment);
        assertTrue(tab(1).isVisible());
        assertTrue(tab(0).isHidden());
    }

    @Test
    public void exitsOnlyOnASecondBackPressWithin3s() throws InterruptedException {
        startAndAwaitSwitch();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.again_exit), ShadowToast.getTextOfLatestToast());

        // Moves the fake clock on 3 s, so the next press falls outside the window and counts as a
        // first press again; only the press right after it exits.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3000));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recreationLeavesOneSetOfTabsAndTakesTheOldOnesOffTheBus() throws InterruptedException {
        startAndAwaitSwitch();
        MainActivity old = activity;
        // Kept so the test can check after recreation that the old Home fragment left the bus too.
        Fragment oldHome = tab(0);
        ((RadioButton) activity.findViewById(R.id.radio_2)).setChecked(true);
        ((RadioButton) activity.findViewById(R.id.radio_3)).setChecked(true);
        // Selecting tabs 2 and then 3 leaves the third tab current, and that choice must survive
        // recreation.
        shadowOf(getMainLooper()).idle();

        // The field now points at the new activity, so @After unregisters the new one.
        activity = controller.recreate().get();
        shadowOf(getMainLooper()).idle();
        assertFalse(EventBus.getDefault().isRegistered(old));
        assertFalse(EventBus.getDefault().isRegistered(oldHome));
        // Counts only Home fragments, because the other visited tabs are restored too; a second
        // Home would mean one was added beside the restored copy.
        int homes = 0;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            homes += f instanceof HomeFragment ? 1 : 0;
        }
        assertEquals(1, homes);
        assertTrue(tab(2).isVisible());
    }
}
