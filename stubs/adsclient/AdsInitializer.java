/*
 * Stand-in for the ads SDK's start-up singleton: no network and no mediation, only the state that
 * MainActivity drives. Initialisation ends at once, and each queued listener is then told.
 */
package adsclient;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.fl;

import adsconfig.RequestSettings;

import java.util.ArrayList;

/**
 * initializeNow ignores its context and calls the stored listener directly, so ensureManager and
 * setInitListener must run first.
 */
public final class AdsInitializer {
    private static AdsInitializer instance;

    public final Object lock = new Object();
    public final Object managerLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final ArrayList<Listener> listeners = new ArrayList<>();
    public final RequestSettings requestConfiguration = new RequestSettings();
    public Manager manager;

    /** Told once the SDK has started. */
    public interface Listener {
        void onInitialized();
    }

    public static synchronized AdsInitializer getInstance() {
        if (instance == null) {
            instance = new AdsInitializer();
        }
        return instance;
    }

    /** Whether start-up has ended. */
    public boolean getStatus() {
        synchronized (lock) {
            return initialized;
        }
    }

    public void ensureManager(Context context) throws RemoteException {
        if (manager == null) {
            manager = new Manager();
        }
    }

    public void initializeNow(Context context) {
        manager.initListener.onComplete();
    }

    /** The settings manager that the SDK's start-up talks to. */
    public static final class Manager {
        InitListener initListener;
        fl adapterCreator;
        RequestConfigurationParcel requestConfiguration;

        public void setInitListener(InitListener listener) throws RemoteException {
            initListener = listener;
        }

        public void setAdapterCreator(fl creator) throws RemoteException {
            adapterCreator = creator;
        }

        public void setRequestConfiguration(RequestConfigurationParcel configuration) throws RemoteException {
            requestConfiguration = configuration;
        }
    }
}
