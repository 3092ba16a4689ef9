// Stand-in for the ads SDK's interstitial ad (outside code): loading always succeeds, reported on the
// main Looper; showing only records that it happened.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A full-screen ad. loadAd reports "loaded" later on the main thread, so a listener set right after
 * loadAd still hears it.
 */
public class InterstitialAd {

    /**
     * True once show() was called on a loaded ad.
     */
    public boolean shown;

    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /**
     * Every unit id is served alike, so the id is not kept.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Marks the ad loaded on the main Looper and then tells the listener set by that time, if any.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    /**
     * Whether the ad has loaded.
     */
    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Shows the ad, which here only sets shown; an ad not yet loaded is not shown.
     */
    public void show() {
        if (loaded) {
            shown = true;
        }
    }
}
