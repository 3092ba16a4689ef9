/*
 * Declares an Activity subclass in the monitor package that adds no fields or methods.
 */
package com.image.loader.monitor;

import android.app.Activity;

public class DummyActivity extends Activity {
}
