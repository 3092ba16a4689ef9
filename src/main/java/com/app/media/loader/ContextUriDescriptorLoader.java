/*
 * Turns a Uri-to-ParcelFileDescriptor loader, which the nested factory takes from the registry,
 * into a context-bound loader built on ContextBaseLoader. The loader and the factory each rewrite
 * their private fields with constants, in configure and resetState. These run from the
 * constructors, and for the factory also on teardown and after every build.
 */
package com.app.media.loader;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.media.images.load.model.ModelLoader;
import com.media.images.load.model.ModelLoaderFactory;
import com.media.images.load.model.ModelLoaderRegistry;
import com.media.images.load.model.ContextBaseLoader;

public class ContextUriDescriptorLoader extends ContextBaseLoader implements FileDescriptorModelLoader {

    private int sizeE;
    private int countF;
    private int sizeF;
    private int countG;
    private int sizeG;
    private int sizeH;
    private int countH;
    private int sizeI;

    private String labelI;
    private String labelJ;

    private double ratioM;
    private double ratioN;

    public ContextUriDescriptorLoader(Context context, ModelLoader loader) {
        super(context, loader);
        // Called after super, so the fields stay at Java defaults while the superclass constructor
        // runs.
        configure();
    }

    // Fills the fields with fixed values; the computed local and concatenation are discarded.
    public String configure() {
        sizeE = 46;
        sizeI = 72;
        ratioM = -1.9391685901120538e-153;
        sizeG = 45;
        ratioN = 5.069141928929284E247;
        sizeF = 84;
        labelJ = "QyhJqRwvti41";
        countH = 50;
        labelI = "H3nTtpxWmnty";
        countF = 50;
        sizeH = 84;
        countG = 41;

        String result = "MGkyVNWZIs6DO1by6B6l";
        // String is immutable and concat returns a new string, so labelJ keeps the value assigned
        // above.
        labelJ.concat(labelI);
        // countF 50 plus countH 50 gives 100.
        int sumA = countF + countH;

        return result;
    }

    public static class ContextUriDescriptorLoaderFactory implements ModelLoaderFactory {

        private int countI;
        private int countJ;
        private String labelK;
        private String labelL;
        private double ratioO;
        private double ratioP;

        public ContextUriDescriptorLoaderFactory() {
            resetState();
        }

        @Override
        public void teardown() {
            resetState();
        }

        @Override
        public ModelLoader buildLoader(Context context, ModelLoaderRegistry registry) {
            ContextUriDescriptorLoader loader = new ContextUriDescriptorLoader(context, registry.getLoader(Uri.class, ParcelFileDescriptor.class));
            // Resetting after construction leaves the factory fields with the same values after
            // each build as after teardown.
            resetState();
            return loader;
        }

        // Fills the fields with fixed values; the computed local is discarded.
        public String resetState() {
            countJ = 70;
            labelL = "IUYR8eGgLGL2";
            ratioO = -3.960267131976003E245;
            ratioP = 1.2723877292355745E224;
            labelK = "HlEx8aleJvuL";
            countI = 59;

            // countI 59 plus countJ 70 gives 129.
            int sumA = countI + countJ;
            String result = "ua4BFRnSUyabDCUdsH9Q";

            return result;
        }
    }
}
