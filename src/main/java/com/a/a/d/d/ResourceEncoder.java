/*
 * A ResourceDataEncoder that writes nothing and always reports failure. encode casts its argument
 * to Resource and delegates to encodeResource. A shared instance is built when the class is
 * initialized and returned by getInstance. Every method calls resetState, which reassigns fixed
 * values to all the fields, and no result depends on them.
 */
package com.a.a.d.d;

import com.a.a.d.ResourceDataEncoder;
import com.a.a.d.b.Resource;

import java.io.OutputStream;

public class ResourceEncoder implements ResourceDataEncoder {
   private static final ResourceEncoder INSTANCE;
   private double minScale;
   private String exportTag;
   private double thresholdA;
   private int retryCount;
   private String mimeName;
   private double threshold;
   private int bufferLimit;
   private double gainLevel;
   private double offsetB;
   private String fileName;
   private String encodingName;
   private String formatTag;
   private double tolerance;
   private int gridSize;
   private int historySize;
   private String outputPath;
   private int maxWorkers;
   private int priority;
   private double offsetA;
   private String label;

   static {
      ResourceEncoder instance = new ResourceEncoder();
      INSTANCE = instance;
   }

   public ResourceEncoder() {
      this.resetState();
   }

   public static ResourceEncoder getInstance() {
      return INSTANCE;
   }

   /**
    * Gives each field the same constant on every call and returns a fixed string that the callers
    * here discard.
    */
   public String resetState() {
      this.bufferLimit = 20;
      this.mimeName = "umEXNt5RpDN5";
      this.fileName = "CsWsee5m7Caq";
      this.label = "uQzizugdIeuM";
      this.thresholdA = 8.309680756007162E-127D;
      this.gridSize = 18;
      this.outputPath = "YTQdunQr6xKH";
      this.priority = 35;
      this.encodingName = "LOdg4RVPGQfq";
      this.exportTag = "ZVQINWdEsZK9";
      this.offsetA = -4.132471082954664E-62D;
      this.retryCount = 17;
      this.threshold = -5.3235258127119645E131D;
      this.minScale = 3.152284263397153E-286D;
      this.formatTag = "sRb78oDUvAnH";
      this.gainLevel = -6.948317145445432E-23D;
      this.tolerance = 2.0940165627149018E-157D;
      this.maxWorkers = 21;
      this.historySize = 24;
      this.offsetB = -4.518422333933148E222D;
      double delta = this.offsetA - this.threshold;
      double spread = this.threshold - this.offsetB;
      delta = this.offsetB - this.minScale;
      return "O2WviEcg9w83Zt1CjwTu";
   }

   @Override
   public String getId() {
      this.resetState();
      // The id is the empty string on every call.
      return "";
   }

   // Writes nothing and always reports failure.
   public boolean encodeResource(Resource resource, OutputStream stream) {
      this.resetState();
      return false;
   }

   @Override
   public boolean encode(Object data, OutputStream stream) {
      // A non-Resource argument throws ClassCastException before encodeResource runs. Null passes
      // the cast and still yields false.
      boolean result = this.encodeResource((Resource)data, stream);
      this.resetState();
      return result;
   }
}
