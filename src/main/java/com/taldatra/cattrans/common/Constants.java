package com.taldatra.cattrans.common;

/**
 * Ad slot ids; placeholders until the app's own slots are filled in.
 */
public class Constants {
    public static final String SPLASH_ID = "YOUR_SPLASH_ID";
    public static final String INSERT_ID_1 = "YOUR_INSERT_ID_1";
    public static final String INSERT_ID_2 = "YOUR_INSERT_ID_2";
    public static final String INSERT_ID_3 = "YOUR_INSERT_ID_3";
    public static final String INFO_ID_2 = "YOUR_INFO_ID_2";
    public static final String BANNER_ID = "YOUR_BANNER_ID";
}
