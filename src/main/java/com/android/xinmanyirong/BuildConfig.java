package com.android.xinmanyirong;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
