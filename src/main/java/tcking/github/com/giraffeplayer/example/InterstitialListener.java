/*
 * Gives the interstitial listeners in AdManager a common AdListener base. The constructor and
 * every override here, onAdLoaded, onAdFailedToLoad, b, c and d, do nothing but call loadOrRead,
 * which only assigns fixed values to private fields. Ad behaviour therefore lives in the anonymous
 * subclasses in AdManager, which call super first and then show the ad once it reports loaded.
 */
package tcking.github.com.giraffeplayer.example;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

public class InterstitialListener extends AdListener {

    private String tag;
    private int count;
    private double ratio;
    private int total;
    private String label;
    private String token;
    private double scale;
    private double weight;
    private double factor;
    private int index;
    private double rate;
    private String code;
    private String hint;
    private String note;
    private double bias;
    private int offset;
    private String prefix;
    private double gain;
    private int limit;
    private String caption;
    private int step;
    private int level;
    private double delta;
    private String marker;
    private String suffix;
    private int depth;
    private double margin;
    private double spread;
    private Context context;

    /**
     * AdManager passes the same context it used to build the InterstitialAd.
     */
    public InterstitialListener(Context context) {
        super();
        this.context = context;
        loadOrRead();
    }

    @Override
    public void onAdLoaded() {
        loadOrRead();
    }

    @Override
    public void onAdFailedToLoad(int i) {
        loadOrRead();
    }

    @Override
    public void b() {
        loadOrRead();
    }

    @Override
    public void c() {
        loadOrRead();
    }

    @Override
    public void d() {
        loadOrRead();
    }


    // Sets the filler fields to fixed values; the result is not used.
    public String loadOrRead() {
        limit = 24;
        depth = 65;
        total = 57;
        scale = -2.0932315791834567E115;
        count = 84;
        note = "cDsMtpV8V1eG";
        token = "zt1IFrMP7UIZ";
        label = "TTrJoZExRqU9";
        step = 13;
        margin = 2.89851694631871e-231;
        hint = "nXfC4nnYQovz";
        tag = "svKaWSFfoYgC";
        bias = 6.535002259139612e-212;
        spread = 9.242595204427927e-272;
        gain = 4.299930704801553e-237;
        suffix = "rKqatiKknB1P";
        rate = 2688.0;
        prefix = "U3VGnjBQRpzN";
        factor = 8.42764693699004E206;
        level = 23;
        caption = "VJ5plnWaxsDj";
        ratio = 2.1839898777494887e-181;
        weight = -2.0756782528279235E260;
        offset = 0;
        index = 65;
        delta = -2.219120988980937E119;
        marker = "EA9ZzEUQkNgK";
        code = "B7eKvnZqBQeH";
        int firstSum = count + level;
        prefix.concat(marker);
        int secondSum = level + offset;
        double firstDiff = scale - spread;
        double secondDiff = spread - margin;
        int thirdSum = offset + limit;
        int fourthSum = limit + index;
        marker.concat(note);
        int fifthSum = index + depth;
        return "ln8vtNQTTNNH6SPz93MV";
    }
}
