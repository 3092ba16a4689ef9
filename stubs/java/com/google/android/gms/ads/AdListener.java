// Stand-in for the ads SDK's ad listener (outside code): the callbacks the app overrides, each doing nothing.
package com.google.android.gms.ads;

/**
 * Receives an ad's events. Every callback does nothing unless overridden.
 */
public abstract class AdListener {

    /**
     * The ad has loaded.
     */
    public void onAdLoaded() {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }

    /**
     * The ad failed to load with the given error code.
     */
    public void onAdFailedToLoad(int errorCode) {
    }
}
