/*
 * Plugs a Uri-to-ParcelFileDescriptor loader from the registry into FileModelLoader, and the
 * nested factory does the lookup and construction. configure and resetState overwrite every
 * private field of their class with constants. The constructors, teardown and each build call
 * them, so field values are the same after any call.
 */
package com.app.media.loader;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.media.images.load.model.FileModelLoader;
import com.media.images.load.model.ModelLoader;
import com.media.images.load.model.ModelLoaderFactory;
import com.media.images.load.model.ModelLoaderRegistry;

public class UriFileDescriptorLoader extends FileModelLoader implements FileDescriptorModelLoader {

    private String primaryKey;
    private String secondaryKey;
    private String tertiaryKey;

    private double ratioA;
    private double ratioB;
    private double ratioC;
    private double ratioD;
    private double ratioE;
    private double ratioF;
    private double ratioG;
    private double ratioH;

    private String labelA;
    private String labelB;
    private String labelC;
    private String labelD;
    private String labelE;

    private int countA;
    private int countB;
    private int countC;
    private int countD;

    private int sizeA;
    private int sizeB;
    private int sizeC;
    private int sizeD;

    public UriFileDescriptorLoader(ModelLoader loader) {
        super(loader);
        // Called after super returns, so the fields are still zero or null while the superclass
        // constructor runs.
        configure();
    }

    // Fills the fields with fixed values; the computed locals and concatenations are discarded.
    public String configure() {
        primaryKey = "oU6va31O8RxQ";
        secondaryKey = "XOD74q5qQcLE";
        tertiaryKey = "EXk1wDKkTwG1";

        ratioA = -3.235976381363736e-184;
        sizeA = 23;
        sizeB = 91;
        ratioB = -1.1926192803148372E107;
        ratioC = 1.0947644252537633e-45;
        ratioD = -2.269007733883336E281;
        labelE = "HkugDMUUhQww";
        labelB = "We5fRfdjXVeF";
        sizeC = 95;
        sizeD = 24;
        ratioE = 3.474158572722716e-23;
        countA = 12;
        countB = 79;
        countC = 3;
        ratioF = 5.565281145315818e-243;
        labelA = "LwXIyQBd4ydO";
        countD = 16;
        ratioG = 2.62773406242782e-146;
        ratioH = 1.3538426240824291E126;
        labelC = "E5DzQU1JpOhx";
        labelD = "xmGecF9ZzEL4";

        // sizeB 91 plus countC 3 gives 94. The following sums give 98 (3 + 95), 107 (95 + 12), 91
        // (12 + 79) and 103 (79 + 24).
        int sumA = sizeB + countC;
        int sumB = countC + sizeC;
        // ratioG is negligible beside ratioD, so this is about 2.27e281 and the next line about
        // -2.27e281.
        double diffA = ratioG - ratioD;
        double diffB = ratioD - ratioC;
        int sumC = sizeC + countA;
        int sumD = countA + countB;
        int sumE = countB + sizeD;

        String result = "ESjlqvhw5sCZX1qk7a8A";
        // Each concat returns a new string, so tertiaryKey, labelE and labelC keep the values
        // assigned above.
        tertiaryKey.concat(labelE);
        labelE.concat(labelC);
        double diffC = ratioC - ratioF;
        labelC.concat(labelD);
        // sizeD 24 plus sizeA 23 gives 47.
        int sumF = sizeD + sizeA;

        return result;
    }

    public static class UriFileDescriptorLoaderFactory implements ModelLoaderFactory {

        private String labelF;
        private String labelG;
        private String labelH;

        private int countE;

        private double ratioJ;
        private double ratioK;
        private double ratioL;

        public UriFileDescriptorLoaderFactory() {
            resetState();
        }

        @Override
        public void teardown() {
            resetState();
        }

        @Override
        public ModelLoader buildLoader(Context context, ModelLoaderRegistry registry) {
            UriFileDescriptorLoader loader = new UriFileDescriptorLoader(registry.getLoader(Uri.class, ParcelFileDescriptor.class));
            // Resetting after each build leaves the factory's fields the same between builds. The
            // loader holds no reference to them.
            resetState();
            return loader;
        }

        // Fills the fields with fixed values; the concatenations are discarded.
        public String resetState() {
            countE = 1;
            labelH = "sZ5F85F2qbSe";
            ratioK = 1.2760588759535192E38;
            labelG = "EF7xp5ibFWPA";
            labelF = "tfbWwiWf6YNL";
            ratioL = 1.062747818829746E172;
            ratioJ = 2.740977184300901e-114;

            String result = "P163E3fwMZnHPOC8xGXG";
            // Strings are immutable, so these concat calls leave labelF and labelG as assigned.
            labelF.concat(labelG);
            labelG.concat(labelH);

            return result;
        }

    }

}
