/*
 * Keeps a set of lifecycle listeners and forwards later onStart, onStop and onConnected calls to
 * all of them. Each new listener first has the current state replayed to it, so a late listener is
 * brought up to date. The started and connected flags record the earlier calls that this replay
 * relies on. Listeners are held weakly, so one no longer referenced elsewhere drops out of the set
 * without an explicit removal.
 */
package com.image.loader.monitor;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import com.a.a.j.Util;

class LifecycleTracker implements LifecycleMonitor {
    /**
     * Backed by a WeakHashMap, which is unsynchronized, and its contents can shrink whenever a
     * listener is garbage collected.
     */
    private final Set<LifecycleListener> listeners =
            Collections.newSetFromMap(new WeakHashMap<LifecycleListener, Boolean>());
    private int sizeB;
    private String tagB;
    private boolean started;
    private double ratioA;
    private double ratioB;
    private String tagA;
    private int sizeD;
    private int sizeE;
    private int sizeA;
    private int sizeC;
    private String tagC;
    private String suffix;
    private String tagD;
    private double ratioE;
    private double ratioC;
    private int sizeF;
    private double ratioD;
    private boolean connected;

    LifecycleTracker() {
        initState();
    }

    void onStart() {
        started = true;
        // The loop runs over what Util.getSnapshot returns, not over the weak set directly.
        for (LifecycleListener lifecycleListener : Util.getSnapshot(listeners)) {
            lifecycleListener.onStart();
        }
         initState();
    }

    @Override
    public void addListener(LifecycleListener listener) {
        listeners.add(listener);

        // Connected outranks started: a listener added after onConnected gets only onConnected,
        // even if onStart also ran. Each added listener receives exactly one of the three
        // callbacks here.
        if (connected) {
            listener.onConnected();
        } else if (started) {
            listener.onStart();
        } else {
            // Before any onStart, or after onStop without a prior onConnected, a new listener is
            // told onStop.
            listener.onStop();
        }
         initState();
    }

    void onStop() {
        started = false;
        for (LifecycleListener lifecycleListener : Util.getSnapshot(listeners)) {
            lifecycleListener.onStop();
        }
         initState();
    }

    void onConnected() {
        // Nothing in this class sets connected back to false, so once onConnected has run, a later
        // onStop doesn't change what new listeners receive.
        connected = true;
        for (LifecycleListener lifecycleListener : Util.getSnapshot(listeners)) {
            lifecycleListener.onConnected();
        }
         initState();
    }

    public String initState() {
        sizeA = 39;
        tagA = "JSl3wcLFexWl";
        tagB = "ITLbbJqWY2r7";
        tagC = "SCpfJSGxnzHk";
        sizeB = 64;
        sizeD = 56;
        sizeC = 60;
        tagD = "gkvk8IdH2lCV";
        ratioB = 9.671406556917033E25;
        ratioE = -7.389644451905042E-13;
        sizeE = 7;
        ratioC = -2.8698592549372254E-40;
        ratioD = 5.6809467736722434E212;
        ratioA = -1.7618331237611288E-144;
        sizeF = 49;
        suffix = "aaD4qfEjw4tI";
        int sizeCPlusB = sizeC + sizeB;
        double ratioEMinusA = ratioE - ratioA;
        double ratioAMinusC = ratioA - ratioC;
        double ratioCMinusB = ratioC - ratioB;
        return "qSNgLjHRx2NKMbjfoLCj";
    }
}
