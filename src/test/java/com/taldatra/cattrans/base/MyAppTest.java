package com.taldatra.cattrans.base;

import static org.junit.Assert.assertEquals;

import com.taldatra.cattrans.util.MainUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric creates the application before each test, so whatever MyApp stores at start is
 * already present.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAppTest {

    /** TokenInterceptor sends "bao"; only MyApp writes it. Unset keys read "" (MyFragment calls equals). */
    @Test
    public void storesPackageNameUnderBao() {
        assertEquals("com.taldatra.cattrans", MainUtil.getInstance().getString("bao"));
        assertEquals("", MainUtil.getInstance().getString("last_show_ad_time"));
    }
}
