package com.ralmevio.admobstats;

public final class BuildConfig {

    public static final String APPLICATION_ID = "com.ralmevio.admobstats";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 121000;
    public static final String VERSION_NAME = "1.2.1";
    public static final String PURCHASE_MODE = "production";

}
