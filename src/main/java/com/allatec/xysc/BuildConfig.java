package com.allatec.xysc;

public final class BuildConfig {
  public static final String BASE_URL = "https://www.shop.example/api/";

  public static final String APPLICATION_ID = "com.allatec.xysc";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final int VERSION_CODE = 11;
  public static final String VERSION_NAME = "1.1";
}
