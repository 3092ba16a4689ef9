/*
 * Exercises the static ad helpers: AdManager's banner placement and interstitial loading,
 * AdCounter's click counting and random bounds, and the network check. A banner or interstitial
 * only reveals or shows itself after the main looper has run its queued work, so each ad test
 * drains the looper before its final check. AdCounter keeps its thresholds and count in static
 * fields that showInterstitialIfDue reads and changes. Each test instance therefore snapshots
 * those fields and restores them after every test, so test order cannot change a result.
 */
package tcking.github.com.giraffeplayer.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.InterstitialAd;

import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    /**
     * JUnit builds a fresh instance for each test, so these initialisers capture AdCounter's
     * static values as they were before that test ran.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private final int minClicks = AdCounter.minClicks;
    private final int maxClicks = AdCounter.maxClicks;
    private final int clickCount = AdCounter.clickCount;

    @After
    public void restoreCounter() {
        // Puts back the statics that showInterstitialIfDueLoadsOnMinOrMaxClicksAndResetsTheCount
        // overwrites, so later tests see the original thresholds and count.
        AdCounter.minClicks = minClicks;
        AdCounter.maxClicks = maxClicks;
        AdCounter.clickCount = clickCount;
    }

    @Test
    public void showBannerAddsTheBannerAndRevealsTheLayoutOnceLoaded() {
        FrameLayout layout = new FrameLayout(app);
        layout.setVisibility(View.GONE);
        AdManager.showBanner(layout, app);
        assertEquals(1, layout.getChildCount());
        assertSame(AdManager.bannerView, layout.getChildAt(0));
        assertEquals(Gravity.CENTER_HORIZONTAL,
                ((FrameLayout.LayoutParams) AdManager.bannerView.getLayoutParams()).gravity);
        // Right after showBanner the layout is still gone: the reveal is queued work, not part of
        // the call itself.
        assertEquals(View.GONE, layout.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, layout.getVisibility());
    }

    @Test
    public void loadInterstitialShowsTheAdOnceLoaded() {
        AdManager.loadInterstitial(app);
        InterstitialAd ad = AdManager.interstitialAd;
        // The interstitial is created but not yet shown until the looper runs its queued load
        // result.
        assertFalse(ad.shown);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ad.shown);
    }

    @Test
    public void showInterstitialIfDueLoadsOnMinOrMaxClicksAndResetsTheCount() {
        // A narrow range of 3 to 4 makes both thresholds likely to occur within 300 calls.
        AdCounter.minClicks = 3;
        AdCounter.maxClicks = 4;
        AdCounter.clickCount = 0;
        Set<Integer> loadedAt = new HashSet<Integer>();
        for (int i = 0; i < 300; i++) {
            // Each call is expected to add one click, so this is the count the call reaches; a new
            // interstitialAd instance marks a load at that count.
            int count = AdCounter.clickCount + 1;
            InterstitialAd before = AdManager.interstitialAd;
            AdManager.showInterstitialIfDue(app);
            if (AdManager.interstitialAd != before) {
                loadedAt.add(count);
                // A load resets the count, so the next cycle starts again from 1; with thresholds
                // 3 and 4, counts run 1, 2, 3 and reset, or 1, 2, 3, 4 and reset.
                assertEquals(0, AdCounter.clickCount);
            } else {
                assertEquals(count, AdCounter.clickCount);
            }
        }
        // Exactly {3, 4} means loads happened only at the minimum or the maximum, and both of them
        // were hit at least once.
        assertEquals(Set.of(3, 4), loadedAt);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AdManager.interstitialAd.shown);
    }

    @Test
    public void randomIntStaysWithinItsInclusiveBounds() {
        Set<Integer> drawn = new HashSet<Integer>();
        for (int i = 0; i < 300; i++) {
            drawn.add(AdCounter.randomInt(2, 4));
        }
        // Three hundred draws covering exactly {2, 3, 4} show that both bounds are inclusive and
        // that nothing outside them is returned.
        assertEquals(Set.of(2, 3, 4), drawn);
    }

    @Test
    public void isNetworkAvailableOnlyWithAConnectedNetwork() {
        ShadowConnectivityManager network =
                shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE));
        // Robolectric starts with a connected active network, so the check is true before any
        // change.
        assertTrue(AdManager.isNetworkAvailable(app));
        network.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(AdManager.isNetworkAvailable(app));
        // A missing active network must also read as unavailable, not throw.
        network.setActiveNetworkInfo(null);
        assertFalse(AdManager.isNetworkAvailable(app));
    }
}
