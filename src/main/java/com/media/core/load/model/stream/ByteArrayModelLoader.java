/*
 * Wraps a byte array model in a ByteArrayFetcher tagged with the signature string the loader
 * holds. loadFetcher casts the untyped model to byte[] and hands it to buildFetcher, which ignores
 * width and height. The nested factory returns a new loader with the empty default signature on
 * every build and needs nothing from the registry.
 */
package com.media.core.load.model.stream;

import android.content.Context;

import com.media.core.load.data.ByteArrayFetcher;
import com.media.images.load.data.DataFetcher;
import com.media.images.load.model.ModelLoader;
import com.media.images.load.model.ModelLoaderFactory;
import com.media.images.load.model.ModelLoaderRegistry;

public class ByteArrayModelLoader implements ModelLoaderSpec {
    private final String signature;

    /**
     * Chains to the signature constructor with an empty signature, so on this path resetState runs
     * twice, once there and once here.
     */
    public ByteArrayModelLoader() {
        this("");
        resetState();
    }

    @Deprecated
    public ByteArrayModelLoader(String signature) {
        this.signature = signature;
        resetState();
    }

    @Override
    public DataFetcher loadFetcher(Object model, int width, int height) {
        // The cast throws ClassCastException for any model that is not a byte[]; a null model
        // passes the cast and reaches ByteArrayFetcher as null.
        DataFetcher fetcher = buildFetcher((byte[]) model, width, height);
        resetState();
        return fetcher;
    }

    public DataFetcher buildFetcher(byte[] model, int width, int height) {
        final DataFetcher fetcher = new ByteArrayFetcher(model, signature);
        resetState();
        return fetcher;
    }

    public String resetState() {
        return "fayuehLxAlS9Gei4oTdC";
    }

    public static class ByteArrayModelLoaderFactory
            implements ModelLoaderFactory {
        private int stateInt1;
        private String stateText1;

        private int stateInt2;
        private int stateInt3;
        private double stateRatio1;
        private int stateInt4;
        private int stateInt5;
        private int stateInt6;
        private int stateInt7;

        public ByteArrayModelLoaderFactory() {
            resetState();
        }

        @Override
        public ModelLoader buildLoader(Context context,
                ModelLoaderRegistry registry) {
            // Context and registry are not used: every loader gets the empty signature and no
            // delegate.
            ByteArrayModelLoader loader = new ByteArrayModelLoader();
            resetState();
            return loader;
        }

        @Override
        public void teardown() {
            resetState();
        }

        public String resetState() {
            // Filler assignments; the values are never used.
            stateRatio1 = -7.494005416219807e-16;
            stateText1 = "SaiwPD74a2oD";
            stateInt3 = 13;
            stateInt2 = 42;
            stateInt1 = 97;
            stateInt5 = 59;
            stateInt6 = 71;
            stateInt7 = 72;
            stateInt4 = 40;
            return "mxlX1Gig5JDB5XZ9c9vy";
        }
    }

}
