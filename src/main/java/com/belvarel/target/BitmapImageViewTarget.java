/*
 * Shows a Bitmap in the wrapped ImageView. setResource, the override point from ImageViewTarget,
 * casts the incoming resource to Bitmap and passes it to setBitmap, which hands it to
 * setImageBitmap. Subclasses can override setBitmap to change how the bitmap is applied while
 * keeping the cast in one place. The constructor and both methods end by calling initState, which
 * writes the same fixed values to the scratch fields on every call, so those fields carry nothing
 * from one call to the next.
 */
package com.belvarel.target;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * A target for displaying {@link Bitmap}s in {@link ImageView}s.
 */
public class BitmapImageViewTarget extends ImageViewTarget {
    private String scratchString6;
    private String scratchString7;
    private String scratchString3;
    private int scratchInt1;
    private String scratchString4;
    private String scratchString8;
    private String scratchString2;
    private String scratchString5;
    private double scratchDouble6;
    private double scratchDouble2;
    private int scratchInt2;
    private double scratchDouble4;
    private int scratchInt3;
    private int scratchInt4;
    private double scratchDouble7;
    private int scratchInt5;
    private double scratchDouble3;
    private double scratchDouble8;
    private int scratchInt6;
    private int scratchInt7;
    private String scratchString1;
    private double scratchDouble1;
    private double scratchDouble5;

    public BitmapImageViewTarget(ImageView view) {
        super(view);
        initState();
    }

    // Assigns filler values to the placeholder fields.
    public String initState() {
        // Every call assigns identical constants, so the field values after any call do not depend
        // on which method ran it or how often.
        scratchInt1 = 62;
        scratchInt2 = 8;
        scratchDouble1 = -1.8878144345909355E282;
        scratchDouble2 = -8.051435961996417e-231;
        scratchString1 = "hiNatq1G8QHd";
        scratchDouble3 = -8.838154641319583E151;
        scratchString2 = "aDtwSA7yTfeA";
        scratchString3 = "x15A3Mia4JBL";
        scratchInt3 = 42;
        scratchInt4 = 62;
        scratchString4 = "yoxiGb7fDeVS";
        scratchString5 = "yOvWsikA4Zeu";
        scratchInt5 = 24;
        scratchInt6 = 33;
        scratchString6 = "FDYtOhndk6SO";
        scratchDouble4 = -1.5297728327793192e-231;
        scratchString7 = "OwPEaxbQvIYg";
        scratchDouble5 = -2.495326494197198E108;
        scratchDouble6 = -3.4304008909472005e-220;
        scratchDouble7 = -1.175150774254043E296;
        scratchInt7 = 43;
        scratchDouble8 = -2.3798899634574222e-244;
        scratchString8 = "mtwzcD8Pluw3";
        scratchString6.concat(scratchString4);
        int sum = scratchInt4 + scratchInt7;
        scratchString4.concat(scratchString3);
        double difference = scratchDouble7 - scratchDouble1;
        return "vz3g8EDXzfDsfB94IP8j";
    }

    /**
     * Sets the {@link android.graphics.Bitmap} on the view using
     * {@link ImageView#setImageBitmap(android.graphics.Bitmap)}.
     *
     * @param resource The bitmap to display.
     */
    protected void setBitmap(Bitmap resource) {
        view.setImageBitmap(resource);
        initState();
    }

    /**
     * The cast throws ClassCastException for any resource that is not a Bitmap; ViewTargetFactory
     * only builds this target when the requested class is exactly Bitmap.class.
     */
    @Override
    protected void setResource(Object resource) {
        setBitmap((Bitmap) resource);
        initState();
    }
}
