/*
 * maxAttempts caps the retries. Each failure uses up one attempt and schedules an AdRetryRunnable
 * on the loader's handler after retryDelaySeconds, converted to milliseconds. Once attempts reach
 * zero, further failures are dropped.
 */
package app.decor.click;

import app.interstitial.AdRequestHelper;

import editor.AdRetryRunnable;

/**
 * A loaded interstitial goes to the loader; a failed load is tried again after the loader's delay,
 * while its attempts last.
 */
public final class AdCallback implements AdRequestHelper.LoadCallback {
    public final InterstitialAdLoader loader;

    public AdCallback(InterstitialAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onAdLoaded(AdRequestHelper ad) {
        // A later success replaces the stored ad.
        loader.adHelper = ad;
    }

    @Override
    public final void onAdFailedToLoad(String error) {
        if (loader.maxAttempts > 0) {
            loader.maxAttempts--;
            loader.handler.postDelayed(new AdRetryRunnable(loader, 0), loader.retryDelaySeconds * 1000L);
        }
    }
}
