// Stand-in for the ads SDK's ad size (outside code): only the banner size the app asks for.
package com.google.android.gms.ads;

/**
 * The size of an ad in dp.
 */
public class AdSize {

    /**
     * The standard banner, 320 x 50 dp.
     */
    public static final AdSize g = new AdSize(320, 50);

    final int width;
    final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
