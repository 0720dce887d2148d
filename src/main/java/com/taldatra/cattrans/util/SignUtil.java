package com.taldatra.cattrans.util;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

/**
 * Signature of a Taobao open platform (TOP) request.
 */
public class SignUtil {

    /**
     * The platform's md5 rule: parameters sorted by name, each name followed by its value, the
     * whole wrapped in the secret, digested with signMethod ("md5"), as upper-case hex.
     */
    public static String signTopRequest(Map<String, String> params, String secret, String signMethod)
            throws IOException {
        // The secret goes at both ends: params {b=2, a=1} with secret s give the string "sa1b2s".
        StringBuilder query = new StringBuilder(secret);
        // The TreeMap sorts keys in natural String order. It throws on a null key, and a null
        // value is appended as "null".
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            query.append(e.getKey()).append(e.getValue());
        }
        query.append(secret);
        try {
            // An unknown algorithm name is rethrown below as an IOException.
            byte[] bytes = MessageDigest.getInstance(signMethod)
                    .digest(query.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder sign = new StringBuilder();
            for (byte b : bytes) {
                // Masking and %02X keep leading zeros, so 0x0A becomes "0A" and an md5 digest is
                // always 32 characters.
                sign.append(String.format("%02X", b & 0xff));
            }
            return sign.toString();
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }
}
