/*
 * Stand-in for a request of the future-based HTTP client library (see kyh, kxz), under the short
 * name its caller uses; no registry serves it. A GET of url, bound to the network with the given
 * handle, or routed by default when the handle is null.
 */
package unnamed;

public final class kyj {
    public final String url;
    public final Long networkHandle;

    kyj(String url, Long networkHandle) {
        this.url = url;
        this.networkHandle = networkHandle;
    }
}
