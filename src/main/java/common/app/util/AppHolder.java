/*
 * A static slot for the Application. getApp returns null until init has run, so init must come
 * before any caller.
 */
package common.app.util;

import android.app.Application;

/**
 * Keeps the running Application for code that has no Context at hand.
 */
public class AppHolder {

    private static Application app;

    public static void init(Application application) {
        app = application;
    }

    public static Application getApp() {
        return app;
    }
}
