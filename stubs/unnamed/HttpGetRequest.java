/*
 * Stand-in for a request of the future-based HTTP client library (see HttpGetRequestBuilder,
 * FutureHttpClient); no registry serves it. A GET of url, bound to the network with the given
 * handle, or routed by default when the handle is null.
 */
package unnamed;

public final class HttpGetRequest {
    public final String url;
    public final Long networkHandle;

    HttpGetRequest(String url, Long networkHandle) {
        this.url = url;
        this.networkHandle = networkHandle;
    }
}
