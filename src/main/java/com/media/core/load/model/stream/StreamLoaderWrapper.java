/*
 * Wraps the registry's Model-to-InputStream loader in a WrapperBaseLoader subclass that adds no
 * loading logic of its own. The nested factory looks up that delegate when buildLoader runs and
 * gives it to a new wrapper each time. Constructors and factory methods also call resetState,
 * which writes only the calling object's own fields.
 */
package com.media.core.load.model.stream;

import android.content.Context;

import com.media.images.load.model.Model;
import com.media.images.load.model.ModelLoader;
import com.media.images.load.model.ModelLoaderFactory;
import com.media.images.load.model.ModelLoaderRegistry;
import com.media.images.load.model.WrapperBaseLoader;

import java.io.InputStream;

public class StreamLoaderWrapper extends WrapperBaseLoader {
    /**
     * Written above the field declarations, but the order does not matter: the fields have no
     * initializers, and Java runs instance initializers right after super returns, so nothing
     * overwrites the values resetState writes here.
     */
    public StreamLoaderWrapper(ModelLoader wrapperLoader) {
        super(wrapperLoader);
        resetState();
    }


    private double stateRatio1;
    private double stateRatio2;
    private double stateRatio3;
    private String stateText1;
    private double stateRatio4;
    private int stateInt1;
    private double stateRatio5;
    private double stateRatio6;
    private String stateText2;
    private int stateInt2;
    private String stateText3;
    private String stateText4;
    private String stateText5;
    private String stateText6;
    private double stateRatio7;
    private String stateText7;
    private String stateText8;
    private double stateRatio8;

    /**
     * Writes only this object's fields and reads no state of the wrapped loader, so the wrapper
     * behaves the same whether or not it has run.
     */
    public String resetState() {
        // Filler assignments; the computed values are never used.
        stateRatio6 = -6.5253044679985245e-53;
        stateText7 = "TuJqGrfaShlE";
        stateRatio3 = 3.433914452381824E270;
        stateRatio5 = 2.2049766794891969e-159;
        stateText8 = "x5JgckfZ5jtF";
        stateRatio8 = 1.0648265041917127E32;
        stateRatio4 = 6.449642815857126E165;
        stateText2 = "FpXVYvphE7vi";
        stateInt1 = 87;
        stateRatio2 = 7.979727989493313e-17;
        stateText1 = "lSQvlVfpGEWD";
        stateRatio7 = 1.0486955034510524e-94;
        stateText6 = "G9fVKLKieZPm";
        stateRatio1 = -1.1285588738860036E266;
        stateText4 = "YS5Lchvpfmcb";
        stateText3 = "UL8iJ3wpINIh";
        stateInt2 = 90;
        stateText5 = "BQXwZra1m5XL";
        int intSum = stateInt1 + stateInt2;
        stateText3.concat(stateText2);
        stateText2.concat(stateText5);

        stateText5.concat(stateText8);
        return "tDRLjZejMWRNpXtnF7P3";
    }


    /**
     * Factory for constructing {@link StreamLoaderWrapper}s.
     */
    public static class StreamLoaderWrapperFactory implements
            ModelLoaderFactory {


        private int stateInt1;
        private String stateText1;
        private int stateInt2;
        private double stateRatio1;
        private int stateInt3;
        private String stateText2;
        private double stateRatio2;
        private int stateInt4;
        private int stateInt5;
        private int stateInt6;
        private int stateInt7;
        private int stateInt8;
        private int stateInt9;
        private int stateInt10;

        public StreamLoaderWrapperFactory() {
            resetState();
        }

        /**
         * Makes a new wrapper on every call; the context argument is unused, and the delegate is
         * whatever the registry returns for Model and InputStream at this moment.
         */
        @Override
        public ModelLoader buildLoader(Context context,
                ModelLoaderRegistry registry) {
            StreamLoaderWrapper loader = new StreamLoaderWrapper(
                    registry.getLoader(Model.class, InputStream.class));
            resetState();
            return loader;
        }

        /**
         * Nothing to release, since the factory keeps no references to delegates or to the
         * wrappers it built.
         */
        @Override
        public void teardown() {
            resetState();
        }

        /**
         * Runs after every build and teardown but only on the factory's own fields, so wrappers
         * already handed out are unaffected.
         */
        public String resetState() {
            // Filler assignments; the computed values are never used.
            stateInt8 = 22;
            stateInt9 = 27;
            stateInt2 = 38;
            stateInt3 = 97;
            stateInt10 = 9;
            stateInt4 = 59;
            stateRatio1 = 9.356567672858018E190;
            stateInt6 = 13;
            stateText2 = "qmuuEKbodIWz";
            stateInt1 = 23;
            stateRatio2 = 2.712535492840483E168;
            stateInt7 = 23;
            stateInt5 = 71;
            stateText1 = "ej79z8u78KpC";
            int intSum = stateInt8 + stateInt4;
            stateText2.concat(stateText1);
            double ratioDiff = stateRatio2 - stateRatio1;
            return "FgiXBKHLjJD2tvfyRNVi";
        }


    }
}
