/*
 * Wraps Google Mobile Ads setup in static helpers that share three static fields, uiHandler,
 * bannerView and interstitialAd, each overwritten by the latest call that creates it. showBanner
 * builds a banner AdView, adds it to the given FrameLayout, starts a load and hands a Handler to
 * AdEventRelay; that Handler reveals the layout when it receives message 121. loadInterstitial
 * loads an interstitial and shows it as soon as its listener reports a load. showInterstitialIfDue
 * does the same only on every third or fourth call with the default counts in AdCounter.
 * isNetworkAvailable separately checks the device's active connection.
 */
package tcking.github.com.giraffeplayer.example;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.moviestube.player.R;

/****
 * this class is just to centralize all the google admob initialisations
 * so that, rather than calling the same initilisations again and again,
 * i just call the static methods written in this class.
 *****/
public class AdManager {

    /**
     * Set by showBanner and handed to AdEventRelay; messages sent to it run the callback below on
     * the Looper of the thread that called showBanner.
     */
    static Handler uiHandler;
    static AdView bannerView;
    /**
     * Replaced by loadInterstitial and by showInterstitialIfDue when an ad is due; their listeners
     * check and show whatever ad this field holds when the load completes.
     */
    static InterstitialAd interstitialAd;

    private double ratio;
    private int count;
    private int total;
    private double scale;
    private String tag;
    private String label;
    private int index;
    private String token;
    private int offset;
    private double weight;
    private int limit;
    private String code;
    private int step;
    private double factor;

    /**
     * showBanner has handler for banner hidden
     * and revealed thing.
     *
     * @param layout   layout relative to which banner will show up
     * @param activity callee activity
     */
    public static void showBanner(final FrameLayout layout, final Context activity) {
        // The Handler(Callback) constructor binds to the calling thread's Looper, so showBanner
        // must run on a thread that has one, normally the main thread; otherwise the constructor
        // throws.
        uiHandler = new Handler(new Handler.Callback() {
            private int count;
            private int total;
            private String tag;
            private int index;
            private int offset;
            private double ratio;
            private int limit;
            private int step;
            private double scale;
            private String label;

            {
                resetFields();
            }

            @Override
            public boolean handleMessage(Message msg) {
                // Only what == 121 changes anything: it makes the banner's container visible. Any
                // other code is ignored.
                switch (msg.what) {
                    case 121:
                        layout.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
                resetFields();
                // Returning false tells Handler the message is not fully handled, so
                // Handler.handleMessage still runs after this callback.
                return false;
            }

            // Sets the filler fields to fixed values; the result is not used.
            public String resetFields() {
                count = 5;
                ratio = 2.046777847616429E138;
                step = 11;
                total = 16;
                offset = 90;
                scale = 3.4288275429960554E303;
                label = "Bay3WvCNkmKG";
                index = 3;
                limit = 26;
                tag = "JsZKwZcQjQPW";
                int sum = index + limit;
                return "JRq9CkE7UjLS3AwDmq1I";
            }
        });


        bannerView = new AdView(activity);
        bannerView.setAdUnitId(activity.getResources().getString(R.string.admob_banner));
        bannerView.setAdSize(AdSize.g);
        // The listener is attached before loadAd below, so it is in place for this load's events.
        bannerView.setAdListener(new AdEventRelay(activity, uiHandler));
        // Wrap-content size with CENTER_HORIZONTAL gravity keeps the banner at its own size,
        // centered across the FrameLayout's width.
        LayoutParams recParam = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        recParam.gravity = Gravity.CENTER_HORIZONTAL;
        layout.addView(bannerView, recParam);
        bannerView.loadAd(new AdRequest.Builder().build());
        System.out.println("admob called");
    }

    /***
     * checking network available or not
     *
     * @param context callee activity instance
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, so the null check
        // comes first; a network that exists but is still connecting gives false from isConnected.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();

    }

    //AdMob
    public static void loadInterstitial(final Context context) {
        // Each call builds a new InterstitialAd in the shared field and starts a load; the ad is
        // shown from the listener, not here.
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getResources().getString(R.string.admob_intersitials));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new InterstitialListener(context) {
            private int count;
            private int total;
            private int index;
            private String tag;
            private double ratio;
            private int offset;
            private double scale;
            private String label;
            private int limit;
            private String token;
            private double weight;

            {
                resetFields();
            }

            @Override
            public void onAdLoaded() {
                // super.onAdLoaded() only resets fixed fields. The ad is touched only after
                // interstitialAd.isLoaded() returns true.
                super.onAdLoaded();
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                resetFields();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                resetFields();
            }

            // Sets the filler fields to fixed values; the result is not used.
            public String resetFields() {
                limit = 90;
                total = 3;
                weight = 5.472222223198242E286;
                offset = 0;
                label = "qJGyzQRm2K9w";
                index = 49;
                ratio = -1.4404960087564492e-292;
                count = 65;
                tag = "FOe6BYCTaZtG";
                scale = -5.4867493079362235E203;
                token = "fE35ZqFtojQu";
                token.concat(tag);
                double diff = ratio - weight;
                int sum = index + total;
                return "gZ5I3BW98flGC1yLoABY";
            }
        });

    }

    /**
     * Called once per user action; most calls only bump the counter, and an interstitial is
     * requested only when the test below passes.
     */
    public static void showInterstitialIfDue(final Context context) {
        AdCounter.clickCount++;
        // Trace with minClicks 3 and maxClicks 4: calls 1 and 2 never match, since randomInt
        // returns 3 or 4; call 3 matches if randomInt returns 3; call 4 always matches maxClicks.
        // randomInt runs only when the first test fails, because || short-circuits.
        if (AdCounter.clickCount == AdCounter.maxClicks || AdCounter.clickCount == (AdCounter.randomInt(AdCounter.minClicks, AdCounter.maxClicks))) {
            // The counter restarts before the load, so the next cycle counts from zero whether
            // this ad loads, fails or is never shown.
            AdCounter.clickCount = 0;
            interstitialAd = new InterstitialAd(context);
            interstitialAd.setAdUnitId(context.getResources().getString(R.string.admob_intersitials));
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);


            interstitialAd.setAdListener(new InterstitialListener(context){
                private int count;
                private double ratio;
                private String tag;
                private int total;
                private String label;
                private int index;
                private double scale;
                private int offset;

                {
                    resetFields();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    }
                    resetFields();
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    // Failure is passed only to the superclass; the counter was already reset, so
                    // the next chance comes after another three or four calls.
                    super.onAdFailedToLoad(i);
                    resetFields();
                }

                // Sets the filler fields to fixed values; the result is not used.
                public String resetFields() {
                    count = 35;
                    index = 77;
                    ratio = 1.0846837446788912e-30;
                    tag = "ksffehidxXyW";
                    offset = 43;
                    total = 9;
                    scale = 2.303534306143689e-238;
                    label = "DWMlCwn1Aa3z";
                    int sum = index + total;
                    return "rHVx2RB4uAe7ca5Bzi6o";
                }
            });
        }


    }

    // Sets the filler fields to fixed values; the result is not used.
    public String resetFields() {
        offset = 88;
        tag = "RoQKcWDGC9vl";
        count = 63;
        ratio = -4.5626197591083836e-210;
        factor = 2.407899124854297E207;
        scale = -2.340838177346099e-95;
        total = 20;
        label = "C1ykIKXXT6pP";
        limit = 57;
        code = "CQJ6E44W5jxc";
        step = 16;
        token = "sZJkVDuY23CP";
        weight = -4.775566123041628e-87;
        index = 88;
        tag.concat(token);
        int firstSum = total + count;
        int secondSum = count + offset;
        int thirdSum = offset + step;
        double firstDiff = weight - ratio;
        double secondDiff = ratio - factor;
        return "QTQnt9sskeAxYKWDkuvT";
    }
}
