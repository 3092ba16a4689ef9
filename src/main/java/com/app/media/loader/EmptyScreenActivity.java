/*
 * Declares an Activity subclass that adds nothing to android.app.Activity.
 */
package com.app.media.loader;

import android.app.Activity;

public class EmptyScreenActivity extends Activity {

}
