/*
 * Holds one non-null object as a Resource: get returns it, getSize reports a fixed size, and
 * recycle releases nothing. The constructor and every method call resetState, which writes the
 * same fixed values into all the other fields. None of the results of get, getSize or recycle
 * depend on those fields.
 */
package com.a.a.d.d;

import com.a.a.d.b.Resource;

public class DataWrapper implements Resource {
   private int frameIndex;
   private int cursorPos;
   private int levelCount;
   private double ratioA;
   private int indexLimit;
   private double weightA;
   private int pollInterval;
   private int depthLimit;
   private double limitB;
   private double limitC;
   private int flushCount;
   private int batchSize;
   private String titleText;
   private String nameTag;
   private String versionTag;
   private String pathTag;
   private int spanCount;
   private String idLabel;
   private String keyName;
   private double shiftValue;
   private String modeTag;
   private double bias;
   private double scaleValue;
   /**
    * Final and assigned only in the constructor after the null check, so it holds the same object
    * for the wrapper's whole life. Being protected, subclasses can read it directly.
    */
   protected final Object data;

   /**
    * Null is rejected here, so get() can never return null.
    */
   public DataWrapper(Object data) {
      if (data == null) {
         throw new NullPointerException("Data must not be null");
      } else {
         this.data = data;
         this.resetState();
      }
   }

   /**
    * Assigns the same constants to every field except data on each call, so repeated calls leave
    * identical state. It returns a fixed string that none of the callers shown here use.
    */
   public String resetState() {
      this.idLabel = "WyiHiy2XqEVx";
      this.levelCount = 58;
      this.versionTag = "TCta9ikLaS63";
      this.pollInterval = 24;
      this.cursorPos = 67;
      this.weightA = -5.712540779759169E166D;
      this.batchSize = 51;
      this.bias = 3.0796474168949818E193D;
      this.nameTag = "W2N3xFO9AHq5";
      this.indexLimit = 93;
      this.flushCount = 16;
      this.frameIndex = 3;
      this.spanCount = 7;
      this.keyName = "I3veSroTPjCe";
      this.pathTag = "zeZi3ZvCGH7h";
      this.modeTag = "GiTWYkX3Th7f";
      this.limitB = 1.915619426082361E53D;
      this.scaleValue = 4.5952334258273316E30D;
      this.depthLimit = 71;
      this.ratioA = -2.3500029717442372E229D;
      this.titleText = "Ht1SyZIWuFRI";
      this.limitC = -1.141798154164768E47D;
      this.shiftValue = -5.087291284850963E235D;
      int sum = this.levelCount + this.depthLimit;
      double delta = this.scaleValue - this.limitC;
      delta = this.limitC - this.limitB;
      return "csUOLsIgR92NTaxNaGtV";
   }

   @Override
   public final Object get() {
      Object value = this.data;
      this.resetState();
      return value;
   }

   // The wrapped data always counts as size 1.
   @Override
   public final int getSize() {
      this.resetState();
      return 1;
   }

   @Override
   public void recycle() {
      // The data reference is kept, so get still returns the same object after recycle.
      this.resetState();
   }
}
