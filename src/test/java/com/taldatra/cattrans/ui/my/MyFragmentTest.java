/*
 * Robolectric tests drive the My tab inside a small host activity and follow each entry to the
 * screen it opens, while a MockWebServer with a path-keyed dispatcher plays the app server. Each
 * test seeds the dispatcher's state before building the host: ad switch ids go in on and canned
 * bodies go in answers. setUp publishes the server address through the cattrans.server system
 * property and tearDown withdraws it. Answers come back on OkHttp threads, so tests poll with
 * until, which interleaves short sleeps with main-looper idling; click and direct idle calls flush
 * work that is already posted. Popups live in their own windows, and shown searches all window
 * roots to find them.
 */
package com.taldatra.cattrans.ui.my;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.taldatra.cattrans.R;
import com.taldatra.cattrans.ui.ad.no_ad.ADCloseModeActivity;
import com.taldatra.cattrans.ui.ad.no_ad.AppStorePop;
import com.taldatra.cattrans.ui.cat.CatAgeActivity;
import com.taldatra.cattrans.ui.cat.CatEditActivity;
import com.taldatra.cattrans.ui.cat.MoreCatSoundActivity;
import com.taldatra.cattrans.ui.setting.AboutActivity;
import com.taldatra.cattrans.ui.user.LoginActivity;
import com.taldatra.cattrans.ui.user.UserInfoActivity;
import com.taldatra.cattrans.util.DateTimeUtil;
import com.taldatra.cattrans.util.MainUtil;
import com.taldatra.cattrans.util.TokenUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The My tab against a local app server (cattrans.server), hosted as MainActivity hosts it. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    /**
     * A bare activity hosting only the fragment lets tests reach the fragment's views through the
     * activity's findViewById.
     */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate so the views the fragment inflates find their
            // AppCompat theme attributes.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            // commitNow attaches the fragment synchronously, so its views exist as soon as setup()
            // returns.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyFragment()).commitNow();
        }
    }

    private final MockWebServer server = new MockWebServer();
    /** Ad switches that answer true; the others answer false. */
    private final Set<String> on = new HashSet<>();
    /** Answers by path; user info only for the token "t1". */
    private final Map<String, String> answers = new HashMap<>();
    /**
     * Each path is recorded with its query string, so count can match "/api/union/switch?id=20498"
     * exactly. A copy-on-write list is used because the dispatcher adds from the server's thread
     * while the test thread reads.
     */
    private final List<String> served = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                HttpUrl url = request.getRequestUrl();
                served.add(request.getPath());
                // A path with no canned answer gets a status-1 body, the same failing shape the
                // user-info refusal below uses.
                String json = answers.getOrDefault(url.encodedPath(), "{\"status\":1,\"msg\":\"无\"}");
                // The switch endpoint echoes the requested id and answers true only for ids in on.
                // For example, after on.add("20493") a request with id=20493 gets "value":true and
                // every other id gets false.
                if (url.encodedPath().equals("/api/union/switch")) {
                    String id = url.queryParameter("id");
                    json = "{\"status\":0,\"id\":\"" + id + "\",\"value\":" + on.contains(id) + "}";
                } else if (url.encodedPath().equals("/api/user/info") && !"t1".equals(request.getHeader("token"))) {
                    json = "{\"status\":1,\"msg\":\"请先登录\"}";
                }
                return new MockResponse().setBody(json);
            }
        });
        server.start();
        System.setProperty("cattrans.server", server.url("/").toString());
    }

    @After
    public void tearDown() throws IOException {
        // Cleared so that a later test never sees the address of a server that has been shut down.
        System.clearProperty("cattrans.server");
        server.shutdown();
    }

    /** Runs the main looper until done holds (answers arrive on OkHttp's threads), at most 5 s. */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        // The final check turns a timeout into a failure, so a test never goes on past an unmet
        // condition.
        assertTrue(done.getAsBoolean());
    }

    private static void click(View v) {
        v.performClick();
        // Idling after the click runs whatever the click posted, such as a started activity or a
        // toast, before the test inspects it.
        shadowOf(getMainLooper()).idle();
    }

    /** The shown view, in any window, whose text is text, or null. */
    private static View shown(String text) {
        // Every window root is scanned because popup windows are separate roots outside the
        // activity's own view tree.
        for (String rootName : WindowManagerGlobal.getInstance().getViewRootNames()) {
            View root = WindowManagerGlobal.getInstance().getRootView(rootName);
            View v = find(root, text);
            // Only the first depth-first match in each window is tested with isShown; a match that
            // is not on screen makes that window count as having none.
            if (v != null && v.isShown()) return v;
        }
        return null;
    }

    private static View find(View v, String text) {
        // contentEquals compares the CharSequence content, so spanned text matches as well as
        // plain strings.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private long count(String path) {
        // Only exact matches count, so the same path with a different query string is not
        // included.
        return served.stream().filter(path::equals).count();
    }

    @Test
    public void loggedOutTabSaysSoAndOpensLogin() {
        // No login is stored in a fresh test, so the name field shows "未登录".
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        TextView userName = host.findViewById(R.id.tv_user_name);
        assertEquals("未登录", userName.getText().toString());

        click(userName);

        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loginWithEmptyPasswordIsRefused() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_name)).setText("demo");

        click(login.findViewById(R.id.tv_login));

        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // A request count of zero shows that the empty-password check happens before anything is
        // sent.
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void loginStoresTheAccountAndTheTabShowsItsName() throws Exception {
        // The login answer hands out uid 1001 and token t1. The info answer below is only served
        // because the dispatcher then sees t1 in the header.
        answers.put("/api/user/login", "{\"status\":0,\"uid\":\"1001\",\"token\":\"t1\",\"name\":\"喵星人\",\"username\":\"demo\"}");
        answers.put("/api/user/info", "{\"status\":0,\"uid\":\"1001\",\"name\":\"喵星人\",\"username\":\"demo\"}");
        ActivityController<Host> tab = Robolectric.buildActivity(Host.class).setup();
        click(tab.get().findViewById(R.id.tv_user_name));
        // The login screen is built from the intent the tab actually started, as it would be on a
        // device.
        Intent toLogin = shadowOf(tab.get()).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        ((EditText) login.findViewById(R.id.et_name)).setText("demo");
        ((EditText) login.findViewById(R.id.et_pwd)).setText("123456");

        click(login.findViewById(R.id.tv_login));
        // isFinishing turns true only after the login answer has been handled and finish was
        // called, so this waits out the network round trip.
        until(login::isFinishing);
        // The pause and resume round trip gives the fragment its onResume, where the tab must pick
        // up the newly stored account.
        tab.pause().resume();

        assertEquals("1001", TokenUtil.getUid());
        TextView userName = tab.get().findViewById(R.id.tv_user_name);
        // The name arrives after another network answer, hence a poll rather than an immediate
        // assertEquals.
        until(() -> "喵星人".contentEquals(userName.getText()));
    }

    @Test
    public void removeAdsEntryShowsBySwitchAndOpensCloseMode() throws Exception {
        // With switch 20493 on, tv_no_ad must become visible once the switch answer arrives.
        on.add("20493");
        // A vip detail with dengji 0 is what the close-mode screen must show as "未开通去广告".
        answers.put("/api/vip/detail", "{\"status\":0,\"dengji\":0}");
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        TextView noAd = host.findViewById(R.id.tv_no_ad);
        until(() -> noAd.getVisibility() == View.VISIBLE);

        click(noAd);

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(ADCloseModeActivity.class.getName(), intent.getComponent().getClassName());
        ADCloseModeActivity closeMode = Robolectric.buildActivity(ADCloseModeActivity.class, intent).setup().get();
        TextView state = closeMode.findViewById(R.id.tv_state);
        until(() -> "未开通去广告".contentEquals(state.getText()));
    }

    @Test
    public void storePromptShowsOnceADay() throws Exception {
        // Switch 20498 on lets the first host show the store prompt, and the prompt stores today's
        // date under last_show_ad_time.
        on.add("20498");
        Robolectric.buildActivity(Host.class).setup();
        until(() -> shown("去好评") != null);
        assertEquals(DateTimeUtil.getCurrentTime_ymd(), MainUtil.getInstance().getString("last_show_ad_time"));
        // Refusing closes the popup, so it cannot be mistaken for a second prompt later.
        click(shown("残忍拒绝"));

        Robolectric.buildActivity(Host.class).setup();
        // The second host's own switch request is the second one with this exact path, so the
        // check below comes after its answer, with today's date already stored.
        until(() -> count("/api/union/switch?id=20498") == 2);
        // Ten more 20 ms rounds give a wrongly shown prompt time to appear. until cannot be used
        // because the expected outcome is an absence.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }

        assertNull(shown("去好评"));
    }

    @Test
    public void storeLinkOpensTheStoreOrSaysThereIsNone() {
        Application app = RuntimeEnvironment.getApplication();
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent
        // nothing resolves, so without a store the click must end in the "未找到应用商店" toast.
        shadowOf(app).checkActivities(true);
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        new AppStorePop(host).showPopupWindow();
        shadowOf(getMainLooper()).idle();
        click(shown("去好评"));
        assertEquals("未找到应用商店", ShadowToast.getTextOfLatestToast());

        // The registered intent must match the one the popup starts, so this ResolveInfo makes
        // that intent resolvable and the second click starts it.
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.taldatra.cattrans"));
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "store";
        store.activityInfo.name = "Store";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(market, store);
        // A fresh popup is shown because the first one was used up by the earlier click.
        new AppStorePop(host).showPopupWindow();
        shadowOf(getMainLooper()).idle();
        click(shown("去好评"));

        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(market.getData(), started.getData());
    }

    /** The class name of the screen host started last. */
    private static String next(Host host) {
        // Each call consumes one started intent, so successive calls return the screens started by
        // successive clicks.
        return shadowOf(host).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void tabShowsTheStoredPetAndOpensItsEntries() {
        // Values stored before setup are what the tab reads when it is first built.
        MainUtil.getInstance().putString("dog_name", "咪咪");
        MainUtil.getInstance().putString("dog_age", "2岁");
        MainUtil.getInstance().putInt("dog_sex", 1);
        ActivityController<Host> tab = Robolectric.buildActivity(Host.class).setup();
        Host host = tab.get();
        ImageView sex = host.findViewById(R.id.img_sex);
        assertEquals("咪咪", ((TextView) host.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("2岁", ((TextView) host.findViewById(R.id.tv_age)).getText().toString());
        // dog_sex 1 must give sex_mm_small and 0 must give sex_gg_small. getCreatedFromResId
        // reports which resource the drawable was loaded from.
        assertEquals(R.mipmap.sex_mm_small, shadowOf(sex.getDrawable()).getCreatedFromResId());
        MainUtil.getInstance().putInt("dog_sex", 0);
        // Resuming makes the tab reread dog_sex without rebuilding the host.
        tab.pause().resume();
        assertEquals(R.mipmap.sex_gg_small, shadowOf(sex.getDrawable()).getCreatedFromResId());

        click(host.findViewById(R.id.fl_cat_info));
        assertEquals(CatEditActivity.class.getName(), next(host));
        click(host.findViewById(R.id.tv_get_age));
        assertEquals(CatAgeActivity.class.getName(), next(host));
        click(host.findViewById(R.id.tv_language));
        assertEquals(MoreCatSoundActivity.class.getName(), next(host));
    }

    @Test
    public void loggedInNameOpensTheAccountInfo() {
        // Storing uid 1001, token t1 and the name fields puts the tab in the logged-in state
        // without a network login.
        TokenUtil.login("1001", "t1");
        MainUtil.getInstance().putString("user_name", "喵星人");
        MainUtil.getInstance().putString("user_username", "demo");
        Host host = Robolectric.buildActivity(Host.class).setup().get();

        click(host.findViewById(R.id.tv_user_name));

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), intent.getComponent().getClassName());
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
        assertEquals("喵星人", ((TextView) info.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("demo", ((TextView) info.findViewById(R.id.tv_username)).getText().toString());
    }

    @Test
    public void aboutShowsNameAndVersion() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();

        click(host.findViewById(R.id.tv_about));

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), intent.getComponent().getClassName());
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        assertEquals("猫语翻译器", ((TextView) about.findViewById(R.id.tv_name)).getText().toString());
        // The check only requires that the version text ends with 1.0, whatever precedes it.
        assertTrue(((TextView) about.findViewById(R.id.tv_version)).getText().toString().endsWith("1.0"));
    }

    @Test
    public void permissionsAreExplainedAndAskedOnlyOnTheFirstRun() {
        // With show_private false, this host's start is the first run the test title refers to.
        MainUtil.getInstance().putBoolean("show_private", false);
        Host first = Robolectric.buildActivity(Host.class).setup().get();
        shadowOf(getMainLooper()).idle();
        assertNotNull(shown("定位"));
        PermissionsRequest request = shadowOf(first).getLastRequestedPermission();
        // All three permissions are requested together, in this order.
        assertEquals(Arrays.asList("android.permission.READ_PHONE_STATE", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION"), Arrays.asList(request.requestedPermissions));
        // new int[3] holds three zeros, and zero is PackageManager.PERMISSION_GRANTED, so every
        // permission is answered as granted.
        first.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[3]);
        shadowOf(getMainLooper()).idle();
        assertNull(shown("定位"));

        // The second host shares the stored preferences of this same test, so it sees whatever the
        // first run recorded.
        Host second = Robolectric.buildActivity(Host.class).setup().get();
        shadowOf(getMainLooper()).idle();

        assertNull(shown("定位"));
        // No permission request at all is made on the second run.
        assertNull(shadowOf(second).getLastRequestedPermission());
    }
}
