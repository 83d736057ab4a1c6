/*
 * Robolectric tests of the ad flow. They cover the ads initializer's one-time start-up and its
 * queue of waiting callers, the interstitial loader's retries on the main looper, the
 * wait-then-show path after saving a text, and AdsHelper's layout lookups and platform calls. Each
 * test drives the app through Apps and the main looper.
 */
package com.dorvovio.decorationmaker;

import static com.dorvovio.decorationmaker.Apps.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import adsclient.AdsInitializer;
import adsclient.BannerView;
import adsclient.InitListener;
import app.ads.AdsHelper;
import app.api.LayoutSpec;
import app.decor.click.AdCallback;
import app.decor.click.InterstitialAdLoader;
import app.interstitial.AdRequestHelper;
import view.ViewFlags;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Clears the static singleton by reflection, so the test starts from an initializer that has
     * never run and not from the state an earlier test left behind.
     */
    private static AdsInitializer freshInitializer() {
        ReflectionHelpers.setStaticField(AdsInitializer.class, "instance", null);
        return AdsInitializer.getInstance();
    }

    private static boolean showsBanner(MainActivity activity) {
        LinearLayout bar = activity.findViewById(R.id.adly);
        // This is true only for exactly one child that is a BannerView, so a second banner added
        // to the bar also fails the check.
        return bar.getChildCount() == 1 && bar.getChildAt(0) instanceof BannerView;
    }

    /**
     * A normal launch completes start-up, empties the listener queue and shows the banner. A
     * second launch gets its banner straight away from the instance that is already initialized.
     */
    @Test
    public void startUpRunsOnceThenTellsLaterCallersAtOnce() throws Exception {
        AdsInitializer initializer = freshInitializer();
        MainActivity first = Apps.launch();
        assertTrue(initializer.initialized);
        assertFalse(initializer.initializing);
        assertTrue(initializer.listeners.isEmpty());
        assertTrue(showsBanner(first));

        assertTrue(showsBanner(Apps.launch()));
    }

    /**
     * Marking start-up as under way makes the launch's listener wait in the queue. Completing
     * start-up through InitListener and running the looper then delivers the banner and starts the
     * interstitial load.
     */
    @Test
    public void aCallerDuringStartUpIsQueuedUntilItEnds() throws Exception {
        AdsInitializer initializer = freshInitializer();
        initializer.initializing = true;
        MainActivity activity = Apps.launch();
        assertEquals(1, initializer.listeners.size());
        assertFalse(showsBanner(activity));

        new InitListener(initializer).onComplete();
        idle();
        assertTrue(showsBanner(activity));
        assertNotNull(activity.adDialogHelper.adHelper);
    }

    @Test
    public void theInterstitialLoadsOnTheMainLooperAndAFailureRetriesWhileAttemptsLast() throws Exception {
        // The launch already loaded an interstitial, so the field is cleared in order to watch the
        // retry fill it again.
        InterstitialAdLoader loader = Apps.launch().adDialogHelper;
        assertNotNull(loader.adHelper);

        loader.adHelper = null;
        // One retry is allowed. After the failure nothing has loaded by 2 s, but the retry has run
        // by 3 s, so its delay lies between the two.
        loader.maxAttempts = 1;
        new AdCallback(loader).onAdFailedToLoad("no fill");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(loader.adHelper);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(loader.adHelper);

        loader.adHelper = null;
        // That one attempt is now used up, so a further failure leaves the field empty even after
        // 10 s.
        new AdCallback(loader).onAdFailedToLoad("no fill");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(loader.adHelper);
    }

    @Test
    public void savingATextShowsTheAdAfterTheWaitAndPreloadsTheNext() throws Exception {
        MainActivity activity = Apps.launch();
        AdRequestHelper loaded = activity.adDialogHelper.adHelper;
        activity.mainFragment.textInput.setText("نص");
        // Tapping svTxt opens a menu, and its item with id 1 starts the wait dialog together with
        // its animation.
        Apps.tap(activity.mainFragment.mView.findViewById(R.id.svTxt));
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(1));
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        assertNotNull(wait.findViewById(R.id.imageView2).getAnimation());

        // After one second the wait dialog gives way to the loaded ad's dialog. Tapping that
        // dialog's "Ad" text closes it, and a new, different ad is preloaded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(wait.isShowing());
        assertTrue(loaded.dialog.isShowing());
        TextView ad = (TextView) ((ViewGroup) loaded.dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Ad", ad.getText().toString());
        Apps.tap(ad);
        assertFalse(loaded.dialog.isShowing());
        assertNotNull(activity.adDialogHelper.adHelper);
        assertNotSame(loaded, activity.adDialogHelper.adHelper);
    }

    @Test
    public void adsHelperPicksByModeAndAnswersItsPlatformCalls() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        AdsHelper helper = new AdsHelper();
        // When a layout is looked up as a "type/name" resource, its id comes back as both kind and
        // primary, with secondary 1. Mode 9 gives secondary -1 for the same name, and an unknown
        // name gives 0.
        LayoutSpec byType = helper.compareWith(context, "layout/lable", new AdsHelper());
        assertEquals(R.layout.lable, byType.kind);
        assertEquals(R.layout.lable, byType.primary);
        assertEquals(1, byType.secondary);
        assertEquals(-1, new AdsHelper(9).compareWith(context, "layout/lable", helper).secondary);
        // Mode 8 resolves a bare name as a view id.
        LayoutSpec byId = new AdsHelper(8).compareWith(context, "mainTxt", helper);
        assertEquals(R.id.mainTxt, byId.primary);
        assertEquals(1, byId.secondary);
        assertEquals(0, new AdsHelper(9).compareWith(context, "nothing", helper).secondary);

        ViewFlags flags = new ViewFlags();
        flags.primary = 5;
        flags.secondary = 7;
        // With no flag set, fromFlags gives kind 1 and copies primary and secondary; setting
        // useKindTwo switches it to kind 2.
        LayoutSpec spec = LayoutSpec.fromFlags(flags);
        assertEquals(1, spec.kind);
        assertEquals(5, spec.primary);
        assertEquals(7, spec.secondary);
        flags.useKindTwo = true;
        assertEquals(2, LayoutSpec.fromFlags(flags).kind);

        assertNotNull(helper.getCookieManager(context));
        // The settings intent names the app's own package in the app_package extra. A null context
        // gives null, and under Robolectric the network type is 0.
        Intent settings = helper.getNotificationSettingsIntent(Apps.launch());
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.getAction());
        assertEquals("com.dorvovio.decorationmaker", settings.getStringExtra("app_package"));
        assertNull(helper.getNotificationSettingsIntent(null));
        assertEquals(0, helper.getNetworkType(context));
    }
}
