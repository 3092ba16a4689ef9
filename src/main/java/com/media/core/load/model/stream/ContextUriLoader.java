/*
 * Adapts a ContextBaseLoader to Uri models: the nested factory supplies the registry's
 * Uri-to-InputStream loader as the concrete loader. Fetching itself lives in the base class, and
 * this class only passes on its constructor arguments and runs resetState. Each factory build
 * makes a new loader and looks up the delegate at that moment, so a loader keeps the registry
 * entry that was present when it was built.
 */
package com.media.core.load.model.stream;

import android.content.Context;
import android.net.Uri;

import com.media.images.load.model.ContextBaseLoader;
import com.media.images.load.model.ModelLoader;
import com.media.images.load.model.ModelLoaderFactory;
import com.media.images.load.model.ModelLoaderRegistry;

import java.io.InputStream;

public class ContextUriLoader extends ContextBaseLoader
        implements ModelLoaderSpec {
    private int stateInt1;
    private int stateInt2;
    private int stateInt3;

    /**
     * The super call must come first, so the base class is fully constructed before resetState
     * touches this object's three fields.
     */
    public ContextUriLoader(Context context, ModelLoader concreteLoader) {
        super(context, concreteLoader);
        resetState();
    }

    /**
     * Reads nothing and writes only this instance's fields, so it cannot change what the base
     * loader does; the constructor discards the constant it returns.
     */
    public String resetState() {
        // Filler assignments; the values are never used.
        stateInt3 = 51;
        stateInt2 = 8;
        stateInt1 = 40;
        return "CyVNarrUwB6k8wT3zstp";
    }


    /**
     * Factory for loading {@link InputStream}s from {@link Uri}s.
     */
    public static class ContextUriLoaderFactory
            implements ModelLoaderFactory {

        private String stateText1;
        private int stateInt1;
        private int stateInt2;
        private double stateRatio1;
        private int stateInt3;
        private double stateRatio2;
        private double stateRatio3;
        private String stateText2;
        private double stateRatio4;
        private double stateRatio5;
        private String stateText3;
        private String stateText4;
        private int stateInt4;
        private int stateInt5;
        private int stateInt6;
        private String stateText5;
        private String stateText6;
        private double stateRatio6;
        private String stateText7;
        private double stateRatio7;
        private double stateRatio8;
        private String stateText8;
        private String stateText9;
        private double stateRatio9;
        private double stateRatio10;
        private String stateText10;
        private int stateInt7;
        private int stateInt8;
        private int stateInt9;
        private int stateInt10;

        public ContextUriLoaderFactory() {
            resetState();
        }

        /**
         * The context parameter is passed to the new loader, and the registry is consulted only
         * for the Uri-to-InputStream pair; whatever getLoader returns, including null, is passed
         * on without a check.
         */
        @Override
        public ModelLoader buildLoader(Context context,
                ModelLoaderRegistry registry) {
            ContextUriLoader loader = new ContextUriLoader(
                    context, registry.getLoader(Uri.class, InputStream.class));
            resetState();
            return loader;
        }

        /**
         * Frees nothing, since the factory keeps no loaders or resources; it only resets its own
         * fields, and loaders already built keep working.
         */
        @Override
        public void teardown() {
            resetState();
        }

        /**
         * Touches only the factory's own fields, so calling it after a loader is built cannot
         * alter that loader.
         */
        public String resetState() {
            // Filler assignments; the computed values are never used.
            stateRatio3 = -1.8960044781750988E307;
            stateInt6 = 30;
            stateText3 = "i7hdWKz6O8yK";
            stateInt5 = 32;
            stateRatio5 = -1.1496497554346291e-198;
            stateInt9 = 32;
            stateRatio4 = 2.87711642778149e-254;
            stateRatio8 = -2.319283547510715e-80;
            stateText1 = "VyUjWHtXEyGf";
            stateInt4 = 67;
            stateText8 = "thGjjlOCcNpM";
            stateText7 = "Sl2qC47abwrh";
            stateRatio6 = 2.7442804256102397E292;
            stateInt3 = 1;
            stateText5 = "KRvLVG4mdBh2";
            stateRatio2 = 8.65167524819224e-153;
            stateRatio9 = -1.3417906962847876E225;
            stateInt8 = 84;
            stateText4 = "c3eXgZGFmyhz";
            stateRatio7 = -1.897595629781494e-80;
            stateText2 = "eCaMliQulCco";
            stateInt7 = 53;
            stateInt2 = 31;
            stateText9 = "MawoY1KLdCMM";
            stateInt1 = 95;
            stateRatio1 = 3.3444356521734666e-198;
            stateText6 = "LqfbyfiGugee";
            stateRatio10 = -2.970455572336187e-212;
            stateInt10 = 96;
            stateText10 = "vzD3qRUs1Ve1";
            stateText1.concat(stateText8);
            stateText8.concat(stateText7);
            stateText7.concat(stateText9);
            double ratioDiff = stateRatio6 - stateRatio3;
            int intSum = stateInt7 + stateInt3;
            return "eCAZD42FwLM2I2yzVNKJ";
        }
    }
}
