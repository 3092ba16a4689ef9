/*
 * Empty Activity subclass with no members, inheriting all platform Activity behaviour.
 */
package com.media.core.load.model.stream;

import android.app.Activity;

public class StubActivityB extends Activity {}
