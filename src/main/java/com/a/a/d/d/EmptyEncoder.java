/*
 * An Encoder that never writes to the stream, always returns false from encode and reports an
 * empty id. One shared instance is created in the static initializer and returned by getInstance,
 * although the public constructor still allows separate instances. Every method first calls
 * setUpFields, which reassigns all the instance fields to fixed values. Neither the id nor the
 * encode result depends on those fields.
 */
package com.a.a.d.d;

import java.io.OutputStream;

import com.a.a.d.Encoder;

public class EmptyEncoder implements Encoder {
   /**
    * Assigned once when the class is initialized, so getInstance returns the same object on every
    * call.
    */
   private static final EmptyEncoder INSTANCE;
   private double widthRatio;
   private int baseOffset;
   private String hashSeed;
   private double marginFactor;
   private double upperBound;
   private double lowerBound;
   private int maxDepth;
   private String cacheKey;
   private String tagPrefix;
   private double decayRate;
   private int columnCount;
   private String headerTag;
   private int rowCount;
   private String labelText;
   private int pixelDepth;
   private int quality;
   private int stepCount;
   private int sampleRate;
   private String localeTag;
   private double startValue;
   private double endValue;
   private double epsilon;
   private String suffix;
   private int pageSize;
   private String mimeType;
   private int timeoutMs;

   static {
      EmptyEncoder instance = new EmptyEncoder();
      INSTANCE = instance;
   }

   public EmptyEncoder() {
      this.setUpFields();
   }

   public static Encoder getInstance() {
      return INSTANCE;
   }

   @Override
   public String getId() {
      // The id is the empty string on every call.
      this.setUpFields();
      return "";
   }

   // Writes nothing and always reports failure.
   @Override
   public boolean encode(Object data, OutputStream stream) {
      // Neither data nor stream is read, so null for either still returns false without throwing.
      this.setUpFields();
      return false;
   }

   /**
    * Sets each instance field to the same constant on every call and returns a fixed string that
    * the callers here ignore. The field assignments are the method's only lasting effect.
    */
   public String setUpFields() {
      this.startValue = -5.070602400912918E30D;
      this.hashSeed = "ISRuZv4nAQ1O";
      this.maxDepth = 97;
      this.rowCount = 35;
      this.tagPrefix = "Zqo4OvhdvfqD";
      this.headerTag = "XBEMGLOsrc5r";
      this.sampleRate = 74;
      this.endValue = -2.794532566141276E232D;
      this.lowerBound = 1.3659898474720996E-285D;
      this.localeTag = "UsJ71NCb7x44";
      this.epsilon = -5.5220263365470826E-30D;
      this.labelText = "oe4ftNNCf8zh";
      this.suffix = "R1iohMmZ2adq";
      this.timeoutMs = 10;
      this.cacheKey = "uTfqRhG9BUIY";
      this.stepCount = 10;
      this.decayRate = 1.6824846015185435E-214D;
      this.columnCount = 42;
      this.upperBound = -1.5065044164928034E59D;
      this.baseOffset = 64;
      this.mimeType = "BYu6RcBOYAM6";
      this.pageSize = 49;
      this.pixelDepth = 14;
      this.widthRatio = -3.0007258743083986E-252D;
      this.quality = 81;
      this.marginFactor = -3.291384182302405E-37D;
      double delta = this.upperBound - this.startValue;
      double spread = this.startValue - this.marginFactor;
      int sum = this.baseOffset + this.stepCount;
      this.labelText.concat(this.suffix);
      delta = this.marginFactor - this.epsilon;
      sum = this.stepCount + this.pageSize;
      return "ukivKdyZhnwZ1nZCeMvG";
   }
}
