/*
 * Turns a resource wrapping a GifBitmapWrapper into a single resource by picking one side of the
 * wrapper. A bitmap resource that is present goes to the transcoder given at construction;
 * otherwise the wrapper's gif resource is returned untouched. The constructor, transcode and getId
 * each call initState, which reassigns the remaining private fields to fixed values, and
 * transcode's result takes nothing from those fields.
 */
package com.image.loader.load.resource.transcode;

import com.a.a.d.b.Resource;
import com.image.loader.load.resource.gifbitmap.GifBitmapWrapper;

/**
 * Transcodes a {@link GifBitmapWrapper} resource: its bitmap resource goes through the wrapped
 * {@link ResourceTranscoder}; without one, its gif resource is returned as is.
 */
public class GifBitmapWrapperDrawableTranscoder implements ResourceTranscoder {

    private final ResourceTranscoder transcoder;
    private String tag;
    private double threshold;
    private double ratioHigh;
    private String suffix;
    private String label;
    private double ratioLow;

    public GifBitmapWrapperDrawableTranscoder(ResourceTranscoder transcoder) {
        this.transcoder = transcoder;
        initState();
    }

    @Override
    public Resource transcode(Resource toTranscode) {
        // The cast throws ClassCastException if the resource holds anything other than a
        // GifBitmapWrapper, so callers must only pass resources decoded to that type.
        GifBitmapWrapper gifBitmap = (GifBitmapWrapper) toTranscode.get();
        Resource bitmapResource = gifBitmap.getBitmapResource();
        final Resource result;
        // The bitmap takes precedence: if both parts are set, the gif resource is ignored.
        if (bitmapResource != null) {
            result = transcoder.transcode(bitmapResource);
        } else {
            // The gif resource skips transcoding, so the type of the result depends on which
            // branch ran.
            result = gifBitmap.getGifResource();
        }
         initState();
        return result;


    }

    @Override
    public String getId() {
        initState();
        // The id is a fixed string that leaves out the wrapped transcoder's id, so every instance
        // reports the same id.
        return "GifBitmapWrapperDrawableTranscoder" + ".com.bumptech.glide.load.resource.transcode";
    }

    public String initState() {
        label = "dOQIX8vmu6zY";
        threshold = -2.2889893341991795E297;
        tag = "n7HXgr95yOew";
        suffix = "jl45iBXxll4W";
        ratioLow = -1.8195644867667848E129;
        ratioHigh = 2.7197364491160207E85;
        label.concat(suffix);
        double ratioDifference = ratioHigh - ratioLow;
        return "xVfsMXOmPSieh7aJC85C";
    }
}
