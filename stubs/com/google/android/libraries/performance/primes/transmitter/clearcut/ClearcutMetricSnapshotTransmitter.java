/*
 * Stand-in for Primes' ClearcutMetricSnapshotTransmitter
 * (com.google.android.libraries.performance.primes.transmitter.clearcut), a library of the maker
 * that no registry serves: what sends the app's metric snapshots to the event log. Its callers
 * reach only a, which supplies whether the device runs under a monkey or a test harness, where
 * snapshots are not sent.
 */
package com.google.android.libraries.performance.primes.transmitter.clearcut;

import android.app.ActivityManager;

import unnamed.ConfigProvider;

public final class ClearcutMetricSnapshotTransmitter {
    /** Supplies Boolean.TRUE when the device runs under a monkey or a test harness. */
    public static final ConfigProvider a = new ConfigProvider() {
        @Override
        public Object get() {
            return ActivityManager.isUserAMonkey() || ActivityManager.isRunningInUserTestHarness();
        }
    };

    private ClearcutMetricSnapshotTransmitter() {
    }
}
