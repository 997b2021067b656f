/*
 * Stand-in for a response of the future-based HTTP client library (see FutureHttpClient); no registry serves
 * it. Its callers read it under the short name lah, which the tree gives to another class, so it
 * stands here under its own name: a is the HTTP status code, b the whole body.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class UrlResponse {
    public final int a;
    public final ByteBuffer b;

    public UrlResponse(int code, ByteBuffer body) {
        this.a = code;
        this.b = body;
    }
}
