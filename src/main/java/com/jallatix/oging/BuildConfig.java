package com.jallatix.oging;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
