package hk.daldenix.shuihuzhuan;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "hk.daldenix.shuihuzhuan";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.20200409";
  public static final int VERSION_CODE = 200409;
}
