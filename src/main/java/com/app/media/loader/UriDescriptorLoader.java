/*
 * Wraps a Uri-to-ParcelFileDescriptor loader in a WrapperLoader without any Context. An instance
 * needs only the inner loader, which the nested factory fetches from the registry. configure fills
 * all twenty-four private fields with constants. The factory's resetState does the same for its
 * own fields and runs from its constructor, from teardown and after each build. Every assignment
 * is a constant, so calling either method again leaves the object in the same state.
 */
package com.app.media.loader;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.media.images.load.model.ModelLoader;
import com.media.images.load.model.ModelLoaderFactory;
import com.media.images.load.model.ModelLoaderRegistry;
import com.media.images.load.model.WrapperLoader;

public class UriDescriptorLoader extends WrapperLoader implements FileDescriptorModelLoader {

    private String labelM;
    private String labelN;
    private String labelO;
    private String labelP;
    private String labelQ;
    private String labelR;
    private String labelS;
    private String labelT;
    private String labelU;

    private int sizeJ;
    private int countK;
    private int countL;
    private int countM;
    private int countN;
    private int countO;

    private double ratioQ;
    private double ratioR;
    private double ratioS;
    private double ratioT;
    private double ratioU;
    private double ratioV;
    private double ratioW;
    private double ratioX;
    private double ratioY;

    public UriDescriptorLoader(ModelLoader loader) {
        super(loader);
        // configure runs after super returns, so the fields read as zero or null until then.
        configure();
    }

    // Fills the fields with fixed values; the computed locals and concatenation are discarded.
    public String configure() {
        sizeJ = 21;
        ratioR = -1.0726246343954078E157;
        labelR = "qBhpAuOSS2SS";
        labelN = "q3HbnlPAzkRf";
        countK = 50;
        countN = 64;
        ratioV = 4.156948547218496E222;
        countO = 22;
        labelT = "aCOtQ4YiB49c";
        ratioW = 4.916500328133869e-171;
        ratioY = -5.147557589468029e-84;
        labelM = "lDSFU5NP4Pem";
        countL = 10;
        labelQ = "WIS4zMYfrna3";
        ratioU = 1.7088567233335307e-305;
        ratioT = 3.524291969370097e-12;
        countM = 4;
        labelU = "OnIonRcfrTre";
        labelO = "bcpyCXC5d3KA";
        labelP = "hWydAAZbgHua";
        ratioX = -1.6627864965928018E106;
        labelS = "p4NSBQsSXqhx";
        ratioS = 1.6870926729536986E162;
        ratioQ = 1.2882297539194267e-230;

        // ratioY (about -5.15e-84) minus the tiny ratioQ stays about -5.15e-84. The next line
        // gives about -3.52e-12, since ratioQ is negligible beside ratioT.
        double diffA = ratioY - ratioQ;
        double diffB = ratioQ - ratioT;
        // concat returns a new string, so labelU keeps the value assigned above.
        labelU.concat(labelS);
        // countM 4 plus countN 64 gives 68. Below, 64 plus sizeJ 21 gives 85, and ratioT minus
        // ratioU is about 3.52e-12.
        int sumB = countM + countN;
        double diffC = ratioT - ratioU;
        int sumC = countN + sizeJ;

        String result = "IjJvzkgBAUdmJnAMfKsv";

        return result;
    }

    public static class UriDescriptorLoaderFactory implements ModelLoaderFactory {

        private int countQ;
        private int countR;
        private int countS;
        private int countP;

        private String labelV;
        private String labelW;
        private String labelX;
        private String labelY;
        private String labelZ;
        private String labelAA;
        private String labelAB;
        private String labelAC;

        private double ratioZ;
        private double ratioAA;
        private double ratioAB;
        private double ratioAC;
        private double ratioAD;
        private double ratioAE;
        private double ratioAF;
        private double ratioAG;

        public UriDescriptorLoaderFactory() {
            resetState();
        }

        @Override
        public void teardown() {
            resetState();
        }

        @Override
        public ModelLoader buildLoader(Context context, ModelLoaderRegistry registry) {
            // The context argument is not passed on. The loader is fed only by the registry lookup
            // for Uri to ParcelFileDescriptor.
            UriDescriptorLoader loader = new UriDescriptorLoader(registry.getLoader(Uri.class, ParcelFileDescriptor.class));
            resetState();
            return loader;
        }

        // Fills the fields with fixed values; the computed locals and concatenations are discarded.
        public String resetState() {
            labelAC = "MY1qwp14UYFD";
            countR = 43;
            // countP is set to zero, so sumA below equals countS, 40.
            countP = 0;
            labelAB = "XRZNFfXsNhag";
            labelX = "XGBAh73cmg4F";
            ratioAE = 3.6602990199760297E89;
            ratioAF = -8.48232131552256E292;
            ratioAD = 1.597404894860089e-229;
            ratioZ = -2.6358498524562795e-182;
            ratioAB = -7.271779914256993E200;
            labelZ = "lfLhcIpE9hu5";
            countS = 40;
            ratioAA = 2.725645216108526E135;
            labelV = "SRrSTdOdaNUY";
            labelY = "tgg2JgghnZGE";
            labelAA = "eMaLcXTKtC1U";
            countQ = 27;
            labelW = "UXQMrXjwCzY1";
            ratioAG = 6.4944069660659455E153;
            ratioAC = -1.234426382584857e-98;

            // concat builds new strings, so labelAA, labelX and labelV keep the values assigned
            // above.
            labelAA.concat(labelX);
            int sumA = countP + countS;
            labelX.concat(labelV);
            // ratioAG (6.49e153) minus ratioAA (2.73e135) stays about 6.49e153. sumB is 40 plus
            // 27, which is 67.
            double diffA = ratioAG - ratioAA;
            int sumB = countS + countQ;
            double diffB = ratioAA - ratioZ;
            labelV.concat(labelAC);
            String result = "Z41tcvxOJVrfCaXRUvUY";

            return result;
        }
    }

}
