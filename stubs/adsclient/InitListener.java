/*
 * Stand-in for the ads SDK's start-up callback: marks the SDK started and tells every queued
 * listener.
 */
package adsclient;

import java.util.ArrayList;

public final class InitListener {
    public final AdsInitializer initializer;

    public InitListener(AdsInitializer initializer) {
        this.initializer = initializer;
    }

    /**
     * Listeners are called outside the lock, on a copy, after the queue is cleared.
     */
    public void onComplete() {
        ArrayList<AdsInitializer.Listener> queued;
        synchronized (initializer.lock) {
            initializer.initializing = false;
            initializer.initialized = true;
            queued = new ArrayList<>(initializer.listeners);
            initializer.listeners.clear();
        }
        for (AdsInitializer.Listener listener : queued) {
            listener.onInitialized();
        }
    }
}
