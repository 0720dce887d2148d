/*
 * Robolectric tests cover the goods list for one keyword. A queued MockWebServer answers the
 * fragment's platform requests, one queued response per request, and page builds the item pages.
 * The tests check the first request's query and signature, the rows shown, load-more paging, and
 * the error view with its retry. Each test enqueues its answer before the action that triggers the
 * request. Answers are handled on OkHttp's thread, so waitFor polls while advancing the main
 * looper.
 */
package com.taldatra.cattrans.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taldatra.cattrans.R;
import com.taldatra.cattrans.util.SignUtil;
import com.taldatra.cattrans.widget.state_layout.StateLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class GoodsFragmentTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        System.setProperty("cattrans.server", server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("cattrans.server");
        server.shutdown();
    }

    /** One answer page of the platform, items "猫粮<id>" at 30.9 with a 5 yuan coupon. */
    private static MockResponse page(int... ids) {
        StringBuilder items = new StringBuilder();
        for (int id : ids) {
            // Items are joined with commas, and the first gets none because the builder is still
            // empty. For example, page(1, 2) yields two objects titled 猫粮1 and 猫粮2.
            items.append(items.length() == 0 ? "" : ",").append("{\"item_id\":\"").append(id)
                    .append("\",\"title\":\"猫粮").append(id)
                    .append("\",\"zk_final_price\":\"30.9\",\"coupon_amount\":\"5\",\"include_mkt\":true}");
        }
        return new MockResponse().setBody("{\"tbk_dg_material_optional_response\":{\"result_list\":{\"map_data\":["
                + items + "]}}}");
    }

    private static GoodsFragment start() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The keyword 猫粮 is what the first request must carry as q.
        GoodsFragment fragment = new GoodsFragment("猫粮");
        // commitNow attaches the fragment synchronously, so fragment.getView() is usable as soon
        // as start returns.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** Runs the main looper until the answer, handed over from OkHttp's thread, has been shown. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds run. Each sleeps 10 ms of real time and advances the looper 50 ms of
        // virtual time, so delayed posts run as well as immediate ones.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    private static HttpUrl takeUrl(MockWebServer server) throws InterruptedException {
        // takeRequest waits up to 5 s and hands out requests in arrival order, so successive calls
        // return the first, second and later requests.
        return server.takeRequest(5, TimeUnit.SECONDS).getRequestUrl();
    }

    private static List<String> texts(RecyclerView rv, int id) {
        List<String> texts = new ArrayList<>();
        // Only attached children are read, that is, the rows currently laid out.
        for (int i = 0; i < rv.getChildCount(); i++) {
            texts.add(((TextView) rv.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    @Test
    public void firstPageIsSignedAndShownAndLoadMoreAppendsPage2() throws Exception {
        server.enqueue(page(1, 2));
        GoodsFragment fragment = start();
        HttpUrl url = takeUrl(server);
        assertEquals("/router/rest", url.encodedPath());
        assertEquals("猫粮", url.queryParameter("q"));
        assertEquals("1", url.queryParameter("page_no"));
        Map<String, String> params = new HashMap<>();
        // Every query parameter except sign is re-signed with SignUtil. The result must equal the
        // sign the fragment sent, so a parameter added or changed on only one side makes them
        // differ.
        for (String name : url.queryParameterNames()) {
            params.put(name, url.queryParameter(name));
        }
        String sign = params.remove("sign");
        assertEquals(SignUtil.signTopRequest(params, "YOUR_APP_SECRET", "md5"), sign);

        RecyclerView rv = fragment.getView().findViewById(R.id.recycler_view);
        waitFor(() -> rv.getChildCount() == 2);
        assertEquals("[猫粮1, 猫粮2]", texts(rv, R.id.tv_name).toString());
        assertEquals("[劵￥5, 劵￥5]", texts(rv, R.id.tv_coupon).toString());
        // Each price is 30.9 minus the 5 yuan coupon, which gives 25.9.
        assertEquals("[25.9, 25.9]", texts(rv, R.id.tv_price).toString());

        server.enqueue(page(3));
        SmartRefreshLayout refreshLayout = fragment.getView().findViewById(R.id.refresh_layout);
        // autoLoadMore fires the load-more callback as scrolling to the end would.
        refreshLayout.autoLoadMore();
        waitFor(() -> server.getRequestCount() == 2);
        // page_no advances from 1 to 2.
        assertEquals("2", takeUrl(server).queryParameter("page_no"));
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // The adapter's data grows from 2 to 3, which shows page 2 was appended rather than
        // swapped in.
        waitFor(() -> adapter.getData().size() == 3);
        assertEquals("猫粮3", ((GoodsEntity.TbkDgMaterialOptionalResponseBean.ResultListBean.MapDataBean)
                adapter.getData().get(2)).getTitle());
    }

    /** The state layout's error view, the one whose tap retries. */
    private static View errorView(GoodsFragment fragment) {
        StateLayout state = fragment.getView().findViewById(R.id.state_layout);
        View error = null;
        // The last TextView child is kept; if the layout has none, null is returned.
        for (int i = 0; i < state.getChildCount(); i++) {
            if (state.getChildAt(i) instanceof TextView) {
                error = state.getChildAt(i);
            }
        }
        return error;
    }

    @Test
    public void errorResponseShowsErrorViewWhoseTapRetries() throws Exception {
        // The platform error comes as a normal response whose body is an error_response object.
        server.enqueue(new MockResponse().setBody(
                "{\"error_response\":{\"code\":25,\"msg\":\"Invalid signature\"}}"));
        GoodsFragment fragment = start();
        View refresh = fragment.getView().findViewById(R.id.refresh_layout);
        View errorView = errorView(fragment);
        waitFor(() -> errorView.getVisibility() == View.VISIBLE);
        // The list is hidden while the error view shows.
        assertEquals(View.GONE, refresh.getVisibility());

        server.enqueue(page(1));
        errorView.performClick();
        waitFor(() -> refresh.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, errorView.getVisibility());
        // Exactly two requests were made: the failed load and the retry.
        assertEquals(2, server.getRequestCount());
    }

    @Test
    public void failedFirstLoadShowsErrorViewEvenWithoutAnswer() throws Exception {
        // A 500 status with no item body is enough to reach the error view.
        server.enqueue(new MockResponse().setResponseCode(500));
        GoodsFragment fragment = start();
        View errorView = errorView(fragment);
        waitFor(() -> errorView.getVisibility() == View.VISIBLE);

        // With the server gone the retry fails in the network itself.
        server.shutdown();
        // The tap hides the error view at once, before the retry has failed.
        errorView.performClick();
        assertEquals(View.GONE, errorView.getVisibility());
        waitFor(() -> errorView.getVisibility() == View.VISIBLE);
        // The failed retry must also raise the load_result_fail toast.
        assertEquals(fragment.getString(R.string.load_result_fail), ShadowToast.getTextOfLatestToast());
    }
}
