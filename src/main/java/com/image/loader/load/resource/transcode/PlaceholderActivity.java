/*
 * Defines an Activity subclass with an empty body; all its behavior comes from
 * android.app.Activity.
 */
package com.image.loader.load.resource.transcode;

import android.app.Activity;

public class PlaceholderActivity extends Activity {
}
