/*
 * Stand-in for the ads SDK's start-up task, run on an executor when a flag asks for it.
 */
package adsclient;

import android.content.Context;

/**
 * run ignores kind and starts the SDK at once.
 */
public final class InitRunnable implements Runnable {
    public final AdsInitializer initializer;
    public final Context context;
    public final int kind;

    public InitRunnable(AdsInitializer initializer, Context context, int kind) {
        this.initializer = initializer;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        initializer.initializeNow(context);
    }
}
