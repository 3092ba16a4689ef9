/*
 * Holds process-wide static ad settings and counters, plus a helper that picks a random whole
 * number in an inclusive range. AdManager.showInterstitialIfDue increments and resets clickCount
 * and compares it against minClicks, maxClicks and randomInt.
 */
package tcking.github.com.giraffeplayer.example;

import android.util.Log;

import java.util.ArrayList;
import java.util.Random;

public class AdCounter {
    public static boolean interstitialEnabled = true;
    public static boolean bannerEnabled = true;
    /**
     * Counts calls to AdManager.showInterstitialIfDue since the last interstitial was requested;
     * that method sets it back to 0 when it requests one.
     */
    public static int clickCount = 0;
    public static int minClicks = 3;
    public static int maxClicks = 4;
    public static int randomInt(int min, int max) {
        Random rand = new Random();
        // nextInt(max - min + 1) yields 0 to max - min, so adding min gives min to max inclusive:
        // with 3 and 4, nextInt(2) returns 0 or 1, giving 3 or 4. max must be at least min, or
        // nextInt throws IllegalArgumentException.
        int randomNum = rand.nextInt((max - min) + 1) + min;
        Log.d(" random value",randomNum+"");
        return randomNum;
    }
    public static int lastShown = 0;
    public static boolean rewardEnabled = true;
    public static int retryCount = 0;
    public static ArrayList pendingItems;
    public static int loadCount = 0;
    public static boolean videoEnabled = true;
    public static int skipCount = 0;
    public static int sessionId = 1;

    private double ratio;
    private int count;
    private String tag;
    private double scale;
    private double weight;
    private int total;
    private String label;
    private int index;
    private int offset;
    private String token;
    private double factor;
    private String code;

    // Sets the filler fields to fixed values; the result is not used.
    public String resetFields() {
        factor = 4.3213367462158203e-07;
        weight = 1.1406549397770959e-209;
        label = "Vmr6Aich5kEE";
        tag = "lV3Y8rPsLbw3";
        index = 81;
        ratio = 184.0;
        count = 28;
        token = "gO6KTjujiW8r";
        offset = 15;
        code = "xZ6GCliKqiOx";
        scale = -2.0993362836147152e-138;
        total = 78;
        int sum = offset + index;
        double diff = factor - scale;
        return "qD1fM329UK34kP3i6SDo";
    }
}
