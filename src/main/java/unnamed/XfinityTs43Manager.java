/*
 * Runs a two-step service-entitlement exchange for one SIM subscription and retries it on failure.
 * startXfinityTS43Flow finds the subscription, builds a ServiceEntitlementConfig, and makes sure a
 * notification token exists, fetching one over EAP-AKA if needed. It then runs either the
 * CheckEligibility operation or the ManageService operation, chosen by data.operation. A valid
 * CheckEligibility response starts the ManageService step at once. Temporary failures go through
 * reschedule, which re-enters the same method after a configured delay until the retry budget is
 * used up. A valid ManageService response can store the boost expiry and schedule a renewal job,
 * and recordStatus reports each outcome with an event code.
 */
package unnamed;

import android.app.job.JobScheduler;
import android.content.Context;
import android.net.Uri;
import android.os.SystemProperties;
import android.telephony.SubscriptionInfo;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.apps.scone.speedboost.xfinity.XfinityManageServiceRenewableJob;

import java.time.Duration;
import java.time.Instant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class XfinityTs43Manager {
    private final Context context;
    /**
     * Resolved on every flow start to get the ConnectivityHelper that looks up the subscription,
     * so a retry sees the SIM state at that moment.
     */
    private final mad subscriptionProvider;
    /**
     * Resolved separately for the token fetch and for each operation, and each use casts the
     * result to ServiceEntitlementClient.
     */
    private final mad entitlementClientProvider;
    /**
     * Resolved only inside reschedule, where its result is cast to XfinityRetryHandler and its
     * executor and retryFuture are used directly.
     */
    public final mad retryHandlerProvider;
    /**
     * Its XfinitySpeedBoostRequestLogger receives every recordStatus call, tagged with event codes
     * 4, 5 or 6.
     */
    private final mad requestLoggerProvider;
    /**
     * Looked up once at construction and may be null; the renewal-scheduling code checks for null
     * before it uses this.
     */
    public final JobScheduler jobScheduler;
    /**
     * Resolved only in the timing branch after a valid ManageService response.
     */
    private final mad speedBoostStateProvider;

    public XfinityTs43Manager(Context context, mad subscriptionProvider, mad entitlementClientProvider, mad retryHandlerProvider, mad requestLoggerProvider, mad speedBoostStateProvider) {
        this.context = context;
        this.subscriptionProvider = subscriptionProvider;
        this.entitlementClientProvider = entitlementClientProvider;
        this.retryHandlerProvider = retryHandlerProvider;
        this.requestLoggerProvider = requestLoggerProvider;
        // getSystemService can return null, so jobScheduler is not guaranteed to be set.
        this.jobScheduler = context.getSystemService(JobScheduler.class);
        this.speedBoostStateProvider = speedBoostStateProvider;
    }

    /**
     * Runs synchronously on the caller's thread and blocks on network I/O. It is also re-entered
     * directly after a valid CheckEligibility, and from the retry executor through reschedule.
     * data carries the operation, the retry count, the IP addresses and the renewal flag.
     */
    public final void startXfinityTS43Flow(XfinityTs43Data data) {
        // If no subscription is found, the flow ends here without rescheduling, so a missing SIM
        // never uses up retries.
        SubscriptionInfo subscriptionInfo = ((ConnectivityHelper) this.subscriptionProvider.a()).findSubscription(2032);
        if (subscriptionInfo == null) {
            logger.h().j("com/google/android/apps/scone/speedboost/xfinity/XfinityTs43Manager", "startXfinityTS43Flow", 61, "XfinityTs43Manager.java").s("Cannot start Xfinity TS43 flow: No active Xfinity SIM found");
            return;
        }
        Context context = this.context;
        // The server URL and realm come from runtime flags and replace the values set earlier on
        // the builder.
        String serverUrl = SpeedBoostConfig.flags().serverUrl;
        String eapAkaRealm = SpeedBoostConfig.flags().eapAkaRealm;
        int subscriptionId = subscriptionInfo.getSubscriptionId();
        ServiceEntitlementConfigBuilder xfinityTs43DataBuilder = new ServiceEntitlementConfigBuilder();
        // The first values given to the builder are overwritten a few steps later. The final
        // config uses the flag URL and realm, client-Primary-ODSA, HTTP POST, and a 30-second
        // timeout.
        xfinityTs43DataBuilder.setServerUrl("");
        xfinityTs43DataBuilder.clientTs43 = "";
        xfinityTs43DataBuilder.setUseHttpPost(false);
        // Setting timeoutInSec directly bypasses any setter, so its presence bit has to be OR-ed
        // in by hand on the next line.
        xfinityTs43DataBuilder.timeoutInSec = 30;
        xfinityTs43DataBuilder.propertiesSet |= 2;
        xfinityTs43DataBuilder.setEapAkaRealm("nai.epc");
        // Bit 4 is set with no matching field, so the completeness check below treats that
        // property as present.
        xfinityTs43DataBuilder.propertiesSet |= 4;
        xfinityTs43DataBuilder.clientTs43 = "client-Primary-ODSA";
        xfinityTs43DataBuilder.setUseHttpPost(true);
        xfinityTs43DataBuilder.setServerUrl(serverUrl);
        xfinityTs43DataBuilder.setEapAkaRealm(eapAkaRealm);
        // Primitive properties are tracked as bits: 1 useHttpPost, 2 timeoutInSec, 4 preflattenCookies
        if (xfinityTs43DataBuilder.propertiesSet != 7 || xfinityTs43DataBuilder.serverUrl == null || xfinityTs43DataBuilder.clientTs43 == null || xfinityTs43DataBuilder.eapAkaRealm == null) {
            StringBuilder missing = new StringBuilder();
            if (xfinityTs43DataBuilder.serverUrl == null) {
                missing.append(" serverUrl");
            }
            if (xfinityTs43DataBuilder.clientTs43 == null) {
                missing.append(" clientTs43");
            }
            if ((xfinityTs43DataBuilder.propertiesSet & 1) == 0) {
                missing.append(" useHttpPost");
            }
            if ((xfinityTs43DataBuilder.propertiesSet & 2) == 0) {
                missing.append(" timeoutInSec");
            }
            if (xfinityTs43DataBuilder.eapAkaRealm == null) {
                missing.append(" eapAkaRealm");
            }
            if ((xfinityTs43DataBuilder.propertiesSet & 4) == 0) {
                missing.append(" preflattenCookies");
            }
            throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
        }
        // The config built here is shared by the token fetch and by whichever operation runs
        // afterwards.
        ServiceEntitlementConfig serviceEntitlementConfig = new ServiceEntitlementConfig(xfinityTs43DataBuilder.serverUrl, (String) xfinityTs43DataBuilder.clientTs43, xfinityTs43DataBuilder.useHttpPost, xfinityTs43DataBuilder.timeoutInSec, xfinityTs43DataBuilder.eapAkaRealm);
        String fakeResponse = SystemProperties.get("persist.entitlement.fake_eap_aka_response");
        // The fake EAP-AKA response from the system property is used only when the property is
        // non-empty and test mode is on; in every other case an empty string is passed.
        String eapAkaResponse = (TextUtils.isEmpty(fakeResponse) || !ServiceEntitlementNetwork.isTestModeEnabled()) ? "" : fakeResponse;
        new ArrayList<>();
        // The HTTP helper is bound to this subscription ID, so the EAP-AKA exchange uses this SIM.
        ServiceEntitlementHttp serviceEntitlementHttp = new ServiceEntitlementHttp(context, subscriptionId, eapAkaResponse);
        ServiceEntitlementClient serviceEntitlementClient = (ServiceEntitlementClient) this.entitlementClientProvider.a();
        // 1: token available, 2: rejected with 403 or 511, 3: temporary failure
        int tokenResult;
        // If a notification token is already stored, the network fetch is skipped and the flow
        // goes straight to the operation.
        if (!TextUtils.isEmpty(BuildInfo.getNotificationToken(context))) {
            tokenResult = 1;
        } else {
            ServiceEntitlementRequestBuilder builder = ServiceEntitlementRequest.createDefault();
            builder.setDefaultTerminalInfo();
            builder.setDefaultAppInfo();
            ServiceEntitlementRequest request = builder.build();
            try {
                // Only the xm2001 type is requested, and the operation responses are later read
                // from the JSON object under that same key.
                List acceptedTypes = Collections.singletonList("xm2001");
                boolean useHttpPost = serviceEntitlementConfig.useHttpPost;
                Map map = Collections.EMPTY_MAP;
                Uri.Builder uriBuilder = null;
                JSONObject postBody;
                // With GET, the parameters go into the query string of the server URL. With POST,
                // they go into a JSON body. Only one of uriBuilder and postBody is non-null
                // afterwards.
                if (!useHttpPost) {
                    uriBuilder = Uri.parse(serviceEntitlementConfig.serverUrl).buildUpon();
                    serviceEntitlementHttp.appendCommonParams(uriBuilder, request, serviceEntitlementConfig);
                    serviceEntitlementHttp.appendAcceptedTypes(uriBuilder, acceptedTypes, request);
                    postBody = null;
                } else {
                    postBody = new JSONObject();
                    serviceEntitlementHttp.putCommonParams(postBody, request, serviceEntitlementConfig);
                    serviceEntitlementHttp.putAcceptedTypes(postBody, acceptedTypes, request);
                }
                // The auth header is built once and sent with both the challenge request and the
                // final request.
                String authHeader = serviceEntitlementHttp.buildAuthHeader(serviceEntitlementConfig.eapAkaRealm, request.terminalVendor, request.terminalModel, request.terminalSoftwareVersion);
                HttpResponse response;
                // With no authentication token on the request, a full EAP-AKA round trip runs: the
                // first request returns a challenge, and the answer to it produces the final
                // response. Otherwise a single request is sent using the same parameters.
                if (TextUtils.isEmpty(request.authenticationToken)) {
                    Log.d("ServiceEntitlement", "Full Authentication");
                    HttpResponse challengeResponse = useHttpPost ? ServiceEntitlementHttp.sendPost(postBody, serviceEntitlementConfig, "application/vnd.gsma.eap-relay.v1.0+json", authHeader, map) : ServiceEntitlementHttp.sendGet(uriBuilder.toString(), serviceEntitlementConfig, "application/vnd.gsma.eap-relay.v1.0+json", authHeader, map);
                    // A response without a parseable challenge becomes a
                    // ServiceEntitlementException. It is handled below like any other entitlement
                    // failure, using that exception's status code.
                    String challenge = ServiceEntitlementHttp.extractChallenge(challengeResponse);
                    if (challenge == null) {
                        throw new ServiceEntitlementException("Failed to parse EAP-AKA challenge: " + challengeResponse.body);
                    }
                    // The cookies from the challenge response are passed on so the server can link
                    // the answer to its challenge.
                    response = serviceEntitlementHttp.sendAuthenticationResponse(serviceEntitlementConfig, challenge, com.google.common.collect.ImmutableList.copyOf(challengeResponse.cookies), 3, request.acceptContentType, authHeader, map);
                } else {
                    Log.d("ServiceEntitlement", "Fast Re-Authentication");
                    response = useHttpPost ? ServiceEntitlementHttp.sendPost(postBody, serviceEntitlementConfig, request.acceptContentType, authHeader, map) : ServiceEntitlementHttp.sendGet(uriBuilder.toString(), serviceEntitlementConfig, request.acceptContentType, authHeader, map);
                }
                // An empty or missing token counts as a temporary failure, not a rejection, so it
                // leads to a retry.
                String token = serviceEntitlementClient.parseToken(new JSONObject(response.body));
                if (TextUtils.isEmpty(token)) {
                    ServiceEntitlementClient.LOGGER.h().j("com/google/android/apps/scone/speedboost/xfinity/ServiceEntitlementClient", "getToken", 76, "ServiceEntitlementClient.java").s("Failed to update token");
                    tokenResult = 3;
                } else {
                    serviceEntitlementClient.saveToken(context, token);
                    ServiceEntitlementClient.LOGGER.f().j("com/google/android/apps/scone/speedboost/xfinity/ServiceEntitlementClient", "getToken", 81, "ServiceEntitlementClient.java").s("Token fetch successful");
                    // Event code 3 marks a token fetch. A successful fetch is logged with HTTP
                    // 200.
                    serviceEntitlementClient.requestLogger.log(3, 200, true);
                    tokenResult = 1;
                }
            } catch (JSONException e) {
                ErrorLogger.logWithCause(ServiceEntitlementClient.LOGGER.h(), "Failed to parse token response token", "com/google/android/apps/scone/speedboost/xfinity/ServiceEntitlementClient", "getToken", 'C', "ServiceEntitlementClient.java", e);
                serviceEntitlementClient.requestLogger.log(3, 200, false);
                tokenResult = 3;
            } catch (ServiceEntitlementException e) {
                ErrorLogger.logWithCause(ServiceEntitlementClient.LOGGER.h(), "Failed to get token", "com/google/android/apps/scone/speedboost/xfinity/ServiceEntitlementClient", "getToken", ':', "ServiceEntitlementClient.java", e);
                int statusCode = e.statusCode;
                serviceEntitlementClient.requestLogger.log(3, statusCode, false);
                // Example: status 403 or 511 gives result 2, a final stop, while status 500 gives
                // result 3, a retry.
                tokenResult = (statusCode == 403 || statusCode == 511) ? 2 : 3;
            }
        }
        if (tokenResult == 3) {
            logger.h().j("com/google/android/apps/scone/speedboost/xfinity/XfinityTs43Manager", "startXfinityTS43Flow", 76, "XfinityTs43Manager.java").s("Token fetch failed for some temporary error");
            // Only the temporary result reschedules. A rejection stops without a retry, so a
            // server that keeps refusing does not use up retry attempts.
            reschedule(data);
            return;
        }
        if (tokenResult == 2) {
            logger.h().j("com/google/android/apps/scone/speedboost/xfinity/XfinityTs43Manager", "startXfinityTS43Flow", 82, "XfinityTs43Manager.java").s("Token fetch failed with 403");
            return;
        }
        // 0: CheckEligibility, 1: ManageService
        int ordinal = data.operation.ordinal();
        // Set only when both OperationResult and Status equal 1. It decides whether the flow moves
        // on after the response checks.
        boolean responseValid = false;
        // CheckEligibility branch, reporting its outcomes under event code 4.
        if (ordinal == 0) {
            XfinityTokenResult eligibilityResult;
            try {
                ServiceEntitlementClient eligibilityClient = (ServiceEntitlementClient) this.entitlementClientProvider.a();
                Context eligibilityContext = this.context;
                ServiceEntitlementRequestBuilder eligibilityRequestBuilder = ServiceEntitlementRequest.createDefault();
                eligibilityRequestBuilder.setDefaultTerminalInfo();
                eligibilityRequestBuilder.setDefaultAppInfo();
                // The stored notification token is attached so the server can identify the device
                // without a new EAP-AKA exchange.
                eligibilityRequestBuilder.setNotificationToken(BuildInfo.getNotificationToken(eligibilityContext));
                ServiceEntitlementRequest eligibilityRequest = eligibilityRequestBuilder.build();
                ServiceEntitlementPayloadBuilder eligibilityPayloadBuilder = ServiceEntitlementPayloadFactory.builder();
                eligibilityPayloadBuilder.operationName = "CheckEligibility";
                JSONObject responseJson = new JSONObject(ServiceEntitlementNetwork.execute(eligibilityRequest, eligibilityPayloadBuilder.build(), serviceEntitlementConfig, serviceEntitlementHttp));
                String eligibilityToken = eligibilityClient.parseToken(responseJson);
                // The token from the response is saved even before its fields are checked, which
                // replaces the stored token.
                eligibilityClient.saveToken(eligibilityContext, eligibilityToken);
                JSONObject appJson = responseJson.getJSONObject("xm2001");
                // The runtime flag decides whether OperationResult and Status are read as integers
                // or as strings. A field of the wrong type throws JSONException, which leads to a
                // retry.
                if (SpeedBoostFlags.isIntegerResponseFormat()) {
                    int status = appJson.getInt("Status");
                    eligibilityResult = new XfinityTokenResult(eligibilityToken, null, null, appJson.getInt("OperationResult"), status);
                } else {
                    String status = appJson.getString("Status");
                    eligibilityResult = new XfinityTokenResult(eligibilityToken, appJson.getString("OperationResult"), status, null, null);
                }
            } catch (ServiceEntitlementException e) {
                // Exceptions carry no operation fields, so 0 is recorded for both OperationResult
                // and Status.
                recordStatus(4, e.statusCode, false, 0, 0);
                // A 511 clears the stored token state before the retry; other statuses are only
                // logged. Both cases are then rescheduled.
                if (e.statusCode == 511) {
                    logger.f().j("com/google/android/apps/scone/speedboost/xfinity/XfinityTs43Manager", "checkEligibility", 142, "XfinityTs43Manager.java").s("CheckEligibility failed with 511");
                    BuildInfo.clearTokenState(this.context);
                } else {
                    ErrorLogger.logWithCause(logger.f(), "CheckEligibility failed", "com/google/android/apps/scone/speedboost/xfinity/XfinityTs43Manager", "checkEligibility", '\u0094', "XfinityTs43Manager.java", e);
                }
                reschedule(data);
                return;
            } catch (JSONException e) {
                ErrorLogger.logWithCause(logger.f(), "CheckEligibility failed", "com/google/android/apps/scone/speedboost/xfinity/XfinityTs43Manager", "checkEligibility", '\u0098', "XfinityTs43Manager.java", e);
                recordStatus(4, 200, false, 0, 0);
                reschedule(data);
                return;
            }
            if (SpeedBoostFlags.isIntegerResponseFormat()) {
                Integer operationResult = eligibilityResult.operationResultInt;
                Integer status = eligibilityResult.statusInt;
                // A missing field counts as invalid in the same way as a wrong value. For example,
                // OperationResult 1 with Status 2 fails the second check and is retried.
                if (operationResult == null || operationResult.intValue() != 1) {
                    logger.f().j("com/google/android/apps/scone/speedboost/xfinity/XfinityTs43Manager", "isCheckEligibilityResponseValid", 181, "XfinityTs43Manager.java").v("CheckEligibility response is invalid with operation result %s", operationResult);
                    recordStatus(4, 200, false, operationResult, status);
                    reschedule(data);
                } else if (status == null || status.intValue() != 1) {
                    logger.f().j("com/google/android/apps/scone/speedboost/xfinity/XfinityTs43Manager", "isCheckEligibilityResponseValid", 193, "XfinityTs43Manager.java").v("CheckEligibility response is invalid with status %s", status);
                    recordStatus(4, 200, false, operationResult, status);
                    reschedule(data);
                } else {
                    // Only this success path and the failure paths of the integer format call
                    // recordStatus.
                    recordStatus(4, 200, true, operationResult, status);
                    responseValid = true;
                }
            } else {
                String operationResult = eligibilityResult.operationResult;
                String status = eligibilityResult.status;
                // The string form compares against "1", so only an exact "1" passes; a value such
                // as "01" fails.
                if (!operationResult.equals("1")) {
                    logger.f().j("com/google/android/apps/scone/speedboost/xfinity/XfinityTs43Manager", "isCheckEligibilityResponseValid", 214, "XfinityTs43Manager.java").v("CheckEligibility response is invalid with operation result %s", operationResult);
                    reschedule(data);
                } else if (!status.equals("1")) {
                    logger.f().j("com/google/android/apps/scone/speedboost/xfinity/XfinityTs43Manager", "isCheckEligibilityResponseValid", 220, "XfinityTs43Manager.java").v("CheckEligibility response is invalid with status %s", status);
                    reschedule(data);
                } else {
                    responseValid = true;
                }
            }
            // On success, ManageService starts immediately through a nested call instead of a
            // scheduled one, so it runs on this same thread. The new data comes from data with
            // only the operation set explicitly.
            if (responseValid) {
                logger.f().j("com/google/android/apps/scone/speedboost/xfinity/XfinityTs43Manager", "checkEligibility", 167, "XfinityTs43Manager.java").s("CheckEligibility succeeded. Scheduling ManageService");
                XfinityOperation manageServiceOperation = XfinityOperation.MANAGE_SERVICE;
                XfinityTs43DataBuilder manageServiceBuilder = new XfinityTs43DataBuilder(data);
                manageServiceBuilder.setOperation(manageServiceOperation);
                startXfinityTS43Flow(manageServiceBuilder.build());
                return;
            }
            // A response that fails the checks has already been rescheduled in the branches above.
            return;
        }
        // ManageService branch. It runs either right after eligibility or later as a renewal, and
        // data.isManageServiceRenewal selects the event code.
        if (ordinal == 1) {
            XfinityPollingResult pollingResult;
            try {
                ServiceEntitlementClient manageServiceClient = (ServiceEntitlementClient) this.entitlementClientProvider.a();
                Context manageServiceContext = this.context;
                ServiceEntitlementRequestBuilder manageServiceRequestBuilder = ServiceEntitlementRequest.createDefault();
                manageServiceRequestBuilder.setDefaultTerminalInfo();
                manageServiceRequestBuilder.setDefaultAppInfo();
                manageServiceRequestBuilder.setNotificationToken(BuildInfo.getNotificationToken(manageServiceContext));
                ServiceEntitlementRequest manageServiceRequest = manageServiceRequestBuilder.build();
                ServiceEntitlementPayloadBuilder manageServicePayloadBuilder = ServiceEntitlementPayloadFactory.builder();
                manageServicePayloadBuilder.operationName = "ManageService";
                // ManageService asks for entitlement version 10 and sends both IP addresses, the
                // same addresses that are later stored and passed to the renewal job.
                manageServicePayloadBuilder.setEntitlementVersion(10);
                manageServicePayloadBuilder.setIpv6Address(data.ipv6Address);
                manageServicePayloadBuilder.setIpv4Address(data.ipv4Address);
                JSONObject appJson = new JSONObject(ServiceEntitlementNetwork.execute(manageServiceRequest, manageServicePayloadBuilder.build(), serviceEntitlementConfig, serviceEntitlementHttp)).getJSONObject("xm2001");
                // When renewal is disabled, the polling interval is forced to 0, so the boost
                // length falls back to the configured default further down.
                int pollingInterval = !SpeedBoostFlags.renewalEnabled() ? 0 : appJson.optInt("PollingInterval", 0);
                if (SpeedBoostFlags.isIntegerResponseFormat()) {
                    int status = appJson.getInt("Status");
                    pollingResult = new XfinityPollingResult(null, null, pollingInterval, appJson.getInt("OperationResult"), status);
                } else {
                    String operationResult = appJson.getString("OperationResult");
                    pollingResult = new XfinityPollingResult(operationResult, appJson.getString("Status"), pollingInterval, null, null);
                }
            } catch (ServiceEntitlementException e) {
                // Failures are recorded under event code 6 for a renewal and 5 otherwise, with 0
                // for the operation fields, the same as in CheckEligibility.
                recordStatus(resultCodeFor(data.isManageServiceRenewal), e.statusCode, false, 0, 0);
                if (e.statusCode == 511) {
                    logger.f().j("com/google/android/apps/scone/speedboost/xfinity/XfinityTs43Manager", "manageService", 261, "XfinityTs43Manager.java").s("XfinityTs43Manager: manageService failed with 511");
                    BuildInfo.clearTokenState(this.context);
                } else {
                    ErrorLogger.logWithCause(logger.f(), "XfinityTs43Manager: manageService failed", "com/google/android/apps/scone/speedboost/xfinity/XfinityTs43Manager", "manageService", '\u010b', "XfinityTs43Manager.java", e);
                }
                reschedule(data);
                return;
            } catch (JSONException e) {
                ErrorLogger.logWithCause(logger.f(), "XfinityTs43Manager: manageService failed", "com/google/android/apps/scone/speedboost/xfinity/XfinityTs43Manager", "manageService", '\u010f', "XfinityTs43Manager.java", e);
                recordStatus(resultCodeFor(data.isManageServiceRenewal), 200, false, 0, 0);
                reschedule(data);
                return;
            }
            boolean renewal = data.isManageServiceRenewal;
            if (SpeedBoostFlags.isIntegerResponseFormat()) {
                Integer operationResult = pollingResult.operationResultInt;
                Integer status = pollingResult.statusInt;
                // The same validity rules as CheckEligibility apply: both integer fields must be
                // present and equal to 1.
                if (operationResult == null || operationResult.intValue() != 1) {
                    logger.h().j("com/google/android/apps/scone/speedboost/xfinity/XfinityTs43Manager", "isManageServiceResponseValid", 310, "XfinityTs43Manager.java").v("ManageService response is invalid with operation result %s", operationResult);
                    recordStatus(resultCodeFor(renewal), 200, false, operationResult, status);
                    reschedule(data);
                } else if (status == null || status.intValue() != 1) {
                    logger.h().j("com/google/android/apps/scone/speedboost/xfinity/XfinityTs43Manager", "isManageServiceResponseValid", 321, "XfinityTs43Manager.java").v("ManageService response is invalid with status %s", status);
                    recordStatus(resultCodeFor(renewal), 200, false, operationResult, status);
                    reschedule(data);
                } else {
                    recordStatus(resultCodeFor(renewal), 200, true, operationResult, status);
                    responseValid = true;
                }
            } else {
                String operationResult = pollingResult.operationResult;
                String status = pollingResult.status;
                if (!operationResult.equals("1")) {
                    logger.h().j("com/google/android/apps/scone/speedboost/xfinity/XfinityTs43Manager", "isManageServiceResponseValid", 342, "XfinityTs43Manager.java").v("ManageService response is invalid with operation result %s", operationResult);
                    reschedule(data);
                } else if (!status.equals("1")) {
                    logger.h().j("com/google/android/apps/scone/speedboost/xfinity/XfinityTs43Manager", "isManageServiceResponseValid", 347, "XfinityTs43Manager.java").v("ManageService response is invalid with status %s", status);
                    reschedule(data);
                } else {
                    responseValid = true;
                }
            }
            if (responseValid) {
                logger.f().j("com/google/android/apps/scone/speedboost/xfinity/XfinityTs43Manager", "manageService", 286, "XfinityTs43Manager.java").s("XfinityTs43Manager: manageService succeeded");
                int pollingIntervalSeconds = pollingResult.pollingIntervalSeconds;
                // Example: PollingInterval 3600 gives a one-hour boost. A value of 0, a missing
                // value, or renewal being disabled gives defaultMinutes minutes instead.
                Duration boostDuration = pollingIntervalSeconds > 0 ? Duration.ofSeconds(pollingIntervalSeconds) : Duration.ofMinutes(SpeedBoostConfig.flags().defaultMinutes);
                // When the timing flag is on, the boosted IPv6 address and the expiry time are
                // written to shared preferences for other code to read.
                if (SpeedBoostFlags.isSpeedBoostTimingEnabled()) {
                    Context timingContext = this.context;
                    String ipv6Address = data.ipv6Address;
                    BuildInfo.getSharedPreferences(timingContext).edit().putString("speed_boosted_ipv6_address", ipv6Address).apply();
                    SpeedBoostEligibility speedBoostState = (SpeedBoostEligibility) this.speedBoostStateProvider.a();
                    // The expiry is the current time plus the boost duration, stored as epoch
                    // milliseconds; for example, now plus 3600 seconds is one hour ahead.
                    Instant expiration = Instant.now().plus(boostDuration);
                    BuildInfo.getSharedPreferences(timingContext).edit().putLong("speed_boost_expiration_time_ms", expiration.toEpochMilli()).apply();
                }
                // The renewal job runs after the same boost duration, so the next ManageService
                // request happens as the current boost ends.
                if (SpeedBoostFlags.renewalEnabled()) {
                    JobScheduler scheduler = this.jobScheduler;
                    // If no JobScheduler is available, the renewal is skipped silently and the
                    // boost simply runs out.
                    if (scheduler != null) {
                        scheduler.schedule(XfinityManageServiceRenewableJob.createJobInfo(this.context, data.ipv6Address, data.ipv4Address, boostDuration));
                        logger.f().j("com/google/android/apps/scone/speedboost/xfinity/XfinityTs43Manager", "scheduleManageServiceRenewalJob", 394, "XfinityTs43Manager.java").s("XfinityManageServiceRenewableJob has been scheduled.");
                    }
                }
            }
        }
    }

    /**
     * Builds a copy of data with the retry count increased by one, then either gives up or
     * schedules the whole flow to run again on the retry handler's executor.
     */
    private final void reschedule(XfinityTs43Data data) {
        XfinityTs43DataBuilder xfinityTs43DataBuilder = new XfinityTs43DataBuilder(data);
        xfinityTs43DataBuilder.setRetryCount(data.retryCount + 1);
        XfinityTs43Data retryData = xfinityTs43DataBuilder.build();
        int size = SpeedBoostConfig.flags().retryDelays.size();
        int retryCount = retryData.retryCount;
        // The retry count is compared with the number of configured delays. Example with three
        // delays: counts 1 to 3 are scheduled, and count 4 only logs that the maximum was reached.
        if (retryCount > size) {
            logger.h().j("com/google/android/apps/scone/speedboost/xfinity/XfinityTs43Manager", "reschedule", 358, "XfinityTs43Manager.java").v("Max retry count reached while rescheduling the operation %s", retryData.operation);
        } else {
            XfinityRetryHandler retryHandler = (XfinityRetryHandler) this.retryHandlerProvider.a();
            // The retry re-enters the full flow, so the subscription lookup, the token check and
            // the operation all run again with the new count.
            Runnable retryTask = () -> startXfinityTS43Flow(retryData);
            // Only one retry is kept pending at a time. A new reschedule replaces any earlier one,
            // because retryFuture is overwritten at 351.
            retryHandler.cancelPendingRetry();
            // The count starts at 1, so it is shifted to a zero-based index; count 1 uses the
            // first delay and count 3 uses the third.
            int delaySeconds = SpeedBoostConfig.flags().retryDelays.e(retryCount - 1);
            XfinityRetryHandler.LOGGER.f().j("com/google/android/apps/scone/speedboost/xfinity/XfinityTS43RetryHandlerImpl", "scheduleRetry", 51, "XfinityTS43RetryHandlerImpl.java").L("XfinityRetryHandler: Scheduling operation %s with delay %s seconds for retry count %s", retryData.operation, delaySeconds, retryCount);
            // The delay is in seconds. The retry runs on the executor's thread instead of the
            // caller's.
            retryHandler.retryFuture = retryHandler.executor.schedule(retryTask, delaySeconds, TimeUnit.SECONDS);
        }
    }

    /**
     * Forwards one outcome to the request logger. The event type is 4 for eligibility and 5 or 6
     * for ManageService; 3, for the token fetch, is logged directly on the client's logger
     * instead.
     */
    private final void recordStatus(int eventType, int httpStatus, boolean success, Integer operationResult, Integer status) {
        ((XfinitySpeedBoostRequestLogger) this.requestLoggerProvider.a()).logEvent(eventType, httpStatus, success, operationResult, status);
    }

    /**
     * Separates renewal ManageService events (6) from first-time ones (5) in the request log.
     */
    private static int resultCodeFor(boolean renewal) {
        return renewal ? 6 : 5;
    }

    public static final kko logger = kko.m("com/google/android/apps/scone/speedboost/xfinity/XfinityTs43Manager");
}
