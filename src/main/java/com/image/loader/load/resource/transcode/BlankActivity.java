/*
 * Declares an Android Activity subclass that adds no behavior of its own.
 */
package com.image.loader.load.resource.transcode;

import android.app.Activity;

public class BlankActivity extends Activity {
}
