/*
 * Stand-in for Cronet (org.chromium.net), which no registry serves here. Requests are handed on to
 * OkHttp, which the build already has; the callbacks, request-finished metrics and RTT
 * observations are made from what OkHttp reports.
 */
package org.chromium.net;

import android.net.Network;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.nio.ByteBuffer;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** A request carried out by OkHttp, reporting to its callback the way a Cronet request does. */
final class OkHttpUrlRequest extends UrlRequest {
    /** The source of RTT observations made from the set-up of a TCP connection. */
    static final int RTT_SOURCE_TCP = 1;

    private final UrlRequest.Builder spec;
    private final CronetEngine engine;
    private String currentUrl;
    private Call call;
    private Response response;
    private UrlResponseInfo responseInfo;
    private boolean started;
    private boolean done;

    // Timing of the current call, in milliseconds since the epoch; 0 when a phase did not happen.
    private long callStart, dnsStart, dnsEnd, connectStart, connectEnd, sslStart, sslEnd;
    private long sendingStart, sendingEnd, responseStart;
    private long sentBytes, receivedBytes;

    OkHttpUrlRequest(UrlRequest.Builder spec) {
        this.spec = spec;
        this.engine = spec.engine;
        this.currentUrl = spec.url;
    }

    @Override
    public synchronized void start() {
        if (started) {
            throw new IllegalStateException("Request is already started.");
        }
        started = true;
        send();
    }

    /**
     * Cronet throws IllegalStateException unless a redirect is pending; this stub only checks for
     * a held, unfinished response, so after an ordinary response without Location it fails the
     * request instead of throwing.
     */
    @Override
    public synchronized void followRedirect() {
        if (response == null || done) {
            throw new IllegalStateException("No redirect to follow.");
        }
        String location = response.header("Location");
        HttpUrl next = location == null ? null : response.request().url().resolve(location);
        response.close();
        response = null;
        if (next == null) {
            fail(new NetworkException("Redirect without a location", null, NetworkException.ERROR_OTHER));
            return;
        }
        currentUrl = next.toString();
        send();
    }

    /**
     * Cronet throws IllegalArgumentException for a buffer that is full or not direct; this stub
     * checks neither and takes any buffer, and a full one only makes a zero-length chunk.
     */
    @Override
    public void read(ByteBuffer buffer) {
        ResponseBody body;
        synchronized (this) {
            if (response == null || done) {
                throw new IllegalStateException("Unexpected read attempt.");
            }
            body = response.body();
        }
        engine.client.dispatcher().executorService().execute(() -> readInto(body, buffer));
    }

    @Override
    public void cancel() {
        UrlResponseInfo info;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            if (call != null) {
                call.cancel();
            }
            if (response != null) {
                response.close();
            }
            info = responseInfo;
        }
        spec.executor.execute(() -> spec.callback.onCanceled(this, info));
        finish(RequestFinishedInfo.CANCELED, null);
    }

    @Override
    public synchronized boolean isDone() {
        return done;
    }

    private synchronized void send() {
        // The method and headers go out unchanged on every hop, whereas Cronet, following
        // Chromium's network stack, turns a 303 into a GET (HEAD excepted) and a POST answered by
        // 301 or 302 into a GET.
        Request.Builder request = new Request.Builder().url(currentUrl).method(spec.method, null);
        for (String[] header : spec.headers) {
            request.addHeader(header[0], header[1]);
        }
        OkHttpClient.Builder client = engine.client.newBuilder().eventListener(new Timing());
        if (spec.networkHandle != -1) {
            client.socketFactory(Network.fromNetworkHandle(spec.networkHandle).getSocketFactory());
        }
        call = client.build().newCall(request.build());
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call failed, IOException e) {
                if (!failed.isCanceled()) {
                    fail(NetworkException.from(e));
                }
            }

            @Override
            public void onResponse(Call answered, Response answer) {
                onResponseReceived(answer);
            }
        });
    }

    private void onResponseReceived(Response answer) {
        UrlResponseInfo info = new UrlResponseInfo(answer.request().url().toString(), answer.code(), answer.message(),
                answer.headers().toMultimap());
        synchronized (this) {
            if (done) {
                answer.close();
                return;
            }
            response = answer;
            responseInfo = info;
        }
        String location = answer.header("Location");
        if (answer.isRedirect() && location != null) {
            spec.executor.execute(() -> {
                try {
                    spec.callback.onRedirectReceived(this, info, answer.request().url().resolve(location).toString());
                } catch (Exception e) {
                    failInCallback(e);
                }
            });
        } else {
            spec.executor.execute(() -> {
                try {
                    spec.callback.onResponseStarted(this, info);
                } catch (Exception e) {
                    failInCallback(e);
                }
            });
        }
    }

    private void readInto(ResponseBody body, ByteBuffer buffer) {
        int read;
        try {
            byte[] chunk = new byte[buffer.remaining()];
            read = body.source().read(chunk);
            if (read > 0) {
                buffer.put(chunk, 0, read);
            }
        } catch (IOException e) {
            synchronized (this) {
                if (done) {
                    return;
                }
            }
            fail(NetworkException.from(e));
            return;
        }
        UrlResponseInfo info;
        synchronized (this) {
            if (done) {
                return;
            }
            info = responseInfo;
            if (read < 0) {
                done = true;
                response.close();
            }
        }
        if (read < 0) {
            spec.executor.execute(() -> spec.callback.onSucceeded(this, info));
            finish(RequestFinishedInfo.SUCCEEDED, null);
        } else {
            spec.executor.execute(() -> {
                try {
                    spec.callback.onReadCompleted(this, info, buffer);
                } catch (Exception e) {
                    failInCallback(e);
                }
            });
        }
    }

    private void failInCallback(Exception e) {
        // Cronet reports an exception thrown by the callback as a CallbackException; this stub
        // reports a NetworkException with ERROR_OTHER, so type checks and getErrorCode see
        // something else.
        fail(new NetworkException("Exception received from UrlRequest.Callback", e, NetworkException.ERROR_OTHER));
    }

    private void fail(CronetException error) {
        UrlResponseInfo info;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            if (response != null) {
                response.close();
            }
            info = responseInfo;
        }
        spec.executor.execute(() -> spec.callback.onFailed(this, info, error));
        finish(RequestFinishedInfo.FAILED, error);
    }

    private void finish(int reason, CronetException error) {
        RequestFinishedInfo.Metrics metrics;
        UrlResponseInfo info;
        synchronized (this) {
            long now = System.currentTimeMillis();
            metrics = new RequestFinishedInfo.Metrics(date(dnsStart), date(dnsEnd), date(connectStart),
                    date(connectEnd), date(sslStart), date(sslEnd), date(sendingStart), date(sendingEnd),
                    responseStart == 0 ? null : responseStart - callStart, callStart == 0 ? null : now - callStart,
                    connectStart == 0 && sendingStart != 0, sentBytes, receivedBytes);
            info = responseInfo;
        }
        engine.onRequestFinished(new RequestFinishedInfo(spec.url, spec.annotations, metrics, reason, info, error));
    }

    private static Date date(long millis) {
        return millis == 0 ? null : new Date(millis);
    }

    /** Records when each phase of the call happens. */
    private final class Timing extends EventListener {
        @Override
        public void callStart(Call c) {
            synchronized (OkHttpUrlRequest.this) {
                if (callStart == 0) {
                    callStart = System.currentTimeMillis();
                }
            }
        }

        @Override
        public void dnsStart(Call c, String domainName) {
            synchronized (OkHttpUrlRequest.this) {
                dnsStart = System.currentTimeMillis();
            }
        }

        @Override
        public void dnsEnd(Call c, String domainName, List<InetAddress> addresses) {
            synchronized (OkHttpUrlRequest.this) {
                dnsEnd = System.currentTimeMillis();
            }
        }

        @Override
        public void connectStart(Call c, InetSocketAddress address, Proxy proxy) {
            synchronized (OkHttpUrlRequest.this) {
                connectStart = System.currentTimeMillis();
            }
        }

        @Override
        public void secureConnectStart(Call c) {
            synchronized (OkHttpUrlRequest.this) {
                sslStart = System.currentTimeMillis();
            }
        }

        @Override
        public void secureConnectEnd(Call c, okhttp3.Handshake handshake) {
            synchronized (OkHttpUrlRequest.this) {
                sslEnd = System.currentTimeMillis();
            }
        }

        @Override
        public void connectEnd(Call c, InetSocketAddress address, Proxy proxy, okhttp3.Protocol protocol) {
            long rtt;
            synchronized (OkHttpUrlRequest.this) {
                connectEnd = System.currentTimeMillis();
                // The TCP handshake alone is one round trip; TLS, when there, comes after it.
                rtt = (sslStart != 0 ? sslStart : connectEnd) - connectStart;
            }
            // Cronet draws RTT observations from several sources; here only the set-up of a new
            // connection yields one, and a call on a reused connection yields none.
            engine.onTransportRtt((int) rtt);
        }

        @Override
        public void requestHeadersStart(Call c) {
            synchronized (OkHttpUrlRequest.this) {
                sendingStart = System.currentTimeMillis();
            }
        }

        @Override
        public void requestHeadersEnd(Call c, Request request) {
            synchronized (OkHttpUrlRequest.this) {
                sendingEnd = System.currentTimeMillis();
            }
        }

        @Override
        public void requestBodyEnd(Call c, long byteCount) {
            synchronized (OkHttpUrlRequest.this) {
                sendingEnd = System.currentTimeMillis();
                sentBytes += byteCount;
            }
        }

        @Override
        public void responseHeadersStart(Call c) {
            synchronized (OkHttpUrlRequest.this) {
                responseStart = System.currentTimeMillis();
            }
        }

        @Override
        public void responseBodyEnd(Call c, long byteCount) {
            synchronized (OkHttpUrlRequest.this) {
                receivedBytes += byteCount;
            }
        }
    }
}
