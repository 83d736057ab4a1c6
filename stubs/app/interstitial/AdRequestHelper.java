/*
 * Stand-in for the ads SDK's interstitial ad: no network. A request answers on the main looper
 * with a loaded ad; showing it opens a plain full-screen dialog that says it is an ad and closes
 * on a tap.
 */
package app.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import app.request.AdRequestConfig;

public final class AdRequestHelper {
    public final String adUnitId;
    public Dialog dialog;

    /** Told how a request ended. */
    public interface LoadCallback {
        void onAdLoaded(AdRequestHelper ad);

        void onAdFailedToLoad(String error);
    }

    private AdRequestHelper(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void requestAd(Activity activity, String adUnitId, AdRequestConfig config, LoadCallback callback) {
        // This always loads, with no network and ignoring activity and config, unlike the ads SDK,
        // whose requests can end in onAdFailedToLoad.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new AdRequestHelper(adUnitId)));
    }

    public void show(Activity activity) {
        dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView text = new TextView(activity);
        text.setText("Ad");
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        text.setOnClickListener(view -> dialog.dismiss());
        dialog.setContentView(text);
        dialog.show();
    }
}
