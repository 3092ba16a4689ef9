package com.image.loader.monitor;

/**
 * Hears the lifecycle events of the screen it is attached to.
 */
public interface LifecycleListener {
    void onStart();

    void onStop();

    void onConnected();
}
