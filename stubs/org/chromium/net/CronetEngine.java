/*
 * Stand-in for Cronet (org.chromium.net), which no registry serves here. Requests are handed on to
 * OkHttp, which the build already has; the callbacks, request-finished metrics and RTT
 * observations are made from what OkHttp reports.
 */
package org.chromium.net;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** An HTTP engine: makes requests and tells its listeners how they went. */
public class CronetEngine {

    /** Builds an engine. */
    public static class Builder {
        private final Context context;
        private boolean networkQualityEstimatorEnabled;

        public Builder(Context context) {
            this.context = context;
        }

        /** Turns on the RTT observations that RTT listeners and getTransportRttMs report. */
        public Builder enableNetworkQualityEstimator(boolean value) {
            this.networkQualityEstimatorEnabled = value;
            return this;
        }

        public CronetEngine build() {
            return new CronetEngine(baseClient(), networkQualityEstimatorEnabled);
        }
    }

    private static OkHttpClient baseClient;

    /**
     * The client every engine built later hands its requests to; a test sets one whose
     * interceptors answer locally, so that no request leaves the machine.
     */
    public static synchronized void setHttpClient(OkHttpClient client) {
        baseClient = client;
    }

    static synchronized OkHttpClient baseClient() {
        if (baseClient == null) {
            baseClient = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return baseClient;
    }

    final OkHttpClient client;
    final boolean networkQualityEstimatorEnabled;
    final List<NetworkQualityRttListener> rttListeners = new CopyOnWriteArrayList<>();
    final List<RequestFinishedInfo.Listener> finishedListeners = new CopyOnWriteArrayList<>();
    private volatile int transportRttMs = -1;

    CronetEngine(OkHttpClient client, boolean networkQualityEstimatorEnabled) {
        this.client = client.newBuilder().followRedirects(false).followSslRedirects(false).build();
        this.networkQualityEstimatorEnabled = networkQualityEstimatorEnabled;
    }

    public UrlRequest.Builder newUrlRequestBuilder(String url, UrlRequest.Callback callback, Executor executor) {
        return new UrlRequest.Builder(this, url, callback, executor);
    }

    public void addRttListener(NetworkQualityRttListener listener) {
        rttListeners.add(listener);
    }

    public void removeRttListener(NetworkQualityRttListener listener) {
        rttListeners.remove(listener);
    }

    public void addRequestFinishedListener(RequestFinishedInfo.Listener listener) {
        finishedListeners.add(listener);
    }

    public void removeRequestFinishedListener(RequestFinishedInfo.Listener listener) {
        finishedListeners.remove(listener);
    }

    /** The last transport round trip seen, in milliseconds; -1 while none is known. */
    public int getTransportRttMs() {
        return transportRttMs;
    }

    /** A connection set up in rttMs: the transport's round trip, told to the RTT listeners. */
    void onTransportRtt(int rttMs) {
        if (!networkQualityEstimatorEnabled) {
            return;
        }
        transportRttMs = rttMs;
        long now = System.currentTimeMillis();
        for (NetworkQualityRttListener listener : rttListeners) {
            listener.getExecutor().execute(() -> listener.onRttObservation(rttMs, now, OkHttpUrlRequest.RTT_SOURCE_TCP));
        }
    }

    void onRequestFinished(RequestFinishedInfo info) {
        for (RequestFinishedInfo.Listener listener : finishedListeners) {
            listener.getExecutor().execute(() -> listener.onRequestFinished(info));
        }
    }
}
