/*
 * Builds a per-SIM view of call statistics and classifies how individual calls ended. The
 * constructor walks every normal and emergency entry of the shared CallStats.INSTANCE into two
 * maps keyed by call category, and toString prints them, emergency block first, under the
 * subscription number and a carrier name looked up in CarrierNames.NAMES. The static summarizeCall
 * needs no tracker instance: it reads a snapshot's end status, names its reason and extra codes
 * through ProtoEnumUtils and the tables here, and builds a summary text. It then checks a key
 * derived from those names against lists held by CallIssueConfigHolder.INSTANCE to pick a numeric
 * result type. Three static sets group network types.
 */
package unnamed;

import java.util.Optional;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import com.google.common.collect.ImmutableSet;

public final class PerSimCallStatsTracker {
    /**
     * The platform line separator, read once when the class loads; buildStatsSection places it
     * before each title, after each title and after every entry, so the printed line endings
     * follow the host system rather than a fixed "\n".
     */
    private static final String lineSeparator = System.getProperty("line.separator");

    /**
     * Shared logger for the class; the constructor uses it to record each new tracker, passing the
     * subscription id as the %d argument of the message.
     */
    public static final LoggerFactory logger = LoggerFactory.forClassName("com/google/android/apps/scone/connectivitymonitor/personalisedmetrics/PerSimCallStatsTracker");
    /**
     * ImmutableSet.of takes six named elements plus a trailing array for the rest, so this set
     * holds eight network types: UMTS, GSM, EDGE, GPRS, HSUPA, HSPAP, HSDPA and HSPA. The set is
     * raw, so contains accepts any object and returns false for anything that is not one of these
     * constants.
     */
    public static final ImmutableSet umtsFamilyTypes = ImmutableSet.of(NetworkType.NETWORK_TYPE_UMTS, NetworkType.NETWORK_TYPE_GSM, NetworkType.NETWORK_TYPE_EDGE, NetworkType.NETWORK_TYPE_GPRS, NetworkType.NETWORK_TYPE_HSUPA, NetworkType.NETWORK_TYPE_HSPAP, new NetworkType[]{NetworkType.NETWORK_TYPE_HSDPA, NetworkType.NETWORK_TYPE_HSPA});
    /**
     * Four network types: IWLAN, NR, LTE_CA and LTE. NR and IWLAN are also members of the next
     * set, so the groups overlap and a type can test true against both.
     */
    public static final ImmutableSet lteAndIwlanTypes = ImmutableSet.of(NetworkType.NETWORK_TYPE_IWLAN, NetworkType.NETWORK_TYPE_NR, NetworkType.NETWORK_TYPE_LTE_CA, NetworkType.NETWORK_TYPE_LTE);
    /**
     * Three network types: NR, UNKNOWN and IWLAN, two of which are shared with the set above; the
     * contents, not the name, decide what a membership test returns.
     */
    public static final ImmutableSet nonCellularOrUnknownTypes = ImmutableSet.of(NetworkType.NETWORK_TYPE_NR, NetworkType.NETWORK_TYPE_UNKNOWN, NetworkType.NETWORK_TYPE_IWLAN);
    /**
     * Subscription id passed to the constructor; only toString and the creation log message read
     * it, printing it as a plain number.
     */
    private final int subscriptionId;
    /**
     * Carrier id passed to the constructor; toString boxes it and uses it as the key into
     * CarrierNames.NAMES, printing "Unknown" when that map has no entry for it.
     */
    public final int carrierId;
    /**
     * Stats for non-emergency calls, keyed by CallCategory3 with a CategoryStats value, so there
     * is at most one value per category. The constructor fills it once; toString renders it after
     * the emergency block.
     */
    public final Map normalCallStats;
    /**
     * Same shape as normalCallStats but built from the emergency entries of CallStats; it is
     * independent of the normal map, so one category can appear in both.
     */
    public final Map emergencyCallStats;

    /**
     * This copies the current per-category stats from the shared CallStats.INSTANCE into two
     * maps. The subscription and carrier ids are only stored for toString; they do not select
     * which metrics entries are read.
     */
    public PerSimCallStatsTracker(int subscriptionId, int carrierId) {
        // The shared metrics singleton is read only here, at construction; the two maps are filled
        // from its lists in this call, so entries added to those lists later do not show up in a
        // tracker that already exists.
        CallStats metrics = CallStats.INSTANCE;
        this.subscriptionId = subscriptionId;
        this.carrierId = carrierId;
        // HashMap keeps no order, so the blocks printed by toString list categories in hash order,
        // not by category number or by the order of the source entries.
        this.normalCallStats = new HashMap();
        this.emergencyCallStats = new HashMap();
        // An entry whose category number is not known to CallCategory3 is stored under
        // CALL_CATEGORY_UNKNOWN. A missing stats message becomes the default instance, so no map
        // value is ever null. When several entries resolve to the same category, only the last one
        // is kept, because put replaces the earlier value.
        for (CallStatsEntry entry : (Iterable<CallStatsEntry>) metrics.normalCalls) {
            CallCategory3 category = CallCategory3.forNumber(entry.reasonNumber);
            if (category == null) {
                category = CallCategory3.CALL_CATEGORY_UNKNOWN;
            }
            CallSnapshot callStats = entry.callStats;
            if (callStats == null) {
                callStats = CallSnapshot.DEFAULT_INSTANCE;
            }
            // The resolved category goes both into the key and into the CategoryStats value, so
            // for every entry the key and the category held by the value are the same constant,
            // including the unknown fallback.
            normalCallStats.put(category, new CategoryStats(category, callStats));
        }
        // The emergency loop repeats the steps of the normal loop, with the same unknown-category
        // fallback and default snapshot, but writes into emergencyCallStats; nothing is shared
        // between the two loops except the source singleton.
        for (CallStatsEntry entry : (Iterable<CallStatsEntry>) metrics.emergencyCalls) {
            CallCategory3 category = CallCategory3.forNumber(entry.reasonNumber);
            if (category == null) {
                category = CallCategory3.CALL_CATEGORY_UNKNOWN;
            }
            CallSnapshot callStats = entry.callStats;
            if (callStats == null) {
                callStats = CallSnapshot.DEFAULT_INSTANCE;
            }
            emergencyCallStats.put(category, new CategoryStats(category, callStats));
        }
        ((LogBuilder) ((LogBuilder) logger.newLogEntry()).withLogSite("com/google/android/apps/scone/connectivitymonitor/personalisedmetrics/PerSimCallStatsTracker", "<init>", 78, "PerSimCallStatsTracker.java")).log("Created PerSimCallStatsTracker for subscription  = %d", subscriptionId);
    }

    /**
     * Renders one titled block for toString. An empty map yields "" so the whole block, title
     * included, disappears. Otherwise, with "\n" as separator and two values A and B, the result
     * is "\n[Title]\nA\nB\n": each value prints through its own toString and the map keys are
     * never printed.
     */
    private static final String buildStatsSection(String title, Map stats) {
        if (stats.isEmpty()) {
            return "";
        }
        // A fresh builder per call; the method keeps no state between calls and does not modify
        // the map it is given.
        StringBuilder sb = new StringBuilder();
        sb.append(lineSeparator);
        sb.append(title);
        String separator = lineSeparator;
        sb.append(separator);
        // Iteration follows the map's own order; with the HashMap fields used by toString, two
        // trackers holding the same categories can list them in different orders.
        for (Map.Entry entry : (Set<Map.Entry>) stats.entrySet()) {
            sb.append(entry.getValue());
            sb.append(separator);
        }
        return sb.toString();
    }

    /**
     * This turns one call snapshot into a summary text and a result type. The device status
     * supplies the reason code, extra code, label and call type. The call type selects either IMS
     * reason naming or disconnect and precise cause naming. The chosen name is then looked up in
     * an allowlist from CallIssueConfigHolder.INSTANCE, which decides the result type.
     */
    public static CallEndResultInfo summarizeCall(BandKey snapshot) {
        // Each read of deviceStatus falls back to CallEndStatus.DEFAULT_INSTANCE when the snapshot
        // has none, so a snapshot without a status still produces a summary, built from the
        // default instance's codes, label, call type and flag.
        CallEndStatus deviceStatus = snapshot.deviceStatus;
        if (deviceStatus == null) {
            deviceStatus = CallEndStatus.DEFAULT_INSTANCE;
        }
        int reasonCode = deviceStatus.reasonCode;
        // The status field is read again instead of reusing the first result; with a null field
        // the default instance is substituted again, so both reads see the same data.
        CallEndStatus deviceStatus2 = snapshot.deviceStatus;
        if (deviceStatus2 == null) {
            deviceStatus2 = CallEndStatus.DEFAULT_INSTANCE;
        }
        int extraCode = deviceStatus2.extraCode;
        // The label may be null here; the trimming below is skipped for null, and
        // Optional.ofNullable later turns null into "", so the summary objects never receive a
        // null message.
        String message = deviceStatus2.label;
        if (message != null) {
            // Keep only the part of the message before the first '&'.
            int ampersandIndex = message.indexOf(38);
            if (ampersandIndex != -1) {
                // Only the text before the first '&' is kept, then trimmed of surrounding spaces:
                // "Network lost & retry=2" becomes "Network lost". A label with no '&' is kept
                // exactly as given, without trimming.
                message = message.substring(0, ampersandIndex).trim();
            }
        }
        CallEndStatus deviceStatus3 = snapshot.deviceStatus;
        if (deviceStatus3 == null) {
            deviceStatus3 = CallEndStatus.DEFAULT_INSTANCE;
        }
        // The converted call type chooses the naming path below: the value 2 leads to disconnect
        // and precise cause naming, and every other value, 0 included, leads to IMS reason naming.
        int callType = SupportUtils.convertIndexToCodeReversedThree(deviceStatus3.callType);
        // Result type when nothing below changes it is 3; it becomes 2 when the allowlist matches,
        // or 4 when there is no match but the status flag is set.
        int resultType = 3;
        // Starting texts for the names. On the IMS path a mapped reason with no case in the switch
        // leaves disconnectCauseName as the four-letter text "null". On the other path this
        // variable holds the precise cause name, while the disconnect cause goes into
        // disconnectCauseText.
        String disconnectCauseName = "null";
        // Stays "" on the IMS path; on the other path it receives the precise cause name with its
        // prefix removed, or the whole name when there is no prefix.
        String preciseCauseName = "";
        String summary;
        boolean matched;
        // IMS path: names come from the CODE_ table below and keep their CODE_ prefix, so an
        // allowlist entry for this path has to use the full name, for example "CODE_SIP_BUSY", to
        // compare equal.
        if (callType == 0 || callType != 2) {
            Optional.empty();
            Optional.empty();
            // Optional.of wraps the raw reason code and extra code as present values; the
            // Optionals themselves are handed to DisconnectDescription along with the derived
            // names.
            Optional reasonCodeOptional = Optional.of(reasonCode);
            Optional extraCodeOptional = Optional.of(extraCode);
            // A null label becomes "" here, so the description always receives a string message.
            String messageText = (String) Optional.ofNullable(message).orElse("");
            if (reasonCodeOptional.isEmpty()) {
                disconnectCauseName = "";
            } else {
                Integer code = (Integer) reasonCodeOptional.get();
                // imsReasonCodeOf maps the raw reason code to an IMS reason value, and 0 means
                // there is no mapping. In that case the name becomes "Unknown (" plus the raw code
                // plus ")": a raw code of 9999 with no mapping gives "Unknown (9999)". Locale.US
                // fixes the digit format regardless of the device locale.
                int imsReason = ProtoEnumUtils.imsReasonCodeOf(code);
                if (imsReason == 0) {
                    disconnectCauseName = String.format(Locale.US, "Unknown (%d)", code);
                } else {
                    // Turns the mapped IMS reason value into its name. These exact texts are what
                    // the primary and secondary lists are compared with, so editing a string
                    // changes which calls match. A value with no case, such as 105, falls to
                    // default and leaves the name "null".
                    switch (imsReason) {
                        case 1:
                            disconnectCauseName = "CODE_UNSPECIFIED";
                            break;
                        // Values 102 to 151 carry the CODE_LOCAL_ names. The run has gaps, for
                        // example 105, 106 and 110, which fall to default.
                        case 102:
                            disconnectCauseName = "CODE_LOCAL_ILLEGAL_ARGUMENT";
                            break;
                        case 103:
                            disconnectCauseName = "CODE_LOCAL_ILLEGAL_STATE";
                            break;
                        case 104:
                            disconnectCauseName = "CODE_LOCAL_INTERNAL_ERROR";
                            break;
                        case 107:
                            disconnectCauseName = "CODE_LOCAL_IMS_SERVICE_DOWN";
                            break;
                        case 108:
                            disconnectCauseName = "CODE_LOCAL_NO_PENDING_CALL";
                            break;
                        case 109:
                            disconnectCauseName = "CODE_LOCAL_ENDED_BY_CONFERENCE_MERGE";
                            break;
                        case 112:
                            disconnectCauseName = "CODE_LOCAL_POWER_OFF";
                            break;
                        case 113:
                            disconnectCauseName = "CODE_LOCAL_LOW_BATTERY";
                            break;
                        case 122:
                            disconnectCauseName = "CODE_LOCAL_NETWORK_NO_SERVICE";
                            break;
                        case 123:
                            disconnectCauseName = "CODE_LOCAL_NETWORK_NO_LTE_COVERAGE";
                            break;
                        case 124:
                            disconnectCauseName = "CODE_LOCAL_NETWORK_ROAMING";
                            break;
                        case 125:
                            disconnectCauseName = "CODE_LOCAL_NETWORK_IP_CHANGED";
                            break;
                        case 132:
                            disconnectCauseName = "CODE_LOCAL_SERVICE_UNAVAILABLE";
                            break;
                        case 133:
                            disconnectCauseName = "CODE_LOCAL_NOT_REGISTERED";
                            break;
                        case 142:
                            disconnectCauseName = "CODE_LOCAL_CALL_EXCEEDED";
                            break;
                        case 143:
                            disconnectCauseName = "CODE_LOCAL_CALL_BUSY";
                            break;
                        case 144:
                            disconnectCauseName = "CODE_LOCAL_CALL_DECLINE";
                            break;
                        case 145:
                            disconnectCauseName = "CODE_LOCAL_CALL_VCC_ON_PROGRESSING";
                            break;
                        case 146:
                            disconnectCauseName = "CODE_LOCAL_CALL_RESOURCE_RESERVATION_FAILED";
                            break;
                        case 147:
                            disconnectCauseName = "CODE_LOCAL_CALL_CS_RETRY_REQUIRED";
                            break;
                        case 148:
                            disconnectCauseName = "CODE_LOCAL_CALL_VOLTE_RETRY_REQUIRED";
                            break;
                        case 149:
                            disconnectCauseName = "CODE_LOCAL_CALL_TERMINATED";
                            break;
                        case 150:
                            disconnectCauseName = "CODE_LOCAL_HO_NOT_FEASIBLE";
                            break;
                        case 151:
                            disconnectCauseName = "CODE_LOCAL_IMS_NOT_SUPPORTED_ON_DEVICE";
                            break;
                        // Values 202 to 204 carry the CODE_TIMEOUT_ names.
                        case 202:
                            disconnectCauseName = "CODE_TIMEOUT_1XX_WAITING";
                            break;
                        case 203:
                            disconnectCauseName = "CODE_TIMEOUT_NO_ANSWER";
                            break;
                        case 204:
                            disconnectCauseName = "CODE_TIMEOUT_NO_ANSWER_CALL_UPDATE";
                            break;
                        // Values 241 to 252 carry the call barring, FDN, IMEI and dial
                        // modification names; 243 has no case.
                        case 241:
                            disconnectCauseName = "CODE_CALL_BARRED";
                            break;
                        case 242:
                            disconnectCauseName = "CODE_FDN_BLOCKED";
                            break;
                        case 244:
                            disconnectCauseName = "CODE_IMEI_NOT_ACCEPTED";
                            break;
                        case 245:
                            disconnectCauseName = "CODE_DIAL_MODIFIED_TO_USSD";
                            break;
                        case 246:
                            disconnectCauseName = "CODE_DIAL_MODIFIED_TO_SS";
                            break;
                        case 247:
                            disconnectCauseName = "CODE_DIAL_MODIFIED_TO_DIAL";
                            break;
                        case 248:
                            disconnectCauseName = "CODE_DIAL_MODIFIED_TO_DIAL_VIDEO";
                            break;
                        case 249:
                            disconnectCauseName = "CODE_DIAL_VIDEO_MODIFIED_TO_DIAL";
                            break;
                        case 250:
                            disconnectCauseName = "CODE_DIAL_VIDEO_MODIFIED_TO_DIAL_VIDEO";
                            break;
                        case 251:
                            disconnectCauseName = "CODE_DIAL_VIDEO_MODIFIED_TO_SS";
                            break;
                        case 252:
                            disconnectCauseName = "CODE_DIAL_VIDEO_MODIFIED_TO_USSD";
                            break;
                        // CODE_SIP_ names run from 322 to 379, with 376 missing. The two
                        // CODE_EMERGENCY_ names sit inside that run at 364 and 365, and 366
                        // continues the SIP names.
                        case 322:
                            disconnectCauseName = "CODE_SIP_REDIRECTED";
                            break;
                        case 332:
                            disconnectCauseName = "CODE_SIP_BAD_REQUEST";
                            break;
                        case 333:
                            disconnectCauseName = "CODE_SIP_FORBIDDEN";
                            break;
                        case 334:
                            disconnectCauseName = "CODE_SIP_NOT_FOUND";
                            break;
                        case 335:
                            disconnectCauseName = "CODE_SIP_NOT_SUPPORTED";
                            break;
                        case 336:
                            disconnectCauseName = "CODE_SIP_REQUEST_TIMEOUT";
                            break;
                        case 337:
                            disconnectCauseName = "CODE_SIP_TEMPRARILY_UNAVAILABLE";
                            break;
                        case 338:
                            disconnectCauseName = "CODE_SIP_BAD_ADDRESS";
                            break;
                        case 339:
                            disconnectCauseName = "CODE_SIP_BUSY";
                            break;
                        case 340:
                            disconnectCauseName = "CODE_SIP_REQUEST_CANCELLED";
                            break;
                        case 341:
                            disconnectCauseName = "CODE_SIP_NOT_ACCEPTABLE";
                            break;
                        case 342:
                            disconnectCauseName = "CODE_SIP_NOT_REACHABLE";
                            break;
                        case 343:
                            disconnectCauseName = "CODE_SIP_CLIENT_ERROR";
                            break;
                        case 344:
                            disconnectCauseName = "CODE_SIP_TRANSACTION_DOES_NOT_EXIST";
                            break;
                        case 352:
                            disconnectCauseName = "CODE_SIP_SERVER_INTERNAL_ERROR";
                            break;
                        case 353:
                            disconnectCauseName = "CODE_SIP_SERVICE_UNAVAILABLE";
                            break;
                        case 354:
                            disconnectCauseName = "CODE_SIP_SERVER_TIMEOUT";
                            break;
                        case 355:
                            disconnectCauseName = "CODE_SIP_SERVER_ERROR";
                            break;
                        case 362:
                            disconnectCauseName = "CODE_SIP_USER_REJECTED";
                            break;
                        case 363:
                            disconnectCauseName = "CODE_SIP_GLOBAL_ERROR";
                            break;
                        case 364:
                            disconnectCauseName = "CODE_EMERGENCY_TEMP_FAILURE";
                            break;
                        case 365:
                            disconnectCauseName = "CODE_EMERGENCY_PERM_FAILURE";
                            break;
                        case 366:
                            disconnectCauseName = "CODE_SIP_USER_MARKED_UNWANTED";
                            break;
                        case 367:
                            disconnectCauseName = "CODE_SIP_METHOD_NOT_ALLOWED";
                            break;
                        case 368:
                            disconnectCauseName = "CODE_SIP_PROXY_AUTHENTICATION_REQUIRED";
                            break;
                        case 369:
                            disconnectCauseName = "CODE_SIP_REQUEST_ENTITY_TOO_LARGE";
                            break;
                        case 370:
                            disconnectCauseName = "CODE_SIP_REQUEST_URI_TOO_LARGE";
                            break;
                        case 371:
                            disconnectCauseName = "CODE_SIP_EXTENSION_REQUIRED";
                            break;
                        case 372:
                            disconnectCauseName = "CODE_SIP_INTERVAL_TOO_BRIEF";
                            break;
                        case 373:
                            disconnectCauseName = "CODE_SIP_CALL_OR_TRANS_DOES_NOT_EXIST";
                            break;
                        case 374:
                            disconnectCauseName = "CODE_SIP_LOOP_DETECTED";
                            break;
                        case 375:
                            disconnectCauseName = "CODE_SIP_TOO_MANY_HOPS";
                            break;
                        case 377:
                            disconnectCauseName = "CODE_SIP_AMBIGUOUS";
                            break;
                        case 378:
                            disconnectCauseName = "CODE_SIP_REQUEST_PENDING";
                            break;
                        case 379:
                            disconnectCauseName = "CODE_SIP_UNDECIPHERABLE";
                            break;
                        // Values 402 to 405 carry the CODE_MEDIA_ names.
                        case 402:
                            disconnectCauseName = "CODE_MEDIA_INIT_FAILED";
                            break;
                        case 403:
                            disconnectCauseName = "CODE_MEDIA_NO_DATA";
                            break;
                        case 404:
                            disconnectCauseName = "CODE_MEDIA_NOT_ACCEPTABLE";
                            break;
                        case 405:
                            disconnectCauseName = "CODE_MEDIA_UNSPECIFIED";
                            break;
                        // Values 502 to 513 carry the user and battery names; 508 to 510 have no
                        // case and fall to default.
                        case 502:
                            disconnectCauseName = "CODE_USER_TERMINATED";
                            break;
                        case 503:
                            disconnectCauseName = "CODE_USER_NOANSWER";
                            break;
                        case 504:
                            disconnectCauseName = "CODE_USER_IGNORE";
                            break;
                        case 505:
                            disconnectCauseName = "CODE_USER_DECLINE";
                            break;
                        case 506:
                            disconnectCauseName = "CODE_LOW_BATTERY";
                            break;
                        case 507:
                            disconnectCauseName = "CODE_BLACKLISTED_CALL_ID";
                            break;
                        case 511:
                            disconnectCauseName = "CODE_USER_TERMINATED_BY_REMOTE";
                            break;
                        case 512:
                            disconnectCauseName = "CODE_USER_REJECTED_SESSION_MODIFICATION";
                            break;
                        case 513:
                            disconnectCauseName = "CODE_USER_CANCELLED_SESSION_MODIFICATION";
                            break;
                        // Values 802 to 826 carry the CODE_UT_ names, in two runs: 802 to 805 and
                        // 822 to 826.
                        case 802:
                            disconnectCauseName = "CODE_UT_NOT_SUPPORTED";
                            break;
                        case 803:
                            disconnectCauseName = "CODE_UT_SERVICE_UNAVAILABLE";
                            break;
                        case 804:
                            disconnectCauseName = "CODE_UT_OPERATION_NOT_ALLOWED";
                            break;
                        case 805:
                            disconnectCauseName = "CODE_UT_NETWORK_ERROR";
                            break;
                        case 822:
                            disconnectCauseName = "CODE_UT_CB_PASSWORD_MISMATCH";
                            break;
                        case 823:
                            disconnectCauseName = "CODE_UT_SS_MODIFIED_TO_DIAL";
                            break;
                        case 824:
                            disconnectCauseName = "CODE_UT_SS_MODIFIED_TO_USSD";
                            break;
                        case 825:
                            disconnectCauseName = "CODE_UT_SS_MODIFIED_TO_SS";
                            break;
                        case 826:
                            disconnectCauseName = "CODE_UT_SS_MODIFIED_TO_DIAL_VIDEO";
                            break;
                        case 902:
                            disconnectCauseName = "CODE_ECBM_NOT_SUPPORTED";
                            break;
                        case 903:
                            disconnectCauseName = "CODE_MULTIENDPOINT_NOT_SUPPORTED";
                            break;
                        // Values 1001 and 1015 to 1018 carry the registration and
                        // elsewhere-answered names; the values between them have no case.
                        case 1001:
                            disconnectCauseName = "CODE_REGISTRATION_ERROR";
                            break;
                        case 1015:
                            disconnectCauseName = "CODE_ANSWERED_ELSEWHERE";
                            break;
                        case 1016:
                            disconnectCauseName = "CODE_CALL_PULL_OUT_OF_SYNC";
                            break;
                        case 1017:
                            disconnectCauseName = "CODE_CALL_END_CAUSE_CALL_PULL";
                            break;
                        case 1018:
                            disconnectCauseName = "CODE_REJECTED_ELSEWHERE";
                            break;
                        case 1101:
                            disconnectCauseName = "CODE_CALL_DROP_IWLAN_TO_LTE_UNAVAILABLE";
                            break;
                        case 1202:
                            disconnectCauseName = "CODE_SUPP_SVC_FAILED";
                            break;
                        case 1203:
                            disconnectCauseName = "CODE_SUPP_SVC_CANCELLED";
                            break;
                        case 1204:
                            disconnectCauseName = "CODE_SUPP_SVC_REINVITE_COLLISION";
                            break;
                        // 1301 and the run 1401 to 1409 carry the IWLAN, tunnel, data and Wi-Fi
                        // related names.
                        case 1301:
                            disconnectCauseName = "CODE_IWLAN_DPD_FAILURE";
                            break;
                        case 1401:
                            disconnectCauseName = "CODE_EPDG_TUNNEL_ESTABLISH_FAILURE";
                            break;
                        case 1402:
                            disconnectCauseName = "CODE_EPDG_TUNNEL_REKEY_FAILURE";
                            break;
                        case 1403:
                            disconnectCauseName = "CODE_EPDG_TUNNEL_LOST_CONNECTION";
                            break;
                        case 1404:
                            disconnectCauseName = "CODE_MAXIMUM_NUMBER_OF_CALLS_REACHED";
                            break;
                        case 1405:
                            disconnectCauseName = "CODE_REMOTE_CALL_DECLINE";
                            break;
                        case 1406:
                            disconnectCauseName = "CODE_DATA_LIMIT_REACHED";
                            break;
                        case 1407:
                            disconnectCauseName = "CODE_DATA_DISABLED";
                            break;
                        case 1408:
                            disconnectCauseName = "CODE_WIFI_LOST";
                            break;
                        case 1409:
                            disconnectCauseName = "CODE_IKEV2_AUTH_FAILURE";
                            break;
                        // Values 1501 to 1518 carry the radio and network names, ending with
                        // session modification failure at 1518.
                        case 1501:
                            disconnectCauseName = "CODE_RADIO_OFF";
                            break;
                        case 1502:
                            disconnectCauseName = "CODE_NO_VALID_SIM";
                            break;
                        case 1503:
                            disconnectCauseName = "CODE_RADIO_INTERNAL_ERROR";
                            break;
                        case 1504:
                            disconnectCauseName = "CODE_NETWORK_RESP_TIMEOUT";
                            break;
                        case 1505:
                            disconnectCauseName = "CODE_NETWORK_REJECT";
                            break;
                        case 1506:
                            disconnectCauseName = "CODE_RADIO_ACCESS_FAILURE";
                            break;
                        case 1507:
                            disconnectCauseName = "CODE_RADIO_LINK_FAILURE";
                            break;
                        case 1508:
                            disconnectCauseName = "CODE_RADIO_LINK_LOST";
                            break;
                        case 1509:
                            disconnectCauseName = "CODE_RADIO_UPLINK_FAILURE";
                            break;
                        case 1510:
                            disconnectCauseName = "CODE_RADIO_SETUP_FAILURE";
                            break;
                        case 1511:
                            disconnectCauseName = "CODE_RADIO_RELEASE_NORMAL";
                            break;
                        case 1512:
                            disconnectCauseName = "CODE_RADIO_RELEASE_ABNORMAL";
                            break;
                        case 1513:
                            disconnectCauseName = "CODE_ACCESS_CLASS_BLOCKED";
                            break;
                        case 1514:
                            disconnectCauseName = "CODE_NETWORK_DETACH";
                            break;
                        case 1515:
                            disconnectCauseName = "CODE_SIP_ALTERNATE_EMERGENCY_CALL";
                            break;
                        case 1516:
                            disconnectCauseName = "CODE_UNOBTAINABLE_NUMBER";
                            break;
                        case 1517:
                            disconnectCauseName = "CODE_NO_CSFB_IN_CS_ROAM";
                            break;
                        case 1518:
                            disconnectCauseName = "CODE_SESSION_MODIFICATION_FAILED";
                            break;
                        // Values 1601 to 1625 form one unbroken run: mostly CODE_REJECT_ names,
                        // followed by the three names at 1623 to 1625 that lack that prefix.
                        case 1601:
                            disconnectCauseName = "CODE_REJECT_UNKNOWN";
                            break;
                        case 1602:
                            disconnectCauseName = "CODE_REJECT_ONGOING_CALL_WAITING_DISABLED";
                            break;
                        case 1603:
                            disconnectCauseName = "CODE_REJECT_CALL_ON_OTHER_SUB";
                            break;
                        case 1604:
                            disconnectCauseName = "CODE_REJECT_1X_COLLISION";
                            break;
                        case 1605:
                            disconnectCauseName = "CODE_REJECT_SERVICE_NOT_REGISTERED";
                            break;
                        case 1606:
                            disconnectCauseName = "CODE_REJECT_CALL_TYPE_NOT_ALLOWED";
                            break;
                        case 1607:
                            disconnectCauseName = "CODE_REJECT_ONGOING_E911_CALL";
                            break;
                        case 1608:
                            disconnectCauseName = "CODE_REJECT_ONGOING_CALL_SETUP";
                            break;
                        case 1609:
                            disconnectCauseName = "CODE_REJECT_MAX_CALL_LIMIT_REACHED";
                            break;
                        case 1610:
                            disconnectCauseName = "CODE_REJECT_UNSUPPORTED_SIP_HEADERS";
                            break;
                        case 1611:
                            disconnectCauseName = "CODE_REJECT_UNSUPPORTED_SDP_HEADERS";
                            break;
                        case 1612:
                            disconnectCauseName = "CODE_REJECT_ONGOING_CALL_TRANSFER";
                            break;
                        case 1613:
                            disconnectCauseName = "CODE_REJECT_INTERNAL_ERROR";
                            break;
                        case 1614:
                            disconnectCauseName = "CODE_REJECT_QOS_FAILURE";
                            break;
                        case 1615:
                            disconnectCauseName = "CODE_REJECT_ONGOING_HANDOVER";
                            break;
                        case 1616:
                            disconnectCauseName = "CODE_REJECT_VT_TTY_NOT_ALLOWED";
                            break;
                        case 1617:
                            disconnectCauseName = "CODE_REJECT_ONGOING_CALL_UPGRADE";
                            break;
                        case 1618:
                            disconnectCauseName = "CODE_REJECT_CONFERENCE_TTY_NOT_ALLOWED";
                            break;
                        case 1619:
                            disconnectCauseName = "CODE_REJECT_ONGOING_CONFERENCE_CALL";
                            break;
                        case 1620:
                            disconnectCauseName = "CODE_REJECT_VT_AVPF_NOT_ALLOWED";
                            break;
                        case 1621:
                            disconnectCauseName = "CODE_REJECT_ONGOING_ENCRYPTED_CALL";
                            break;
                        case 1622:
                            disconnectCauseName = "CODE_REJECT_ONGOING_CS_CALL";
                            break;
                        case 1623:
                            disconnectCauseName = "CODE_EMERGENCY_CALL_OVER_WFC_NOT_AVAILABLE";
                            break;
                        case 1624:
                            disconnectCauseName = "CODE_WFC_SERVICE_NOT_AVAILABLE_IN_THIS_LOCATION";
                            break;
                        case 1625:
                            disconnectCauseName = "CODE_NETWORK_CONGESTION";
                            break;
                        case 3002:
                            disconnectCauseName = "CODE_RETRY_ON_IMS_WITHOUT_RTT";
                            break;
                        // Values 61442 to 61456 map to CODE_OEM_CAUSE_1 through CODE_OEM_CAUSE_15,
                        // so in this table cause n is 61441 + n; for example 61450 gives
                        // CODE_OEM_CAUSE_9.
                        case 61442:
                            disconnectCauseName = "CODE_OEM_CAUSE_1";
                            break;
                        case 61443:
                            disconnectCauseName = "CODE_OEM_CAUSE_2";
                            break;
                        case 61444:
                            disconnectCauseName = "CODE_OEM_CAUSE_3";
                            break;
                        case 61445:
                            disconnectCauseName = "CODE_OEM_CAUSE_4";
                            break;
                        case 61446:
                            disconnectCauseName = "CODE_OEM_CAUSE_5";
                            break;
                        case 61447:
                            disconnectCauseName = "CODE_OEM_CAUSE_6";
                            break;
                        case 61448:
                            disconnectCauseName = "CODE_OEM_CAUSE_7";
                            break;
                        case 61449:
                            disconnectCauseName = "CODE_OEM_CAUSE_8";
                            break;
                        case 61450:
                            disconnectCauseName = "CODE_OEM_CAUSE_9";
                            break;
                        case 61451:
                            disconnectCauseName = "CODE_OEM_CAUSE_10";
                            break;
                        case 61452:
                            disconnectCauseName = "CODE_OEM_CAUSE_11";
                            break;
                        case 61453:
                            disconnectCauseName = "CODE_OEM_CAUSE_12";
                            break;
                        case 61454:
                            disconnectCauseName = "CODE_OEM_CAUSE_13";
                            break;
                        case 61455:
                            disconnectCauseName = "CODE_OEM_CAUSE_14";
                            break;
                        case 61456:
                            disconnectCauseName = "CODE_OEM_CAUSE_15";
                            break;
                        // Any mapped value not listed above leaves disconnectCauseName at its
                        // starting text "null", which is then compared with the allowlists like
                        // any other name.
                        default:
                            break;
                    }
                }
            }
            // When the extra code is present it is written as decimal text, so 31 gives "31";
            // otherwise preciseCauseName, which is "" on this path, is used.
            String extraCodeText = !extraCodeOptional.isEmpty() ? extraCodeOptional.get().toString() : preciseCauseName;
            // The description receives the raw Optionals, the label text, the IMS name and the
            // extra code text; its toString becomes the summary returned to the caller.
            DisconnectDescription description = new DisconnectDescription(reasonCodeOptional, extraCodeOptional, messageText, disconnectCauseName, extraCodeText);
            summary = description.toString();
            // The config holder supplies both lists used on this path: the primary list is checked
            // for a match, and the secondary list decides whether the key is the bare name or a
            // joined text.
            CallIssueConfigHolder config = CallIssueConfigHolder.INSTANCE;
            List allowlist = config.getValues().getPrimaryValue().values;
            // These three texts are read back from the description object, so the keys compared
            // below are whatever the description stores, not the local variables passed into its
            // constructor.
            String disconnectReason = description.disconnectCauseName;
            String disconnectReasonDetails = description.preciseDisconnectCauseName;
            String extraMessage = description.extraMessage;
            // Two-step match. If the secondary list contains the reason name, the key is
            // joinMessages of name, details and message, so a primary entry has to equal that
            // combined text. Otherwise the bare name is the key. Example: with "CODE_SIP_BUSY"
            // absent from the secondary list, matched is true exactly when the primary list
            // contains "CODE_SIP_BUSY".
            matched = allowlist.contains(config.getValues().getSecondaryValue().values.contains(disconnectReason)
                    ? DisconnectDescription.joinMessages(disconnectReason, disconnectReasonDetails, extraMessage)
                    : disconnectReason);
        } else {
            Optional.empty();
            Optional.empty();
            Optional reasonCodeOptional = Optional.of(reasonCode);
            Optional extraCodeOptional = Optional.of(extraCode);
            // As on the IMS path, a null label becomes "" for the reason object.
            String messageText = (String) Optional.ofNullable(message).orElse("");
            String disconnectCauseText;
            if (reasonCodeOptional.isEmpty()) {
                disconnectCauseText = "";
            } else {
                Integer code = (Integer) reasonCodeOptional.get();
                // disconnectCauseOf maps the raw reason code, and 0 means no mapping. The text
                // then becomes "Unknown (" plus the code plus ")", formatted with the default
                // locale rather than the US locale used on the IMS path.
                int disconnectCause = ProtoEnumUtils.disconnectCauseOf(code);
                if (disconnectCause == 0) {
                    disconnectCauseText = String.format(Locale.getDefault(), "Unknown (%d)", code);
                } else {
                    disconnectCauseText = ProtoEnumUtils.disconnectCauseName(disconnectCause);
                    // The generated name loses its 16-character "DISCONNECT_CAUSE" prefix together
                    // with the separator after it, which is why 17 characters are cut: a name
                    // "DISCONNECT_CAUSE_X" becomes "X". A name without the prefix is kept whole.
                    if (disconnectCauseText.startsWith("DISCONNECT_CAUSE")) {
                        disconnectCauseText = disconnectCauseText.substring(17);
                    }
                }
            }
            if (!extraCodeOptional.isEmpty()) {
                // On this path the extra code is named as a precise cause. The name is built in
                // disconnectCauseName and then copied into preciseCauseName, with its prefix
                // removed, by the check after the branches.
                Integer preciseDisconnectCauseRawCode = (Integer) extraCodeOptional.get();
                int num = preciseDisconnectCauseRawCode;
                // preciseDisconnectCauseOf maps the raw extra code. A nonzero result is named by
                // the switch below; 0 passes the raw code on to the fallback mapping and, failing
                // that, to the Unknown text.
                int preciseDisconnectCause = ProtoEnumUtils.preciseDisconnectCauseOf(num);
                if (preciseDisconnectCause != 0) {
                    // As in the IMS table, a mapped value with no case, such as 4, falls to
                    // default. It keeps the name "null", which has no prefix, so "null" itself
                    // becomes the precise name.
                    switch (preciseDisconnectCause) {
                        // Values 1 and 2 give NOT_VALID and NO_DISCONNECT_CAUSE_AVAILABLE after
                        // prefix removal; the key choice below treats both as carrying no
                        // information and uses the disconnect cause instead.
                        case 1:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_NOT_VALID";
                            break;
                        case 2:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_NO_DISCONNECT_CAUSE_AVAILABLE";
                            break;
                        case 3:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_UNOBTAINABLE_NUMBER";
                            break;
                        case 5:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_NO_ROUTE_TO_DESTINATION";
                            break;
                        case 8:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_CHANNEL_UNACCEPTABLE";
                            break;
                        case 10:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_OPERATOR_DETERMINED_BARRING";
                            break;
                        // Value 18 gives NORMAL after prefix removal, which the key choice below
                        // replaces with the disconnect cause unless that cause is
                        // ERROR_UNSPECIFIED.
                        case 18:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_NORMAL";
                            break;
                        case 19:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_BUSY";
                            break;
                        case 20:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_NO_USER_RESPONDING";
                            break;
                        case 21:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_NO_ANSWER_FROM_USER";
                            break;
                        case 23:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_CALL_REJECTED";
                            break;
                        case 24:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_NUMBER_CHANGED";
                            break;
                        case 27:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_PREEMPTION";
                            break;
                        case 29:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_DESTINATION_OUT_OF_ORDER";
                            break;
                        case 30:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_INVALID_NUMBER_FORMAT";
                            break;
                        case 31:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_FACILITY_REJECTED";
                            break;
                        case 32:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_STATUS_ENQUIRY";
                            break;
                        case 33:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_NORMAL_UNSPECIFIED";
                            break;
                        case 36:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_NO_CIRCUIT_AVAIL";
                            break;
                        case 40:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_NETWORK_OUT_OF_ORDER";
                            break;
                        case 43:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_TEMPORARY_FAILURE";
                            break;
                        case 44:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_SWITCHING_CONGESTION";
                            break;
                        case 45:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_ACCESS_INFORMATION_DISCARDED";
                            break;
                        case 46:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_CHANNEL_NOT_AVAIL";
                            break;
                        case 49:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_RESOURCES_UNAVAILABLE_OR_UNSPECIFIED";
                            break;
                        case 51:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_QOS_NOT_AVAIL";
                            break;
                        case 52:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_REQUESTED_FACILITY_NOT_SUBSCRIBED";
                            break;
                        case 57:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_INCOMING_CALLS_BARRED_WITHIN_CUG";
                            break;
                        case 59:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_BEARER_CAPABILITY_NOT_AUTHORIZED";
                            break;
                        case 60:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_BEARER_NOT_AVAIL";
                            break;
                        case 65:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_SERVICE_OPTION_NOT_AVAILABLE";
                            break;
                        case 67:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_BEARER_SERVICE_NOT_IMPLEMENTED";
                            break;
                        case 70:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_ACM_LIMIT_EXCEEDED";
                            break;
                        case 71:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_REQUESTED_FACILITY_NOT_IMPLEMENTED";
                            break;
                        case 72:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_ONLY_DIGITAL_INFORMATION_BEARER_AVAILABLE";
                            break;
                        case 81:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_SERVICE_OR_OPTION_NOT_IMPLEMENTED";
                            break;
                        case 83:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_INVALID_TRANSACTION_IDENTIFIER";
                            break;
                        case 89:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_USER_NOT_MEMBER_OF_CUG";
                            break;
                        case 90:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_INCOMPATIBLE_DESTINATION";
                            break;
                        case 97:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_SEMANTICALLY_INCORRECT_MESSAGE";
                            break;
                        case 98:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_INVALID_MANDATORY_INFORMATION";
                            break;
                        case 99:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_MESSAGE_TYPE_NON_IMPLEMENTED";
                            break;
                        case 100:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_MESSAGE_TYPE_NOT_COMPATIBLE_WITH_PROTOCOL_STATE";
                            break;
                        case 101:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_INFORMATION_ELEMENT_NON_EXISTENT";
                            break;
                        case 102:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_CONDITIONAL_IE_ERROR";
                            break;
                        case 103:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_MESSAGE_NOT_COMPATIBLE_WITH_PROTOCOL_STATE";
                            break;
                        case 104:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_RECOVERY_ON_TIMER_EXPIRED";
                            break;
                        case 113:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_PROTOCOL_ERROR_UNSPECIFIED";
                            break;
                        case 129:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_INTERWORKING_UNSPECIFIED";
                            break;
                        // Values 242 to 263 carry the barring, SIM, radio and network names, with
                        // 246 to 248 missing.
                        case 242:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_CALL_BARRED";
                            break;
                        case 243:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_FDN_BLOCKED";
                            break;
                        case 244:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_IMSI_UNKNOWN_IN_VLR";
                            break;
                        case 245:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_IMEI_NOT_ACCEPTED";
                            break;
                        case 249:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_RADIO_OFF";
                            break;
                        case 250:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_OUT_OF_SRV";
                            break;
                        case 251:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_NO_VALID_SIM";
                            break;
                        case 252:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_RADIO_INTERNAL_ERROR";
                            break;
                        case 253:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_NETWORK_RESP_TIMEOUT";
                            break;
                        case 254:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_NETWORK_REJECT";
                            break;
                        case 255:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_RADIO_ACCESS_FAILURE";
                            break;
                        case 256:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_RADIO_LINK_FAILURE";
                            break;
                        case 257:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_RADIO_LINK_LOST";
                            break;
                        case 258:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_RADIO_UPLINK_FAILURE";
                            break;
                        case 259:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_RADIO_SETUP_FAILURE";
                            break;
                        case 260:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_RADIO_RELEASE_NORMAL";
                            break;
                        case 261:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_RADIO_RELEASE_ABNORMAL";
                            break;
                        case 262:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_ACCESS_CLASS_BLOCKED";
                            break;
                        case 263:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_NETWORK_DETACH";
                            break;
                        // Values 327 and 328 carry the two emergency failure names.
                        case 327:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_EMERGENCY_TEMP_FAILURE";
                            break;
                        case 328:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_EMERGENCY_PERM_FAILURE";
                            break;
                        // Values 1002 to 1011 carry the CDMA names.
                        case 1002:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_CDMA_LOCKED_UNTIL_POWER_CYCLE";
                            break;
                        case 1003:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_CDMA_DROP";
                            break;
                        case 1004:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_CDMA_INTERCEPT";
                            break;
                        case 1005:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_CDMA_REORDER";
                            break;
                        case 1006:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_CDMA_SO_REJECT";
                            break;
                        case 1007:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_CDMA_RETRY_ORDER";
                            break;
                        case 1008:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_CDMA_ACCESS_FAILURE";
                            break;
                        case 1009:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_CDMA_PREEMPTED";
                            break;
                        case 1010:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_CDMA_NOT_EMERGENCY";
                            break;
                        case 1011:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_CDMA_ACCESS_BLOCKED";
                            break;
                        // Values 61443 to 61457 map to PRECISE_DISCONNECT_CAUSE_OEM_CAUSE_1
                        // through 15, so in this table cause n is 61442 + n; for example 61450
                        // gives PRECISE_DISCONNECT_CAUSE_OEM_CAUSE_8.
                        case 61443:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_OEM_CAUSE_1";
                            break;
                        case 61444:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_OEM_CAUSE_2";
                            break;
                        case 61445:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_OEM_CAUSE_3";
                            break;
                        case 61446:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_OEM_CAUSE_4";
                            break;
                        case 61447:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_OEM_CAUSE_5";
                            break;
                        case 61448:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_OEM_CAUSE_6";
                            break;
                        case 61449:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_OEM_CAUSE_7";
                            break;
                        case 61450:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_OEM_CAUSE_8";
                            break;
                        case 61451:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_OEM_CAUSE_9";
                            break;
                        case 61452:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_OEM_CAUSE_10";
                            break;
                        case 61453:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_OEM_CAUSE_11";
                            break;
                        case 61454:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_OEM_CAUSE_12";
                            break;
                        case 61455:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_OEM_CAUSE_13";
                            break;
                        case 61456:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_OEM_CAUSE_14";
                            break;
                        case 61457:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_OEM_CAUSE_15";
                            break;
                        // Value 65537 gives ERROR_UNSPECIFIED after prefix removal, one of the
                        // precise names the key choice below passes over in favour of the
                        // disconnect cause.
                        case 65537:
                            disconnectCauseName = "PRECISE_DISCONNECT_CAUSE_ERROR_UNSPECIFIED";
                            break;
                        default:
                            break;
                    }
                } else if (ProtoEnumUtils.fallbackPreciseCauseOf(num) != 0) {
                    // The fallback mapping is consulted only when the precise mapping returned 0.
                    // Its name goes through the same prefix check as the switch names, so a
                    // fallback name without the prefix reaches the allowlist whole.
                    int fallbackCause = ProtoEnumUtils.fallbackPreciseCauseOf(num);
                    if (fallbackCause == 0) {
                        throw null;
                    }
                    disconnectCauseName = ProtoEnumUtils.fallbackPreciseCauseName(fallbackCause);
                } else {
                    // Neither mapping knows the code, so the text is "Unknown (" plus the raw
                    // extra code plus ")" in the default locale. It has no prefix, so the precise
                    // name keeps it unchanged.
                    disconnectCauseName = String.format(Locale.getDefault(), "Unknown (%d)", preciseDisconnectCauseRawCode);
                }
                // "PRECISE_DISCONNECT_CAUSE" is 24 characters long, and cutting 25 also drops the
                // underscore after it. Example: if preciseDisconnectCauseOf returns 19, the name
                // "PRECISE_DISCONNECT_CAUSE_BUSY" becomes "BUSY".
                if (disconnectCauseName.startsWith("PRECISE_DISCONNECT_CAUSE")) {
                    preciseCauseName = disconnectCauseName.substring(25);
                } else {
                    preciseCauseName = disconnectCauseName;
                }
            }
            // Unlike the IMS path, the reason object receives both names with their prefixes
            // removed; its toString becomes the summary returned to the caller.
            DisconnectReason reason = new DisconnectReason(reasonCodeOptional, extraCodeOptional, messageText, disconnectCauseText, preciseCauseName);
            summary = reason.toString();
            // This path checks only the tertiary list. It uses no secondary list and no joined
            // key, so an entry must equal a single stripped name.
            List allowlist = CallIssueConfigHolder.INSTANCE.getValues().getTertiaryValue().values;
            String disconnectReason = reason.disconnectCauseName;
            // Key choice, traced: a precise name of "BUSY" is itself the key. A precise name of
            // "NOT_VALID", "NO_DISCONNECT_CAUSE_AVAILABLE" or "ERROR_UNSPECIFIED" gives way to the
            // disconnect name. A precise name of "NORMAL" also gives way to the disconnect name,
            // except when that name is "ERROR_UNSPECIFIED", in which case "NORMAL" is the key.
            String preciseReason = reason.preciseDisconnectCauseName;
            // Use the disconnect cause when the precise cause carries no useful information.
            matched = allowlist.contains(!preciseReason.equals("NO_DISCONNECT_CAUSE_AVAILABLE") && !preciseReason.equals("NOT_VALID")
                    && !preciseReason.equals("ERROR_UNSPECIFIED") && (!preciseReason.equals("NORMAL") || disconnectReason.equals("ERROR_UNSPECIFIED"))
                    ? preciseReason
                    : disconnectReason);
        }
        // A match outranks the flag: a matched call gets 2 even when flagged. An unmatched call
        // gets 4 only when the status flag is set, and otherwise keeps 3.
        if (!matched) {
            // The status is read once more with the default fallback, so when the snapshot has no
            // status the default instance's flag decides between 3 and 4.
            CallEndStatus deviceStatus4 = snapshot.deviceStatus;
            if (deviceStatus4 == null) {
                deviceStatus4 = CallEndStatus.DEFAULT_INSTANCE;
            }
            if (true == deviceStatus4.flagged) {
                resultType = 4;
            }
        } else {
            resultType = 2;
        }
        // The summary is the toString of whichever object the chosen path built, and the type is
        // 2, 3 or 4 as set above.
        return new CallEndResultInfo(summary, resultType);
    }

    @Override
    public final String toString() {
        // The carrier id is resolved to a display name through the shared ArrayMap of carrier
        // names.
        androidx.collection.ArrayMap carrierNames = CarrierNames.NAMES;
        Integer carrierId = Integer.valueOf(this.carrierId);
        // An id missing from the map prints "Unknown". Because containsKey is checked first, a
        // present key mapped to null would print as "null" through string concatenation.
        String str = carrierNames.containsKey(carrierId) ? (String) carrierNames.get(carrierId) : "Unknown";
        // The emergency block comes before the normal block, and an empty map adds nothing.
        // Example: subscription 1, an unregistered carrier and two empty maps print
        // "PerSimCallStats SubscriptionID: 1 , Carrier: Unknown {}".
        return "PerSimCallStats SubscriptionID: " + this.subscriptionId + " , Carrier: " + str + " {" + buildStatsSection("[EmergencyCallStats]", this.emergencyCallStats) + buildStatsSection("[NormalCallStats]", this.normalCallStats) + "}";
    }
}
