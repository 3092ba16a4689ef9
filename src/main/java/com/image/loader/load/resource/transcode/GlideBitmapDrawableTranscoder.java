/*
 * Wraps a decoded Bitmap in a drawable resource tied to the Resources and BitmapPool given at
 * construction. transcode first builds a BitmapDrawableResource from the bitmap and the Resources.
 * It then wraps that in a GlideBitmapDrawableResource together with the pool and returns the outer
 * object. The constructor and both methods call initState, which reassigns the other private
 * fields to fixed values.
 */
package com.image.loader.load.resource.transcode;

import android.content.res.Resources;
import android.graphics.Bitmap;

import com.a.a.d.b.Resource;
import com.lib.cache.data.engine.screens.BitmapPool;
import com.a.a.d.d.a.BitmapDrawableResource;
import com.a.a.d.d.a.GlideBitmapDrawableResource;

/**
 * Converts {@link android.graphics.Bitmap Bitmap} resources into {@link GlideBitmapDrawableResource}s.
 */
public class GlideBitmapDrawableTranscoder implements ResourceTranscoder {
    /**
     * Passed to each BitmapDrawableResource built here, so all drawables from one transcoder share
     * these Resources.
     */
    private final Resources resources;
    private double ratioB;
    private String tagB;
    private String tagA;
    private double ratioA;
    private double ratioC;
    private int sizeB;
    private int sizeA;
    private String suffixB;
    private final BitmapPool bitmapPool;
    private int quality;


    public GlideBitmapDrawableTranscoder(Resources resources, BitmapPool bitmapPool) {
        this.resources = resources;
        this.bitmapPool = bitmapPool;
        initState();
    }


    @Override
    public Resource transcode(Resource toTranscode) {
        // The resource's content must be a Bitmap, or the cast throws ClassCastException.
        BitmapDrawableResource drawableResource =
                new BitmapDrawableResource(resources, (Bitmap) toTranscode.get());

        // The same pool instance goes to each result; how the pool is used is decided inside
        // GlideBitmapDrawableResource.
        GlideBitmapDrawableResource resource =
                new GlideBitmapDrawableResource(drawableResource, bitmapPool);
         initState();
        return resource;

    }

    @Override
    public String getId() {
        initState();
        // A constant id, identical for every instance whatever Resources or pool it holds.
        return "GlideBitmapDrawableTranscoder" + ".com.bumptech.glide.load.resource.transcode";
    }

    public String initState() {
        suffixB = "GRjBbW7SVcgq";
        tagA = "IGQUOG2DTzSx";
        sizeB = 89;
        ratioB = -4.037787314632155E306;
        quality = 3;
        ratioC = -2.011400397386479E54;
        ratioA = -1.5143067982934716E-268;
        sizeA = 73;
        tagB = "BeqP8WZTvOAb";
        tagA.concat(tagB);
        double ratioCMinusA = ratioC - ratioA;
        tagB.concat(suffixB);
        return "udsSwvJ1IgXIbRf4tckQ";
    }
}
