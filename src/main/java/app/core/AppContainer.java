/*
 * A single eagerly created instance gives every caller the same SettingsHolder and ErrorReporter,
 * and both final fields are never replaced.
 */
package app.core;

import android.util.Log;

import app.ads.SettingsHolder;

/**
 * The app-wide holder of settings and the error reporter.
 */
public final class AppContainer {
    public static final AppContainer instance = new AppContainer();

    public final SettingsHolder settings = new SettingsHolder();
    public final ErrorReporter errorReporter = new ErrorReporter();

    public static final class ErrorReporter {

        // Logs the failure under the name of the place it came from.
        public void reportException(String where, Throwable error) {
            // The tag is always "AppContainer", so the place name appears only in the message.
            Log.e("AppContainer", where, error);
        }
    }
}
