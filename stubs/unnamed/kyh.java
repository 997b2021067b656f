/*
 * Stand-in for the request builder of the future-based HTTP client library that the NDT7 server
 * locator uses, under the short name its caller uses; no registry serves it. d sets the URL, c
 * binds the request to a network by its handle, a builds the request.
 */
package unnamed;

public final class kyh {
    private String url;
    private Long networkHandle;

    public kyh() {}

    public kyh d(String url) {
        this.url = url;
        return this;
    }

    public kyh c(long networkHandle) {
        this.networkHandle = networkHandle;
        return this;
    }

    public kyj a() {
        if (url == null) {
            throw new IllegalStateException("url not set");
        }
        return new kyj(url, networkHandle);
    }
}
