package com.almero.app.vegasettingsfavorites;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
