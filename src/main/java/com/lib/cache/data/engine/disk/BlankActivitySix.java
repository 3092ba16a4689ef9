/*
 * An Activity subclass that adds nothing and inherits all behaviour from Activity.
 */
package com.lib.cache.data.engine.disk;

import android.app.Activity;

public class BlankActivitySix extends Activity {
}
