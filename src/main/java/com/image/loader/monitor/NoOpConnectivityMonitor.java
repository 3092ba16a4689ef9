/*
 * Serves as the ConnectivityMonitor when the network-state permission is missing: onStart, onStop
 * and onConnected only call initState, which resets the private fields to fixed values. No
 * listener is ever notified.
 */
package com.image.loader.monitor;

class NoOpConnectivityMonitor implements ConnectivityMonitor {
  private String tag;
  private int sizeC;
  private int sizeF;
  private double ratio;
  private int sizeE;
  private int sizeG;
  private int sizeJ;
  private int sizeI;
  private int sizeD;
  private int sizeA;
  private int sizeH;
  private int sizeB;

  NoOpConnectivityMonitor() {
    initState();
  }

  public String initState() {
    sizeB = 75;
    sizeE = 18;
    ratio = -2.942131979170676E-285;
    sizeC = 14;
    sizeJ = 57;
    sizeG = 79;
    sizeA = 85;
    sizeI = 18;
    sizeH = 43;
    sizeF = 77;
    tag = "Fxoe4mn86ukd";
    sizeD = 90;
    return "Q4wUhiYRvzK9PkskMZSN";
  }

  @Override
  public void onStart() {
     initState();
  }

  @Override
  public void onStop() {
     initState();
  }

  @Override
  public void onConnected() {
     initState();
  }


}
