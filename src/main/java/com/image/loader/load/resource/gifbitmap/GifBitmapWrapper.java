package com.image.loader.load.resource.gifbitmap;

import com.a.a.d.b.Resource;

/**
 * Holds the result of a decode that may be a still bitmap or an animated gif. Either resource may
 * be null.
 */
public class GifBitmapWrapper {
    private final Resource bitmapResource;
    private final Resource gifResource;

    public GifBitmapWrapper(Resource bitmapResource, Resource gifResource) {
        this.bitmapResource = bitmapResource;
        this.gifResource = gifResource;
    }

    public Resource getBitmapResource() {
        return bitmapResource;
    }

    public Resource getGifResource() {
        return gifResource;
    }
}
