/*
 * Compresses the Bitmap held by a Resource into an output stream, at the stored quality. The
 * format is either fixed at construction or chosen per bitmap. encode casts to Resource, and
 * encodeBitmap takes the bitmap from Resource.get. It then picks the format through chooseFormat,
 * compresses, logs the format, byte size and elapsed time when verbose logging is on, and returns
 * true. resetState runs after each step and reassigns fixed values to the unrelated fields.
 */
package com.a.a.d.d.a;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.OutputStream;

import com.a.a.d.ResourceDataEncoder;
import com.a.a.d.b.Resource;
import com.a.a.j.LogTime;
import com.a.a.j.Util;

public class BitmapEncoder implements ResourceDataEncoder {
   private double gammaA;
   private double alphaLimit;
   private double cutoff;
   private String bannerText;
   private String sourceTag;
   private int passCount;
   private int tileCount;
   private int blockCount;
   private String outputLabel;
   private double densityA;
   private double scaleB;
   private String hashTag;
   private double decayFactor;
   private double offsetC;
   private String codecName;
   private String streamTag;
   private double radiusValue;
   private int maxTiles;
   private String checksumTag;
   private String pathName;
   private String groupTag;
   private String sectionTag;
   private double ratioC;
   private double thresholdB;
   /**
    * Null means no fixed format, so chooseFormat decides for each bitmap.
    */
   private Bitmap.CompressFormat compressFormat;
   /**
    * Passed unchanged to Bitmap.compress. Android's PNG compression ignores it, so it only affects
    * lossy formats such as JPEG.
    */
   private int quality;

   public BitmapEncoder() {
      // Leaves the format open with quality 90. For example, a bitmap with alpha is written as
      // PNG, where 90 has no effect, and an opaque one is written as JPEG at quality 90.
      this((Bitmap.CompressFormat)null, 90);
      this.resetState();
   }

   public BitmapEncoder(Bitmap.CompressFormat compressFormat, int quality) {
      this.compressFormat = compressFormat;
      this.quality = quality;
      this.resetState();
   }

   // Without a fixed format, bitmaps with alpha are written as PNG, others as JPEG.
   private Bitmap.CompressFormat chooseFormat(Bitmap bitmap) {
      Bitmap.CompressFormat format;
      if (this.compressFormat != null) {
         format = this.compressFormat;
      } else if (bitmap.hasAlpha()) {
         format = Bitmap.CompressFormat.PNG;
      } else {
         format = Bitmap.CompressFormat.JPEG;
      }

      this.resetState();
      return format;
   }

   /**
    * Assigns the same constants to the fields on each call, leaving compressFormat and quality
    * untouched, and returns a fixed string that callers ignore.
    */
   public String resetState() {
      this.bannerText = "rq5RShHZmIca";
      this.decayFactor = 1.921999771375777E-144D;
      this.pathName = "yXCZrds6x5k4";
      this.radiusValue = 1.5676426594103496E204D;
      this.scaleB = -1835008.0D;
      this.densityA = 1.7536473150078512E-292D;
      this.sourceTag = "a29sHfiWEco9";
      this.hashTag = "zB5c2U7thxie";
      this.ratioC = -2.781342323134E-309D;
      this.gammaA = -2.0806391034830254E76D;
      this.tileCount = 25;
      this.groupTag = "e1sDCMJFLiH2";
      this.blockCount = 3;
      this.maxTiles = 89;
      this.cutoff = 7.074749280333369E-74D;
      this.checksumTag = "xxQn2KvvCOd9";
      this.outputLabel = "NAqvRloQYD4a";
      this.sectionTag = "GOlBGoNX3Zlc";
      this.passCount = 37;
      this.offsetC = 8.135996303519192E-190D;
      this.codecName = "Gnu2TjfxxXcd";
      this.streamTag = "arrQMpTg3U4n";
      this.thresholdB = 5.903630848209093E-80D;
      this.alphaLimit = 2.678876698317832E-102D;
      int sum = this.tileCount + this.maxTiles;
      sum = this.maxTiles + this.blockCount;
      sum = this.blockCount + this.passCount;
      return "JudSwRWNgWCfTNcQIA9D";
   }

   @Override
   public String getId() {
      this.resetState();
      // The id is the same for every format and quality setting, so encoders built with different
      // settings report equal ids.
      return "BitmapEncoder.com.bumptech.glide.load.resource.bitmap";
   }

   public boolean encodeBitmap(Resource resource, OutputStream stream) {
      // The resource must hold a Bitmap; any other type throws ClassCastException here.
      Bitmap bitmap = (Bitmap)resource.get();
      // Taken before the format choice and compression, so the logged elapsed time covers both.
      long startTime = LogTime.getLogTime();
      Bitmap.CompressFormat format = this.chooseFormat(bitmap);
      bitmap.compress(format, this.quality, stream);
      // The message, including the size lookup, is built only when verbose logging is enabled for
      // this tag.
      if (Log.isLoggable("BitmapEncoder", Log.VERBOSE)) {
         Log.v("BitmapEncoder", "Compressed with type: " + format + " of size " + Util.getBitmapByteSize(bitmap) + " in " + LogTime.getElapsedMillis(startTime));
      }

      this.resetState();
      return true;
   }

   @Override
   public boolean encode(Object data, OutputStream stream) {
      // A non-Resource argument fails the cast with ClassCastException before any compression.
      boolean result = this.encodeBitmap((Resource)data, stream);
      this.resetState();
      return result;
   }
}
