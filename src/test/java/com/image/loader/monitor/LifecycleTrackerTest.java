/*
 * Checks that LifecycleTracker forwards start, stop and connected events to every listener, and
 * that a listener added later first gets one event for the tracker's current state.
 * ImmediateLifecycleMonitor starts a listener as soon as it is added.
 */
package com.image.loader.monitor;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LifecycleTrackerTest {

    /**
     * Records each event it receives as a word, in order.
     */
    static class Listener implements LifecycleListener {
        final StringBuilder events = new StringBuilder();

        @Override
        public void onStart() {
            events.append("start ");
        }

        @Override
        public void onStop() {
            events.append("stop ");
        }

        @Override
        public void onConnected() {
            events.append("connected ");
        }
    }

    @Test
    public void replaysTheStateAndTellsEveryListener() {
        LifecycleTracker tracker = new LifecycleTracker();
        Listener early = new Listener();
        Listener started = new Listener();
        Listener connected = new Listener();
        tracker.addListener(early);
        tracker.onStart();
        tracker.addListener(started);
        tracker.onStop();
        tracker.onStart();
        tracker.onConnected();
        tracker.addListener(connected);
        tracker.onStop();
        // On being added, each listener gets one event for the current state. early, added before
        // any start, gets stop. started gets start. connected, added after onConnected, gets only
        // connected, without a start before it.
        assertEquals("stop start stop start connected stop ", early.events.toString());
        assertEquals("start stop start connected stop ", started.events.toString());
        assertEquals("connected stop ", connected.events.toString());
    }

    @Test
    public void immediateMonitorStartsAListenerAtOnce() {
        Listener listener = new Listener();
        new ImmediateLifecycleMonitor().addListener(listener);
        assertEquals("start ", listener.events.toString());
    }
}
