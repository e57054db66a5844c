package com.fenvevel.fun;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.fenvevel.fun";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 220937;
  public static final String VERSION_NAME = "1.24";
  public static final Boolean DEBUG_MODE = false;
  public static final Boolean ENABLE_LOG = DEBUG_MODE;
}
