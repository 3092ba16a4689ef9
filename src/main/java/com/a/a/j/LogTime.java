package com.a.a.j;

import android.os.SystemClock;

/**
 * Measures elapsed time for log messages.
 */
public final class LogTime {
   private LogTime() {
   }

   /**
    * Returns the current time in nanoseconds, to be passed to {@link #getElapsedMillis(long)} later.
    */
   public static long getLogTime() {
      return SystemClock.elapsedRealtimeNanos();
   }

   /**
    * Returns the milliseconds passed since start, a value from {@link #getLogTime()}.
    */
   public static double getElapsedMillis(long start) {
      return (getLogTime() - start) / 1000000.0D;
   }
}
