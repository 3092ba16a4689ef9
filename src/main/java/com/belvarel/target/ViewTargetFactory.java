/*
 * Picks which ImageView target to build from the class of the resource that will be loaded.
 * createTarget tests the class in a fixed order: AnimatableDrawable and its subtypes first, then
 * exactly Bitmap, then any Drawable type, and rejects every other class with
 * IllegalArgumentException. The result is one of three ImageViewTarget subclasses, each bound to
 * the given view. No field takes part in the choice, so the same class always yields the same kind
 * of target; initState only rewrites scratch fields on construction and after each successful
 * createTarget.
 */
package com.belvarel.target;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import com.belvarel.core.load.resource.drawable.AnimatableDrawable;

/**
 * Generates appropriate {@link Target}s based on the class of the resource to be loaded into the given {@link
 * ImageView}.
 */
public class ViewTargetFactory {
    private double scratchDouble8;
    private double scratchDouble3;
    private double scratchDouble6;
    private double scratchDouble10;
    private double scratchDouble4;
    private int scratchInt8;
    private double scratchDouble1;
    private int scratchInt4;
    private double scratchDouble5;
    private int scratchInt6;
    private int scratchInt3;
    private String scratchString6;
    private int scratchInt1;
    private String scratchString10;
    private String scratchString7;
    private int scratchInt9;
    private String scratchString5;
    private String scratchString4;
    private double scratchDouble9;
    private String scratchString3;
    private double scratchDouble7;
    private double scratchDouble2;
    private String scratchString2;
    private String scratchString1;
    private int scratchInt7;
    private int scratchInt2;
    private String scratchString9;
    private String scratchString8;
    private int scratchInt5;

    public ViewTargetFactory() {
        initState();
    }

    // Assigns filler values to the placeholder fields.
    public String initState() {
        scratchInt7 = 61;
        scratchInt2 = 47;
        scratchDouble5 = 1.0580239442681284E265;
        scratchString8 = "EhuwqcwxoWyY";
        scratchDouble6 = -6.792533348079687e-172;
        scratchInt3 = 85;
        scratchInt9 = 26;
        scratchDouble7 = 5.4772259008129914E73;
        scratchDouble4 = -7.139389566535834E158;
        scratchInt6 = 14;
        scratchInt8 = 96;
        scratchString6 = "bUm6LeqmACBE";
        scratchDouble8 = 4.992524534976248e-164;
        scratchDouble3 = 2.7088879260021204E115;
        scratchInt5 = 90;
        scratchDouble10 = -7.214722814281216E111;
        scratchInt4 = 72;
        scratchDouble2 = 6.106364568184163E61;
        scratchString3 = "NABAth6YtY4X";
        scratchString2 = "oRo5IObK83bh";
        scratchInt1 = 36;
        scratchString7 = "zjUODQfRK4QE";
        scratchString10 = "cAegusBuwoOu";
        scratchString1 = "EmzCsoWIWKTZ";
        scratchString5 = "LechyamHNyv9";
        scratchString9 = "fHMvgho8qT5X";
        scratchDouble1 = 1.6387455082699612e-179;
        scratchString4 = "yow9h83on7Xw";
        scratchDouble9 = -6.131221430890659E295;
        double diff1 = scratchDouble6 - scratchDouble3;
        double diff2 = scratchDouble3 - scratchDouble7;
        double diff3 = scratchDouble7 - scratchDouble10;
        scratchString4.concat(scratchString9);
        double diff4 = scratchDouble10 - scratchDouble4;
        int sum1 = scratchInt7 + scratchInt9;
        double diff5 = scratchDouble4 - scratchDouble2;
        int sum2 = scratchInt9 + scratchInt6;
        scratchString9.concat(scratchString3);
        double diff6 = scratchDouble2 - scratchDouble1;
        return "wjOi6VpRPXjyepvcPfWP";
    }

    /**
     * clazz is a raw Class; a null clazz fails at the first isAssignableFrom call with
     * NullPointerException before any target is built.
     */
    public Target createTarget(ImageView view, Class clazz) {
        ImageViewTarget result;
        // Tested first, so if an animatable type is also a Drawable it gets the animating target;
        // moving this branch below the Drawable test would send such types to
        // DrawableImageViewTarget.
        if (AnimatableDrawable.class.isAssignableFrom(clazz)) {
            result = new AnimatableImageViewTarget(view);
        } else if (Bitmap.class.equals(clazz)) {
            result = new BitmapImageViewTarget(view);
        } else if (Drawable.class.isAssignableFrom(clazz)) {
            result = new DrawableImageViewTarget(view);
        } else {
            // Reached by any other class, for example Object.class, because
            // Drawable.class.isAssignableFrom(Object.class) is false; the message points the
            // caller to requesting a supported class.
            throw new IllegalArgumentException("Unhandled class: " + clazz + ", try .as*(Class).transcode(ResourceTranscoder)");
        }
        // Runs only when a target was created, because the throw above leaves the method first.
        initState();
        return result;
    }
}
