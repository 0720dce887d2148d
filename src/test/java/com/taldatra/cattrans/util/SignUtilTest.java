package com.taldatra.cattrans.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.Map;

public class SignUtilTest {

    /** Names sorted whatever the map's order, name+value joined, wrapped in the secret, MD5 upper hex. */
    @Test
    public void signsSortedParametersWrappedInSecret() throws Exception {
        // LinkedHashMap keeps the unsorted insertion order, so the test proves the signer sorts
        // the names itself.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("v", "2.0");
        params.put("q", "猫窝");
        params.put("method", "taobao.tbk.dg.material.optional");
        params.put("app_key", "12345678");
        // MD5 of "helloworld" + "app_key12345678methodtaobao.tbk.dg.material.optionalq猫窝v2.0" + "helloworld"
        assertEquals("8D64900DDB520D85F52F058E8C2B1326",
                SignUtil.signTopRequest(params, "helloworld", "md5"));
    }
}
