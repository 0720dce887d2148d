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
        for (Fragment f : shop.getChildFragmentManager().getFragments()) {
            if (f.isResumed()) {
                RecyclerView rv = f.getView().findViewById(R.id.recycler_view);
                return rv.getChildCount() > 0
                        && text.contentEquals(((TextView) rv.getChildAt(0).findViewById(R.id.tv_name)).getText());
            }
        }
        return false;
    }

    @Test
    public void showsNineKeywordTabsAndSelectingOneShowsItsGoods() throws Exception {
        // Each keyword's page gets one item titled with that keyword.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest r) {
                return new MockResponse().setBody("{\"tbk_dg_material_optional_response\":{\"result_list\":"
                        + "{\"map_data\":[{\"item_id\":\"1\",\"title\":\"" + r.getRequestUrl().queryParameter("q")
                        + "\",\"zk_final_price\":\"9\",\"coupon_amount\":\"1\"}]}}}");
            }
        });
        server.start();
        System.setProperty("cattrans.server", server.url("/").toString());
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ShopFragment shop = new ShopFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shop).commitNow();
        shadowOf(getMainLooper()).idle();

        List<String> titles = new ArrayList<>();
        for (int i = 0; i < shop.tabLayout.getTabCount(); i++) {
            titles.add(shop.tabLayout.getTabAt(i).getText().toString());
        }
        assertEquals("[猫窝, 猫粮, 猫砂盆, 猫砂, 猫爬架, 猫抓板, 猫玩具, 猫包, 猫碗]", titles.toString());

        shop.tabLayout.getTabAt(6).view.performClick();
        assertEquals(6, shop.viewPager.getCurrentItem());
        for (int i = 0; i < 200 && !shows(shop, "猫玩具"); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(shows(shop, "猫玩具"));
    }
}
