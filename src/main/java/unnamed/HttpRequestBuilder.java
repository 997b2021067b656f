/*
 * Collects the parts of an HTTP request and turns them into an HttpRequest. addHeader accumulates
 * multi-valued headers, while setUrl, setTimeoutInSec and the public requestMethod and postData
 * fields supply the rest. build() snapshots the headers and then returns the request or throws an
 * exception that lists what is missing, so everything must be set before build() is called.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class HttpRequestBuilder {
    /**
     * Header name to list of values; names are plain HashMap keys, so they compare exactly, and
     * differently cased names are separate entries.
     */
    public final Map headers;
    public JSONObject postData;
    public String requestMethod;
    private Map requestProperties;
    private int timeoutInSec;
    private String url;
    /**
     * An int timeout cannot be null, so bit 1, set by setTimeoutInSec, is what marks the timeout
     * as supplied.
     */
    private byte setFlags;

    public HttpRequestBuilder() {
        headers = new java.util.HashMap();
    }

    public final HttpRequest build() {

        // Each value list is copied into an unmodifiable list and the map is wrapped, so headers
        // added after build() do not reach the built request, and the request cannot change them.
        final Map headersMap = new java.util.HashMap();
        for (final java.util.Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
            headersMap.put((String) entry.getKey(), DesugarCollections.unmodifiableList(new java.util.ArrayList((Collection) entry.getValue())));
        }
        final Map immutableHeaders = DesugarCollections.unmodifiableMap(headersMap);

        if (immutableHeaders == null) {
            throw new NullPointerException("Null requestProperties");
        }
        requestProperties = immutableHeaders;

        if (setFlags == 1) {
            final String url = this.url;
            if (url != null) {
                final String method = this.requestMethod;
                if (method != null) {
                    final JSONObject data = this.postData;
                    if (data != null && immutableHeaders != null) {
                        return new HttpRequest(url, method, data, requestProperties, timeoutInSec);
                    }
                }
            }
        }

        // Reached when a required part is missing; the names are appended in a fixed order.
        // Example: with url and timeout set but no method or postData, the message is "Missing
        // required properties: requestMethod postData".
        final StringBuilder sb = new StringBuilder();
        if (this.url == null) {
            sb.append(" url");
        }
        if (requestMethod == null) {
            sb.append(" requestMethod");
        }
        if (postData == null) {
            sb.append(" postData");
        }
        if (requestProperties == null) {
            sb.append(" requestProperties");
        }
        if ((setFlags & 1) == 0) {
            sb.append(" timeoutInSec");
        }
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }

    public final void addHeader(final String key, final String value) {
        // The first value for a name creates its list; later values append, so duplicates are kept
        // in call order.
        if (!headers.containsKey(key)) {
            headers.put(key, new ArrayList());
        }
        ((java.util.List) headers.get(key)).add(value);
    }

    public final void setTimeoutInSec(final int timeout) {
        timeoutInSec = timeout;
        setFlags = 1;
    }

    public final void setUrl(final String url) {
        // Null is rejected at the call, so the failure points at the caller rather than at
        // build().
        if (url == null) {
            throw new NullPointerException("Null url");
        }
        this.url = url;
    }
}
