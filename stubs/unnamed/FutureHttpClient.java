/*
 * Stand-in for the client of the future-based HTTP client library that the NDT7 server locator
 * uses; no registry serves it. a runs the request on the
 * executor and completes the future with the status code and the whole body (of the error stream
 * for a failing status); a request that cannot be sent fails the future with the IOException.
 */
package unnamed;

import android.net.Network;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;

public final class FutureHttpClient {
    private final ListeningExecutorService executor;

    public FutureHttpClient(ListeningExecutorService executor) {
        this.executor = executor;
    }

    public ListenableFuture<UrlResponse> a(HttpGetRequest request) {
        return executor.submit(() -> send(request));
    }

    private static UrlResponse send(HttpGetRequest request) throws IOException {
        URL url = new URL(request.url);
        HttpURLConnection connection = (HttpURLConnection) (request.networkHandle == null
                ? url.openConnection()
                : Network.fromNetworkHandle(request.networkHandle).openConnection(url));
        try {
            int code = connection.getResponseCode();
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream body = in) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = body.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
            }
            return new UrlResponse(code, ByteBuffer.wrap(out.toByteArray()));
        } finally {
            connection.disconnect();
        }
    }
}
