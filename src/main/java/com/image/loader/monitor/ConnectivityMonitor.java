package com.image.loader.monitor;

/**
 * Watches network connectivity while started.
 */
public interface ConnectivityMonitor extends LifecycleListener {
    /**
     * Told when the device goes online or offline.
     */
    interface ConnectivityListener {
        void onConnectivityChanged(boolean isConnected);
    }
}
