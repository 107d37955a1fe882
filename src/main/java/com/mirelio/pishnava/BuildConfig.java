package com.mirelio.pishnava;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.mirelio.pishnava";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "full";
  public static final int VERSION_CODE = 276;
  public static final String VERSION_NAME = "2.7.6 -full";
  public static final Boolean FORCE_LOGIN = false;
  public static final String BaseUrl = "http://api.example";
  public static final String BaseUrlLocal = "http://172.16.100.244:8010";
  public static final String BaseUrlServer = "http://api.example";
}
