/*
 * Empty Activity subclass; it adds no callbacks or state of its own.
 */
package tv.danmaku.ijk.media.player;

import android.app.Activity;

public class PlayerLauncherActivity extends Activity {}
