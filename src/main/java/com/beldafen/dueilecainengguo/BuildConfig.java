package com.beldafen.dueilecainengguo;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
