package com.pelrira.sneakers;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.pelrira.sneakers";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "Tencent";
  public static final int VERSION_CODE = 101;
  public static final String VERSION_NAME = "2.1.1";
}
