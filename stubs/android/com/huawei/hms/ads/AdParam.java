// Stand-in for the HUAWEI Ads SDK (com.huawei.hms.ads), which no registry here serves; it has no ads.
package com.huawei.hms.ads;

/** Ad request parameters; the app sends none. */
public class AdParam {

    public static class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }

    public static final class ErrorCode {
        public static final int NO_AD = 3;
    }
}
