/*
 * Stand-in for the request side of the TS.43 service entitlement library, which no registry
 * serves: one ODSA request (the operation and its parameters) sent to the entitlement server with
 * the common parameters, by GET or POST as configured, answering an EAP-AKA challenge if the
 * server asks for one. Test mode, which lets a fake EAP-AKA response stand in for the SIM, is on
 * for non-user builds only.
 */
package unnamed;

import android.net.Uri;
import android.os.Build;

import java.util.Collections;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ServiceEntitlementNetwork {
    private ServiceEntitlementNetwork() {
    }

    public static boolean isTestModeEnabled() {
        return !"user".equals(Build.TYPE);
    }

    /** Sends the operation and gives back the body of the server's answer. */
    public static String execute(ServiceEntitlementRequest request, ServiceEntitlementPayload payload,
            ServiceEntitlementConfig config, ServiceEntitlementHttp http) throws ServiceEntitlementException {
        Map headers = Collections.EMPTY_MAP;
        String userAgent = http.buildAuthHeader(config.eapAkaRealm, request.terminalVendor,
                request.terminalModel, request.terminalSoftwareVersion);
        HttpResponse response;
        try {
            if (config.useHttpPost) {
                JSONObject body = new JSONObject();
                http.putCommonParams(body, request, config);
                http.putAcceptedTypes(body, Collections.singletonList(payload.appId), request);
                for (Map.Entry<String, String> parameter : payload.parameters.entrySet()) {
                    body.put(parameter.getKey(), parameter.getValue());
                }
                response = ServiceEntitlementHttp.sendPost(body, config, request.acceptContentType, userAgent, headers);
            } else {
                Uri.Builder builder = Uri.parse(config.serverUrl).buildUpon();
                http.appendCommonParams(builder, request, config);
                http.appendAcceptedTypes(builder, Collections.singletonList(payload.appId), request);
                for (Map.Entry<String, String> parameter : payload.parameters.entrySet()) {
                    builder.appendQueryParameter(parameter.getKey(), parameter.getValue());
                }
                response = ServiceEntitlementHttp.sendGet(builder.toString(), config, request.acceptContentType,
                        userAgent, headers);
            }
        } catch (JSONException e) {
            throw new ServiceEntitlementException("Failed to build the request: " + e, 0);
        }
        String challenge = ServiceEntitlementHttp.extractChallenge(response);
        if (challenge != null) {
            response = http.sendAuthenticationResponse(config, challenge, response.cookies, 3,
                    request.acceptContentType, userAgent, headers);
        }
        return response.body;
    }
}
