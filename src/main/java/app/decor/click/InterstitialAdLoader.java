/*
 * Starts an interstitial ad request for an activity. It wraps options into a config and passes an
 * AdCallback that holds this loader, so the callback can reach the loader's activity, handler and
 * fields.
 */
package app.decor.click;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;

import app.interstitial.AdRequestHelper;
import app.request.AdRequestConfig;
import app.request.AdRequestOptions;

public final class InterstitialAdLoader {

    public final Activity activity;
    public final Handler handler = new Handler();
    public AdRequestHelper adHelper;
    public Dialog dialog;
    public int maxAttempts = 5;
    public int retryDelaySeconds = 3;

    public InterstitialAdLoader(Activity activity) {
        this.activity = activity;
    }

    public final void loadAd() {

        AdRequestOptions requestOptions = new AdRequestOptions(11);
        AdRequestConfig adRequestConfig = new AdRequestConfig(requestOptions);
        AdCallback adCallback = new AdCallback(this);
        String interId = "ca-app-pub-0000000000000000/0000000000";
        // The request is handed to AdRequestHelper along with the activity; results arrive through
        // adCallback, not as a return value.
        AdRequestHelper.requestAd(activity, interId, adRequestConfig, adCallback);

    }
}
