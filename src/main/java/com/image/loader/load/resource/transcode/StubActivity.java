/*
 * An Activity subclass with an empty body, relying wholly on the inherited Activity
 * implementation.
 */
package com.image.loader.load.resource.transcode;

import android.app.Activity;

public class StubActivity extends Activity {
}
