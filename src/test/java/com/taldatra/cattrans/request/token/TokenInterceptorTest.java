/*
 * Checks the token header that RetrofitUtil adds, using a MockWebServer whose URL goes into the
 * cattrans.server system property. After a stored login, a call given no token carries the stored
 * one and a call given a token carries that token. A goods call built with another base URL
 * carries no token. The finally block clears the property and shuts the server down.
 */
package com.taldatra.cattrans.request.token;

import com.taldatra.cattrans.request.RetrofitUtil;
import com.taldatra.cattrans.util.TokenUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** TokenInterceptor as RetrofitUtil installs it, against a local server (cattrans.server). */
@RunWith(RobolectricTestRunner.class)
public class TokenInterceptorTest {

    @Test
    public void appServerCallsCarryTheStoredTokenUnlessTheCallerGivesOne() throws Exception {
        MockWebServer server = new MockWebServer();
        // Queues three responses, one for each call in order, each an empty JSON object.
        for (int i = 0; i < 3; i++) {
            server.enqueue(new MockResponse().setBody("{}"));
        }
        server.start();
        System.setProperty("cattrans.server", server.url("/").toString());
        try {
            // Stores uid "1001" and token "stored" in the settings that TokenUtil reads.
            TokenUtil.login("1001", "stored");

            RetrofitUtil.getUserRequest().getUserInfo("info", "pkg").execute();
            RetrofitUtil.getUserRequest().getUserInfo("mine", "info", "pkg").execute();
            RetrofitUtil.getUserRequest("https://eco.taobao.com/").getGoodsList("m", "k", "md5", "s", "t", "json",
                    "2.0", "1", "猫", true, "tk_rate", 1).execute();

            // execute() runs each call synchronously and takeRequest returns requests in the order
            // they arrived, so the three checks match the three calls above.
            assertEquals("stored", server.takeRequest().getHeader("token"));
            assertEquals("mine", server.takeRequest().getHeader("token"));
            // Goods calls go to another server: no token for it.
            assertNull(server.takeRequest().getHeader("token"));
        } finally {
            System.clearProperty("cattrans.server");
            server.shutdown();
        }
    }
}
