/*
 * Empty Activity subclass; every behaviour comes from the platform Activity.
 */
package com.media.images.load.model;

import android.app.Activity;

public class DetailActivity extends Activity {
}
