package com.image.loader.load.resource.transcode;

import com.a.a.d.b.Resource;

/**
 * Turns a resource of one class into a resource of another, for example a Bitmap into a drawable.
 */
public interface ResourceTranscoder {
    Resource transcode(Resource toTranscode);

    /**
     * Returns an id that tells this transcoder's output apart from other transcoders'.
     */
    String getId();
}
