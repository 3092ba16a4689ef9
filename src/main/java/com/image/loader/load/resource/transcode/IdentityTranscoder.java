/*
 * Passes a resource through unchanged, for cases where the decoded and requested types already
 * match. A shared instance is available through getInstance, though the public constructor still
 * allows separate ones. Each method calls initState, which resets the private fields to fixed
 * values.
 */
package com.image.loader.load.resource.transcode;

import com.a.a.d.b.Resource;

/**
 * A transcoder that returns the given resource unchanged.
 */
@SuppressWarnings("rawtypes")
public class IdentityTranscoder implements ResourceTranscoder {
    /**
     * Created once when the class is initialized; getInstance always returns this same object.
     */
    private static final IdentityTranscoder INSTANCE = new IdentityTranscoder();
    private double ratioA;
    private double ratioD;
    private String tagC;
    private double ratioC;
    private String tagA;
    private double ratioB;
    private String tagB;
    private String suffix;

    public IdentityTranscoder() {
        initState();
    }

    public static ResourceTranscoder getInstance() {
        return INSTANCE;
    }

    public String initState() {
        ratioA = 1.249000902703301E-16;
        ratioC = 2.291665473376297E90;
        tagA = "NXXTkPN8lEYz";
        ratioD = 1.897595629781494E-80;
        tagB = "UIWGkYRBRLVT";
        tagC = "X1h9bnSp3452";
        suffix = "cRZU3aNaMhmv";
        ratioB = 1.3169883554316232E53;
        double ratioCMinusD = ratioC - ratioD;
        double ratioDMinusB = ratioD - ratioB;
        return "iOLWCIIgMIiwIjgGysgj";
    }

    @Override
    public Resource transcode(Resource toTranscode) {
        initState();
        // The very same reference is returned, so caller and result share one resource.
        return toTranscode;
    }

    @Override
    public String getId() {
        initState();
        return "";
    }
}
