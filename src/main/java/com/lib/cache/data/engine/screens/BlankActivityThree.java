/*
 * An Activity subclass that adds nothing and inherits all behaviour from Activity.
 */
package com.lib.cache.data.engine.screens;

import android.app.Activity;

public class BlankActivityThree extends Activity {
}
