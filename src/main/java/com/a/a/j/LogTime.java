package com.a.a.j;

import android.os.SystemClock;

/**
 * Measures elapsed time for log messages.
 */
public final class LogTime {
   private LogTime() {
   }

   /**
    * Returns the current time in nanoseconds, to be passed to {@link #a(long)} later.
    */
   public static long a() {
      return SystemClock.elapsedRealtimeNanos();
   }

   /**
    * Returns the milliseconds passed since start, a value from {@link #a()}.
    */
   public static double a(long start) {
      return (a() - start) / 1000000.0D;
   }
}
