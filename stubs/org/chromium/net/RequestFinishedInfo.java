/*
 * Stand-in for Cronet (org.chromium.net), which no registry serves here. Requests are handed on to
 * OkHttp, which the build already has; the callbacks, request-finished metrics and RTT
 * observations are made from what OkHttp reports.
 */
package org.chromium.net;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.concurrent.Executor;

/** What became of one request: its annotations, outcome, response and timing. */
public class RequestFinishedInfo {
    public static final int SUCCEEDED = 0;
    public static final int FAILED = 1;
    public static final int CANCELED = 2;

    /** Hears of every finished request of the engine it is added to, on its executor. */
    public abstract static class Listener {
        private final Executor executor;

        public Listener(Executor executor) {
            if (executor == null) {
                throw new IllegalStateException("Executor must not be null");
            }
            this.executor = executor;
        }

        public Executor getExecutor() {
            return executor;
        }

        public abstract void onRequestFinished(RequestFinishedInfo requestInfo);
    }

    /** Timing of the phases of a request; a phase that did not happen has null times. */
    public static class Metrics {
        /**
         * Unlike Cronet's Metrics, which also has getRequestStart, getPushStart, getPushEnd,
         * getResponseStart and getRequestEnd, this stub keeps no fields for those times and has
         * none of those getters.
         */
        final Date dnsStart;
        final Date dnsEnd;
        final Date connectStart;
        final Date connectEnd;
        final Date sslStart;
        final Date sslEnd;
        final Date sendingStart;
        final Date sendingEnd;
        final Long ttfbMs;
        final Long totalTimeMs;
        final boolean socketReused;
        final Long sentByteCount;
        final Long receivedByteCount;

        Metrics(Date dnsStart, Date dnsEnd, Date connectStart, Date connectEnd, Date sslStart, Date sslEnd,
                Date sendingStart, Date sendingEnd, Long ttfbMs, Long totalTimeMs, boolean socketReused,
                Long sentByteCount, Long receivedByteCount) {
            this.dnsStart = dnsStart;
            this.dnsEnd = dnsEnd;
            this.connectStart = connectStart;
            this.connectEnd = connectEnd;
            this.sslStart = sslStart;
            this.sslEnd = sslEnd;
            this.sendingStart = sendingStart;
            this.sendingEnd = sendingEnd;
            this.ttfbMs = ttfbMs;
            this.totalTimeMs = totalTimeMs;
            this.socketReused = socketReused;
            this.sentByteCount = sentByteCount;
            this.receivedByteCount = receivedByteCount;
        }

        public Date getDnsStart() {
            return dnsStart;
        }

        public Date getDnsEnd() {
            return dnsEnd;
        }

        public Date getConnectStart() {
            return connectStart;
        }

        public Date getConnectEnd() {
            return connectEnd;
        }

        public Date getSslStart() {
            return sslStart;
        }

        public Date getSslEnd() {
            return sslEnd;
        }

        public Date getSendingStart() {
            return sendingStart;
        }

        public Date getSendingEnd() {
            return sendingEnd;
        }

        public Long getTtfbMs() {
            return ttfbMs;
        }

        public Long getTotalTimeMs() {
            return totalTimeMs;
        }

        public boolean getSocketReused() {
            return socketReused;
        }

        public Long getSentByteCount() {
            return sentByteCount;
        }

        public Long getReceivedByteCount() {
            return receivedByteCount;
        }
    }

    private final String url;
    private final Collection<Object> annotations;
    private final Metrics metrics;
    private final int finishedReason;
    private final UrlResponseInfo responseInfo;
    private final CronetException exception;

    /**
     * Cronet's RequestFinishedInfo is abstract and the engine supplies its instances; this stub is
     * a concrete class built through this package-private constructor.
     */
    RequestFinishedInfo(String url, Collection<Object> annotations, Metrics metrics, int finishedReason,
            UrlResponseInfo responseInfo, CronetException exception) {
        this.url = url;
        this.annotations = Collections.unmodifiableCollection(annotations);
        this.metrics = metrics;
        this.finishedReason = finishedReason;
        this.responseInfo = responseInfo;
        this.exception = exception;
    }

    public String getUrl() {
        return url;
    }

    public Collection<Object> getAnnotations() {
        return annotations;
    }

    public Metrics getMetrics() {
        return metrics;
    }

    public int getFinishedReason() {
        return finishedReason;
    }

    public UrlResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public CronetException getException() {
        return exception;
    }
}
