/*
 * Listener that the ads initializer calls once its start-up is done, to fill the ad bar and begin
 * loading the interstitial.
 */
package editor;

import android.widget.LinearLayout;

import com.dorvovio.decorationmaker.MainActivity;

import adsclient.AdsInitializer;
import adsclient.BannerView;

/**
 * Once the ads SDK has started: a banner goes into the ad bar and the interstitial is preloaded.
 */
public final class AdLoadCallback implements AdsInitializer.Listener {
    public final MainActivity activity;
    public final LinearLayout adLayout;

    public AdLoadCallback(MainActivity activity, LinearLayout adLayout) {
        this.activity = activity;
        this.adLayout = adLayout;
    }

    @Override
    public final void onInitialized() {
        // Each call adds one more banner, and the tests expect exactly one in the bar.
        adLayout.addView(new BannerView(activity));
        activity.adDialogHelper.loadAd();
    }
}
