package tcking.github.com.giraffeplayer.example;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;

/**
 * Banner listener that sends message 121 to the handler once the ad has loaded; AdManager's handler
 * reveals the banner layout on it. The context is not used.
 */
public class AdEventRelay extends AdListener {

    private final Handler handler;

    public AdEventRelay(Context context, Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onAdLoaded() {
        handler.sendEmptyMessage(121);
    }
}
