/*
 * Declares an Activity subclass with no members of its own, so it behaves exactly as
 * android.app.Activity.
 */
package com.app.core.tasks.pool.executor;

import android.app.Activity;

public class BlankActivityA extends Activity {

}
