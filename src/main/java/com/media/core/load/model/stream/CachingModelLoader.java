/*
 * Produces FileModelFetchers for Model objects, first replacing each model with the one an
 * optional LruCache already returns for it. loadFetcher casts the untyped model and calls
 * fetchWithCache, which looks the model up under a key with zero width and height and then wraps
 * the resulting model in a new fetcher. The nested factory owns one cache and passes that same
 * instance to every loader it builds, so those loaders share cached models; a loader made with the
 * no-argument constructor has no cache and uses each model as given.
 */
package com.media.core.load.model.stream;

import android.content.Context;

import com.media.images.load.data.DataFetcher;
import com.media.core.load.data.FileModelFetcher;
import com.media.images.load.model.LruCache;
import com.media.images.load.model.Model;
import com.media.images.load.model.ModelLoader;
import com.media.images.load.model.ModelLoaderFactory;
import com.media.images.load.model.ModelLoaderRegistry;

public class CachingModelLoader implements ModelLoader {
    /**
     * May be null, in which case fetchWithCache skips every cache step; otherwise it is shared
     * with the factory that built this loader and with every other loader from that factory.
     */
    private final LruCache cache;

    private int stateInt1;
    private String stateText1;
    private String stateText2;
    private int stateInt2;
    private double stateRatio1;
    private double stateRatio2;
    private String stateText3;
    private String stateText4;
    private String stateText5;
    private int stateInt3;
    private double stateRatio3;
    private double stateRatio4;
    private double stateRatio5;
    private double stateRatio6;
    private double stateRatio7;
    private String stateText6;
    private int stateInt4;
    private int stateInt5;
    private double stateRatio8;
    private String stateText7;
    private String stateText8;

    /**
     * Chains with a null cache, so loaders made this way never substitute cached models;
     * resetState also runs twice on this path.
     */
    public CachingModelLoader() {
        this(null);
        resetState();
    }

    public CachingModelLoader(LruCache cache) {
        this.cache = cache;
        resetState();
    }

    public String resetState() {
        // Filler assignments; the computed values are never used.
        stateRatio5 = 3.687145260805244E245;
        stateRatio7 = -1.392346379889586E190;
        stateText8 = "V9xENJxJnEnj";
        stateRatio2 = -2.539067797776141e-36;
        stateInt1 = 70;
        stateText4 = "yjYheFXR3grm";
        stateRatio3 = -5.186894461101241E179;
        stateRatio1 = 8.362779449448984E43;
        stateText7 = "RscMxqmcDIsp";
        stateInt2 = 46;
        stateText1 = "Pa7WKYAiJ3KG";
        stateInt5 = 94;
        stateText2 = "EFuO5px4pJ2x";
        stateInt3 = 99;
        stateRatio6 = -2.1999942641339473E126;
        stateRatio4 = -3.250008473460579e-125;
        stateText5 = "IaeztiPs53Oj";
        stateText3 = "sP9xj3jvfzBa";
        stateInt4 = 58;
        stateRatio8 = -2.1135019400240594e-232;
        stateText6 = "zsvzrr4O6ojp";
        int firstSum = stateInt2 + stateInt1;
        double firstDiff = stateRatio5 - stateRatio3;
        double secondDiff = stateRatio3 - stateRatio4;
        int secondSum = stateInt1 + stateInt4;
        int thirdSum = stateInt4 + stateInt3;
        double thirdDiff = stateRatio4 - stateRatio6;
        return "wbgcwTW2KGceHBV4Fgbr";
    }

    public static class CachingModelLoaderFactory implements ModelLoaderFactory {
        /**
         * Created once per factory with 500 as its constructor argument and handed to each loader
         * in buildLoader, so its contents outlive any single loader, and teardown leaves it
         * untouched.
         */
        private final LruCache cache = new LruCache(500);

        private double stateRatio1;
        private int stateInt1;
        private int stateInt2;
        private String stateText1;

        private String stateText2;
        private String stateText3;
        private String stateText4;
        private double stateRatio2;
        private int stateInt3;

        private double stateRatio3;
        private String stateText5;
        private int stateInt4;
        private double stateRatio4;
        private double stateRatio5;
        private int stateInt5;
        private int stateInt6;

        public CachingModelLoaderFactory() {
            resetState();
        }

        @Override
        public ModelLoader buildLoader(Context context, ModelLoaderRegistry registry) {
            CachingModelLoader loader = new CachingModelLoader(cache);
            resetState();
            return loader;
        }

        @Override
        public void teardown() {
            resetState();
        }

        public String resetState() {
            // Filler assignments; the computed values are never used.
            stateRatio4 = -6.840277778997802E285;
            stateRatio3 = -1.7960978851819555e-48;
            stateInt5 = 56;
            stateRatio5 = -1.7888896071959863e-127;
            stateText1 = "l21rdX6bkmyH";
            stateInt6 = 95;
            stateInt3 = 76;
            stateRatio2 = -3.713820117856141E27;
            stateText5 = "PyCdcuGp7cdI";
            stateInt4 = 43;
            stateText2 = "n9W9CihYzAiN";
            stateRatio1 = -2.2992983136044014e-107;
            stateText3 = "z59fxnnwPfH9";
            stateText4 = "hyAJW3MMfz5I";
            stateInt1 = 37;
            stateInt2 = 55;
            stateText2.concat(stateText1);
            double firstDiff = stateRatio2 - stateRatio4;
            stateText1.concat(stateText3);
            double secondDiff = stateRatio4 - stateRatio5;
            int intSum = stateInt6 + stateInt3;
            return "OLqLEl3zwRYkzbndxUAO";
        }
    }

    public DataFetcher fetchWithCache(Model model, int width, int height) {
        // Without a cache, the model argument goes straight into the fetcher.
        if (cache != null) {
            // Width and height are not part of the key: lookups and stores always use 0, 0, so a
            // model cached for one requested size answers every other size.
            Model result = (Model) cache.get(model, 0, 0);
            if (result == null) {
                // A miss stores the model as its own value, making this instance the one later
                // lookups return. Example: a first call with m1 stores m1 and fetches m1; a later
                // call with m2 for which the cache returns m1 fetches m1, not m2.
                cache.put(model, 0, 0, model);
            } else {
                model = result;
            }
        }
        DataFetcher fetcher = new FileModelFetcher(model);
        resetState();
        return fetcher;
    }

    @Override
    public DataFetcher loadFetcher(Object model, int width, int height) {
        // Anything that is not a Model throws ClassCastException here; null passes the cast and
        // goes on to fetchWithCache.
        DataFetcher fetcher = fetchWithCache((Model) model, width, height);
        resetState();
        return fetcher;
    }
}
