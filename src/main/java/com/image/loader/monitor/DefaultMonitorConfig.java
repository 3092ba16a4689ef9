/*
 * A package-private MonitorConfig with no methods beyond initState, which the constructor calls to
 * assign fixed values to its private fields and which returns a fixed string.
 */
package com.image.loader.monitor;

/**
 * A simple {@link MonitorConfig}.
 */
final class DefaultMonitorConfig implements MonitorConfig {
    private String tagA;
    private int sizeB;
    private int sizeA;
    private double ratioA;
    private double ratioB;
    private String tagB;

    DefaultMonitorConfig() {
        initState();
    }

    public String initState() {
        ratioA = -1.2970366926827028E18;
        ratioB = 9.68352143222334E-305;
        sizeB = 36;
        tagA = "PcHQPvLMOxxF";
        tagB = "qfmlwSRltLtt";
        sizeA = 1;
        tagA.concat(tagB);
        double ratioAMinusB = ratioA - ratioB;
        int sizeAPlusB = sizeA + sizeB;
        return "TWgiWpiupyhwnGD1Ypwc";
    }
}
