/*
 * Keeps one NetworkManager per activity in a static map guarded by lock, and each manager owns the
 * NetworkMonitor set for that screen. getInstance creates a manager on first request and, when the
 * activity is a LifecycleOwner, registers it as a lifecycle observer. addListener and start only
 * ever start monitors; on ON_DESTROY the manager stops them all, clears the set, unregisters
 * itself and removes its map entry.
 */
package com.utility.bill.pay.Android_Network_Manager;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The connection monitors of one screen. Each screen gets its own manager from
 * {@link #getInstance(Activity)}; a listener added with {@link #addListener} is told when the
 * connection drops or comes back. The screen's onStop stops the monitors through {@link #monitors}
 * and its onResume starts them again with {@link #start()}; when the screen is destroyed its
 * monitors stop and its manager is dropped.
 */
public final class NetworkManager implements LifecycleEventObserver {
    /**
     * Guards {@link #INSTANCE}.
     */
    public static final Object lock = new Object();
    /**
     * The live managers, one per screen.
     */
    public static final HashMap<Activity, NetworkManager> INSTANCE = new HashMap<>();

    public final Activity activity;
    public final HashSet<NetworkMonitor> monitors = new HashSet<>();

    public NetworkManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * The manager of this screen, made on first use.
     */
    public static NetworkManager getInstance(Activity activity) {
        // Lookup and insert happen under one lock, so two threads asking for the same activity get
        // the same manager.
        synchronized (lock) {
            NetworkManager manager = INSTANCE.get(activity);
            if (manager == null) {
                manager = new NetworkManager(activity);
                INSTANCE.put(activity, manager);
                // Only a LifecycleOwner activity reaches onStateChanged, so only its manager is
                // ever removed from INSTANCE.
                if (activity instanceof LifecycleOwner) {
                    ((LifecycleOwner) activity).getLifecycle().addObserver(manager);
                }
            }
            return manager;
        }
    }

    /**
     * Adds a monitor for the listener and starts it, so the listener hears the current state at
     * once.
     */
    public final void addListener(NetworkMarker listener) {
        NetworkMonitor monitor = new NetworkMonitor(this.activity, listener);
        this.monitors.add(monitor);
        monitor.onStart();
    }

    /**
     * Starts every monitor that is stopped.
     */
    public final void start() {
        // Monitors already started return at once from onStart, so repeated calls register nothing
        // twice.
        for (NetworkMonitor monitor : this.monitors) {
            monitor.onStart();
        }
    }

    @Override
    public final void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event != Lifecycle.Event.ON_DESTROY) {
            return;
        }
        for (NetworkMonitor monitor : this.monitors) {
            monitor.onStop();
        }
        this.monitors.clear();
        source.getLifecycle().removeObserver(this);
        synchronized (lock) {
            // After removal the next getInstance for this activity builds a fresh manager with no
            // monitors.
            INSTANCE.remove(this.activity);
        }
    }
}
