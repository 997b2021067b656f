/*
 * Stand-in for the request builder of the future-based HTTP client library that the NDT7 server
 * locator uses; no registry serves it. d sets the URL, c
 * binds the request to a network by its handle, a builds the request.
 */
package unnamed;

public final class HttpGetRequestBuilder {
    private String url;
    private Long networkHandle;

    public HttpGetRequestBuilder() {}

    public HttpGetRequestBuilder d(String url) {
        this.url = url;
        return this;
    }

    public HttpGetRequestBuilder c(long networkHandle) {
        this.networkHandle = networkHandle;
        return this;
    }

    public HttpGetRequest a() {
        if (url == null) {
            throw new IllegalStateException("url not set");
        }
        return new HttpGetRequest(url, networkHandle);
    }
}
