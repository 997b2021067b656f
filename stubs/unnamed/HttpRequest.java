/*
 * Stand-in for the request value of the TS.43 service entitlement library's HTTP client, which no
 * registry serves: what HttpRequestBuilder.build() hands over (the URL, the request method, the
 * JSON body, the request headers and the timeout in seconds), kept as given.
 */
package unnamed;

import java.util.Map;

import org.json.JSONObject;

public final class HttpRequest {
    public final String url;
    public final String requestMethod;
    public final JSONObject postData;
    public final Map requestProperties;
    public final int timeoutInSec;

    public HttpRequest(String url, String requestMethod, JSONObject postData, Map requestProperties,
            int timeoutInSec) {
        this.url = url;
        this.requestMethod = requestMethod;
        this.postData = postData;
        this.requestProperties = requestProperties;
        this.timeoutInSec = timeoutInSec;
    }
}
