/*
 * An Activity subclass that declares nothing, so all its behavior comes from Activity.
 */
package com.a.a.d.d.a;

import android.app.Activity;

public class StubActivity extends Activity {
}
