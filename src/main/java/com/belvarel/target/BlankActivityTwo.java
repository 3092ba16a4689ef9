/*
 * Activity subclass with no members of its own.
 */
package com.belvarel.target;

import android.app.Activity;

public class BlankActivityTwo extends Activity {
}
