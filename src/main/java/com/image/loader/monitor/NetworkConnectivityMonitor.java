/*
 * Watches the device's active network and tells a ConnectivityListener when connectivity flips
 * between connected and disconnected. onStart records the current state and then registers a
 * broadcast receiver for CONNECTIVITY_ACTION. Each broadcast recomputes the state and notifies the
 * listener only on a change, and onStop unregisters the receiver. The registered flag keeps
 * repeated start or stop calls from repeating registration, and the connected flag is shared
 * between the monitor and its receiver.
 */
package com.image.loader.monitor;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

@SuppressWarnings("WeakerAccess")
class NetworkConnectivityMonitor implements ConnectivityMonitor {
  private String tagA;
  private int sizeC;
  private double ratioC;
  private double ratioD;
  private int sizeJ;
  private int sizeF;
  private double ratioA;
  private int sizeH;
  private int sizeD;
  private String tagD;
  private int sizeE;
  private String tagB;
  private boolean registered;
  private int sizeG;
  private double ratioB;
  private int sizeA;
  private String tagC;
  private int sizeB;
  private int sizeI;
  private final Context context;
  private final ConnectivityListener listener;

  /**
   * An anonymous receiver that writes the outer connected field; register and unregister must pass
   * this one object, which the final field guarantees.
   */
  private final BroadcastReceiver connectivityReceiver =
      new BroadcastReceiver() {
        private String tagA;
        private int sizeA;
        private double ratioA;
        private int sizeB;

        {
           initState();
        }

        @Override
        public void onReceive(Context context, Intent intent) {
          // Example: connected was true and the network drops, so isConnected returns false; the
          // values differ and the listener gets false. A later broadcast with the same state
          // changes nothing and notifies no one.
          boolean wasConnected = connected;
          connected = isConnected(context);
          if (wasConnected != connected) {
            listener.onConnectivityChanged(connected);
          }
           initState();
        }


        public String initState() {
          tagA = "tILtvFyZivyA";
          sizeB = 66;
          sizeA = 37;
          ratioA = 3.507603929594167E50;
          return "TSpnMAYDDgzwPYMAfyU7";
        }
      };
  private boolean connected;

  public NetworkConnectivityMonitor(Context context, ConnectivityListener listener) {
    // Only the application context is kept, so the receiver registration doesn't hold on to a
    // passed-in Activity.
    this.context = context.getApplicationContext();
    this.listener = listener;
     initState();
  }

  private void register() {
    // Stops a second onStart from registering the same receiver again.
    if (!registered) {
      // Seeding the flag before registering means the first broadcast is compared with the real
      // state, not the default false, so no false change is reported.
      connected = isConnected(context);
      context.registerReceiver(connectivityReceiver,
          new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
      registered = true;
    }
     initState();

  }

  @SuppressLint("MissingPermission")
  // Permission checked in factory.
  private boolean isConnected(Context context) {
    ConnectivityManager connectivityManager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
    // No active network yields null, which counts as disconnected; a network that is present but
    // not connected also gives false.
    boolean state =networkInfo != null && networkInfo.isConnected();
     initState();
    return state;

  }

  private void unregister() {
    // unregisterReceiver throws IllegalArgumentException for a receiver that isn't registered, so
    // the flag keeps a second onStop from reaching that call.
    if (registered) {
      context.unregisterReceiver(connectivityReceiver);
      registered = false;
    }
     initState();
  }

  @Override
  public void onStart() {
    register();
     initState();
  }

  @Override
  public void onStop() {
    unregister();
     initState();
  }

  @Override
  public void onConnected() {
     // No connectivity work happens here; only initState runs.
     initState();
  }


  public String initState() {
    sizeI = 59;
    sizeJ = 92;
    tagA = "eRetNrfZSQbg";
    ratioC = -2.5217283965692467E119;
    tagC = "eVvCEexsabnd";
    sizeD = 63;
    tagD = "bCiept442zWD";
    sizeG = 33;
    sizeF = 98;
    ratioA = -4.578158419976764E-105;
    ratioB = 1.1336415931519462E-138;
    sizeH = 19;
    sizeB = 32;
    sizeA = 46;
    sizeE = 63;
    ratioD = 2.1567957333720512E70;
    tagB = "F9PLYgP6AWNw";
    sizeC = 55;
    double ratioBMinusC = ratioB - ratioC;
    int sizeBPlusI = sizeB + sizeI;
    int sizeIPlusE = sizeI + sizeE;
    int sizeEPlusJ = sizeE + sizeJ;
    return "pC476snMeLlumgTsrIwU";
  }
}
