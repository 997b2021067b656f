/*
 * Stand-in for Cronet (org.chromium.net), which no registry serves here. Requests are handed on to
 * OkHttp, which the build already has; the callbacks, request-finished metrics and RTT
 * observations are made from what OkHttp reports.
 */
package org.chromium.net;

import java.util.concurrent.Executor;

/** Hears each round-trip time the engine observes, on its executor. */
public abstract class NetworkQualityRttListener {
    private final Executor executor;

    public NetworkQualityRttListener(Executor executor) {
        if (executor == null) {
            throw new IllegalStateException("Executor must not be null");
        }
        this.executor = executor;
    }

    public Executor getExecutor() {
        return executor;
    }

    /** rttMs: the round trip; whenMs: when it was seen; source: what measured it. */
    public abstract void onRttObservation(int rttMs, long whenMs, int source);
}
