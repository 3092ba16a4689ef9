/*
 * Empty Activity subclass; every behaviour comes from the platform Activity.
 */
package com.media.images.load.engine.state;

import android.app.Activity;

public class SettingsActivity extends Activity {
}
