package com.raldabex.android.calculate;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
