/*
 * Stand-in for Cronet (org.chromium.net), which no registry serves here. Requests are handed on to
 * OkHttp, which the build already has; the callbacks, request-finished metrics and RTT
 * observations are made from what OkHttp reports.
 */
package org.chromium.net;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The status line and headers of a response. */
public class UrlResponseInfo {
    private final String url;
    private final int httpStatusCode;
    private final String httpStatusText;
    private final Map<String, List<String>> headers;

    public UrlResponseInfo(String url, int httpStatusCode, String httpStatusText, Map<String, List<String>> headers) {
        this.url = url;
        this.httpStatusCode = httpStatusCode;
        this.httpStatusText = httpStatusText;
        this.headers = Collections.unmodifiableMap(headers);
    }

    public String getUrl() {
        return url;
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    @Override
    public String toString() {
        return "UrlResponseInfo{" + url + " " + httpStatusCode + " " + httpStatusText + "}";
    }
}
