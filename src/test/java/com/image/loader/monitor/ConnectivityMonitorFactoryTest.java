/*
 * Checks the monitors built by ConnectivityMonitorFactory. With ACCESS_NETWORK_STATE granted, the
 * monitor reports connectivity changes to its listener only while started. Without the permission,
 * the factory returns a NoOpConnectivityMonitor. setConnected drives each change through
 * Robolectric's shadow ConnectivityManager and a connectivity broadcast.
 */
package com.image.loader.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityMonitorFactoryTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The factory's listener appends each reported connected flag here, in order.
     */
    private final List<Boolean> changes = new ArrayList<Boolean>();

    private void setConnected(boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        // Idling the main looper delivers the broadcast to any registered receiver before
        // setConnected returns, so the next step already sees its effect.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void reportsChangesOfConnectivityWhileStarted() {
        // The manifest asks for the permission; the test environment grants none by itself.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        setConnected(true);
        ConnectivityMonitor monitor = new ConnectivityMonitorFactory().createMonitor(app, changes::add);
        setConnected(false);
        // The monitor starts while disconnected, so that is the state later broadcasts are
        // compared against.
        monitor.onStart();
        setConnected(false);
        setConnected(true);
        setConnected(false);
        monitor.onStop();
        setConnected(true);
        // Changes before onStart and after onStop go unheard, and the repeated false right after
        // onStart is no change. Only true, then false, is left.
        assertEquals(List.of(true, false), changes);
    }

    @Test
    public void withoutThePermissionGivesTheNoOpMonitor() {
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        ConnectivityMonitor monitor = new ConnectivityMonitorFactory().createMonitor(app, changes::add);
        assertTrue(monitor instanceof NoOpConnectivityMonitor);
    }
}
