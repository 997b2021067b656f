/*
 * Stand-in for the HTTP side of the TS.43 service entitlement library (the GSMA entitlement
 * configuration client with its EAP-AKA relay), which no registry serves. It adds the common
 * request parameters (the stored token, or the EAP-AKA identity when there is none), sends GET and
 * POST requests to the entitlement server, and answers the server's EAP-AKA challenge (RFC 4187)
 * with the SIM's authentication result, relayed as "eap-relay-packet" JSON with the challenge's
 * cookies. A non-empty fake response (test mode) is relayed instead of asking the SIM.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

import com.google.common.io.ByteStreams;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds and sends the entitlement server's HTTP requests through one shared send routine, which
 * throws ServiceEntitlementException carrying the status for any answer other than 200, and code 0
 * for an I/O failure. commonParams makes a single ordered map that goes out either as query
 * parameters or as JSON body fields. sendAuthenticationResponse loops: answerChallenge turns each
 * relayed challenge into a response packet, the packet is posted, and extractChallenge decides
 * whether another round follows. answerChallenge parses RAND, AUTN and MAC, and asks the SIM of
 * the subscription the constructor bound. It derives K_aut from SHA-1 over the identity, IK and CK
 * fed through fips186Prf, then checks the challenge's MAC before signing its reply.
 */
public final class ServiceEntitlementHttp {
    static final String EAP_RELAY_CONTENT_TYPE = "application/vnd.gsma.eap-relay.v1.0+json";

    private final TelephonyManager telephonyManager;
    private final String fakeEapAkaResponse;

    public ServiceEntitlementHttp(Context context, int subscriptionId, String fakeEapAkaResponse) {
        this.telephonyManager =
                context.getSystemService(TelephonyManager.class).createForSubscriptionId(subscriptionId);
        this.fakeEapAkaResponse = fakeEapAkaResponse;
    }

    public void appendCommonParams(Uri.Builder builder, ServiceEntitlementRequest request,
            ServiceEntitlementConfig config) {
        for (Map.Entry<String, String> parameter : commonParams(request, config).entrySet()) {
            builder.appendQueryParameter(parameter.getKey(), parameter.getValue());
        }
    }

    public void appendAcceptedTypes(Uri.Builder builder, List appIds, ServiceEntitlementRequest request) {
        for (Object appId : appIds) {
            builder.appendQueryParameter("app", (String) appId);
        }
    }

    /** The same parameters as appendCommonParams, as the fields of a POST body. */
    public void putCommonParams(JSONObject body, ServiceEntitlementRequest request,
            ServiceEntitlementConfig config) throws JSONException {
        for (Map.Entry<String, String> parameter : commonParams(request, config).entrySet()) {
            body.put(parameter.getKey(), parameter.getValue());
        }
    }

    public void putAcceptedTypes(JSONObject body, List appIds, ServiceEntitlementRequest request)
            throws JSONException {
        body.put("app", new JSONArray(appIds));
    }

    /** The User-Agent of TS.43 requests, naming the terminal; the realm does not enter it. */
    public String buildAuthHeader(String realm, String vendor, String model, String softwareVersion) {
        return "PRD-TS43 term-" + vendor + "/" + model + " /" + softwareVersion
                + " OS-Android/" + Build.VERSION.RELEASE;
    }

    public static HttpResponse sendGet(String url, ServiceEntitlementConfig config, String accept,
            String userAgent, Map headers) throws ServiceEntitlementException {
        return send("GET", url, null, null, config, accept, userAgent, headers, null);
    }

    public static HttpResponse sendPost(JSONObject body, ServiceEntitlementConfig config, String accept,
            String userAgent, Map headers) throws ServiceEntitlementException {
        return send("POST", config.serverUrl, body.toString(), "application/json", config, accept,
                userAgent, headers, null);
    }

    /** The EAP packet a response relays, or null when it relays none. */
    public static String extractChallenge(HttpResponse response) {
        try {
            String packet = new JSONObject(response.body).optString("eap-relay-packet", "");
            return packet.isEmpty() ? null : packet;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Answers the challenge and every further challenge the server relays, and returns the first
     * response that relays none. A SIM reporting a sequence failure sends the resynchronisation
     * token; more than maxSyncFailures of those fail the request.
     */
    public HttpResponse sendAuthenticationResponse(ServiceEntitlementConfig config, String challenge,
            List cookies, int maxSyncFailures, String accept, String userAgent, Map headers)
            throws ServiceEntitlementException {
        String packet = challenge;
        List currentCookies = cookies;
        int syncFailures = 0;
        while (true) {
            String answer;
            if (!TextUtils.isEmpty(fakeEapAkaResponse)) {
                answer = fakeEapAkaResponse;
            } else {
                EapAkaAnswer eapAnswer = answerChallenge(packet, config.eapAkaRealm);
                if (eapAnswer.syncFailure && ++syncFailures > maxSyncFailures) {
                    throw new ServiceEntitlementException("EAP-AKA resynchronisation failed", 0);
                }
                answer = eapAnswer.packet;
            }
            String body;
            try {
                body = new JSONObject().put("eap-relay-packet", answer).toString();
            } catch (JSONException e) {
                throw new ServiceEntitlementException("Failed to build EAP-AKA answer", 0);
            }
            HttpResponse response = send("POST", config.serverUrl, body, EAP_RELAY_CONTENT_TYPE, config,
                    EAP_RELAY_CONTENT_TYPE + ", " + accept, userAgent, headers, currentCookies);
            String next = extractChallenge(response);
            if (next == null || !TextUtils.isEmpty(fakeEapAkaResponse)) {
                return response;
            }
            packet = next;
            if (!response.cookies.isEmpty()) {
                currentCookies = response.cookies;
            }
        }
    }

    /** The stored token when the request has one, else the SIM's EAP-AKA identity. */
    private Map<String, String> commonParams(ServiceEntitlementRequest request, ServiceEntitlementConfig config) {
        Map<String, String> params = new LinkedHashMap<>();
        String token = tokenOf(request);
        if (!TextUtils.isEmpty(token)) {
            params.put("token", token);
        } else {
            params.put("EAP_ID", eapAkaIdentity(config.eapAkaRealm));
        }
        params.put("vers", "0");
        params.put("entitlement_version", request.entitlementVersion);
        params.put("terminal_id", request.terminalId);
        params.put("terminal_vendor", request.terminalVendor);
        params.put("terminal_model", request.terminalModel);
        params.put("terminal_sw_version", request.terminalSoftwareVersion);
        if (!TextUtils.isEmpty(request.appName)) {
            params.put("app_name", request.appName);
        }
        if (!TextUtils.isEmpty(request.appVersion)) {
            params.put("app_version", request.appVersion);
        }
        params.put("notif_action", String.valueOf(request.notificationAction));
        return params;
    }

    private static String tokenOf(ServiceEntitlementRequest request) {
        return !TextUtils.isEmpty(request.authenticationToken)
                ? request.authenticationToken : request.notificationToken;
    }

    /** 0&lt;IMSI&gt;@&lt;realm&gt;.mnc&lt;MNC&gt;.mcc&lt;MCC&gt;.3gppnetwork.org, as TS.43 names the SIM. */
    private String eapAkaIdentity(String realm) {
        String imsi = telephonyManager.getSubscriberId();
        String simOperator = telephonyManager.getSimOperator();
        if (imsi == null || simOperator == null || simOperator.length() < 5) {
            return "";
        }
        String mcc = simOperator.substring(0, 3);
        String mnc = simOperator.substring(3);
        if (mnc.length() == 2) {
            mnc = "0" + mnc;
        }
        return "0" + imsi + "@" + realm + ".mnc" + mnc + ".mcc" + mcc + ".3gppnetwork.org";
    }

    private static HttpResponse send(String method, String url, String body, String contentType,
            ServiceEntitlementConfig config, String accept, String userAgent, Map headers, List cookies)
            throws ServiceEntitlementException {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(config.timeoutInSec * 1000);
            connection.setReadTimeout(config.timeoutInSec * 1000);
            connection.setRequestProperty("Accept", accept);
            connection.setRequestProperty("User-Agent", userAgent);
            for (Object entry : headers.entrySet()) {
                Map.Entry header = (Map.Entry) entry;
                connection.setRequestProperty((String) header.getKey(), (String) header.getValue());
            }
            if (cookies != null && !cookies.isEmpty()) {
                connection.setRequestProperty("Cookie", TextUtils.join("; ", cookies));
            }
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", contentType);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String responseBody = in == null ? "" : readAll(in);
            if (code != HttpURLConnection.HTTP_OK) {
                throw new ServiceEntitlementException("Entitlement server answered " + code, code);
            }
            List responseCookies = connection.getHeaderFields().get("Set-Cookie");
            String type = connection.getContentType() == null ? "" : connection.getContentType();
            String location = connection.getHeaderField("Location");
            return new HttpResponse(type.contains("json") ? 1 : type.contains("xml") ? 2 : 0, responseBody,
                    code, String.valueOf(connection.getResponseMessage()),
                    responseCookies == null ? new ArrayList() : new ArrayList(responseCookies),
                    location == null ? "" : location);
        } catch (IOException e) {
            throw new ServiceEntitlementException("Entitlement request failed: " + e, 0);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String readAll(InputStream in) throws IOException {
        try (InputStream stream = in) {
            return new String(ByteStreams.toByteArray(stream), StandardCharsets.UTF_8);
        }
    }

    /** An EAP-AKA response packet (base64) and whether it reports a sequence failure. */
    static final class EapAkaAnswer {
        final String packet;
        final boolean syncFailure;

        EapAkaAnswer(String packet, boolean syncFailure) {
            this.packet = packet;
            this.syncFailure = syncFailure;
        }
    }

    private static final int EAP_TYPE_AKA = 23;
    private static final int SUBTYPE_CHALLENGE = 1;
    private static final int SUBTYPE_SYNC_FAILURE = 4;
    private static final int AT_RAND = 1;
    private static final int AT_AUTN = 2;
    private static final int AT_RES = 3;
    private static final int AT_AUTS = 4;
    private static final int AT_MAC = 11;

    /** Answers an EAP-Request/AKA-Challenge (RFC 4187) with the SIM's result. */
    private EapAkaAnswer answerChallenge(String challenge, String realm) throws ServiceEntitlementException {
        byte[] request = Base64.decode(challenge, Base64.DEFAULT);
        if (request.length < 8 || request[0] != 1 || request[4] != EAP_TYPE_AKA
                || request[5] != SUBTYPE_CHALLENGE) {
            throw new ServiceEntitlementException("Not an EAP-AKA challenge", 0);
        }
        byte identifier = request[1];
        byte[] rand = null;
        byte[] autn = null;
        int macOffset = -1;
        for (int i = 8; i + 2 <= request.length; ) {
            int type = request[i] & 0xff;
            int length = (request[i + 1] & 0xff) * 4;
            if (length == 0 || i + length > request.length) {
                break;
            }
            if (type == AT_RAND && length == 20) {
                rand = Arrays.copyOfRange(request, i + 4, i + 20);
            } else if (type == AT_AUTN && length == 20) {
                autn = Arrays.copyOfRange(request, i + 4, i + 20);
            } else if (type == AT_MAC && length == 20) {
                macOffset = i + 4;
            }
            i += length;
        }
        if (rand == null || autn == null || macOffset < 0) {
            throw new ServiceEntitlementException("EAP-AKA challenge lacks RAND, AUTN or MAC", 0);
        }
        byte[] simInput = new byte[34];
        simInput[0] = 16;
        System.arraycopy(rand, 0, simInput, 1, 16);
        simInput[17] = 16;
        System.arraycopy(autn, 0, simInput, 18, 16);
        String simResult = telephonyManager.getIccAuthentication(TelephonyManager.APPTYPE_USIM,
                TelephonyManager.AUTHTYPE_EAP_AKA, Base64.encodeToString(simInput, Base64.NO_WRAP));
        if (simResult == null) {
            throw new ServiceEntitlementException("SIM gave no EAP-AKA result", 0);
        }
        byte[] result = Base64.decode(simResult, Base64.DEFAULT);
        if (result.length > 1 && (result[0] & 0xff) == 0xdc) {
            // Sequence failure: the SIM's AUTS goes back so the server can resynchronise.
            byte[] auts = Arrays.copyOfRange(result, 2, 2 + (result[1] & 0xff));
            byte[] packet = new byte[8 + 16];
            header(packet, identifier, SUBTYPE_SYNC_FAILURE);
            packet[8] = AT_AUTS;
            packet[9] = 4;
            System.arraycopy(auts, 0, packet, 10, Math.min(14, auts.length));
            return new EapAkaAnswer(Base64.encodeToString(packet, Base64.NO_WRAP), true);
        }
        if (result.length < 2 || (result[0] & 0xff) != 0xdb) {
            throw new ServiceEntitlementException("SIM rejected the EAP-AKA challenge", 0);
        }
        int pos = 1;
        byte[] res = Arrays.copyOfRange(result, pos + 1, pos + 1 + (result[pos] & 0xff));
        pos += 1 + res.length;
        byte[] ck = Arrays.copyOfRange(result, pos + 1, pos + 1 + (result[pos] & 0xff));
        pos += 1 + ck.length;
        byte[] ik = Arrays.copyOfRange(result, pos + 1, pos + 1 + (result[pos] & 0xff));

        byte[] kAut;
        try {
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            sha1.update(eapAkaIdentity(realm).getBytes(StandardCharsets.UTF_8));
            sha1.update(ik);
            sha1.update(ck);
            byte[] keys = fips186Prf(sha1.digest());
            // K_encr, then K_aut, then MSK and EMSK.
            kAut = Arrays.copyOfRange(keys, 16, 32);
            byte[] check = request.clone();
            Arrays.fill(check, macOffset, macOffset + 16, (byte) 0);
            byte[] expected = Arrays.copyOf(hmacSha1(kAut, check), 16);
            if (!MessageDigest.isEqual(expected, Arrays.copyOfRange(request, macOffset, macOffset + 16))) {
                throw new ServiceEntitlementException("EAP-AKA challenge MAC does not match", 0);
            }
        } catch (GeneralSecurityException e) {
            throw new ServiceEntitlementException("EAP-AKA keys unavailable: " + e, 0);
        }

        int resLength = (res.length + 3) / 4 * 4;
        byte[] packet = new byte[8 + 4 + resLength + 20];
        header(packet, identifier, SUBTYPE_CHALLENGE);
        packet[8] = AT_RES;
        packet[9] = (byte) ((4 + resLength) / 4);
        packet[10] = (byte) ((res.length * 8) >> 8);
        packet[11] = (byte) (res.length * 8);
        System.arraycopy(res, 0, packet, 12, res.length);
        int mac = 12 + resLength;
        packet[mac] = AT_MAC;
        packet[mac + 1] = 5;
        try {
            System.arraycopy(hmacSha1(kAut, packet), 0, packet, mac + 4, 16);
        } catch (GeneralSecurityException e) {
            throw new ServiceEntitlementException("EAP-AKA keys unavailable: " + e, 0);
        }
        return new EapAkaAnswer(Base64.encodeToString(packet, Base64.NO_WRAP), false);
    }

    /** An EAP-Response/AKA header: code 2, the request's identifier, the packet's length. */
    private static void header(byte[] packet, byte identifier, int subtype) {
        packet[0] = 2;
        packet[1] = identifier;
        packet[2] = (byte) (packet.length >> 8);
        packet[3] = (byte) packet.length;
        packet[4] = EAP_TYPE_AKA;
        packet[5] = (byte) subtype;
    }

    private static byte[] hmacSha1(byte[] key, byte[] data) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(key, "HmacSHA1"));
        return mac.doFinal(data);
    }

    /** The 160 key bytes RFC 4187 draws from the master key (FIPS 186-2, change notice 1). */
    static byte[] fips186Prf(byte[] masterKey) {
        BigInteger modulus = BigInteger.ONE.shiftLeft(160);
        BigInteger xkey = new BigInteger(1, masterKey);
        byte[] out = new byte[160];
        for (int block = 0; block < 8; block++) {
            byte[] xval = toBytes(xkey);
            byte[] w = sha1Compress(xval);
            System.arraycopy(w, 0, out, block * 20, 20);
            xkey = xkey.add(BigInteger.ONE).add(new BigInteger(1, w)).mod(modulus);
        }
        return out;
    }

    private static byte[] toBytes(BigInteger value) {
        byte[] raw = value.toByteArray();
        byte[] out = new byte[20];
        int copy = Math.min(raw.length, 20);
        System.arraycopy(raw, raw.length - copy, out, 20 - copy, copy);
        return out;
    }

    /** SHA-1's compression of one block holding the input and zeros, from the standard start. */
    private static byte[] sha1Compress(byte[] input) {
        int[] h = {0x67452301, 0xefcdab89, 0x98badcfe, 0x10325476, 0xc3d2e1f0};
        byte[] block = Arrays.copyOf(input, 64);
        int[] w = new int[80];
        for (int t = 0; t < 16; t++) {
            w[t] = ((block[4 * t] & 0xff) << 24) | ((block[4 * t + 1] & 0xff) << 16)
                    | ((block[4 * t + 2] & 0xff) << 8) | (block[4 * t + 3] & 0xff);
        }
        for (int t = 16; t < 80; t++) {
            w[t] = Integer.rotateLeft(w[t - 3] ^ w[t - 8] ^ w[t - 14] ^ w[t - 16], 1);
        }
        int a = h[0], b = h[1], c = h[2], d = h[3], e = h[4];
        for (int t = 0; t < 80; t++) {
            int f;
            int k;
            if (t < 20) {
                f = (b & c) | (~b & d);
                k = 0x5a827999;
            } else if (t < 40) {
                f = b ^ c ^ d;
                k = 0x6ed9eba1;
            } else if (t < 60) {
                f = (b & c) | (b & d) | (c & d);
                k = 0x8f1bbcdc;
            } else {
                f = b ^ c ^ d;
                k = 0xca62c1d6;
            }
            int temp = Integer.rotateLeft(a, 5) + f + e + k + w[t];
            e = d;
            d = c;
            c = Integer.rotateLeft(b, 30);
            b = a;
            a = temp;
        }
        int[] out = {h[0] + a, h[1] + b, h[2] + c, h[3] + d, h[4] + e};
        byte[] bytes = new byte[20];
        for (int i = 0; i < 5; i++) {
            bytes[4 * i] = (byte) (out[i] >>> 24);
            bytes[4 * i + 1] = (byte) (out[i] >>> 16);
            bytes[4 * i + 2] = (byte) (out[i] >>> 8);
            bytes[4 * i + 3] = (byte) out[i];
        }
        return bytes;
    }
}
