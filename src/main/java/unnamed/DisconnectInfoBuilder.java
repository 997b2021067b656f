/*
 * Gathers up to three loosely typed values in public slots and turns them into one of several
 * results: a thread factory, a data-file-group record, an endpoint key, or a disconnect summary or
 * reason that carries readable constant names. Every build method reads message, detail and
 * causeCode through casts, so the chosen constructor and the setters called beforehand must leave
 * the types that path expects; a mismatch surfaces at build time as ClassCastException,
 * NullPointerException or IllegalStateException. The two disconnect builders expect Integer codes
 * wrapped in java.util.Optional, pass them through DisconnectCauseCodes and look the mapped values
 * up in switch tables. Several setters write the same slot, so on one builder the last call wins.
 */
package unnamed;

import java.util.Optional;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * No method here locks or copies the slots. Setters write the public fields in place, and each
 * build method reads them at the moment it is called. Building again after another setter call
 * therefore reflects the newer values, and outside code can also write the fields directly.
 */
public final class DisconnectInfoBuilder {
    /**
     * Holds the thread-name format for createThreadFactory, a com.google.common.base.Optional for
     * buildDataFileGroupRecord, the label for buildEndpointConfig, or the free text that both
     * disconnect builders cast to String and pass on unchanged. The three-byte[] and char[]-byte[]
     * constructors seed it with an empty string. setMessageOrEmpty and setDescriptionOrEmpty turn
     * a null argument into that same empty string.
     */
    public Object message;
    /**
     * Holds a Boolean for createThreadFactory, a DataFileGroup or a ConfigActionBase for the
     * record and endpoint builders, and a java.util.Optional of Integer for the disconnect builders.
     * buildDisconnectDetails only calls toString on the contents; buildPreciseDisconnectDetails
     * unboxes them as Integer.
     */
    public Object detail;
    /**
     * Holds the backing ThreadFactory, an OptionalValue, the cause name String, or a
     * java.util.Optional of Integer, depending on the path.
     */
    public Object causeCode;

    /**
     * The three arrays are never read. The constructor seeds the disconnect defaults: an empty
     * java.util.Optional in causeCode and in detail, and an empty message. Either disconnect
     * builder can then run with no setter called and return an empty cause name and an empty
     * detail name.
     */
    public DisconnectInfoBuilder(byte[] bObj, byte[] bObj2, byte[] bObj3) {
        this.causeCode = Optional.empty();
        this.detail = Optional.empty();
        this.message = "";
    }

    /**
     * Uses Locale.ROOT so the output does not vary with the device locale; format("t-%d", 12)
     * returns "t-12". Any IllegalFormatException from a bad pattern or a missing argument reaches
     * the caller unchanged, which lets setNameFormat use a throwaway call as its check.
     */
    public static String format(String str, Object... objArr) {
        return String.format(Locale.ROOT, str, objArr);
    }

    /**
     * Static, and reads the builder's slots without changing them, so one builder can produce
     * several factories. It expects message to hold a name format or null, detail a Boolean or
     * null, and causeCode a ThreadFactory or null. The no-arg or single byte[] constructor,
     * followed by setNameFormat and setIsDetailed, leaves exactly that state.
     */
    public static ThreadFactory createThreadFactory(DisconnectInfoBuilder disconnectInfoBuilder) {
        AtomicLong atomicLong;
        ThreadFactory threadFactory;
        // A message that is not a String throws ClassCastException here. An empty string, as the
        // three-byte[] and char[]-byte[] constructors seed, passes this cast and counts as a
        // present format, so it gets a counter on the branch below.
        String str = (String) disconnectInfoBuilder.message;
        // detail must be a Boolean or null. The empty java.util.Optional seeded by the
        // three-byte[] and char[]-byte[] constructors throws ClassCastException here unless
        // setIsDetailed replaced it first. A detail left null is passed on as null rather than
        // false.
        Boolean bool = (Boolean) disconnectInfoBuilder.detail;
        Object backingThreadFactory = disconnectInfoBuilder.causeCode;
        // Only a null slot selects Executors.defaultThreadFactory(). Any other value goes to the
        // cast in the else branch, so an empty Optional left by a constructor throws
        // ClassCastException there instead of falling back to the default.
        if (backingThreadFactory == null) {
            threadFactory = Executors.defaultThreadFactory();
        } else {
            threadFactory = (ThreadFactory) backingThreadFactory;
        }
        // The counter exists only when a name format is present, and it starts at zero. After
        // setNameFormat("io-%d") this branch creates new AtomicLong(0); a null format passes a
        // null counter. Each call creates its own counter, so two factories built from one builder
        // get separate counters.
        if (str != null) {
            atomicLong = new AtomicLong(0);
        } else {
            atomicLong = null;
        }
        // All four values go to NamedThreadFactory in this order: backing factory, format,
        // counter, flag. By the branch above, a null format always travels with a null counter,
        // and a non-null format with a fresh counter.
        return new NamedThreadFactory(threadFactory, str, atomicLong, bool);
    }

    /**
     * Stores Boolean.TRUE, through autoboxing, in the slot that createThreadFactory reads as its
     * flag. The slot is shared with setDataFileGroup and setEndpoint, so calling either of those
     * afterwards replaces the flag. If this is never called, the flag stays null, not false.
     */
    public final void setIsDetailed() {
        this.detail = true;
    }

    /**
     * The trial call formats the pattern with the single Integer 0, so the pattern must accept one
     * integer argument. "pool-%d" yields "pool-0" and passes. "pool-%s-%s" throws
     * MissingFormatArgumentException, "pool-%f" throws IllegalFormatConversionException, and a
     * null pattern throws NullPointerException.
     */
    public final void setNameFormat(String str) {
        // fails early on an invalid format pattern
        format(str, 0);
        // Assigned only after the trial call returns, so a rejected pattern leaves any earlier
        // format in place.
        this.message = str;
    }

    /**
     * Rejects null with a NullPointerException carrying the text Null dataFileGroup, then
     * overwrites detail, including an empty Optional seeded by a constructor. It must run before
     * buildDataFileGroupRecord, whose null check is the one guard that build applies.
     */
    public final void setDataFileGroup(DataFileGroup dataFileGroup2) {
        Objects.requireNonNull(dataFileGroup2, "Null dataFileGroup");
        this.detail = dataFileGroup2;
    }

    /**
     * detail is the only property checked. causeCode and message are cast to Optional and
     * passed through. The char[] constructor seeds both with AbsentOptional.INSTANCE and leaves
     * detail null. Any other non-null type in those slots, such as a String from setLabel, throws
     * ClassCastException here.
     */
    public final DataFileGroupRecord buildDataFileGroupRecord() {
        Object dataFileGroup = this.detail;
        // The check catches only null, the state the char[] constructor leaves. A detail of
        // another type, such as the empty Optional from the three-byte[] constructor, passes here
        // and then fails the DataFileGroup cast below with ClassCastException.
        if (dataFileGroup == null) {
            throw new IllegalStateException("Missing required properties: dataFileGroup");
        }
        // causeCode becomes the record's second argument and message its third, in that order.
        // Neither is checked for null, so with the no-arg constructor and only setDataFileGroup
        // called, both arrive as null.
        return new DataFileGroupRecord((DataFileGroup) dataFileGroup, (com.google.common.base.Optional) this.causeCode, (com.google.common.base.Optional) this.message);
    }

    /**
     * Needs setEndpoint, setCauseName and setLabel, in any order, and casts their slots to
     * ConfigActionBase, String and String for the ParisRecordKey constructor. Starting from the
     * no-arg or single byte[] constructor, leaving out any of the three setters ends in
     * IllegalStateException.
     */
    public final ParisRecordKey buildEndpointConfig() {
        final Object configActionBase2 = this.detail;
        // The null test does not see the seeded defaults. From the three-byte[] constructor,
        // causeCode is an empty Optional and message an empty string. Without setCauseName the
        // test passes and the String cast below throws ClassCastException. A missing setLabel goes
        // unnoticed, and the empty string becomes the label.
        if (configActionBase2 != null && this.causeCode != null && this.message != null) {
            return new ParisRecordKey((ConfigActionBase) configActionBase2, (String) this.causeCode, (String) this.message);
        }

        // Thrown without a message, so the exception does not say which of the three slots was
        // null.
        throw new IllegalStateException();
    }

    /**
     * Rejects null with a bare NullPointerException. Writes the same detail slot as
     * setDataFileGroup and setIsDetailed, so the last of these calls decides what the build
     * methods see.
     */
    public final void setEndpoint(ConfigActionBase configActionBase2) {
        Objects.requireNonNull(configActionBase2);
        this.detail = configActionBase2;
    }

    /**
     * Stores the name in causeCode, the slot that the disconnect setters fill with an Optional.
     * Calling setCauseCode or setCauseValue afterwards replaces it, and buildEndpointConfig then
     * fails its String cast with ClassCastException.
     */
    public final void setCauseName(String str) {
        Objects.requireNonNull(str);
        this.causeCode = str;
    }

    /**
     * Stores the label in message, the slot shared with setNameFormat, setMessageOrEmpty and
     * setDescriptionOrEmpty. Null is rejected here, while the last two of those accept null and
     * store an empty string.
     */
    public final void setLabel(String str) {
        Objects.requireNonNull(str);
        this.message = str;
    }

    /**
     * Builds a DisconnectSummary that keeps the raw cause and detail Optionals and adds two
     * display strings: the cause name from the table below and the text of detail. causeCode and
     * detail must be java.util.Optional and message a String or null. With the no-argument or single
     * byte[] constructor, the first isEmpty call throws NullPointerException. With the char[]
     * constructor, the first cast throws ClassCastException.
     */
    public final DisconnectSummary buildDisconnectDetails() {
        // The local keeps the exact Optional object that goes into the DisconnectSummary, so the
        // summary carries the raw code beside the name worked out below.
        Optional causeCodeValue = (Optional) this.causeCode;
        String str = "";
        // An absent code leaves the name empty. That differs from the four-letter text null that
        // the default branch produces for a mapped value with no label.
        if (causeCodeValue.isEmpty()) {
            str = "";
        } else {
            // Contents that are not an Integer throw ClassCastException here; the setters shown
            // store only boxed int values. num stays boxed because the Unknown text prints it.
            Integer num = (Integer) causeCodeValue.get();
            // The switch is on the value DisconnectCauseCodes.toImsReasonCode returns, not on the
            // stored code. The case labels are that method's results and need not equal the number
            // passed to setCauseCode. A new name must be keyed on what that method returns.
            switch (DisconnectCauseCodes.toImsReasonCode(num)) {
                // Reached when the mapping returns 0. The text prints the stored number, not the
                // mapped one, so a stored 9999 that maps to 0 gives Unknown (9999). Locale.US
                // keeps the digits ASCII whatever the device locale.
                case 0:
                    str = String.format(Locale.US, "Unknown (%d)", new Object[]{num});
                    break;
                case 1:
                    str = "CODE_UNSPECIFIED";
                    break;
                // Local-side names sit at labels from 102 to 151, with gaps such as 105 and 106
                // that fall to default. A mapped 143 sets CODE_LOCAL_CALL_BUSY. Names from this
                // method keep their CODE_ prefix, because no prefix is removed here as it is in
                // buildPreciseDisconnectDetails.
                case 102:
                    str = "CODE_LOCAL_ILLEGAL_ARGUMENT";
                    break;
                case 103:
                    str = "CODE_LOCAL_ILLEGAL_STATE";
                    break;
                case 104:
                    str = "CODE_LOCAL_INTERNAL_ERROR";
                    break;
                case 107:
                    str = "CODE_LOCAL_IMS_SERVICE_DOWN";
                    break;
                case 108:
                    str = "CODE_LOCAL_NO_PENDING_CALL";
                    break;
                case 109:
                    str = "CODE_LOCAL_ENDED_BY_CONFERENCE_MERGE";
                    break;
                case 112:
                    str = "CODE_LOCAL_POWER_OFF";
                    break;
                case 113:
                    str = "CODE_LOCAL_LOW_BATTERY";
                    break;
                case 122:
                    str = "CODE_LOCAL_NETWORK_NO_SERVICE";
                    break;
                case 123:
                    str = "CODE_LOCAL_NETWORK_NO_LTE_COVERAGE";
                    break;
                case 124:
                    str = "CODE_LOCAL_NETWORK_ROAMING";
                    break;
                case 125:
                    str = "CODE_LOCAL_NETWORK_IP_CHANGED";
                    break;
                case 132:
                    str = "CODE_LOCAL_SERVICE_UNAVAILABLE";
                    break;
                case 133:
                    str = "CODE_LOCAL_NOT_REGISTERED";
                    break;
                case 142:
                    str = "CODE_LOCAL_CALL_EXCEEDED";
                    break;
                case 143:
                    str = "CODE_LOCAL_CALL_BUSY";
                    break;
                case 144:
                    str = "CODE_LOCAL_CALL_DECLINE";
                    break;
                case 145:
                    str = "CODE_LOCAL_CALL_VCC_ON_PROGRESSING";
                    break;
                case 146:
                    str = "CODE_LOCAL_CALL_RESOURCE_RESERVATION_FAILED";
                    break;
                case 147:
                    str = "CODE_LOCAL_CALL_CS_RETRY_REQUIRED";
                    break;
                case 148:
                    str = "CODE_LOCAL_CALL_VOLTE_RETRY_REQUIRED";
                    break;
                case 149:
                    str = "CODE_LOCAL_CALL_TERMINATED";
                    break;
                case 150:
                    str = "CODE_LOCAL_HO_NOT_FEASIBLE";
                    break;
                case 151:
                    str = "CODE_LOCAL_IMS_NOT_SUPPORTED_ON_DEVICE";
                    break;
                // Timeout names sit at 202 to 204, clear of the neighbouring blocks; a mapped 203
                // gives CODE_TIMEOUT_NO_ANSWER.
                case 202:
                    str = "CODE_TIMEOUT_1XX_WAITING";
                    break;
                case 203:
                    str = "CODE_TIMEOUT_NO_ANSWER";
                    break;
                case 204:
                    str = "CODE_TIMEOUT_NO_ANSWER_CALL_UPDATE";
                    break;
                case 241:
                    str = "CODE_CALL_BARRED";
                    break;
                case 242:
                    str = "CODE_FDN_BLOCKED";
                    break;
                case 244:
                    str = "CODE_IMEI_NOT_ACCEPTED";
                    break;
                case 245:
                    str = "CODE_DIAL_MODIFIED_TO_USSD";
                    break;
                case 246:
                    str = "CODE_DIAL_MODIFIED_TO_SS";
                    break;
                case 247:
                    str = "CODE_DIAL_MODIFIED_TO_DIAL";
                    break;
                case 248:
                    str = "CODE_DIAL_MODIFIED_TO_DIAL_VIDEO";
                    break;
                case 249:
                    str = "CODE_DIAL_VIDEO_MODIFIED_TO_DIAL";
                    break;
                case 250:
                    str = "CODE_DIAL_VIDEO_MODIFIED_TO_DIAL_VIDEO";
                    break;
                case 251:
                    str = "CODE_DIAL_VIDEO_MODIFIED_TO_SS";
                    break;
                case 252:
                    str = "CODE_DIAL_VIDEO_MODIFIED_TO_USSD";
                    break;
                // SIP names run from 322 to 379 with gaps. For example, 323 to 331 and 376 have no
                // label and, like any value between labels, reach the default branch instead of
                // the nearest name.
                case 322:
                    str = "CODE_SIP_REDIRECTED";
                    break;
                case 332:
                    str = "CODE_SIP_BAD_REQUEST";
                    break;
                case 333:
                    str = "CODE_SIP_FORBIDDEN";
                    break;
                case 334:
                    str = "CODE_SIP_NOT_FOUND";
                    break;
                case 335:
                    str = "CODE_SIP_NOT_SUPPORTED";
                    break;
                case 336:
                    str = "CODE_SIP_REQUEST_TIMEOUT";
                    break;
                case 337:
                    str = "CODE_SIP_TEMPRARILY_UNAVAILABLE";
                    break;
                case 338:
                    str = "CODE_SIP_BAD_ADDRESS";
                    break;
                case 339:
                    str = "CODE_SIP_BUSY";
                    break;
                case 340:
                    str = "CODE_SIP_REQUEST_CANCELLED";
                    break;
                case 341:
                    str = "CODE_SIP_NOT_ACCEPTABLE";
                    break;
                case 342:
                    str = "CODE_SIP_NOT_REACHABLE";
                    break;
                case 343:
                    str = "CODE_SIP_CLIENT_ERROR";
                    break;
                case 344:
                    str = "CODE_SIP_TRANSACTION_DOES_NOT_EXIST";
                    break;
                case 352:
                    str = "CODE_SIP_SERVER_INTERNAL_ERROR";
                    break;
                case 353:
                    str = "CODE_SIP_SERVICE_UNAVAILABLE";
                    break;
                case 354:
                    str = "CODE_SIP_SERVER_TIMEOUT";
                    break;
                case 355:
                    str = "CODE_SIP_SERVER_ERROR";
                    break;
                case 362:
                    str = "CODE_SIP_USER_REJECTED";
                    break;
                case 363:
                    str = "CODE_SIP_GLOBAL_ERROR";
                    break;
                // Emergency names sit at 364 and 365 inside the SIP block; a mapped 365 gives
                // CODE_EMERGENCY_PERM_FAILURE. The fail-cause table in
                // buildPreciseDisconnectDetails uses 1343 for its IMS_EMERGENCY_PERM_FAILURE
                // instead.
                case 364:
                    str = "CODE_EMERGENCY_TEMP_FAILURE";
                    break;
                case 365:
                    str = "CODE_EMERGENCY_PERM_FAILURE";
                    break;
                case 366:
                    str = "CODE_SIP_USER_MARKED_UNWANTED";
                    break;
                case 367:
                    str = "CODE_SIP_METHOD_NOT_ALLOWED";
                    break;
                case 368:
                    str = "CODE_SIP_PROXY_AUTHENTICATION_REQUIRED";
                    break;
                case 369:
                    str = "CODE_SIP_REQUEST_ENTITY_TOO_LARGE";
                    break;
                case 370:
                    str = "CODE_SIP_REQUEST_URI_TOO_LARGE";
                    break;
                case 371:
                    str = "CODE_SIP_EXTENSION_REQUIRED";
                    break;
                case 372:
                    str = "CODE_SIP_INTERVAL_TOO_BRIEF";
                    break;
                case 373:
                    str = "CODE_SIP_CALL_OR_TRANS_DOES_NOT_EXIST";
                    break;
                case 374:
                    str = "CODE_SIP_LOOP_DETECTED";
                    break;
                case 375:
                    str = "CODE_SIP_TOO_MANY_HOPS";
                    break;
                case 377:
                    str = "CODE_SIP_AMBIGUOUS";
                    break;
                case 378:
                    str = "CODE_SIP_REQUEST_PENDING";
                    break;
                case 379:
                    str = "CODE_SIP_UNDECIPHERABLE";
                    break;
                // Media names use 402 to 405; a mapped 404 gives CODE_MEDIA_NOT_ACCEPTABLE. The
                // next label is 502.
                case 402:
                    str = "CODE_MEDIA_INIT_FAILED";
                    break;
                case 403:
                    str = "CODE_MEDIA_NO_DATA";
                    break;
                case 404:
                    str = "CODE_MEDIA_NOT_ACCEPTABLE";
                    break;
                case 405:
                    str = "CODE_MEDIA_UNSPECIFIED";
                    break;
                // User-side names occupy 502 to 513, with no labels at 508 to 510, so a mapped 509
                // gives the text null.
                case 502:
                    str = "CODE_USER_TERMINATED";
                    break;
                case 503:
                    str = "CODE_USER_NOANSWER";
                    break;
                case 504:
                    str = "CODE_USER_IGNORE";
                    break;
                case 505:
                    str = "CODE_USER_DECLINE";
                    break;
                case 506:
                    str = "CODE_LOW_BATTERY";
                    break;
                case 507:
                    str = "CODE_BLACKLISTED_CALL_ID";
                    break;
                case 511:
                    str = "CODE_USER_TERMINATED_BY_REMOTE";
                    break;
                case 512:
                    str = "CODE_USER_REJECTED_SESSION_MODIFICATION";
                    break;
                case 513:
                    str = "CODE_USER_CANCELLED_SESSION_MODIFICATION";
                    break;
                // UT names take 802 to 805 and 822 to 826. Mapped values from 806 to 821 have no
                // label and give null.
                case 802:
                    str = "CODE_UT_NOT_SUPPORTED";
                    break;
                case 803:
                    str = "CODE_UT_SERVICE_UNAVAILABLE";
                    break;
                case 804:
                    str = "CODE_UT_OPERATION_NOT_ALLOWED";
                    break;
                case 805:
                    str = "CODE_UT_NETWORK_ERROR";
                    break;
                case 822:
                    str = "CODE_UT_CB_PASSWORD_MISMATCH";
                    break;
                case 823:
                    str = "CODE_UT_SS_MODIFIED_TO_DIAL";
                    break;
                case 824:
                    str = "CODE_UT_SS_MODIFIED_TO_USSD";
                    break;
                case 825:
                    str = "CODE_UT_SS_MODIFIED_TO_SS";
                    break;
                case 826:
                    str = "CODE_UT_SS_MODIFIED_TO_DIAL_VIDEO";
                    break;
                case 902:
                    str = "CODE_ECBM_NOT_SUPPORTED";
                    break;
                case 903:
                    str = "CODE_MULTIENDPOINT_NOT_SUPPORTED";
                    break;
                case 1001:
                    str = "CODE_REGISTRATION_ERROR";
                    break;
                case 1015:
                    str = "CODE_ANSWERED_ELSEWHERE";
                    break;
                case 1016:
                    str = "CODE_CALL_PULL_OUT_OF_SYNC";
                    break;
                case 1017:
                    str = "CODE_CALL_END_CAUSE_CALL_PULL";
                    break;
                case 1018:
                    str = "CODE_REJECTED_ELSEWHERE";
                    break;
                case 1101:
                    str = "CODE_CALL_DROP_IWLAN_TO_LTE_UNAVAILABLE";
                    break;
                case 1202:
                    str = "CODE_SUPP_SVC_FAILED";
                    break;
                case 1203:
                    str = "CODE_SUPP_SVC_CANCELLED";
                    break;
                case 1204:
                    str = "CODE_SUPP_SVC_REINVITE_COLLISION";
                    break;
                case 1301:
                    str = "CODE_IWLAN_DPD_FAILURE";
                    break;
                // Tunnel and call-limit names here run 1401 to 1409. The fail-cause table in
                // buildPreciseDisconnectDetails gives the matching EPDG names from 2500 instead,
                // so the same number means different things across tables.
                case 1401:
                    str = "CODE_EPDG_TUNNEL_ESTABLISH_FAILURE";
                    break;
                case 1402:
                    str = "CODE_EPDG_TUNNEL_REKEY_FAILURE";
                    break;
                case 1403:
                    str = "CODE_EPDG_TUNNEL_LOST_CONNECTION";
                    break;
                case 1404:
                    str = "CODE_MAXIMUM_NUMBER_OF_CALLS_REACHED";
                    break;
                case 1405:
                    str = "CODE_REMOTE_CALL_DECLINE";
                    break;
                case 1406:
                    str = "CODE_DATA_LIMIT_REACHED";
                    break;
                case 1407:
                    str = "CODE_DATA_DISABLED";
                    break;
                case 1408:
                    str = "CODE_WIFI_LOST";
                    break;
                case 1409:
                    str = "CODE_IKEV2_AUTH_FAILURE";
                    break;
                // Radio and network names run 1501 to 1518 with no gaps, so every mapped value in
                // that span gets a name.
                case 1501:
                    str = "CODE_RADIO_OFF";
                    break;
                case 1502:
                    str = "CODE_NO_VALID_SIM";
                    break;
                case 1503:
                    str = "CODE_RADIO_INTERNAL_ERROR";
                    break;
                case 1504:
                    str = "CODE_NETWORK_RESP_TIMEOUT";
                    break;
                case 1505:
                    str = "CODE_NETWORK_REJECT";
                    break;
                case 1506:
                    str = "CODE_RADIO_ACCESS_FAILURE";
                    break;
                case 1507:
                    str = "CODE_RADIO_LINK_FAILURE";
                    break;
                case 1508:
                    str = "CODE_RADIO_LINK_LOST";
                    break;
                case 1509:
                    str = "CODE_RADIO_UPLINK_FAILURE";
                    break;
                case 1510:
                    str = "CODE_RADIO_SETUP_FAILURE";
                    break;
                case 1511:
                    str = "CODE_RADIO_RELEASE_NORMAL";
                    break;
                case 1512:
                    str = "CODE_RADIO_RELEASE_ABNORMAL";
                    break;
                case 1513:
                    str = "CODE_ACCESS_CLASS_BLOCKED";
                    break;
                case 1514:
                    str = "CODE_NETWORK_DETACH";
                    break;
                case 1515:
                    str = "CODE_SIP_ALTERNATE_EMERGENCY_CALL";
                    break;
                case 1516:
                    str = "CODE_UNOBTAINABLE_NUMBER";
                    break;
                case 1517:
                    str = "CODE_NO_CSFB_IN_CS_ROAM";
                    break;
                case 1518:
                    str = "CODE_SESSION_MODIFICATION_FAILED";
                    break;
                // Reject names run 1601 to 1625 with no gaps. After them, 3002 stands alone before
                // the OEM block.
                case 1601:
                    str = "CODE_REJECT_UNKNOWN";
                    break;
                case 1602:
                    str = "CODE_REJECT_ONGOING_CALL_WAITING_DISABLED";
                    break;
                case 1603:
                    str = "CODE_REJECT_CALL_ON_OTHER_SUB";
                    break;
                case 1604:
                    str = "CODE_REJECT_1X_COLLISION";
                    break;
                case 1605:
                    str = "CODE_REJECT_SERVICE_NOT_REGISTERED";
                    break;
                case 1606:
                    str = "CODE_REJECT_CALL_TYPE_NOT_ALLOWED";
                    break;
                case 1607:
                    str = "CODE_REJECT_ONGOING_E911_CALL";
                    break;
                case 1608:
                    str = "CODE_REJECT_ONGOING_CALL_SETUP";
                    break;
                case 1609:
                    str = "CODE_REJECT_MAX_CALL_LIMIT_REACHED";
                    break;
                case 1610:
                    str = "CODE_REJECT_UNSUPPORTED_SIP_HEADERS";
                    break;
                case 1611:
                    str = "CODE_REJECT_UNSUPPORTED_SDP_HEADERS";
                    break;
                case 1612:
                    str = "CODE_REJECT_ONGOING_CALL_TRANSFER";
                    break;
                case 1613:
                    str = "CODE_REJECT_INTERNAL_ERROR";
                    break;
                case 1614:
                    str = "CODE_REJECT_QOS_FAILURE";
                    break;
                case 1615:
                    str = "CODE_REJECT_ONGOING_HANDOVER";
                    break;
                case 1616:
                    str = "CODE_REJECT_VT_TTY_NOT_ALLOWED";
                    break;
                case 1617:
                    str = "CODE_REJECT_ONGOING_CALL_UPGRADE";
                    break;
                case 1618:
                    str = "CODE_REJECT_CONFERENCE_TTY_NOT_ALLOWED";
                    break;
                case 1619:
                    str = "CODE_REJECT_ONGOING_CONFERENCE_CALL";
                    break;
                case 1620:
                    str = "CODE_REJECT_VT_AVPF_NOT_ALLOWED";
                    break;
                case 1621:
                    str = "CODE_REJECT_ONGOING_ENCRYPTED_CALL";
                    break;
                case 1622:
                    str = "CODE_REJECT_ONGOING_CS_CALL";
                    break;
                case 1623:
                    str = "CODE_EMERGENCY_CALL_OVER_WFC_NOT_AVAILABLE";
                    break;
                case 1624:
                    str = "CODE_WFC_SERVICE_NOT_AVAILABLE_IN_THIS_LOCATION";
                    break;
                case 1625:
                    str = "CODE_NETWORK_CONGESTION";
                    break;
                case 3002:
                    str = "CODE_RETRY_ON_IMS_WITHOUT_RTT";
                    break;
                // The fifteen OEM names start at 61442 in this table. The precise table starts at
                // 61443 and the fail-cause table at 61441, so one number gets a different OEM
                // index in each; 61443 is CODE_OEM_CAUSE_2 here.
                case 61442:
                    str = "CODE_OEM_CAUSE_1";
                    break;
                case 61443:
                    str = "CODE_OEM_CAUSE_2";
                    break;
                case 61444:
                    str = "CODE_OEM_CAUSE_3";
                    break;
                case 61445:
                    str = "CODE_OEM_CAUSE_4";
                    break;
                case 61446:
                    str = "CODE_OEM_CAUSE_5";
                    break;
                case 61447:
                    str = "CODE_OEM_CAUSE_6";
                    break;
                case 61448:
                    str = "CODE_OEM_CAUSE_7";
                    break;
                case 61449:
                    str = "CODE_OEM_CAUSE_8";
                    break;
                case 61450:
                    str = "CODE_OEM_CAUSE_9";
                    break;
                case 61451:
                    str = "CODE_OEM_CAUSE_10";
                    break;
                case 61452:
                    str = "CODE_OEM_CAUSE_11";
                    break;
                case 61453:
                    str = "CODE_OEM_CAUSE_12";
                    break;
                case 61454:
                    str = "CODE_OEM_CAUSE_13";
                    break;
                case 61455:
                    str = "CODE_OEM_CAUSE_14";
                    break;
                case 61456:
                    str = "CODE_OEM_CAUSE_15";
                    break;
                // Any mapped value without a label, including any negative value, sets the literal
                // text null rather than leaving the name empty. A caller can therefore tell an
                // unnamed code from an absent one.
                default:
                    str = "null";
                    break;
            }
        }
        // This method maps the detail through no table. Its content's toString becomes the text,
        // so setDetailCode(17) yields "17", and an empty Optional leaves the text empty.
        Optional detailValue = (Optional) this.detail;
        String str2 = "";
        if (!detailValue.isEmpty()) {
            str2 = detailValue.get().toString();
        }
        // The raw Optionals are passed beside the two derived texts, so a consumer can show either
        // the number or its name. message goes through a String cast, where null passes and any
        // other type throws ClassCastException.
        return new DisconnectSummary(causeCodeValue, detailValue, (String) this.message, str, str2);
    }

    /**
     * Boxes the int into an Optional of Integer, the form both disconnect builders cast and unbox.
     * A second call replaces the first code. setCauseName writes the same slot, so mixing the two
     * paths on one builder keeps only the later value.
     */
    public final void setCauseCode(int i) {
        this.causeCode = Optional.of(i);
    }

    /**
     * A null argument becomes an empty string, so a later disconnect build passes a non-null
     * message. The same slot holds the thread-name format and the endpoint label, and this call
     * replaces either.
     */
    public final void setMessageOrEmpty(String str) {
        this.message = Optional.ofNullable(str).orElse("");
    }

    /**
     * Boxes the int into an Optional of Integer. buildDisconnectDetails prints it with toString,
     * while buildPreciseDisconnectDetails maps it to a name.
     */
    public final void setDetailCode(int i) {
        this.detail = Optional.of(i);
    }

    /**
     * Builds a DisconnectReason from the same slots as buildDisconnectDetails, but turns both
     * numbers into names. The cause goes through toDisconnectCause. The detail goes through
     * toPreciseDisconnectCause, falling back to toFailCause when that returns 0. Long constant
     * prefixes are removed, so a detail named PRECISE_DISCONNECT_CAUSE_BUSY comes back as BUSY.
     * Empty Optionals give empty names.
     */
    public final DisconnectReason buildPreciseDisconnectDetails() {
        // A null causeCode throws NullPointerException at isEmpty, and a value that is not a
        // java.util.Optional, a final class, throws ClassCastException at this cast. The no-arg
        // and single byte[] constructors therefore need a cause setter and a detail setter called
        // first.
        Optional causeCodeValue = (Optional) this.causeCode;
        String str = "";
        String str2 = "";
        // An absent cause leaves the name empty and skips the stripping step, which sits inside
        // the else branch.
        if (causeCodeValue.isEmpty()) {
            str = "";
        } else {
            // num stays boxed for the Unknown text, which prints the stored value rather than the
            // mapped one.
            Integer num = (Integer) causeCodeValue.get();
            // Keyed on the result of DisconnectCauseCodes.toDisconnectCause, not on the raw code. A
            // new name must match that method's output.
            switch (DisconnectCauseCodes.toDisconnectCause(num)) {
                case 0:
                    // Prints with Locale.getDefault(), so the digits follow the device locale,
                    // unlike the Locale.US text in buildDisconnectDetails. This text lacks the
                    // DISCONNECT_CAUSE prefix, so the stripping step keeps it as is.
                    str = String.format(Locale.getDefault(), "Unknown (%d)", new Object[]{num});
                    break;
                // A mapped 1 ends as NOT_VALID once the prefix is removed. The detail side gives
                // that same text for precise 1 and for fail cause -1.
                case 1:
                    str = "DISCONNECT_CAUSE_NOT_VALID";
                    break;
                case 2:
                    str = "DISCONNECT_CAUSE_NOT_DISCONNECTED";
                    break;
                case 3:
                    str = "DISCONNECT_CAUSE_INCOMING_MISSED";
                    break;
                case 4:
                    str = "DISCONNECT_CAUSE_NORMAL";
                    break;
                case 5:
                    str = "DISCONNECT_CAUSE_LOCAL";
                    break;
                case 6:
                    str = "DISCONNECT_CAUSE_BUSY";
                    break;
                case 7:
                    str = "DISCONNECT_CAUSE_CONGESTION";
                    break;
                case 8:
                    str = "DISCONNECT_CAUSE_MMI";
                    break;
                case 9:
                    str = "DISCONNECT_CAUSE_INVALID_NUMBER";
                    break;
                case 10:
                    str = "DISCONNECT_CAUSE_NUMBER_UNREACHABLE";
                    break;
                case 11:
                    str = "DISCONNECT_CAUSE_SERVER_UNREACHABLE";
                    break;
                case 12:
                    str = "DISCONNECT_CAUSE_INVALID_CREDENTIALS";
                    break;
                case 13:
                    str = "DISCONNECT_CAUSE_OUT_OF_NETWORK";
                    break;
                case 14:
                    str = "DISCONNECT_CAUSE_SERVER_ERROR";
                    break;
                case 15:
                    str = "DISCONNECT_CAUSE_TIMED_OUT";
                    break;
                case 16:
                    str = "DISCONNECT_CAUSE_LOST_SIGNAL";
                    break;
                case 17:
                    str = "DISCONNECT_CAUSE_LIMIT_EXCEEDED";
                    break;
                case 18:
                    str = "DISCONNECT_CAUSE_INCOMING_REJECTED";
                    break;
                case 19:
                    str = "DISCONNECT_CAUSE_POWER_OFF";
                    break;
                case 20:
                    str = "DISCONNECT_CAUSE_OUT_OF_SERVICE";
                    break;
                case 21:
                    str = "DISCONNECT_CAUSE_ICC_ERROR";
                    break;
                case 22:
                    str = "DISCONNECT_CAUSE_CALL_BARRED";
                    break;
                case 23:
                    str = "DISCONNECT_CAUSE_FDN_BLOCKED";
                    break;
                case 24:
                    str = "DISCONNECT_CAUSE_CS_RESTRICTED";
                    break;
                case 25:
                    str = "DISCONNECT_CAUSE_CS_RESTRICTED_NORMAL";
                    break;
                case 26:
                    str = "DISCONNECT_CAUSE_CS_RESTRICTED_EMERGENCY";
                    break;
                case 27:
                    str = "DISCONNECT_CAUSE_UNOBTAINABLE_NUMBER";
                    break;
                case 28:
                    str = "DISCONNECT_CAUSE_CDMA_LOCKED_UNTIL_POWER_CYCLE";
                    break;
                case 29:
                    str = "DISCONNECT_CAUSE_CDMA_DROP";
                    break;
                case 30:
                    str = "DISCONNECT_CAUSE_CDMA_INTERCEPT";
                    break;
                case 31:
                    str = "DISCONNECT_CAUSE_CDMA_REORDER";
                    break;
                case 32:
                    str = "DISCONNECT_CAUSE_CDMA_SO_REJECT";
                    break;
                case 33:
                    str = "DISCONNECT_CAUSE_CDMA_RETRY_ORDER";
                    break;
                case 34:
                    str = "DISCONNECT_CAUSE_CDMA_ACCESS_FAILURE";
                    break;
                case 35:
                    str = "DISCONNECT_CAUSE_CDMA_PREEMPTED";
                    break;
                case 36:
                    str = "DISCONNECT_CAUSE_CDMA_NOT_EMERGENCY";
                    break;
                case 37:
                    str = "DISCONNECT_CAUSE_CDMA_ACCESS_BLOCKED";
                    break;
                case 38:
                    str = "DISCONNECT_CAUSE_ERROR_UNSPECIFIED";
                    break;
                case 39:
                    str = "DISCONNECT_CAUSE_EMERGENCY_ONLY";
                    break;
                case 40:
                    str = "DISCONNECT_CAUSE_NO_PHONE_NUMBER_SUPPLIED";
                    break;
                case 41:
                    str = "DISCONNECT_CAUSE_DIALED_MMI";
                    break;
                case 42:
                    str = "DISCONNECT_CAUSE_VOICEMAIL_NUMBER_MISSING";
                    break;
                case 43:
                    str = "DISCONNECT_CAUSE_CDMA_CALL_LOST";
                    break;
                case 44:
                    str = "DISCONNECT_CAUSE_EXITED_ECM";
                    break;
                case 45:
                    str = "DISCONNECT_CAUSE_OUTGOING_FAILURE";
                    break;
                case 46:
                    str = "DISCONNECT_CAUSE_OUTGOING_CANCELED";
                    break;
                case 47:
                    str = "DISCONNECT_CAUSE_IMS_MERGED_SUCCESSFULLY";
                    break;
                case 48:
                    str = "DISCONNECT_CAUSE_DIAL_MODIFIED_TO_USSD";
                    break;
                case 49:
                    str = "DISCONNECT_CAUSE_DIAL_MODIFIED_TO_SS";
                    break;
                case 50:
                    str = "DISCONNECT_CAUSE_DIAL_MODIFIED_TO_DIAL";
                    break;
                case 51:
                    str = "DISCONNECT_CAUSE_CDMA_ALREADY_ACTIVATED";
                    break;
                case 52:
                    str = "DISCONNECT_CAUSE_VIDEO_CALL_NOT_ALLOWED_WHILE_TTY_ENABLED";
                    break;
                case 53:
                    str = "DISCONNECT_CAUSE_CALL_PULLED";
                    break;
                case 54:
                    str = "DISCONNECT_CAUSE_ANSWERED_ELSEWHERE";
                    break;
                case 55:
                    str = "DISCONNECT_CAUSE_MAXIMUM_NUMBER_OF_CALLS_REACHED";
                    break;
                case 56:
                    str = "DISCONNECT_CAUSE_DATA_DISABLED";
                    break;
                case 57:
                    str = "DISCONNECT_CAUSE_DATA_LIMIT_REACHED";
                    break;
                // There is no label for 58, so a mapped 58 reaches the default branch. A name
                // added for it must carry the full DISCONNECT_CAUSE_ prefix for the stripping step
                // to shorten it.
                case 59:
                    str = "DISCONNECT_CAUSE_DIALED_CALL_FORWARDING_WHILE_ROAMING";
                    break;
                case 60:
                    str = "DISCONNECT_CAUSE_IMEI_NOT_ACCEPTED";
                    break;
                case 61:
                    str = "DISCONNECT_CAUSE_WIFI_LOST";
                    break;
                case 62:
                    str = "DISCONNECT_CAUSE_IMS_ACCESS_BLOCKED";
                    break;
                case 63:
                    str = "DISCONNECT_CAUSE_LOW_BATTERY";
                    break;
                case 64:
                    str = "DISCONNECT_CAUSE_DIAL_LOW_BATTERY";
                    break;
                case 65:
                    str = "DISCONNECT_CAUSE_EMERGENCY_TEMP_FAILURE";
                    break;
                case 66:
                    str = "DISCONNECT_CAUSE_EMERGENCY_PERM_FAILURE";
                    break;
                case 67:
                    str = "DISCONNECT_CAUSE_NORMAL_UNSPECIFIED";
                    break;
                case 68:
                    str = "DISCONNECT_CAUSE_DIAL_MODIFIED_TO_DIAL_VIDEO";
                    break;
                case 69:
                    str = "DISCONNECT_CAUSE_DIAL_VIDEO_MODIFIED_TO_SS";
                    break;
                case 70:
                    str = "DISCONNECT_CAUSE_DIAL_VIDEO_MODIFIED_TO_USSD";
                    break;
                case 71:
                    str = "DISCONNECT_CAUSE_DIAL_VIDEO_MODIFIED_TO_DIAL";
                    break;
                case 72:
                    str = "DISCONNECT_CAUSE_DIAL_VIDEO_MODIFIED_TO_DIAL_VIDEO";
                    break;
                case 73:
                    str = "DISCONNECT_CAUSE_IMS_SIP_ALTERNATE_EMERGENCY_CALL";
                    break;
                case 74:
                    str = "DISCONNECT_CAUSE_ALREADY_DIALING";
                    break;
                case 75:
                    str = "DISCONNECT_CAUSE_CANT_CALL_WHILE_RINGING";
                    break;
                case 76:
                    str = "DISCONNECT_CAUSE_CALLING_DISABLED";
                    break;
                case 77:
                    str = "DISCONNECT_CAUSE_TOO_MANY_ONGOING_CALLS";
                    break;
                case 78:
                    str = "DISCONNECT_CAUSE_OTASP_PROVISIONING_IN_PROCESS";
                    break;
                case 79:
                    str = "DISCONNECT_CAUSE_MEDIA_TIMEOUT";
                    break;
                case 80:
                    str = "DISCONNECT_CAUSE_EMERGENCY_CALL_OVER_WFC_NOT_AVAILABLE";
                    break;
                case 81:
                    str = "DISCONNECT_CAUSE_WFC_SERVICE_NOT_AVAILABLE_IN_THIS_LOCATION";
                    break;
                case 82:
                    str = "DISCONNECT_CAUSE_OUTGOING_EMERGENCY_CALL_PLACED";
                    break;
                case 83:
                    str = "DISCONNECT_CAUSE_INCOMING_AUTO_REJECTED";
                    break;
                // 84 is the highest label, so every larger mapped value lands in default.
                case 84:
                    str = "DISCONNECT_CAUSE_SATELLITE_ENABLED";
                    break;
                default:
                    // The literal null has no prefix, so it comes back unchanged, as four letters,
                    // in the reason's cause name.
                    str = "null";
                    break;
            }
            // strip the "DISCONNECT_CAUSE_" prefix
            if (str.startsWith("DISCONNECT_CAUSE")) {
                // DISCONNECT_CAUSE_ is 17 characters long, so DISCONNECT_CAUSE_NORMAL, 23
                // characters long, becomes NORMAL. The underscore after CAUSE is removed with the
                // prefix, even though the test string omits it.
                str = str.substring(17);
            }
        }
        // Read after the cause name is finished. A null detail fails at isEmpty, and a
        // non-Optional fails at this cast, only after the cause lookup has already run.
        Optional detailValue = (Optional) this.detail;
        // An empty detail leaves the detail name empty and skips both lookups and the stripping.
        if (!detailValue.isEmpty()) {
            // num2 stays boxed for the Unknown text. Contents that are not an Integer throw
            // ClassCastException here.
            Integer num2 = (Integer) detailValue.get();
            // The unboxed value feeds every mapping call below, so the precise lookup and the
            // fail-cause fallback start from the same stored number.
            int intValue = num2;
            int preciseCause = DisconnectCauseCodes.toPreciseDisconnectCause(intValue);
            // The fail-cause fallback runs only when the precise mapping returns exactly 0. A
            // nonzero result with no label here yields the text null, even if the fail-cause table
            // has a name for the same input.
            if (preciseCause != 0) {
                switch (preciseCause) {
                    // A precise 1 ends as NOT_VALID after stripping, the same text as fail cause
                    // -1, so the detail name alone does not show which table produced it.
                    case 1:
                        str2 = "PRECISE_DISCONNECT_CAUSE_NOT_VALID";
                        break;
                    case 2:
                        str2 = "PRECISE_DISCONNECT_CAUSE_NO_DISCONNECT_CAUSE_AVAILABLE";
                        break;
                    case 3:
                        str2 = "PRECISE_DISCONNECT_CAUSE_UNOBTAINABLE_NUMBER";
                        break;
                    case 5:
                        str2 = "PRECISE_DISCONNECT_CAUSE_NO_ROUTE_TO_DESTINATION";
                        break;
                    case 8:
                        str2 = "PRECISE_DISCONNECT_CAUSE_CHANNEL_UNACCEPTABLE";
                        break;
                    case 10:
                        str2 = "PRECISE_DISCONNECT_CAUSE_OPERATOR_DETERMINED_BARRING";
                        break;
                    case 18:
                        str2 = "PRECISE_DISCONNECT_CAUSE_NORMAL";
                        break;
                    // A precise 19 gives BUSY after stripping, while the fail-cause table uses 17
                    // for USER_BUSY. The two tables number and word their names differently.
                    case 19:
                        str2 = "PRECISE_DISCONNECT_CAUSE_BUSY";
                        break;
                    case 20:
                        str2 = "PRECISE_DISCONNECT_CAUSE_NO_USER_RESPONDING";
                        break;
                    case 21:
                        str2 = "PRECISE_DISCONNECT_CAUSE_NO_ANSWER_FROM_USER";
                        break;
                    case 23:
                        str2 = "PRECISE_DISCONNECT_CAUSE_CALL_REJECTED";
                        break;
                    case 24:
                        str2 = "PRECISE_DISCONNECT_CAUSE_NUMBER_CHANGED";
                        break;
                    case 27:
                        str2 = "PRECISE_DISCONNECT_CAUSE_PREEMPTION";
                        break;
                    case 29:
                        str2 = "PRECISE_DISCONNECT_CAUSE_DESTINATION_OUT_OF_ORDER";
                        break;
                    case 30:
                        str2 = "PRECISE_DISCONNECT_CAUSE_INVALID_NUMBER_FORMAT";
                        break;
                    case 31:
                        str2 = "PRECISE_DISCONNECT_CAUSE_FACILITY_REJECTED";
                        break;
                    case 32:
                        str2 = "PRECISE_DISCONNECT_CAUSE_STATUS_ENQUIRY";
                        break;
                    case 33:
                        str2 = "PRECISE_DISCONNECT_CAUSE_NORMAL_UNSPECIFIED";
                        break;
                    case 36:
                        str2 = "PRECISE_DISCONNECT_CAUSE_NO_CIRCUIT_AVAIL";
                        break;
                    case 40:
                        str2 = "PRECISE_DISCONNECT_CAUSE_NETWORK_OUT_OF_ORDER";
                        break;
                    case 43:
                        str2 = "PRECISE_DISCONNECT_CAUSE_TEMPORARY_FAILURE";
                        break;
                    case 44:
                        str2 = "PRECISE_DISCONNECT_CAUSE_SWITCHING_CONGESTION";
                        break;
                    case 45:
                        str2 = "PRECISE_DISCONNECT_CAUSE_ACCESS_INFORMATION_DISCARDED";
                        break;
                    case 46:
                        str2 = "PRECISE_DISCONNECT_CAUSE_CHANNEL_NOT_AVAIL";
                        break;
                    case 49:
                        str2 = "PRECISE_DISCONNECT_CAUSE_RESOURCES_UNAVAILABLE_OR_UNSPECIFIED";
                        break;
                    case 51:
                        str2 = "PRECISE_DISCONNECT_CAUSE_QOS_NOT_AVAIL";
                        break;
                    case 52:
                        str2 = "PRECISE_DISCONNECT_CAUSE_REQUESTED_FACILITY_NOT_SUBSCRIBED";
                        break;
                    case 57:
                        str2 = "PRECISE_DISCONNECT_CAUSE_INCOMING_CALLS_BARRED_WITHIN_CUG";
                        break;
                    case 59:
                        str2 = "PRECISE_DISCONNECT_CAUSE_BEARER_CAPABILITY_NOT_AUTHORIZED";
                        break;
                    case 60:
                        str2 = "PRECISE_DISCONNECT_CAUSE_BEARER_NOT_AVAIL";
                        break;
                    case 65:
                        str2 = "PRECISE_DISCONNECT_CAUSE_SERVICE_OPTION_NOT_AVAILABLE";
                        break;
                    case 67:
                        str2 = "PRECISE_DISCONNECT_CAUSE_BEARER_SERVICE_NOT_IMPLEMENTED";
                        break;
                    case 70:
                        str2 = "PRECISE_DISCONNECT_CAUSE_ACM_LIMIT_EXCEEDED";
                        break;
                    case 71:
                        str2 = "PRECISE_DISCONNECT_CAUSE_REQUESTED_FACILITY_NOT_IMPLEMENTED";
                        break;
                    case 72:
                        str2 = "PRECISE_DISCONNECT_CAUSE_ONLY_DIGITAL_INFORMATION_BEARER_AVAILABLE";
                        break;
                    case 81:
                        str2 = "PRECISE_DISCONNECT_CAUSE_SERVICE_OR_OPTION_NOT_IMPLEMENTED";
                        break;
                    case 83:
                        str2 = "PRECISE_DISCONNECT_CAUSE_INVALID_TRANSACTION_IDENTIFIER";
                        break;
                    case 89:
                        str2 = "PRECISE_DISCONNECT_CAUSE_USER_NOT_MEMBER_OF_CUG";
                        break;
                    case 90:
                        str2 = "PRECISE_DISCONNECT_CAUSE_INCOMPATIBLE_DESTINATION";
                        break;
                    case 97:
                        str2 = "PRECISE_DISCONNECT_CAUSE_SEMANTICALLY_INCORRECT_MESSAGE";
                        break;
                    case 98:
                        str2 = "PRECISE_DISCONNECT_CAUSE_INVALID_MANDATORY_INFORMATION";
                        break;
                    case 99:
                        str2 = "PRECISE_DISCONNECT_CAUSE_MESSAGE_TYPE_NON_IMPLEMENTED";
                        break;
                    case 100:
                        str2 = "PRECISE_DISCONNECT_CAUSE_MESSAGE_TYPE_NOT_COMPATIBLE_WITH_PROTOCOL_STATE";
                        break;
                    case 101:
                        str2 = "PRECISE_DISCONNECT_CAUSE_INFORMATION_ELEMENT_NON_EXISTENT";
                        break;
                    case 102:
                        str2 = "PRECISE_DISCONNECT_CAUSE_CONDITIONAL_IE_ERROR";
                        break;
                    case 103:
                        str2 = "PRECISE_DISCONNECT_CAUSE_MESSAGE_NOT_COMPATIBLE_WITH_PROTOCOL_STATE";
                        break;
                    case 104:
                        str2 = "PRECISE_DISCONNECT_CAUSE_RECOVERY_ON_TIMER_EXPIRED";
                        break;
                    case 113:
                        str2 = "PRECISE_DISCONNECT_CAUSE_PROTOCOL_ERROR_UNSPECIFIED";
                        break;
                    case 129:
                        str2 = "PRECISE_DISCONNECT_CAUSE_INTERWORKING_UNSPECIFIED";
                        break;
                    // Labels jump from 129 to 242, so a precise result in that gap, such as 200,
                    // becomes null.
                    case 242:
                        str2 = "PRECISE_DISCONNECT_CAUSE_CALL_BARRED";
                        break;
                    case 243:
                        str2 = "PRECISE_DISCONNECT_CAUSE_FDN_BLOCKED";
                        break;
                    case 244:
                        str2 = "PRECISE_DISCONNECT_CAUSE_IMSI_UNKNOWN_IN_VLR";
                        break;
                    case 245:
                        str2 = "PRECISE_DISCONNECT_CAUSE_IMEI_NOT_ACCEPTED";
                        break;
                    // Radio names here run from 249 to 263. Most sit two above their fail-cause
                    // twins, for example RADIO_OFF at 249 here and at 247 there.
                    case 249:
                        str2 = "PRECISE_DISCONNECT_CAUSE_RADIO_OFF";
                        break;
                    case 250:
                        str2 = "PRECISE_DISCONNECT_CAUSE_OUT_OF_SRV";
                        break;
                    case 251:
                        str2 = "PRECISE_DISCONNECT_CAUSE_NO_VALID_SIM";
                        break;
                    case 252:
                        str2 = "PRECISE_DISCONNECT_CAUSE_RADIO_INTERNAL_ERROR";
                        break;
                    case 253:
                        str2 = "PRECISE_DISCONNECT_CAUSE_NETWORK_RESP_TIMEOUT";
                        break;
                    case 254:
                        str2 = "PRECISE_DISCONNECT_CAUSE_NETWORK_REJECT";
                        break;
                    case 255:
                        str2 = "PRECISE_DISCONNECT_CAUSE_RADIO_ACCESS_FAILURE";
                        break;
                    case 256:
                        str2 = "PRECISE_DISCONNECT_CAUSE_RADIO_LINK_FAILURE";
                        break;
                    case 257:
                        str2 = "PRECISE_DISCONNECT_CAUSE_RADIO_LINK_LOST";
                        break;
                    case 258:
                        str2 = "PRECISE_DISCONNECT_CAUSE_RADIO_UPLINK_FAILURE";
                        break;
                    case 259:
                        str2 = "PRECISE_DISCONNECT_CAUSE_RADIO_SETUP_FAILURE";
                        break;
                    case 260:
                        str2 = "PRECISE_DISCONNECT_CAUSE_RADIO_RELEASE_NORMAL";
                        break;
                    case 261:
                        str2 = "PRECISE_DISCONNECT_CAUSE_RADIO_RELEASE_ABNORMAL";
                        break;
                    case 262:
                        str2 = "PRECISE_DISCONNECT_CAUSE_ACCESS_CLASS_BLOCKED";
                        break;
                    case 263:
                        str2 = "PRECISE_DISCONNECT_CAUSE_NETWORK_DETACH";
                        break;
                    case 327:
                        str2 = "PRECISE_DISCONNECT_CAUSE_EMERGENCY_TEMP_FAILURE";
                        break;
                    case 328:
                        str2 = "PRECISE_DISCONNECT_CAUSE_EMERGENCY_PERM_FAILURE";
                        break;
                    // CDMA names here run from 1002 to 1011, two above the fail-cause table's 1000
                    // to 1009. So 1003 is CDMA_DROP here and CDMA_REORDER there.
                    case 1002:
                        str2 = "PRECISE_DISCONNECT_CAUSE_CDMA_LOCKED_UNTIL_POWER_CYCLE";
                        break;
                    case 1003:
                        str2 = "PRECISE_DISCONNECT_CAUSE_CDMA_DROP";
                        break;
                    case 1004:
                        str2 = "PRECISE_DISCONNECT_CAUSE_CDMA_INTERCEPT";
                        break;
                    case 1005:
                        str2 = "PRECISE_DISCONNECT_CAUSE_CDMA_REORDER";
                        break;
                    case 1006:
                        str2 = "PRECISE_DISCONNECT_CAUSE_CDMA_SO_REJECT";
                        break;
                    case 1007:
                        str2 = "PRECISE_DISCONNECT_CAUSE_CDMA_RETRY_ORDER";
                        break;
                    case 1008:
                        str2 = "PRECISE_DISCONNECT_CAUSE_CDMA_ACCESS_FAILURE";
                        break;
                    case 1009:
                        str2 = "PRECISE_DISCONNECT_CAUSE_CDMA_PREEMPTED";
                        break;
                    case 1010:
                        str2 = "PRECISE_DISCONNECT_CAUSE_CDMA_NOT_EMERGENCY";
                        break;
                    case 1011:
                        str2 = "PRECISE_DISCONNECT_CAUSE_CDMA_ACCESS_BLOCKED";
                        break;
                    // Emergency redial names here use 3003 and 3004. The fail-cause table uses
                    // 3001 and 3002 with the shorter EMC_ names, which carry no prefix to strip.
                    case 3003:
                        str2 = "PRECISE_DISCONNECT_CAUSE_EMERGENCY_REDIAL_ON_IMS";
                        break;
                    case 3004:
                        str2 = "PRECISE_DISCONNECT_CAUSE_EMERGENCY_REDIAL_ON_VOWIFI";
                        break;
                    // OEM names here run from 61443 to 61457, so 61443 becomes OEM_CAUSE_1 after
                    // stripping. The fail-cause table names 61443 OEM_CAUSE_3, and the table in
                    // buildDisconnectDetails names it CODE_OEM_CAUSE_2.
                    case 61443:
                        str2 = "PRECISE_DISCONNECT_CAUSE_OEM_CAUSE_1";
                        break;
                    case 61444:
                        str2 = "PRECISE_DISCONNECT_CAUSE_OEM_CAUSE_2";
                        break;
                    case 61445:
                        str2 = "PRECISE_DISCONNECT_CAUSE_OEM_CAUSE_3";
                        break;
                    case 61446:
                        str2 = "PRECISE_DISCONNECT_CAUSE_OEM_CAUSE_4";
                        break;
                    case 61447:
                        str2 = "PRECISE_DISCONNECT_CAUSE_OEM_CAUSE_5";
                        break;
                    case 61448:
                        str2 = "PRECISE_DISCONNECT_CAUSE_OEM_CAUSE_6";
                        break;
                    case 61449:
                        str2 = "PRECISE_DISCONNECT_CAUSE_OEM_CAUSE_7";
                        break;
                    case 61450:
                        str2 = "PRECISE_DISCONNECT_CAUSE_OEM_CAUSE_8";
                        break;
                    case 61451:
                        str2 = "PRECISE_DISCONNECT_CAUSE_OEM_CAUSE_9";
                        break;
                    case 61452:
                        str2 = "PRECISE_DISCONNECT_CAUSE_OEM_CAUSE_10";
                        break;
                    case 61453:
                        str2 = "PRECISE_DISCONNECT_CAUSE_OEM_CAUSE_11";
                        break;
                    case 61454:
                        str2 = "PRECISE_DISCONNECT_CAUSE_OEM_CAUSE_12";
                        break;
                    case 61455:
                        str2 = "PRECISE_DISCONNECT_CAUSE_OEM_CAUSE_13";
                        break;
                    case 61456:
                        str2 = "PRECISE_DISCONNECT_CAUSE_OEM_CAUSE_14";
                        break;
                    case 61457:
                        str2 = "PRECISE_DISCONNECT_CAUSE_OEM_CAUSE_15";
                        break;
                    // 65537 gives ERROR_UNSPECIFIED after stripping, the same text the fail-cause
                    // table gives for 65535.
                    case 65537:
                        str2 = "PRECISE_DISCONNECT_CAUSE_ERROR_UNSPECIFIED";
                        break;
                    // The literal null is not stripped and comes back as is. The fail-cause table
                    // is not consulted for a nonzero precise value, even one without a label.
                    default:
                        str2 = "null";
                        break;
                }
            } else if (DisconnectCauseCodes.toFailCause(intValue) == 0) {
                // Chosen only when both mappings return 0. It prints the stored detail value with
                // the default locale, so a stored 42 yields Unknown (42) on a device that uses
                // ASCII digits.
                str2 = String.format(Locale.getDefault(), "Unknown (%d)", new Object[]{num2});
            } else {
                // no precise cause known: fall back to the fail cause name
                int failCause = DisconnectCauseCodes.toFailCause(intValue);
                // The fail cause is computed a second time for this switch. Its names carry no
                // PRECISE_DISCONNECT_CAUSE prefix, so the stripping step below leaves them
                // unchanged.
                switch (failCause) {
                    // -1 is reachable because only 0 is diverted to the Unknown text, and it gives
                    // NOT_VALID.
                    case -1:
                        str2 = "NOT_VALID";
                        break;
                    case 1:
                        str2 = "UNOBTAINABLE_NUMBER";
                        break;
                    case 3:
                        str2 = "NO_ROUTE_TO_DESTINATION";
                        break;
                    case 6:
                        str2 = "CHANNEL_UNACCEPTABLE";
                        break;
                    case 8:
                        str2 = "OPERATOR_DETERMINED_BARRING";
                        break;
                    // A fail cause of 16 gives NORMAL_CLEARING, whereas the precise table names
                    // its 18 NORMAL. A given call shows one or the other depending on whether the
                    // precise mapping returned 0.
                    case 16:
                        str2 = "NORMAL_CLEARING";
                        break;
                    case 17:
                        str2 = "USER_BUSY";
                        break;
                    case 18:
                        str2 = "NO_USER_RESPONDING";
                        break;
                    case 19:
                        str2 = "USER_ALERTING_NO_ANSWER";
                        break;
                    case 21:
                        str2 = "CALL_REJECTED";
                        break;
                    case 22:
                        str2 = "NUMBER_CHANGED";
                        break;
                    case 25:
                        str2 = "PRE_EMPTION";
                        break;
                    case 26:
                        str2 = "NON_SELECTED_USER_CLEARING";
                        break;
                    case 27:
                        str2 = "DESTINATION_OUT_OF_ORDER";
                        break;
                    case 28:
                        str2 = "INVALID_NUMBER_FORMAT";
                        break;
                    case 29:
                        str2 = "FACILITY_REJECTED";
                        break;
                    case 30:
                        str2 = "STATUS_ENQUIRY";
                        break;
                    case 31:
                        str2 = "NORMAL_UNSPECIFIED";
                        break;
                    case 34:
                        str2 = "NO_CIRCUIT_AVAIL";
                        break;
                    case 38:
                        str2 = "NETWORK_OUT_OF_ORDER";
                        break;
                    case 41:
                        str2 = "TEMPORARY_FAILURE";
                        break;
                    case 42:
                        str2 = "SWITCHING_CONGESTION";
                        break;
                    case 43:
                        str2 = "ACCESS_INFORMATION_DISCARDED";
                        break;
                    case 44:
                        str2 = "CHANNEL_NOT_AVAIL";
                        break;
                    case 47:
                        str2 = "RESOURCES_UNAVAILABLE_UNSPECIFIED";
                        break;
                    case 49:
                        str2 = "QOS_NOT_AVAIL";
                        break;
                    case 50:
                        str2 = "REQUESTED_FACILITY_NOT_SUBSCRIBED";
                        break;
                    case 55:
                        str2 = "INCOMING_CALL_BARRED_WITHIN_CUG";
                        break;
                    case 57:
                        str2 = "BEARER_CAPABILITY_NOT_AUTHORIZED";
                        break;
                    case 58:
                        str2 = "BEARER_NOT_AVAIL";
                        break;
                    case 63:
                        str2 = "SERVICE_OR_OPTION_NOT_AVAILABLE";
                        break;
                    case 65:
                        str2 = "BEARER_SERVICE_NOT_IMPLEMENTED";
                        break;
                    case 68:
                        str2 = "ACM_LIMIT_EXCEEDED";
                        break;
                    case 69:
                        str2 = "REQUESTED_FACILITY_NOT_IMPLEMENTED";
                        break;
                    case 70:
                        str2 = "ONLY_RESTRICTED_DIGITAL_INFO_BC_AVAILABLE";
                        break;
                    case 79:
                        str2 = "SERVICE_OR_OPTION_NOT_IMPLEMENTED";
                        break;
                    case 81:
                        str2 = "INVALID_TRANSACTION_ID_VALUE";
                        break;
                    case 87:
                        str2 = "USER_NOT_MEMBER_OF_CUG";
                        break;
                    case 88:
                        str2 = "INCOMPATIBLE_DESTINATION";
                        break;
                    case 91:
                        str2 = "INVALID_TRANSIT_NETWORK_SELECTION";
                        break;
                    case 95:
                        str2 = "SEMANTICALLY_INCORRECT_MESSAGE";
                        break;
                    case 96:
                        str2 = "INVALID_MANDATORY_INFORMATION";
                        break;
                    case 97:
                        str2 = "MESSAGE_TYPE_NON_EXISTENT";
                        break;
                    case 98:
                        str2 = "MESSAGE_TYPE_NOT_COMPATIBLE_WITH_PROTOCOL_STATE";
                        break;
                    case 99:
                        str2 = "IE_NON_EXISTENT_OR_NOT_IMPLEMENTED";
                        break;
                    case 100:
                        str2 = "CONDITIONAL_IE_ERROR";
                        break;
                    case 101:
                        str2 = "MESSAGE_NOT_COMPATIBLE_WITH_PROTOCOL_STATE";
                        break;
                    case 102:
                        str2 = "RECOVERY_ON_TIMER_EXPIRY";
                        break;
                    case 111:
                        str2 = "PROTOCOL_ERROR_UNSPECIFIED";
                        break;
                    case 127:
                        str2 = "INTERWORKING_UNSPECIFIED";
                        break;
                    case 240:
                        str2 = "CALL_BARRED";
                        break;
                    case 241:
                        str2 = "FDN_BLOCKED";
                        break;
                    case 243:
                        str2 = "IMEI_NOT_ACCEPTED";
                        break;
                    case 244:
                        str2 = "DIAL_MODIFIED_TO_USSD";
                        break;
                    case 245:
                        str2 = "DIAL_MODIFIED_TO_SS";
                        break;
                    case 246:
                        str2 = "DIAL_MODIFIED_TO_DIAL";
                        break;
                    case 247:
                        str2 = "RADIO_OFF";
                        break;
                    case 249:
                        str2 = "NO_VALID_SIM";
                        break;
                    case 250:
                        str2 = "RADIO_INTERNAL_ERROR";
                        break;
                    case 251:
                        str2 = "NETWORK_RESP_TIMEOUT";
                        break;
                    case 252:
                        str2 = "NETWORK_REJECT";
                        break;
                    case 253:
                        str2 = "RADIO_ACCESS_FAILURE";
                        break;
                    case 254:
                        str2 = "RADIO_LINK_FAILURE";
                        break;
                    case 255:
                        str2 = "RADIO_LINK_LOST";
                        break;
                    case 256:
                        str2 = "RADIO_UPLINK_FAILURE";
                        break;
                    case 257:
                        str2 = "RADIO_SETUP_FAILURE";
                        break;
                    case 258:
                        str2 = "RADIO_RELEASE_NORMAL";
                        break;
                    case 259:
                        str2 = "RADIO_RELEASE_ABNORMAL";
                        break;
                    case 260:
                        str2 = "ACCESS_CLASS_BLOCKED";
                        break;
                    case 261:
                        str2 = "NETWORK_DETACH";
                        break;
                    case 325:
                        str2 = "EMERGENCY_TEMP_FAILURE";
                        break;
                    case 326:
                        str2 = "EMERGENCY_PERM_FAILURE";
                        break;
                    case 1000:
                        str2 = "CDMA_LOCKED_UNTIL_POWER_CYCLE";
                        break;
                    case 1001:
                        str2 = "CDMA_DROP";
                        break;
                    case 1002:
                        str2 = "CDMA_INTERCEPT";
                        break;
                    case 1003:
                        str2 = "CDMA_REORDER";
                        break;
                    case 1004:
                        str2 = "CDMA_SO_REJECT";
                        break;
                    case 1005:
                        str2 = "CDMA_RETRY_ORDER";
                        break;
                    case 1006:
                        str2 = "CDMA_ACCESS_FAILURE";
                        break;
                    case 1007:
                        str2 = "CDMA_PREEMPTED";
                        break;
                    case 1008:
                        str2 = "CDMA_NOT_EMERGENCY";
                        break;
                    case 1009:
                        str2 = "CDMA_ACCESS_BLOCKED";
                        break;
                    // Local names start at 1200 here, unlike the CODE_LOCAL_ names keyed from 102
                    // in buildDisconnectDetails; 1205 gives LOCAL_POWER_OFF.
                    case 1200:
                        str2 = "LOCAL_ILLEGAL_ARGUMENT";
                        break;
                    case 1201:
                        str2 = "LOCAL_ILLEGAL_STATE";
                        break;
                    case 1202:
                        str2 = "LOCAL_INTERNAL_ERROR";
                        break;
                    case 1203:
                        str2 = "LOCAL_IMS_SERVICE_DOWN";
                        break;
                    case 1204:
                        str2 = "LOCAL_NO_PENDING_CALL";
                        break;
                    case 1205:
                        str2 = "LOCAL_POWER_OFF";
                        break;
                    case 1206:
                        str2 = "LOCAL_LOW_BATTERY";
                        break;
                    case 1207:
                        str2 = "LOCAL_NETWORK_NO_SERVICE";
                        break;
                    case 1208:
                        str2 = "LOCAL_NETWORK_NO_LTE_COVERAGE";
                        break;
                    case 1209:
                        str2 = "LOCAL_NETWORK_ROAMING";
                        break;
                    case 1210:
                        str2 = "LOCAL_NETWORK_IP_CHANGED";
                        break;
                    case 1211:
                        str2 = "LOCAL_SERVICE_UNAVAILABLE";
                        break;
                    case 1212:
                        str2 = "LOCAL_NOT_REGISTERED";
                        break;
                    case 1213:
                        str2 = "LOCAL_MAX_CALL_EXCEEDED";
                        break;
                    case 1214:
                        str2 = "LOCAL_CALL_DECLINE";
                        break;
                    case 1215:
                        str2 = "LOCAL_CALL_VCC_ON_PROGRESSING";
                        break;
                    case 1216:
                        str2 = "LOCAL_CALL_RESOURCE_RESERVATION_FAILED";
                        break;
                    case 1217:
                        str2 = "LOCAL_CALL_CS_RETRY_REQUIRED";
                        break;
                    case 1218:
                        str2 = "LOCAL_CALL_VOLTE_RETRY_REQUIRED";
                        break;
                    case 1219:
                        str2 = "LOCAL_CALL_TERMINATED";
                        break;
                    case 1220:
                        str2 = "LOCAL_HO_NOT_FEASIBLE";
                        break;
                    case 1221:
                        str2 = "TIMEOUT_1XX_WAITING";
                        break;
                    case 1222:
                        str2 = "TIMEOUT_NO_ANSWER";
                        break;
                    case 1223:
                        str2 = "TIMEOUT_NO_ANSWER_CALL_UPDATE";
                        break;
                    // SIP names run from 1300 to 1343 in groups with gaps. 1301 to 1309 have no
                    // label and give null.
                    case 1300:
                        str2 = "SIP_REDIRECTED";
                        break;
                    case 1310:
                        str2 = "SIP_BAD_REQUEST";
                        break;
                    case 1311:
                        str2 = "SIP_FORBIDDEN";
                        break;
                    case 1312:
                        str2 = "SIP_NOT_FOUND";
                        break;
                    case 1313:
                        str2 = "SIP_NOT_SUPPORTED";
                        break;
                    case 1314:
                        str2 = "SIP_REQUEST_TIMEOUT";
                        break;
                    case 1315:
                        str2 = "SIP_TEMPRARILY_UNAVAILABLE";
                        break;
                    case 1316:
                        str2 = "SIP_BAD_ADDRESS";
                        break;
                    case 1317:
                        str2 = "SIP_BUSY";
                        break;
                    case 1318:
                        str2 = "SIP_REQUEST_CANCELLED";
                        break;
                    case 1319:
                        str2 = "SIP_NOT_ACCEPTABLE";
                        break;
                    case 1320:
                        str2 = "SIP_NOT_REACHABLE";
                        break;
                    case 1321:
                        str2 = "SIP_CLIENT_ERROR";
                        break;
                    case 1322:
                        str2 = "SIP_TRANSACTION_DOES_NOT_EXIST";
                        break;
                    case 1330:
                        str2 = "SIP_SERVER_INTERNAL_ERROR";
                        break;
                    case 1331:
                        str2 = "SIP_SERVICE_UNAVAILABLE";
                        break;
                    case 1332:
                        str2 = "SIP_SERVER_TIMEOUT";
                        break;
                    case 1333:
                        str2 = "SIP_SERVER_ERROR";
                        break;
                    case 1340:
                        str2 = "SIP_USER_REJECTED";
                        break;
                    case 1341:
                        str2 = "SIP_GLOBAL_ERROR";
                        break;
                    case 1342:
                        str2 = "IMS_EMERGENCY_TEMP_FAILURE";
                        break;
                    case 1343:
                        str2 = "IMS_EMERGENCY_PERM_FAILURE";
                        break;
                    case 1400:
                        str2 = "MEDIA_INIT_FAILED";
                        break;
                    case 1401:
                        str2 = "MEDIA_NO_DATA";
                        break;
                    case 1402:
                        str2 = "MEDIA_NOT_ACCEPTABLE";
                        break;
                    case 1403:
                        str2 = "MEDIA_UNSPECIFIED";
                        break;
                    case 1500:
                        str2 = "USER_TERMINATED";
                        break;
                    case 1501:
                        str2 = "USER_NOANSWER";
                        break;
                    case 1502:
                        str2 = "USER_IGNORE";
                        break;
                    case 1503:
                        str2 = "USER_DECLINE";
                        break;
                    case 1504:
                        str2 = "LOW_BATTERY";
                        break;
                    case 1505:
                        str2 = "BLACKLISTED_CALL_ID";
                        break;
                    case 1510:
                        str2 = "USER_TERMINATED_BY_REMOTE";
                        break;
                    case 1800:
                        str2 = "UT_NOT_SUPPORTED";
                        break;
                    case 1801:
                        str2 = "UT_SERVICE_UNAVAILABLE";
                        break;
                    case 1802:
                        str2 = "UT_OPERATION_NOT_ALLOWED";
                        break;
                    case 1803:
                        str2 = "UT_NETWORK_ERROR";
                        break;
                    case 1804:
                        str2 = "UT_CB_PASSWORD_MISMATCH";
                        break;
                    case 1900:
                        str2 = "ECBM_NOT_SUPPORTED";
                        break;
                    case 1901:
                        str2 = "MULTIENDPOINT_NOT_SUPPORTED";
                        break;
                    case 2000:
                        str2 = "CALL_DROP_IWLAN_TO_LTE_UNAVAILABLE";
                        break;
                    case 2100:
                        str2 = "ANSWERED_ELSEWHERE";
                        break;
                    case 2101:
                        str2 = "CALL_PULL_OUT_OF_SYNC";
                        break;
                    case 2102:
                        str2 = "CALL_PULLED";
                        break;
                    case 2300:
                        str2 = "SUPP_SVC_FAILED";
                        break;
                    case 2301:
                        str2 = "SUPP_SVC_CANCELLED";
                        break;
                    case 2302:
                        str2 = "SUPP_SVC_REINVITE_COLLISION";
                        break;
                    case 2400:
                        str2 = "IWLAN_DPD_FAILURE";
                        break;
                    case 2500:
                        str2 = "EPDG_TUNNEL_ESTABLISH_FAILURE";
                        break;
                    case 2501:
                        str2 = "EPDG_TUNNEL_REKEY_FAILURE";
                        break;
                    case 2502:
                        str2 = "EPDG_TUNNEL_LOST_CONNECTION";
                        break;
                    case 2503:
                        str2 = "MAXIMUM_NUMBER_OF_CALLS_REACHED";
                        break;
                    case 2504:
                        str2 = "REMOTE_CALL_DECLINE";
                        break;
                    case 2505:
                        str2 = "DATA_LIMIT_REACHED";
                        break;
                    case 2506:
                        str2 = "DATA_DISABLED";
                        break;
                    case 2507:
                        str2 = "WIFI_LOST";
                        break;
                    case 3001:
                        str2 = "EMC_REDIAL_ON_IMS";
                        break;
                    case 3002:
                        str2 = "EMC_REDIAL_ON_VOWIFI";
                        break;
                    // OEM names start at 61441 in this table, one below the table in
                    // buildDisconnectDetails and two below the precise table.
                    case 61441:
                        str2 = "OEM_CAUSE_1";
                        break;
                    case 61442:
                        str2 = "OEM_CAUSE_2";
                        break;
                    case 61443:
                        str2 = "OEM_CAUSE_3";
                        break;
                    case 61444:
                        str2 = "OEM_CAUSE_4";
                        break;
                    case 61445:
                        str2 = "OEM_CAUSE_5";
                        break;
                    case 61446:
                        str2 = "OEM_CAUSE_6";
                        break;
                    case 61447:
                        str2 = "OEM_CAUSE_7";
                        break;
                    case 61448:
                        str2 = "OEM_CAUSE_8";
                        break;
                    case 61449:
                        str2 = "OEM_CAUSE_9";
                        break;
                    case 61450:
                        str2 = "OEM_CAUSE_10";
                        break;
                    case 61451:
                        str2 = "OEM_CAUSE_11";
                        break;
                    case 61452:
                        str2 = "OEM_CAUSE_12";
                        break;
                    case 61453:
                        str2 = "OEM_CAUSE_13";
                        break;
                    case 61454:
                        str2 = "OEM_CAUSE_14";
                        break;
                    case 61455:
                        str2 = "OEM_CAUSE_15";
                        break;
                    // 65535 gives ERROR_UNSPECIFIED, the same text the precise table produces for
                    // 65537 after stripping.
                    case 65535:
                        str2 = "ERROR_UNSPECIFIED";
                        break;
                    // A nonzero fail cause without a label, such as 2, gives the literal null.
                    default:
                        str2 = "null";
                        break;
                }
            }
            // strip the "PRECISE_DISCONNECT_CAUSE_" prefix
            if (str2.startsWith("PRECISE_DISCONNECT_CAUSE")) {
                // PRECISE_DISCONNECT_CAUSE_ is 25 characters long, so
                // PRECISE_DISCONNECT_CAUSE_BUSY, 29 characters long, becomes BUSY. Fail-cause
                // names, Unknown texts and null lack the prefix and pass through.
                str2 = str2.substring(25);
            }
        }
        // Returns the raw Optionals beside the message and the two shortened names. message goes
        // through a String cast, where null passes and any other type throws ClassCastException.
        return new DisconnectReason(causeCodeValue, detailValue, (String) this.message, str, str2);
    }

    /**
     * Same effect as setCauseCode, with the boxing written out. Both store an Optional of Integer,
     * so either disconnect builder accepts the result.
     */
    public final void setCauseValue(int i) {
        this.causeCode = Optional.of(Integer.valueOf(i));
    }

    /**
     * Same effect as setMessageOrEmpty. A null description becomes an empty string, so after this
     * call the message handed to DisconnectReason is not null.
     */
    public final void setDescriptionOrEmpty(String str) {
        this.message = Optional.ofNullable(str).orElse("");
    }

    /**
     * Same effect as setDetailCode. The stored Integer is what buildPreciseDisconnectDetails
     * unboxes and maps through toPreciseDisconnectCause.
     */
    public final void setDetailValue(int i) {
        this.detail = Optional.of(Integer.valueOf(i));
    }

    /**
     * The array is ignored, and all three slots keep the default null, the same state as the
     * no-arg constructor. That suits createThreadFactory and buildEndpointConfig, while the
     * disconnect builders need both Optionals set first.
     */
    public DisconnectInfoBuilder(byte[] bObj) {
    }

    /**
     * The array is ignored. message and causeCode share the single AbsentOptional.INSTANCE, and
     * detail stays null, so buildDataFileGroupRecord throws IllegalStateException until
     * setDataFileGroup runs.
     */
    public DisconnectInfoBuilder(char[] cArr) {
        this.message = this.causeCode = AbsentOptional.INSTANCE;
    }

    /**
     * Writes null into all three slots explicitly, matching the single byte[] constructor. Setters
     * must then fill every slot that the chosen build method casts.
     */
    public DisconnectInfoBuilder() {
        this.message = null;
        this.detail = null;
        this.causeCode = null;
    }

    /**
     * Both arrays are ignored. Seeds the same disconnect defaults as the three-byte[] constructor:
     * empty Optionals in causeCode and detail, and an empty message.
     */
    public DisconnectInfoBuilder(char[] cArr, byte[] bObj) {
        this.causeCode = Optional.empty();
        this.detail = Optional.empty();
        this.message = "";
    }
}
