package com.alvodor.colorsmart;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.alvodor.china.colorsmart";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "china";
    public static final int VERSION_CODE = 67;
    public static final String VERSION_NAME = "1.0";
}
