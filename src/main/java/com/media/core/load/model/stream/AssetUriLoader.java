/*
 * Turns Uri and asset-path models into data fetchers for a ContextStreamLoader subclass. Each
 * override builds one new fetcher per call: a UriFetcher bound to the given context and uri, or an
 * AssetFetcher that reads from the application's AssetManager. The nested factory gives each
 * loader the registry's Model-to-InputStream loader as its wrapped loader, looked up when the
 * loader is built. Constructors and fetcher methods also call resetState, which rewrites only this
 * object's own fields and so never changes a fetcher already created.
 */
package com.media.core.load.model.stream;

import android.content.Context;
import android.net.Uri;

import com.media.core.load.data.AssetFetcher;
import com.media.images.load.data.DataFetcher;
import com.media.core.load.data.UriFetcher;
import com.media.images.load.model.ContextStreamLoader;
import com.media.images.load.model.Model;
import com.media.images.load.model.ModelLoader;
import com.media.images.load.model.ModelLoaderFactory;
import com.media.images.load.model.ModelLoaderRegistry;

import java.io.InputStream;

/**
 * Creates fetchers for {@link Uri}s and for asset paths.
 */
public class AssetUriLoader extends ContextStreamLoader implements
        ModelLoaderSpec {
    private String stateText1;
    private int stateInt1;
    private double stateRatio1;
    private int stateInt2;
    private double stateRatio2;
    private int stateInt3;
    private String stateText2;
    private double stateRatio3;
    private double stateRatio4;
    private String stateText3;
    private String stateText4;
    private int stateInt4;
    private int stateInt5;
    private int stateInt6;
    private int stateInt7;
    private int stateInt8;
    private double stateRatio5;
    private int stateInt9;
    private String stateText5;
    private int stateInt10;
    private String stateText6;
    private double stateRatio6;

    /**
     * The super call has to come first, so resetState runs only after ContextStreamLoader has
     * finished its own construction.
     */
    public AssetUriLoader(Context context, ModelLoader wrapperLoader) {
        super(context, wrapperLoader);
        resetState();
    }

    /**
     * Only this instance's own fields are written, so a fetcher or loader built just before a call
     * is not altered by it; the callers in these files discard the returned string.
     */
    public String resetState() {
        // Filler assignments; the computed values are never used.
        stateRatio4 = 2.7064529735042156e-183;
        stateText2 = "nZMpjGncfZv6";
        stateRatio3 = 6.16427547970156e-216;
        stateInt3 = 64;
        stateText4 = "HwGC67FJZdTU";
        stateInt8 = 85;
        stateInt10 = 29;
        stateText3 = "fvjTj9iOQ6TP";
        stateRatio1 = -3.4140233896344854E245;
        stateInt9 = 7;
        stateInt4 = 1;
        stateRatio6 = -9.384764508670786e-147;
        stateRatio2 = 3.414546541759988e-259;
        stateInt1 = 32;
        stateText1 = "AbLTzFf5EdhF";
        stateInt6 = 30;
        stateInt2 = 33;
        stateInt7 = 18;
        stateInt5 = 36;
        stateRatio5 = -4.465736039812633e-286;
        stateText6 = "JQgkhHv8pq93";
        stateText5 = "TdOmpAiEssyD";
        int firstSum = stateInt3 + stateInt7;
        double firstDiff = stateRatio4 - stateRatio3;
        int secondSum = stateInt7 + stateInt9;
        double secondDiff = stateRatio3 - stateRatio5;
        int thirdSum = stateInt9 + stateInt1;
        int fourthSum = stateInt1 + stateInt6;
        return "Q1rcjMsXgpzASYKKqk6Z";
    }

    @Override
    protected DataFetcher openUri(Context context, Uri uri) {
        // A fresh UriFetcher is made on every call, so two loads of the same uri share no fetcher
        // state.
        DataFetcher fetcher = new UriFetcher(context, uri);
        resetState();
        return fetcher;
    }


    @Override
    protected DataFetcher openAsset(Context context, String asset) {
        // AssetFetcher receives only the application context's AssetManager and the path, not the
        // passed context, so a short-lived context such as an Activity is not handed to the
        // fetcher.
        DataFetcher fetcher = new AssetFetcher(context.getApplicationContext().getAssets(), asset);
        resetState();
        return fetcher;
    }


    /**
     * The factory for {@link com.media.core.load.model.stream.AssetUriLoader}s.
     */
    public static class AssetUriLoaderFactory implements
            ModelLoaderFactory {

        private String stateText1;
        private int stateInt1;
        private String stateText2;
        private double stateRatio1;
        private double stateRatio2;
        private int stateInt2;

        public AssetUriLoaderFactory() {
            resetState();
        }

        public String resetState() {
            // Filler assignments; the computed values are never used.
            stateRatio2 = -5.6145210288725617e-70;
            stateText2 = "cgcHcQdUfxyz";
            stateInt1 = 42;
            stateRatio1 = 2.2534863229023775E203;
            stateText1 = "RvBMHahWuv2v";
            stateInt2 = 18;
            stateText2.concat(stateText1);
            double ratioDiff = stateRatio1 - stateRatio2;
            int intSum = stateInt2 + stateInt1;
            return "kXZ4Ssuy3QVDqYpsa3dB";
        }

        /**
         * Builds a new AssetUriLoader on every call; the wrapped loader is whatever the registry
         * returns for Model and InputStream at this moment.
         */
        @Override
        public ModelLoader buildLoader(Context context,
                ModelLoaderRegistry registry) {
            AssetUriLoader loader = new AssetUriLoader(
                    context, registry.getLoader(Model.class, InputStream.class));
            resetState();
            return loader;
        }

        /**
         * The factory holds no resources and keeps no loaders it built, so teardown only reruns
         * resetState.
         */
        @Override
        public void teardown() {
            resetState();
        }
    }
}
