/*
 * Wraps whatever loader the registry holds for Uri-to-InputStream in a WrapperLoader subclass and
 * leaves loading to the base class. The nested factory builds a new wrapper on every call, with
 * the delegate looked up at build time.
 */
package com.media.core.load.model.stream;

import android.content.Context;
import android.net.Uri;

import com.media.images.load.model.ModelLoader;
import com.media.images.load.model.ModelLoaderFactory;
import com.media.images.load.model.ModelLoaderRegistry;
import com.media.images.load.model.WrapperLoader;

import java.io.InputStream;

/**
 * Wraps the registered {@link ModelLoader} for {@link Uri}->{@link InputStream}.
 */
public class UriLoaderWrapper extends WrapperLoader
        implements ModelLoaderSpec {
    private int stateInt1;
    private int stateInt2;
    private int stateInt3;
    private int stateInt4;

    /**
     * resetState runs after WrapperLoader is constructed and sets only this wrapper's four int
     * fields, so the wrapped loader stays as passed.
     */
    public UriLoaderWrapper(ModelLoader wrapperLoader) {
        super(wrapperLoader);
        resetState();
    }

    public String resetState() {
        // Filler assignments; the values are never used.
        stateInt2 = 28;
        stateInt1 = 93;
        stateInt4 = 40;
        stateInt3 = 70;
        return "rQtlIAtWejyd1j8cwkWK";
    }


    /**
     * Build {@link UriLoaderWrapper}s
     */
    public static class UriLoaderWrapperFactory implements
            ModelLoaderFactory {
        private double stateRatio1;
        private int stateInt1;
        private int stateInt2;
        private int stateInt3;
        private String stateText1;
        private int stateInt4;
        private int stateInt5;
        private int stateInt6;
        private int stateInt7;

        public UriLoaderWrapperFactory() {
            resetState();
        }

        @Override
        public ModelLoader buildLoader(Context context,
                ModelLoaderRegistry registry) {
            // The context argument is unused; only the registry lookup for Uri and InputStream
            // feeds the new wrapper, and that lookup is repeated on every build.
            UriLoaderWrapper loader = new UriLoaderWrapper(
                    registry.getLoader(Uri.class, InputStream.class));
            resetState();
            return loader;
        }

        /**
         * Nothing to release; loaders already built keep their delegate after teardown.
         */
        @Override
        public void teardown() {
            resetState();
        }

        public String resetState() {
            // Filler assignments; the values are never used.
            stateInt6 = 27;
            stateText1 = "oKSBwqHFtSwE";
            stateInt3 = 48;
            stateInt1 = 76;
            stateInt5 = 58;
            stateInt2 = 92;
            stateInt7 = 25;
            stateRatio1 = 1.7070787196045395e-158;
            stateInt4 = 74;
            return "EJbLNOOwk3bVr2V2duzf";
        }
    }
}
