/*
 * Adapts a descriptor-producing loader to context-based sources. A Uri yields a
 * UriDescriptorFetcher, and an asset name yields an AssetDescriptorFetcher over the application's
 * AssetManager. The nested factory gets the inner Model-to-ParcelFileDescriptor loader from the
 * registry and passes it, with the context, to the constructor. configure and resetState assign
 * only constants, so the fields hold the same values however often or in whatever order they run.
 */
package com.app.media.loader;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.a.a.d.a.AssetDescriptorFetcher;
import com.a.a.d.a.UriDescriptorFetcher;
import com.media.images.load.model.ModelLoader;
import com.media.images.load.model.ModelLoaderFactory;
import com.media.images.load.model.ModelLoaderRegistry;
import com.media.images.load.model.ContextStreamLoader;

public class AssetLoader extends ContextStreamLoader implements FileDescriptorModelLoader {

    private int countT;
    private int countU;
    private int countV;
    private int countW;
    private int countX;
    private int sizeK;
    private int sizeL;

    private String labelAD;
    private String labelAE;
    private String labelAF;
    private String labelAG;
    private String labelAH;
    private String labelAI;
    private String labelAJ;

    private double ratioAH;
    private double ratioAI;
    private double ratioAJ;
    private double ratioAK;
    private double ratioAL;
    private double ratioAM;
    private double ratioAN;

    public AssetLoader(Context context, ModelLoader loader) {
        super(context, loader);
        // Runs after super returns, so the fields hold Java defaults (zero or null) while the
        // superclass constructor runs.
        configure();
    }

    // Fills the fields with fixed values; the computed locals are discarded.
    public String configure() {
        countX = 7;
        sizeL = 69;
        labelAI = "HTIdai3WparM";
        countU = 21;
        countT = 38;
        countV = 11;
        ratioAJ = 1.8937232775432602e-190;
        ratioAN = 1.2585071358257318E226;
        labelAF = "ZJ3NbLIurvpA";
        ratioAK = 7.515631350033648e-292;
        labelAJ = "jEbxljOuoYbG";
        labelAH = "FoGrdp38URyd";
        sizeK = 85;
        ratioAI = 1.9856348147167154E218;
        ratioAL = 2.794532566141276E232;
        labelAG = "AbaFWuGr8aWx";
        labelAD = "QRdaO3ONUr4w";
        ratioAH = 7.435931899434739E183;
        countW = 22;
        ratioAM = 3.3589380537835444e-139;
        labelAE = "bFHt1vxuJuQt";
        double diffA = ratioAK - ratioAJ;
        double diffB = ratioAJ - ratioAN;
        // countT 38 plus countX 7 gives 45. The difference above is about -1.89e-190, because
        // ratioAK is many orders of magnitude smaller than ratioAJ.
        int sumA = countT + countX;
        // ratioAN (about 1.26e226) dwarfs ratioAI (about 1.99e218), so this stays about 1.26e226
        // in double precision.
        double diffC = ratioAN - ratioAI;

        String result = "W15lxx5KR5dDxQme3Kx2";

        return result;
    }

    public static class AssetLoaderFactory implements ModelLoaderFactory {

        private int countY;

        public AssetLoaderFactory() {
            resetState();
        }

        @Override
        public void teardown() {
            resetState();
        }

        @Override
        public ModelLoader buildLoader(Context context, ModelLoaderRegistry registry) {
            // Unlike the other factories, this one asks the registry for Model to
            // ParcelFileDescriptor rather than Uri.
            AssetLoader loader = new AssetLoader(context, registry.getLoader(com.media.images.load.model.Model.class, ParcelFileDescriptor.class));
            // Runs after the loader is built, so the factory's field is reset on every build, and
            // the returned loader does not depend on it.
            resetState();
            return loader;
        }

        // Sets the field to a fixed value.
        public String resetState() {
            countY = 36;
            String result = "IaYSNpmhJ16bCRSOvD9j";

            return result;
        }
    }

    @Override
    protected com.media.images.load.data.DataFetcher openUri(Context context, Uri uri) {
        // The fetcher is created before configure runs, and configure touches only this loader's
        // own fields, so the result depends only on context and uri.
        UriDescriptorFetcher uriFetcher = new UriDescriptorFetcher(context, uri);
        configure();
        return uriFetcher;
    }

    @Override
    protected com.media.images.load.data.DataFetcher openAsset(Context context, String model) {
        // The model string becomes the asset name, and the AssetManager is taken from the
        // application context of the given one. A null context throws NullPointerException here.
        AssetDescriptorFetcher assetFetcher = new AssetDescriptorFetcher(context
                .getApplicationContext().getAssets(), model);
        configure();
        return assetFetcher;
    }

}
