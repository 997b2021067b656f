/*
 * Logs telecom call and audio events and forwards them to connectivity listeners, and builds an
 * authentication payload for a speed-boost service. The logging path turns a telecom event message
 * into one debug line, then hands the same message to every registered connectivity monitor
 * listener, tagged with the call's subscription id. The auth path runs three blocking stages in
 * order: fetch a challenge over HTTP, get a Play Integrity token for the challenge's nonce, and
 * format the carrier subscription's phone number as E.164. It then hashes that number with the
 * challenge. Any failed stage yields null, and only a full success replaces the shared lastResult
 * field.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.telephony.SubscriptionInfo;
import android.util.ArraySet;
import android.util.Log;

import java.util.Base64;
import java.util.Optional;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.regex.Matcher;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Two constructors fill the same fields with different types. requestAuthToken casts config to
 * SpeedBoostClient, telephonyManager to ConnectivityHelper and audioManager to ThermalStatsReporter, so call
 * it only on instances built with the three-argument constructor. On a Context-built instance
 * those casts throw ClassCastException.
 */
public final class CallSessionHelper {
    public static CallSessionHelper sharedInstance;
    /**
     * Holds the AudioManager system service on a Context-built instance. On a three-argument
     * instance it holds the ThermalStatsReporter whose service field leads, through further casts,
     * to the integrity request machinery.
     */
    public final Object audioManager;
    /**
     * Holds a ServiceHub on a Context-built instance. Otherwise it holds the ConnectivityHelper
     * used to find the carrier subscription whose number becomes the MDN.
     */
    public final Object telephonyManager;
    /**
     * Holds an empty HashMap on a Context-built instance. Otherwise it holds the SpeedBoostClient
     * whose context receives the challenge device events.
     */
    public final Object config;
    /**
     * Starts as Optional.empty() from the Context constructor and as null from the three-argument
     * one. A successful requestAuthToken overwrites it with the returned AuthData. A failed call
     * leaves whatever was there before.
     */
    public Object lastResult;

    /**
     * Builds the log line by starting with "TELECOMM_EVENT:" and appending a call section when
     * presence bit 1 is set and an audio section when bit 2 is set. With presenceBits 3 both
     * sections appear; with 0 only the prefix is logged. Dispatch to listeners happens in every
     * case, whatever the bits say.
     */
    public static final void logTelecomEvent(TelecomEventProto audioEventMessage) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("TELECOMM_EVENT:");
        // The bit says the call status was set, but the field can still be null. Falling back to
        // the default instance keeps every read below free of NullPointerException and prints
        // default values instead.
        if ((audioEventMessage.presenceBits & 1) != 0) {
            CallEventProto audioDetails = audioEventMessage.callStatus;
            if (audioDetails == null) {
                audioDetails = CallEventProto.DEFAULT_INSTANCE;
            }
            CallPropertiesProto carrierFeatureFlags = audioDetails.properties;
            if (carrierFeatureFlags == null) {
                carrierFeatureFlags = CallPropertiesProto.DEFAULT_INSTANCE;
            }
            String callStateName;
            // Codes 0 and 1 both print UNKNOWN. Codes 2 to 6 are handled by the outer switch and 9
            // to 15 by the inner one. Codes 7, 8 and anything above 15 reach the inner default and
            // print the literal text "null". For example, code 11 skips the outer cases and prints
            // CONNECTING.
            int callState = TelecommEnums.toCallState(audioDetails.callState);
            if (callState != 0) {
                switch (callState) {
                    case 1:
                        callStateName = "TELECOMM_CALL_STATE_UNKNOWN";
                        break;
                    case 2:
                        callStateName = "TELECOMM_CALL_STATE_NEW";
                        break;
                    case 3:
                        callStateName = "TELECOMM_CALL_STATE_DIALING";
                        break;
                    case 4:
                        callStateName = "TELECOMM_CALL_STATE_RINGING";
                        break;
                    case 5:
                        callStateName = "TELECOMM_CALL_STATE_HOLDING";
                        break;
                    case 6:
                        callStateName = "TELECOMM_CALL_STATE_ACTIVE";
                        break;
                    default:
                        switch (callState) {
                            case 9:
                                callStateName = "TELECOMM_CALL_STATE_DISCONNECTED";
                                break;
                            case 10:
                                callStateName = "TELECOMM_CALL_STATE_SELECT_PHONE_ACCOUNT";
                                break;
                            case 11:
                                callStateName = "TELECOMM_CALL_STATE_CONNECTING";
                                break;
                            case 12:
                                callStateName = "TELECOMM_CALL_STATE_DISCONNECTING";
                                break;
                            case 13:
                                callStateName = "TELECOMM_CALL_STATE_PULLING_CALL";
                                break;
                            case 14:
                                callStateName = "TELECOMM_CALL_STATE_AUDIO_PROCESSING";
                                break;
                            case 15:
                                callStateName = "TELECOMM_CALL_STATE_SIMULATED_RINGING";
                                break;
                            default:
                                callStateName = "null";
                                break;
                        }
                }
            } else {
                callStateName = "TELECOMM_CALL_STATE_UNKNOWN";
            }
            String callCategoryName;
            // The category code comes from the same converter used for the audio route below.
            // Codes 0 and 1 print UNKNOWN, 2 prints OTT cellular, 3 prints OTT wifi and 4 prints
            // telephony cellular. Any other value, such as 5, falls to telephony wifi.
            int categoryCode = SupportUtils.convertIndexToCodeReversedFive(audioDetails.callCategory);
            if (categoryCode == 0 || categoryCode == 1) {
                callCategoryName = "TELECOMM_CALL_CATEGORY_UNKNOWN";
            } else if (categoryCode == 2) {
                callCategoryName = "TELECOMM_CALL_CATEGORY_OTT_CELLULAR_CALL";
            } else if (categoryCode == 3) {
                callCategoryName = "TELECOMM_CALL_CATEGORY_OTT_WIFI_CALL";
            } else if (categoryCode != 4) {
                callCategoryName = "TELECOMM_CALL_CATEGORY_TELEPHONY_WIFI_CALL";
            } else {
                callCategoryName = "TELECOMM_CALL_CATEGORY_TELEPHONY_CELLULAR_CALL";
            }
            String callDirectionName;
            // Codes 0 and 1 print UNKNOWN and 2 prints INCOMING. Every other value, not just 3,
            // prints OUTGOING.
            int callDirection = TelecommEnums.toCallDirection(audioDetails.callDirection);
            if (callDirection == 0 || callDirection == 1) {
                callDirectionName = "TELECOMM_CALL_DIRECTION_UNKNOWN";
            } else if (callDirection != 2) {
                callDirectionName = "TELECOMM_CALL_DIRECTION_OUTGOING";
            } else {
                callDirectionName = "TELECOMM_CALL_DIRECTION_INCOMING";
            }
            // These flags come from the properties message. When properties is absent, the default
            // instance supplies them, so the line shows that instance's values rather than
            // omitting the fields.
            boolean isConferenceCall = carrierFeatureFlags.isConferenceCall;
            boolean isRttCall = carrierFeatureFlags.isRttCall;
            boolean isEcbmMode = carrierFeatureFlags.isEcbmMode;
            boolean isUsingCrossSim = carrierFeatureFlags.isUsingCrossSim;
            boolean isAssistedDialingUsed = carrierFeatureFlags.isAssistedDialingUsed;
            boolean isHighDefAudio = carrierFeatureFlags.isHighDefAudio;
            StringBuilder callStatusBuilder = new StringBuilder();
            callStatusBuilder.append(" CallStatus - [CallState: ");
            callStatusBuilder.append(callStateName);
            callStatusBuilder.append(", CallCategory: ");
            callStatusBuilder.append(callCategoryName);
            callStatusBuilder.append(", CallDirection: ");
            callStatusBuilder.append(callDirectionName);
            callStatusBuilder.append(", isConferenceCall: ");
            callStatusBuilder.append(isConferenceCall);
            callStatusBuilder.append(", isRttCall: ");
            callStatusBuilder.append(isRttCall);
            callStatusBuilder.append(", isEcbmMode: ");
            callStatusBuilder.append(isEcbmMode);
            callStatusBuilder.append(", isUsingCrossSim: ");
            callStatusBuilder.append(isUsingCrossSim);
            callStatusBuilder.append(", isAssistedDialingUsed: ");
            callStatusBuilder.append(isAssistedDialingUsed);
            callStatusBuilder.append(", isHighDefAudio: ");
            callStatusBuilder.append(isHighDefAudio);
            callStatusBuilder.append("]");
            stringBuilder.append(callStatusBuilder.toString());
        }
        // The audio section is independent of the call section. A message with only bit 2 set logs
        // the audio route and mute state without any call status.
        if ((audioEventMessage.presenceBits & 2) != 0) {
            AudioRouteProto audioStateMessage = audioEventMessage.audioStatus;
            if (audioStateMessage == null) {
                audioStateMessage = AudioRouteProto.DEFAULT_INSTANCE;
            }
            String audioDeviceName;
            // Codes 0 and 1 print UNKNOWN, 2 prints Bluetooth, 3 prints speaker and 4 prints
            // earpiece. Any code outside 0 to 4 prints WIRED_HEADSET.
            int deviceCode = SupportUtils.convertIndexToCodeReversedFive(audioStateMessage.route);
            if (deviceCode == 0 || deviceCode == 1) {
                audioDeviceName = "AUDIO_DEVICE_UNKNOWN";
            } else if (deviceCode == 2) {
                audioDeviceName = "AUDIO_DEVICE_BLUETOOTH";
            } else if (deviceCode == 3) {
                audioDeviceName = "AUDIO_DEVICE_SPEAKER";
            } else if (deviceCode != 4) {
                audioDeviceName = "AUDIO_DEVICE_WIRED_HEADSET";
            } else {
                audioDeviceName = "AUDIO_DEVICE_EARPIECE";
            }
            boolean isMuted = audioStateMessage.muted;
            StringBuilder audioStatusBuilder = new StringBuilder();
            audioStatusBuilder.append(" AudioStatus - [activeAudioDevice: ");
            audioStatusBuilder.append(audioDeviceName);
            audioStatusBuilder.append(", isMuted: ");
            audioStatusBuilder.append(isMuted);
            audioStatusBuilder.append("]");
            stringBuilder.append(audioStatusBuilder.toString());
        }
        Log.d("TelecommEventManager", stringBuilder.toString());
        ConnectivityMonitorEventDispatcher connectivityMonitorNotifier = ConnectivityMonitorEventDispatcher.INSTANCE;
        // The call status is read again here without checking presence bit 1. When the bit is
        // clear and the field is null, the subscription id comes from the default instance.
        CallEventProto callDetails = audioEventMessage.callStatus;
        if (callDetails == null) {
            callDetails = CallEventProto.DEFAULT_INSTANCE;
        }
        int subscriptionId = callDetails.subscriptionId;
        // The metadata is built once and the same object is handed to every listener.
        ConnectivityEventsQueryParametersBuilder eventMetadataBuilder = connectivityMonitorNotifier.createMetadata();
        eventMetadataBuilder.setOptionalSubId(subscriptionId);
        ConnectivityMonitorEventMetadata eventMetadata = eventMetadataBuilder.buildEvent();
        ListenerSet listeners = connectivityMonitorNotifier.listeners;
        // The listener set's monitor is held for the whole loop. Code that locks the same set to
        // add or remove listeners waits until dispatch ends, and a slow listener callback delays
        // every listener after it.
        synchronized (listeners) {
            for (ConnectivityMonitorListener listener : (ListenerSet<ConnectivityMonitorListener>) listeners) {
                // Each listener receives the original message object, not a copy built here.
                listener.onEmergencyCallEvent(eventMetadata, audioEventMessage);
            }
        }
    }

    /**
     * Returns a 44-character string: the 32 digest bytes encode to 43 URL-safe Base64 characters
     * plus one '=' pad, because getUrlEncoder() pads its output. Putting the challenge before the
     * MDN would produce a different digest.
     */
    private static final String hashAndEncode(String challenge, String mdn) {
        MessageDigest instance;
        try {
            instance = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must support SHA-256, so this branch is not expected to run. It
            // is rethrown as an error rather than returned as a checked failure.
            throw new AssertionError(e);
        }
        // SHA-256 over the MDN followed by the challenge, URL-safe Base64 encoded
        byte[] digest = instance.digest(mdn.concat(challenge).getBytes(StandardCharsets.UTF_8));
        return Base64.getUrlEncoder().encodeToString(digest);
    }

    /**
     * Runs a synchronous HTTP call and then waits on an integrity task, so the calling thread is
     * blocked until both finish. It returns null when the challenge is missing or unparsable, when
     * no integrity token comes back, or when no MDN can be formatted. Only when all three succeed
     * does it build and store an AuthData.
     */
    public final AuthData requestAuthToken() {
        SpeedBoostClient speedBoostClient = (SpeedBoostClient) this.config;
        AuthChallengeResponse authChallenge = null;
        try {
            // Any exception from building the URL or executing the call lands in the outer catch.
            // That catch reports the event with status 0, because no HTTP response exists at that
            // point.
            Response execute = SpeedBoostClient.createHttpClient().newCall(new Request.Builder().url(SpeedBoostFlags.INSTANCE.get().authChallengeUrl()).build()).execute();
            Log.d("SpeedBoostClient", SupportUtils.suffixObject(execute, "Auth challenge response during execute: "));
            if (execute.isSuccessful()) {
                try {
                    // ResponseBody.string() reads and closes the body, so the success branch needs
                    // no explicit close. A missing key throws JSONException, which leaves
                    // authChallenge null. For example, a 200 reply lacking "playIntegrityNonce" is
                    // reported as sendDeviceEvent(2, 200, false).
                    JSONObject jsonObject = new JSONObject(execute.body().string());
                    authChallenge = new AuthChallengeResponse(jsonObject.getString("challenge"), jsonObject.getString("challengeId"), jsonObject.getString("playIntegrityNonce"));
                } catch (JSONException | IOException e) {
                    Log.e("SpeedBoostClient", "Error parsing auth challenge: ".concat(String.valueOf(e.getMessage())));
                }
                // The third argument is true only when all three challenge fields parsed. The
                // second argument carries the real HTTP status either way.
                if (authChallenge != null) {
                    speedBoostClient.context.sendDeviceEvent(2, execute.code(), true);
                } else {
                    Log.d("SpeedBoostClient", SupportUtils.suffixObject(execute, "Request for auth challenge returned unsuccessful response: "));
                    speedBoostClient.context.sendDeviceEvent(2, execute.code(), false);
                }
            } else {
                Log.d("SpeedBoostClient", SupportUtils.suffixObject(execute, "Request for auth challenge returned unsuccessful response: "));
                speedBoostClient.context.sendDeviceEvent(2, execute.code(), false);
                // The unsuccessful branch never reads the body, so the response is closed here to
                // release the connection.
                execute.close();
            }
        } catch (Exception e) {
            Log.e("SpeedBoostClient", "Auth challenge request failed: ".concat(String.valueOf(e.getMessage())));
            speedBoostClient.context.sendDeviceEvent(2, 0, false);
        }
        // The later stages run only with a parsed challenge. Without one, control falls through to
        // the final null return.
        if (authChallenge != null) {
            Object scheduler = this.audioManager;
            String nonce = authChallenge.playIntegrityNonce;
            Object integrityToken;
            try {
                // The chain of casts from audioManager down to DownloadManager throws
                // ClassCastException on a mismatched instance. That exception is not one of the
                // two caught below, so it propagates to the caller.
                Object checker = ((ThermalStatsReporter) scheduler).service;
                TokenRequest integrityTokenRequest = new TokenRequest(nonce, Long.valueOf(713019029906L));
                DownloadManager downloadManager = (DownloadManager) ((CurrentLocationHolder) checker).logger;
                Object task;
                // Every path out of this labeled block assigns task. It gets a failed task with
                // code -2 when the manager has no delegate, -13 when the nonce is not valid
                // Base64, and -14 when the store package is missing or fails the checks. The real
                // service-backed task is assigned only when all checks pass.
                requestTask: {
                    if (downloadManager.delegate == null) {
                        task = TaskUtils.failedTask(new IntegrityErrorException(-2));
                    } else {
                        Object context = downloadManager.clock;
                        PlayCoreLogger verifier = PlayStoreLogger.LOGGER;
                        playStoreCheck: {
                            PackageInfo packageInfo;
                            try {
                                // NameNotFoundException exits the check block, so an absent
                                // package ends in the same -14 failure as a failed signature or
                                // version check.
                                packageInfo = ((Context) context).getPackageManager().getPackageInfo("com.android.vending", 64);
                            } catch (PackageManager.NameNotFoundException e) {
                                break playStoreCheck;
                            }
                            // Requires an enabled, correctly signed Play Store of a sufficient version
                            if (packageInfo.applicationInfo != null && packageInfo.applicationInfo.enabled && PlayStoreLogger.hasValidSignature(packageInfo.signatures) && packageInfo.versionCode >= 82380000) {
                                byte[] nonceBytes;
                                try {
                                    // android.util.Base64.decode throws IllegalArgumentException
                                    // on malformed input. That becomes a failed task instead of an
                                    // exception escaping this method.
                                    nonceBytes = android.util.Base64.decode(integrityTokenRequest.nonce, 10);
                                } catch (IllegalArgumentException e) {
                                    task = TaskUtils.failedTask(new IntegrityErrorException(-13, e));
                                    break requestTask;
                                }
                                Long projectNumber = integrityTokenRequest.cloudProjectNumber;
                                Object logger = downloadManager.futureMap;
                                Object[] logArgs = {integrityTokenRequest};
                                ((PlayCoreLogger) logger).log("requestIntegrityToken(%s)", logArgs);
                                // The caller waits on this source's task. Both task objects built
                                // below receive the source, and the task only completes when one
                                // of them sets a result or an exception on it.
                                TaskCompletionSource serviceBridge = new TaskCompletionSource();
                                Object serviceHolder = downloadManager.delegate;
                                ServiceTask integrityJob = new RequestTokenTask(downloadManager, serviceBridge, nonceBytes, projectNumber, serviceBridge, integrityTokenRequest);
                                BoundServiceTask integrityCallback = new BoundServiceTask((ServiceHolder) serviceHolder, integrityJob.taskSource, serviceBridge, integrityJob);
                                ((ServiceHolder) serviceHolder).register(integrityCallback);
                                task = serviceBridge.getTask();
                                break requestTask;
                            }
                        }
                        task = TaskUtils.failedTask(new IntegrityErrorException(-14));
                    }
                }
                // Blocks until the task finishes. The token is taken from the result's logger
                // field and later cast to String when the AuthData is built.
                integrityToken = ((CurrentLocationHolder) TaskUtils.await((Task) task)).logger;
            } catch (InterruptedException | ExecutionException e) {
                Log.e("PlayIntegrityTokenRequestManager", "Error retrieving play integrity token: ".concat(String.valueOf(e.getMessage())));
                // Restores the interrupt flag that the caught exception cleared, so code further
                // up the stack can still see that the thread was interrupted.
                if (e instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                }
                integrityToken = null;
            }
            if (integrityToken != null) {
                ConnectivityHelper connectivityHelper = (ConnectivityHelper) this.telephonyManager;
                // Without a subscription matching this carrier id there is no MDN, and the method
                // ends with null even though an integrity token was obtained.
                SubscriptionInfo findSubscription = connectivityHelper.findSubscription(2126);
                String formattedMdn;
                if (findSubscription == null) {
                    formattedMdn = null;
                } else {
                    try {
                        Object helper = connectivityHelper.helper;
                        CharSequence number = findSubscription.getNumber();
                        String iso = findSubscription.getCountryIso();
                        Object appContext = ((ThermalStatsReporter) helper).service;
                        // Checks twice: the first check skips the lock once initialization has
                        // happened. The second, made under the lock, stops two threads that both
                        // saw false from each running init.
                        if (!PhoneNumberLibrary.initialized) {
                            synchronized (PhoneNumberLibrary.lock) {
                                if (!PhoneNumberLibrary.initialized) {
                                    PhoneNumberLibrary.init((Context) appContext);
                                    PhoneNumberLibrary.initialized = true;
                                }
                            }
                        }
                        PhoneNumberHelper phoneNumberHelper = PhoneNumberHelper.getInstance();
                        // An ISO code that maps to no region falls back to ZZ. The
                        // supported-region check further down then rejects the number unless it
                        // starts with a plus sign or the helper supports that region.
                        RegionCode forRegion = RegionCode.forRegion(iso);
                        if (forRegion == null) {
                            forRegion = RegionCode.ZZ;
                        }
                        RegionContext regionContext = new RegionContext(forRegion);
                        MessageBuilder numberBuilder = PhoneNumberProto.DEFAULT_INSTANCE.newBuilder();
                        RegionCode defaultRegion = regionContext.region;
                        // A null number fails with error type 2, and text over 250 characters
                        // fails with type 5, before any parsing begins.
                        if (number == null) {
                            throw new ParseFailure(2, "The phone number supplied was null.");
                        }
                        if (number.length() > 250) {
                            throw new ParseFailure(5, "The string supplied was too long to parse.");
                        }
                        StringBuilder sb = new StringBuilder();
                        String rawNumber = number.toString();
                        CountryCodeSchema schema = phoneNumberHelper.schema;
                        // Extracts the phone-context parameter value: the text after the
                        // 15-character ";phone-context=" marker, up to the next ';' (char code 59)
                        // or the end of the string. For example,
                        // "tel:5551234;phone-context=+44;ext=9" yields "+44". A marker at the very
                        // end yields an empty string, which is rejected below.
                        int contextIndex = rawNumber.indexOf(";phone-context=");
                        String phoneContextValue;
                        if (contextIndex == -1) {
                            phoneContextValue = null;
                        } else {
                            contextIndex += 15;
                            if (contextIndex >= rawNumber.length()) {
                                phoneContextValue = "";
                            } else {
                                int contextEnd = rawNumber.indexOf(59, contextIndex);
                                if (contextEnd < 0) {
                                    phoneContextValue = rawNumber.substring(contextIndex);
                                } else {
                                    phoneContextValue = rawNumber.substring(contextIndex, contextEnd);
                                }
                            }
                        }
                        PhoneContext phoneContext;
                        parseContext: {
                            if (phoneContextValue == null) {
                                phoneContext = null;
                            } else {
                                // An empty value, or one that matches neither accepted pattern,
                                // aborts parsing with error type 2.
                                if (phoneContextValue.isEmpty() || (!PatternHolder.phoneContextPattern.matcher(phoneContextValue).matches() && !PatternHolder.altPhoneContextPattern.matcher(phoneContextValue).matches())) {
                                    throw new ParseFailure(2, "The phone-context value is invalid.");
                                }
                                // A context without a leading '+' is kept as plain text with no
                                // country code.
                                if (phoneContextValue.charAt(0) != '+') {
                                    phoneContext = new PhoneContext(phoneContextValue, null);
                                } else {
                                    // Only 1 to 3 digits after the plus can name a country code,
                                    // and the code must be in the schema's set. "+44" can qualify,
                                    // while "+1-212" strips to "1212", four digits, and is stored
                                    // without a code.
                                    String stripNonDigits = ProtoEnumUtils.stripNonDigits(phoneContextValue.substring(1));
                                    if (!stripNonDigits.isEmpty() && stripNonDigits.length() <= 3) {
                                        Integer contextCountryCode = Integer.parseInt(stripNonDigits);
                                        Object countryCodes = schema.countryCodes;
                                        if (((Set) countryCodes).contains(contextCountryCode)) {
                                            phoneContext = new PhoneContext(phoneContextValue, contextCountryCode);
                                            break parseContext;
                                        }
                                    }
                                    phoneContext = new PhoneContext(phoneContextValue, null);
                                }
                            }
                        }
                        // Without a phone-context, the candidate runs from the first start-pattern
                        // match to the end, cut at the first strip-pattern match and then at the
                        // secondary one. Anything from ";isub=" on is dropped after that. When
                        // nothing matches, the empty candidate fails the viability check below.
                        if (phoneContext == null) {
                            Matcher startMatcher = PhoneNumberHelper.startPattern.matcher(rawNumber);
                            CharSequence candidate;
                            if (startMatcher.find()) {
                                candidate = rawNumber.subSequence(startMatcher.start(), rawNumber.length());
                                Matcher firstStripMatcher = PhoneNumberHelper.firstStripPattern.matcher(candidate);
                                if (firstStripMatcher.find()) {
                                    candidate = candidate.subSequence(0, firstStripMatcher.start());
                                }
                                Matcher secondaryStripMatcher = PhoneNumberHelper.secondaryStripPattern.matcher(candidate);
                                if (secondaryStripMatcher.find()) {
                                    candidate = candidate.subSequence(0, secondaryStripMatcher.start());
                                }
                            } else {
                                candidate = "";
                            }
                            sb.append(candidate);
                            int isubIndex = sb.indexOf(";isub=");
                            if (isubIndex >= 0) {
                                sb.delete(isubIndex, sb.length());
                            }
                        } else {
                            // With a phone-context, the number is the text between "tel:" (or the
                            // string start) and the first ';' after it. A number with no ';' after
                            // that point fails as an invalid RFC3966 form.
                            int telIndex = rawNumber.indexOf("tel:");
                            int numberStart;
                            if (telIndex >= 0) {
                                numberStart = telIndex + 4;
                            } else {
                                numberStart = 0;
                            }
                            int numberEnd = rawNumber.indexOf(";", numberStart);
                            if (numberEnd < 0) {
                                throw new ParseFailure(2, "The string supplied does not form a valid RFC3966 number.");
                            }
                            String substring = rawNumber.substring(numberStart, numberEnd);
                            String contextValue = phoneContext.context;
                            // For a plus context, a context without a known code, or a code
                            // without metadata, is simply prepended to the number. With metadata,
                            // the national prefix is stripped first and "+" plus the code is
                            // prepended. A non-plus context leaves the number unchanged.
                            if (contextValue.charAt(0) == '+') {
                                Integer num = phoneContext.countryCode;
                                if (num == null) {
                                    substring = contextValue.concat(String.valueOf(substring));
                                } else {
                                    RegionCode regionForCountryCode = phoneNumberHelper.regionForCountryCode(num);
                                    PhoneMetadata metadataForCode = phoneNumberHelper.metadataForCode(num, regionForCountryCode);
                                    if (metadataForCode == null) {
                                        substring = contextValue.concat(String.valueOf(substring));
                                    } else {
                                        StringBuilder stringBuilder = new StringBuilder(substring);
                                        phoneNumberHelper.formatNationalPrefix(stringBuilder, metadataForCode, new StringBuilder());
                                        substring = "+" + num.toString() + stringBuilder.toString();
                                    }
                                }
                            }
                            sb.append(substring);
                            // Rewrites ";ext=22" as " ext. 22" after the number. The
                            // extension-extraction pattern below can then find it in the same
                            // buffer used for plain-text input.
                            int extIndex = rawNumber.indexOf(";ext=");
                            if (extIndex >= 0) {
                                extIndex += 5;
                                int extEnd = rawNumber.indexOf(";", extIndex);
                                if (extEnd < 0) {
                                    extEnd = rawNumber.length();
                                }
                                sb.append(" ext. ");
                                sb.append(rawNumber, extIndex, extEnd);
                            }
                        }
                        if (!PhoneNumberHelper.isViable(sb)) {
                            throw new ParseFailure(2, "The string supplied did not seem to be a phone number.");
                        }
                        // Unless the default region is supported, only a buffer whose start
                        // matches the plus-characters pattern can go on. An empty buffer fails
                        // here too, with error type 1.
                        if (!phoneNumberHelper.isSupportedRegion(defaultRegion) && (sb.length() == 0 || !PhoneNumberHelper.plusCharsPattern.matcher(sb).lookingAt())) {
                            throw new ParseFailure(1, "Missing or invalid default region.");
                        }
                        // An extension is taken only if the text before the match is itself a
                        // viable number. The first non-null group becomes the extension, and the
                        // buffer is cut at the match start so the extension digits are not parsed
                        // as part of the number.
                        Matcher matcher = PhoneNumberHelper.extractPattern.matcher(sb);
                        String extension = "";
                        if (matcher.find() && PhoneNumberHelper.isViable(sb.substring(0, matcher.start()))) {
                            int groupCount = matcher.groupCount();
                            for (int i = 1; i <= groupCount; i++) {
                                if (matcher.group(i) != null) {
                                    extension = matcher.group(i);
                                    sb.delete(matcher.start(), sb.length());
                                    break;
                                }
                            }
                        }
                        if (extension.length() > 0) {
                            // The builder's instance must be made mutable before any field write.
                            // Each later write to the proto repeats this guard before setting its
                            // value and presence bit.
                            if (!numberBuilder.instance.isMutable()) {
                                numberBuilder.makeMutable();
                            }
                            PhoneNumberProto phoneNumberProto = (PhoneNumberProto) numberBuilder.instance;
                            phoneNumberProto.bits |= 4;
                            phoneNumberProto.extension = extension;
                        }
                        PhoneMetadata metadataForRegion = phoneNumberHelper.metadataForRegion(defaultRegion);
                        StringBuilder nationalNumberBuilder = new StringBuilder();
                        int countryCode;
                        try {
                            // Splits off a country code into the builder and writes the remaining
                            // digits to nationalNumberBuilder. It returns 0 when no code is found.
                            countryCode = phoneNumberHelper.maybeExtractCountryCode(sb, metadataForRegion, nationalNumberBuilder, numberBuilder);
                        } catch (ParseFailure e) {
                            Matcher plusMatcher = PhoneNumberHelper.plusCharsPattern.matcher(sb);
                            int errorType = e.errorType;
                            // A retry is made only for error type 1 on a buffer that starts with
                            // plus characters; every other failure is rethrown with its type and
                            // message. If the retry still finds no code, parsing fails.
                            if (errorType != 1 || !plusMatcher.lookingAt()) {
                                throw new ParseFailure(errorType, e.getMessage());
                            }
                            // Retry without the leading plus sign
                            countryCode = phoneNumberHelper.maybeExtractCountryCode(sb.substring(plusMatcher.end()), metadataForRegion, nationalNumberBuilder, numberBuilder);
                            if (countryCode == 0) {
                                throw new ParseFailure(1, "Could not interpret numbers after plus-sign.");
                            }
                        }
                        // A code that belongs to a region other than the default switches the
                        // metadata used for prefix stripping and validation. With code 0, the
                        // whole normalized buffer becomes the national number and the default
                        // region's country code is recorded with presence bit 1.
                        if (countryCode != 0) {
                            RegionCode regionForCountryCode = phoneNumberHelper.regionForCountryCode(countryCode);
                            if (!regionForCountryCode.equals(defaultRegion)) {
                                metadataForRegion = phoneNumberHelper.metadataForCode(countryCode, regionForCountryCode);
                            }
                        } else {
                            PhoneNumberHelper.normalize(sb);
                            nationalNumberBuilder.append(sb);
                            if (defaultRegion != null) {
                                int defaultCountryCode = metadataForRegion.countryCode;
                                if (!numberBuilder.instance.isMutable()) {
                                    numberBuilder.makeMutable();
                                }
                                PhoneNumberProto phoneNumberProto = (PhoneNumberProto) numberBuilder.instance;
                                phoneNumberProto.bits |= 1;
                                phoneNumberProto.countryCode = defaultCountryCode;
                            }
                        }
                        // Rejects numbers with fewer than 2 national digits before stripping,
                        // because prefix stripping below would only shorten them further.
                        if (nationalNumberBuilder.length() < 2) {
                            throw new ParseFailure(4, "The string supplied is too short to be a phone number.");
                        }
                        // Strips the national prefix and any carrier code into a copy. The copy
                        // replaces the national number unless validation returns 2, 4 or 5, in
                        // which case the unstripped digits are kept.
                        if (metadataForRegion != null) {
                            StringBuilder carrierCodeBuilder = new StringBuilder();
                            StringBuilder strippedNumber = new StringBuilder(nationalNumberBuilder);
                            phoneNumberHelper.formatNationalPrefix(strippedNumber, metadataForRegion, carrierCodeBuilder);
                            int validationResult = phoneNumberHelper.validateNumber(strippedNumber, metadataForRegion);
                            if (validationResult != 4 && validationResult != 2 && validationResult != 5) {
                                nationalNumberBuilder = strippedNumber;
                            }
                        }
                        // The length bounds of 2 to 17 digits are checked again after stripping.
                        // Seventeen digits also keep the value well inside the range
                        // Long.parseLong accepts.
                        int length = nationalNumberBuilder.length();
                        if (length < 2) {
                            throw new ParseFailure(4, "The string supplied is too short to be a phone number.");
                        }
                        if (length > 17) {
                            throw new ParseFailure(5, "The string supplied is too long to be a phone number.");
                        }
                        // Leading zeros are recorded because the long conversion below drops them.
                        // The count stops one short of the end so at least one digit remains:
                        // "0012345" gives 2 zeros with bit 16 set, and "000" also gives 2. A
                        // single leading zero sets only the flag.
                        if (nationalNumberBuilder.length() > 1 && nationalNumberBuilder.charAt(0) == '0') {
                            if (!numberBuilder.instance.isMutable()) {
                                numberBuilder.makeMutable();
                            }
                            PhoneNumberProto phoneNumberProto = (PhoneNumberProto) numberBuilder.instance;
                            phoneNumberProto.bits |= 8;
                            phoneNumberProto.italianLeadingZero = true;
                            int leadingZeros;
                            for (leadingZeros = 1; leadingZeros < nationalNumberBuilder.length() - 1 && nationalNumberBuilder.charAt(leadingZeros) == '0'; leadingZeros++) {
                            }
                            if (leadingZeros != 1) {
                                if (!numberBuilder.instance.isMutable()) {
                                    numberBuilder.makeMutable();
                                }
                                PhoneNumberProto leadingZeroProto = (PhoneNumberProto) numberBuilder.instance;
                                leadingZeroProto.bits |= 16;
                                leadingZeroProto.numberOfLeadingZeros = leadingZeros;
                            }
                        }
                        long parseLong = Long.parseLong(nationalNumberBuilder.toString());
                        if (!numberBuilder.instance.isMutable()) {
                            numberBuilder.makeMutable();
                        }
                        PhoneNumberProto nationalNumberProto = (PhoneNumberProto) numberBuilder.instance;
                        nationalNumberProto.bits |= 2;
                        nationalNumberProto.nationalNumber = parseLong;
                        // The proto is built once all presence bits and values are set. Its fields
                        // are read below to form the E.164 string.
                        PhoneNumberProto phoneNumber = (PhoneNumberProto) numberBuilder.build();
                        // A zero national number with raw input present, or with no country code
                        // recorded, uses the raw input as the MDN instead of an E.164 string.
                        if (phoneNumber.nationalNumber == 0L && (phoneNumber.rawInput.length() > 0 || (phoneNumber.bits & 1) == 0)) {
                            formattedMdn = phoneNumber.rawInput;
                        } else {
                            // E.164: "+" country code, leading zeros, national number
                            StringBuilder e164Builder = new StringBuilder(20);
                            e164Builder.setLength(0);
                            int numberCountryCode = phoneNumber.countryCode;
                            StringBuilder nationalSignificantNumber = new StringBuilder();
                            if (phoneNumber.italianLeadingZero) {
                                int numberOfLeadingZeros = phoneNumber.numberOfLeadingZeros;
                                if (numberOfLeadingZeros > 0) {
                                    char[] zeros = new char[numberOfLeadingZeros];
                                    Arrays.fill(zeros, '0');
                                    nationalSignificantNumber.append(new String(zeros));
                                }
                            }
                            e164Builder.append(nationalSignificantNumber.append(phoneNumber.nationalNumber).toString());
                            e164Builder.insert(0, numberCountryCode).insert(0, '+');
                            formattedMdn = e164Builder.toString();
                        }
                        // The full formatted MDN goes to the debug log under the SimDetector tag.
                        Log.d("SimDetector", "CarrierId: 2126 Mobile E.164 formatted MDN: " + formattedMdn);
                    } catch (ParseFailure e) {
                        // Any ParseFailure from the formatting steps turns into a null MDN, and
                        // the method then returns null. Other runtime exceptions are not caught
                        // here.
                        Log.d("SimDetector", "NumberParseException was thrown formatting MDN: for carrierId:2126".concat(String.valueOf(e.getMessage())));
                        formattedMdn = null;
                    }
                }
                // AuthData carries the hash of challenge and MDN, the challenge id and the
                // integrity token. It is stored in lastResult before being returned, so later
                // readers of the field see the newest success.
                if (formattedMdn != null) {
                    this.lastResult = new AuthData(hashAndEncode(authChallenge.challenge, formattedMdn), authChallenge.challengeId, (String) integrityToken);
                    return (AuthData) this.lastResult;
                }
            }
        }
        // Reached whenever any stage failed, and in that case lastResult is not touched.
        return null;
    }

    /**
     * Fills the three fields with an AudioManager, a new ServiceHub and an empty map, and sets
     * lastResult to Optional.empty().
     */
    public CallSessionHelper(Context context) {
        Object systemService = context.getSystemService(AudioManager.class);
        ServiceHub serviceHub = new ServiceHub(context, null);
        this.audioManager = systemService;
        this.telephonyManager = serviceHub;
        this.config = new HashMap<>();
        this.lastResult = Optional.empty();
    }

    /**
     * Stores the three collaborators that requestAuthToken casts back. lastResult stays null until
     * the first successful call.
     */
    public CallSessionHelper(SpeedBoostClient speedBoostClient, ConnectivityHelper connectivityHelper, ThermalStatsReporter scheduler2) {
        this.config = speedBoostClient;
        this.telephonyManager = connectivityHelper;
        this.audioManager = scheduler2;
    }
}
