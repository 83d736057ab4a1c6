package app.ads;

/**
 * The app's ad settings, held by AppContainer.
 */
public final class SettingsHolder {
}
