/*
 * Empty Activity subclass with no fields, overrides or extra behavior.
 */
package tv.danmaku.ijk.media.player.ffmpeg;

import android.app.Activity;

public class FfmpegHostActivity extends Activity {}
