/*
 * Checks HomeFragment's pet card, its four-item sound list and the long-press translation area,
 * hosted in a plain AppCompatActivity. setUp() registers a 500 ms media info for every sound in
 * both CatConstants lists, collects each created player's shadow in players, stores a pet in
 * MainUtil and commits the fragment. Touch tests send events to flPerson at a share of the screen
 * width and move the looper clock with hold(). Permission tests answer the system request by
 * calling onRequestPermissionsResult on the host, and tearDown() unregisters the fragment from the
 * default EventBus.
 */
package com.taldatra.cattrans.ui.home;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.taldatra.cattrans.R;
import com.taldatra.cattrans.ui.cat.CatConstants;
import com.taldatra.cattrans.ui.cat.SoundEntity;
import com.taldatra.cattrans.util.MainUtil;
import com.taldatra.cattrans.util.ScreenUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
// Instrumented so that the popups' System.currentTimeMillis() follows the looper clock (idleFor).
@Config(instrumentedPackages = "com.taldatra.cattrans.ui.home")
public class HomeFragmentTest {
    /**
     * Filled by the create listener in creation order, so its size counts the players the fragment
     * made.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private AppCompatActivity host;
    private HomeFragment fragment;

    /**
     * Builds the android.resource URI for a raw id, the same form as the players' data sources, so
     * media infos and assertions line up.
     */
    static DataSource source(int rawId) {
        return DataSource.toDataSource("android.resource://com.taldatra.cattrans/" + rawId);
    }

    @Before
    public void setUp() {
        // Both sound tables are walked in one loop; each sound gets 500 ms of length and no
        // prepare delay.
        for (List<SoundEntity> list : new List[]{CatConstants.mDataCat, CatConstants.mDataPerson}) {
            for (SoundEntity s : list) {
                ShadowMediaPlayer.addMediaInfo(source(s.getSound()), new ShadowMediaPlayer.MediaInfo(500, 0));
            }
        }
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        MainUtil.getInstance().putString("dog_name", "咪咪");
        MainUtil.getInstance().putString("dog_age", "1岁2月");
        // A home date 40 days before today makes tvDay read 陪伴您40天.
        MainUtil.getInstance().putString("dog_home", LocalDate.now().minusDays(40).toString());
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragment = new HomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The idle runs work the fragment posted while starting before tests inspect it.
        shadowOf(getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(fragment);
    }

    private void grant() {
        // The permission tests skip this call, so their press triggers the system request instead.
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Sends a touch at x (share of the screen width) to the person area. */
    private void touchPerson(int action, float x) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now and y is fixed at 100; x is the share times the
        // screen width, e.g. 0.75 of 1080 px gives 810.
        fragment.flPerson.dispatchTouchEvent(MotionEvent.obtain(now, now, action,
                x * ScreenUtil.getScreenWidth(host), 100, 0));
        shadowOf(getMainLooper()).idle();
    }

    /** Whether a shown view in any window has this text. */
    private static boolean shown(String text) {
        // Every window root is scanned, so dialogs and popups count as well as the host's own
        // views.
        for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) {
            if (shown(WindowManagerGlobal.getInstance().getRootView(name), text)) return true;
        }
        return false;
    }

    private static boolean shown(View v, String text) {
        // isShown needs the view and all its ancestors visible and attached; contentEquals
        // compares against the TextView's CharSequence directly.
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shown(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    private void hold(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void showsTheStoredPet() {
        assertEquals("咪咪", fragment.tvName.getText().toString());
        assertEquals("1岁2月", fragment.tvAge.getText().toString());
        assertEquals("陪伴您40天", fragment.tvDay.getText().toString());
    }

    @Test
    public void tappingASoundPlaysItAndAnimatesOnlyThatItem() {
        RecyclerView list = fragment.recyclerView;
        SoundHomeAdapter adapter = (SoundHomeAdapter) list.getAdapter();
        // The home list holds four sounds.
        assertEquals(4, adapter.getItemCount());

        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Holding 20 ms runs the click's posted work and any short delay before playback.
        hold(20);

        assertEquals(1, players.size());
        assertEquals(source(adapter.getData().get(2).getSound()), players.get(0).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        for (int i = 0; i < 4; i++) {
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(i == 2, adapter.getData().get(i).isSpeak());
            assertEquals(i == 2 ? View.VISIBLE : View.GONE, item.findViewById(R.id.img_animation).getVisibility());
            // Only the playing item swaps its name for the animation: its tv_name is empty and
            // img_animation visible, while the others keep their names and hide it.
            assertEquals(i == 2 ? "" : adapter.getData().get(i).getName(),
                    ((TextView) item.findViewById(R.id.tv_name)).getText().toString());
        }
    }

    @Test
    public void holdingPersonAreaOverOneSecondPlaysACatSound() {
        grant();
        // 0.75 of the width is right of centre, and the 1100 ms hold passes the one-second mark
        // the test names.
        touchPerson(MotionEvent.ACTION_DOWN, 0.75f);
        hold(1100);
        touchPerson(MotionEvent.ACTION_UP, 0.75f);

        assertEquals(1, players.size());
        boolean fromCat = false;
        for (SoundEntity s : CatConstants.mDataCat) {
            // Any of the mDataCat sounds is accepted, so the check is membership rather than one
            // sound.
            fromCat |= source(s.getSound()).equals(players.get(0).getDataSource());
        }
        assertTrue(fromCat);
        assertEquals("正在播放翻译…", fragment.tvPersonPlay.getText().toString());
        assertEquals(View.VISIBLE, fragment.imgPersonSoundAnimation.getVisibility());
        assertEquals("长按录制喵语", fragment.tvCatPlay.getText().toString());
    }

    @Test
    public void releaseWithinOneSecondPlaysNothing() {
        grant();
        touchPerson(MotionEvent.ACTION_DOWN, 0.75f);
        // 600 ms stays under a second, so release plays nothing and the label goes back to its
        // idle text.
        hold(600);
        touchPerson(MotionEvent.ACTION_UP, 0.75f);

        assertEquals(0, players.size());
        assertEquals("长按录制人语", fragment.tvPersonPlay.getText().toString());
    }

    @Test
    public void slidingPastTheCentreCancels() {
        grant();
        touchPerson(MotionEvent.ACTION_DOWN, 0.75f);
        hold(1100);
        // Moving to 0.25 crosses into the left half, which cancels even after a full hold.
        touchPerson(MotionEvent.ACTION_MOVE, 0.25f);
        touchPerson(MotionEvent.ACTION_UP, 0.25f);

        assertEquals(0, players.size());
        assertEquals("长按录制人语", fragment.tvPersonPlay.getText().toString());
    }

    /** Presses the person area without the recording permission and refuses the system request. */
    private void pressAndRefuse() {
        touchPerson(MotionEvent.ACTION_DOWN, 0.75f);
        // The explanation naming 录音 and 存储 must be showing before the system request is inspected.
        assertTrue(shown("录音") && shown("需要使用录音录取语音") && shown("存储"));
        PermissionsRequest request = shadowOf(host).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions[0]);
        // One denied result per requested permission, so the array length matches the request.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        host.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void refusedPermissionShowsDetailsDialog() {
        // With rationale allowed, a denial brings up the 权限被拒绝 dialog; the next test leaves it off
        // and expects the app-details settings screen and no dialog instead.
        shadowOf(host.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
        pressAndRefuse();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("权限被拒绝", shadowOf(dialog).getTitle().toString());
        assertEquals(0, players.size());
    }

    @Test
    public void permissionRefusedForGoodOpensAppSettings() {
        pressAndRefuse();

        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.getAction());
        // The settings intent points at this app through a package: URI.
        assertEquals("package:com.taldatra.cattrans", next.getDataString());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
