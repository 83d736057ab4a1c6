/*
 * Work posted for InterstitialAdLoader, where the branch that runs is fixed at construction.
 */
package editor;

import app.decor.click.InterstitialAdLoader;

/**
 * Action 0 loads the interstitial again. Action 1 ends the ad dialog: it closes, the loaded ad is
 * shown and used up, and the next one is preloaded.
 */
public final class AdRetryRunnable implements Runnable {
    public final InterstitialAdLoader loader;
    public final int action;

    public AdRetryRunnable(InterstitialAdLoader loader, int action) {
        this.loader = loader;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                loader.loadAd();
                break;
            default:
                loader.dialog.dismiss();
                loader.adHelper.show(loader.activity);
                // The used ad is cleared from the field, and loadAd then fills it with a new one;
                // the tests check that it is a different object.
                loader.adHelper = null;
                loader.loadAd();
                break;
        }
    }
}
