/*
 * Robolectric tests cover the shop screen's keyword tabs, each paging to its own goods list. The
 * dispatcher answers every search with one item titled by the request's q parameter, so the first
 * row of the resumed page shows which keyword that page actually searched. Each test calls
 * hostShop first: it installs the dispatcher, starts the server and publishes its address before
 * the fragment is added, and tearDown withdraws both.
 */
package com.taldatra.cattrans.ui.shop;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.taldatra.cattrans.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class ShopFragmentTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        System.clearProperty("cattrans.server");
        server.shutdown();
    }

    /** Whether the resumed (shown) page lists an item titled text. */
    private static boolean shows(ShopFragment shop, String text) {
        // Only the resumed child fragment, the page in view, is checked; if none is resumed the
        // answer is false.
        for (Fragment f : shop.getChildFragmentManager().getFragments()) {
            if (f.isResumed()) {
                RecyclerView rv = f.getView().findViewById(R.id.recycler_view);
                // Only the first row is read, since every answer holds a single item.
                return rv.getChildCount() > 0
                        && text.contentEquals(((TextView) rv.getChildAt(0).findViewById(R.id.tv_name)).getText());
            }
        }
        return false;
    }

    /** Waits until the shown page lists an item titled text. */
    private static void awaitShown(ShopFragment shop, String text) throws InterruptedException {
        // Polls for at most 200 rounds of 10 ms sleep plus 50 ms of virtual looper time.
        for (int i = 0; i < 200 && !shows(shop, text); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(shows(shop, text));
    }

    /** Hosts a ShopFragment whose pages each get one item titled with their keyword. */
    private ActivityController<AppCompatActivity> hostShop() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest r) {
                // The title echoes q, so a request with q=猫玩具 yields an item titled 猫玩具.
                return new MockResponse().setBody("{\"tbk_dg_material_optional_response\":{\"result_list\":"
                        + "{\"map_data\":[{\"item_id\":\"1\",\"title\":\"" + r.getRequestUrl().queryParameter("q")
                        + "\",\"zk_final_price\":\"9\",\"coupon_amount\":\"1\"}]}}}");
            }
        });
        server.start();
        System.setProperty("cattrans.server", server.url("/").toString());
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new ShopFragment()).commitNow();
        // Idling runs work the fragment posted while being added, such as setting up its tabs and
        // pages.
        shadowOf(getMainLooper()).idle();
        return controller;
    }

    @Test
    public void showsNineKeywordTabsAndSelectingOneShowsItsGoods() throws Exception {
        ShopFragment shop = (ShopFragment) hostShop().get().getSupportFragmentManager().getFragments().get(0);

        List<String> titles = new ArrayList<>();
        // tabLayout and viewPager are read directly as fields of ShopFragment.
        for (int i = 0; i < shop.tabLayout.getTabCount(); i++) {
            titles.add(shop.tabLayout.getTabAt(i).getText().toString());
        }
        assertEquals("[猫窝, 猫粮, 猫砂盆, 猫砂, 猫爬架, 猫抓板, 猫玩具, 猫包, 猫碗]", titles.toString());

        // Index 6 holds 猫玩具 in the list above; clicking that tab's view must move the pager to
        // page 6 and make it search 猫玩具.
        shop.tabLayout.getTabAt(6).view.performClick();
        assertEquals(6, shop.viewPager.getCurrentItem());
        awaitShown(shop, "猫玩具");
    }

    @Test
    public void pageRecreatedBySystemSearchesItsOwnKeyword() throws Exception {
        // recreate destroys and rebuilds the activity, and the fragment manager restores
        // ShopFragment and its pages from saved state. The first page must still search 猫窝, its
        // own keyword.
        AppCompatActivity host = hostShop().recreate().get();
        shadowOf(getMainLooper()).idle();
        awaitShown((ShopFragment) host.getSupportFragmentManager().getFragments().get(0), "猫窝");
    }
}
