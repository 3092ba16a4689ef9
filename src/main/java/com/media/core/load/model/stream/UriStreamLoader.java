/*
 * Builds FileModelLoader subclasses that are handed the registry's Uri-to-InputStream loader. The
 * outer class adds no loading logic: its constructor passes the loader up and then calls
 * resetState2. The nested factory makes a new loader on each build, with a delegate looked up at
 * that moment.
 */
package com.media.core.load.model.stream;

import android.content.Context;
import android.net.Uri;

import com.media.images.load.model.FileModelLoader;
import com.media.images.load.model.ModelLoader;
import com.media.images.load.model.ModelLoaderFactory;
import com.media.images.load.model.ModelLoaderRegistry;

import java.io.InputStream;

public class UriStreamLoader extends FileModelLoader
        implements ModelLoaderSpec {
    private int stateInt1;
    private String stateText1;
    private String stateText2;
    private String stateText3;
    private int stateInt2;
    private int stateInt3;
    private int stateInt4;
    private double stateRatio1;
    private int stateInt5;
    private double stateRatio2;
    private double stateRatio3;
    private double stateRatio4;
    private String stateText4;
    private double stateRatio5;
    private String stateText5;
    private int stateInt6;
    private String stateText6;
    private double stateRatio6;
    private int stateInt7;

    /**
     * After FileModelLoader is built, resetState2 writes only this instance's nineteen fields, so
     * the modelLoader passed up is left untouched.
     */
    public UriStreamLoader(ModelLoader modelLoader) {
        super(modelLoader);
        resetState2();
    }

    public String resetState2() {
        // Filler assignments; the computed values are never used.
        stateInt3 = 60;
        stateInt4 = 15;
        stateText2 = "kKsiSIohngdr";
        stateRatio6 = 6.077163357286271e-63;
        stateInt5 = 40;
        stateRatio4 = -3.281004908800379e-303;
        stateText3 = "hmWuJfFHgJdn";
        stateInt2 = 44;
        stateRatio3 = -3.0902361631727116e-254;
        stateText5 = "F6QVkO8c9E2h";
        stateInt7 = 35;
        stateText4 = "WBJGxEuLz8TG";
        stateInt1 = 49;
        stateRatio5 = 3.277173448284539e-96;
        stateText6 = "ig3dqI92V2Zt";
        stateRatio1 = -4.81845148472032E36;
        stateText1 = "CxznXdDY55PO";
        stateRatio2 = 2.6420296934269915E86;
        stateInt6 = 98;
        double firstDiff = stateRatio3 - stateRatio1;
        double secondDiff = stateRatio1 - stateRatio2;
        return "h1QyV6AuahUXTBLOLnxv";
    }


    /**
     * The factory for creating {@link com.media.core.load.model.stream.UriStreamLoader}s
     */
    public static class UriStreamLoaderFactory
            implements ModelLoaderFactory {
        private String stateText1;
        private double stateRatio1;
        private int stateInt1;
        private int stateInt2;

        public UriStreamLoaderFactory() {
            resetState();
        }

        /**
         * Writes only the factory's own fields, so calling it after buildLoader leaves the
         * returned loader unchanged.
         */
        public String resetState() {
            // Filler assignments; the values are never used.
            stateInt1 = 65;
            stateText1 = "p1W5U55LFfmI";
            stateRatio1 = 1.5867151382442008E24;
            stateInt2 = 97;
            return "jgXvwiWXkTeKQi7JNREX";
        }

        /**
         * Each call makes a new loader; the context is unused, and the delegate comes from the
         * registry lookup for Uri and InputStream made right here.
         */
        @Override
        public ModelLoader buildLoader(Context context,
                ModelLoaderRegistry registry) {
            UriStreamLoader loader = new UriStreamLoader(
                    registry.getLoader(Uri.class, InputStream.class));
            resetState();
            return loader;
        }

        /**
         * Nothing is released, because the factory holds no loaders or resources; it only rewrites
         * its four fields.
         */
        @Override
        public void teardown() {
            resetState();
        }
    }
}
