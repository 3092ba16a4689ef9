package tv.danmaku.ijk.media.player.pragma;

import android.app.Activity;

/**
 * Declares no lifecycle overrides, so every callback uses the Activity defaults.
 */
public class PragmaDemoActivity extends Activity {}
