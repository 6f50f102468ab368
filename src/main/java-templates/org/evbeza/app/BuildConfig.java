package org.evbeza.app;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "org.evbeza.app";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String SUPABASE_KEY = "${supabase.key}";
  public static final String SUPABASE_URL = "${supabase.url}";
}
