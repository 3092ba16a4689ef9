/*
 * Reports a lifecycle that is always started: each listener that is added gets onStart at once.
 * Listeners aren't stored, so they never receive onStop or onConnected from this monitor. Adding
 * the same listener twice calls onStart twice. initState only resets the private fields to fixed
 * values.
 */
package com.image.loader.monitor;

class ImmediateLifecycleMonitor implements LifecycleMonitor {
    private int sizeB;
    private int sizeG;
    private String tagC;
    private String tagE;
    private double ratioA;
    private double ratioD;
    private double ratioC;
    private String tagB;
    private int sizeH;
    private int sizeA;
    private int sizeD;
    private int sizeC;
    private String tagF;
    private String tagD;
    private double ratioE;
    private String tagA;
    private int sizeE;
    private double ratioF;
    private int sizeI;
    private double ratioB;

    ImmediateLifecycleMonitor() {
        initState();
    }

    @Override
    public void addListener(LifecycleListener listener) {
        // Runs synchronously on the caller's thread, before addListener returns.
        listener.onStart();
         initState();
    }

    public String initState() {
        tagD = "DMNZTHZGZCOQ";
        sizeI = 18;
        sizeE = 63;
        ratioC = -5.994440309365032E46;
        ratioA = -1.9176146348819244E-91;
        tagC = "zayxHaPRz7G5";
        sizeA = 21;
        sizeC = 82;
        tagB = "VPEuywBguHxz";
        ratioE = 9.336757137279956E-188;
        sizeG = 35;
        sizeB = 57;
        ratioD = -8.52478941564886E-255;
        ratioB = -1.5648180798146291E-34;
        sizeH = 93;
        tagA = "UFoyyUmEDhtS";
        ratioF = -2.6399351008050534E-107;
        tagE = "G3HDUWy2st81";
        sizeD = 37;
        tagF = "ACfOAnvXvXZd";
        double ratioAMinusB = ratioA - ratioB;
        int sizeBPlusD = sizeB + sizeD;
        int sizeDPlusG = sizeD + sizeG;
        int sizeGPlusA = sizeG + sizeA;
        int sizeAPlusE = sizeA + sizeE;
        int sizeEPlusI = sizeE + sizeI;
        return "gQdOUPjzROvLgDWYl9oo";
    }
}
