package com.image.loader.monitor;

/**
 * Passes lifecycle events on to the listeners added to it.
 */
public interface LifecycleMonitor {
    void addListener(LifecycleListener listener);
}
