/*
 * Stand-in for Cronet (org.chromium.net), which no registry serves here. Requests are handed on to
 * OkHttp, which the build already has; the callbacks, request-finished metrics and RTT
 * observations are made from what OkHttp reports.
 */
package org.chromium.net;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** One HTTP request, driven by its callback: start, read the body chunk by chunk, or cancel. */
public abstract class UrlRequest {

    /** What happens to a request, called on the request's executor. */
    public abstract static class Callback {
        public abstract void onRedirectReceived(UrlRequest request, UrlResponseInfo info, String newLocationUrl)
                throws Exception;

        public abstract void onResponseStarted(UrlRequest request, UrlResponseInfo info) throws Exception;

        public abstract void onReadCompleted(UrlRequest request, UrlResponseInfo info, ByteBuffer byteBuffer)
                throws Exception;

        public abstract void onSucceeded(UrlRequest request, UrlResponseInfo info);

        public abstract void onFailed(UrlRequest request, UrlResponseInfo info, CronetException error);

        public void onCanceled(UrlRequest request, UrlResponseInfo info) {
        }
    }

    /** Builds a request of an engine. */
    public static class Builder {
        final CronetEngine engine;
        final String url;
        final Callback callback;
        final Executor executor;
        final List<String[]> headers = new ArrayList<>();
        final List<Object> annotations = new ArrayList<>();
        String method = "GET";
        long networkHandle = -1;

        Builder(CronetEngine engine, String url, Callback callback, Executor executor) {
            this.engine = engine;
            this.url = url;
            this.callback = callback;
            this.executor = executor;
        }

        public Builder addHeader(String name, String value) {
            headers.add(new String[] {name, value});
            return this;
        }

        /** Tags the request, so a request-finished listener can tell it apart. */
        public Builder addRequestAnnotation(Object annotation) {
            annotations.add(annotation);
            return this;
        }

        /** Sends the request over the network with this handle instead of the default one. */
        public Builder bindToNetwork(long networkHandle) {
            this.networkHandle = networkHandle;
            return this;
        }

        public UrlRequest build() {
            return new OkHttpUrlRequest(this);
        }
    }

    public abstract void start();

    public abstract void followRedirect();

    public abstract void read(ByteBuffer buffer);

    public abstract void cancel();

    public abstract boolean isDone();
}
