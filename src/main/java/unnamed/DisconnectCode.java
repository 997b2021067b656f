/*
 * Lists call disconnect causes as enum constants, each carrying a fixed integer code that the
 * constructor stores in a public final field. The static fromCode switch turns a received integer
 * back into its constant and yields null for any integer that has no constant; forNumber just
 * delegates to it. getCode returns the same stored integer through the CodedEnum interface, and
 * toString prints that integer in decimal instead of the constant name. A constant is identified
 * by its integer code, not by its declaration order, so the constructor arguments and the switch
 * cases have to be edited together.
 */
package unnamed;

/**
 * Declaration order is not code order, so ordinal(), compareTo and values() follow the order of
 * the lines below rather than the numbers. For example, the constant with 1517 is declared among
 * the 5xx codes, and 1100 is declared before 1017.
 */
public enum DisconnectCode implements CodedEnum {
    /**
     * Code 0 has a real constant, so fromCode(0) returns CODE_UNSPECIFIED rather than null. A
     * caller can therefore tell an unspecified cause from an integer with no constant, which
     * yields null.
     */
    CODE_UNSPECIFIED(0),
    /// Local
    CODE_LOCAL_ILLEGAL_ARGUMENT(101),

    CODE_LOCAL_ILLEGAL_STATE(102),

    /**
     * The next declared value is 106, so 104 and 105 have no constant and fromCode returns null
     * for them. The same holds for 109 and 110 between 108 and 111, and for the other gaps between
     * groups.
     */
    CODE_LOCAL_INTERNAL_ERROR(103),

    /**
     * IMS service is down.
     */
    CODE_LOCAL_IMS_SERVICE_DOWN(106),

    CODE_LOCAL_NO_PENDING_CALL(107),

    CODE_LOCAL_ENDED_BY_CONFERENCE_MERGE(108),

    /**
     * Call is terminated due to power off.
     */
    CODE_LOCAL_POWER_OFF(111),

    /**
     * Call is terminated due to low battery.
     */
    CODE_LOCAL_LOW_BATTERY(112),

    CODE_LOCAL_NETWORK_NO_SERVICE(121),

    CODE_LOCAL_NETWORK_NO_LTE_COVERAGE(122),

    CODE_LOCAL_NETWORK_ROAMING(123),

    /**
     * Local Network IP change
     */
    CODE_LOCAL_NETWORK_IP_CHANGED(124),

    CODE_LOCAL_SERVICE_UNAVAILABLE(131),

    CODE_LOCAL_NOT_REGISTERED(132),

    CODE_LOCAL_CALL_EXCEEDED(141),

    CODE_LOCAL_CALL_BUSY(142),

    CODE_LOCAL_CALL_DECLINE(143),

    CODE_LOCAL_CALL_VCC_ON_PROGRESSING(144),

    CODE_LOCAL_CALL_RESOURCE_RESERVATION_FAILED(145),

    /**
     * Call is terminated due to CS retry is required
     */
    CODE_LOCAL_CALL_CS_RETRY_REQUIRED(146),

    /**
     * Call is terminated due to VoLTE retry is required
     */
    CODE_LOCAL_CALL_VOLTE_RETRY_REQUIRED(147),

    CODE_LOCAL_CALL_TERMINATED(148),

    CODE_LOCAL_HO_NOT_FEASIBLE(149),

    /**
     * No IMS support on the device.
     */
    CODE_LOCAL_IMS_NOT_SUPPORTED_ON_DEVICE(150),

    CODE_TIMEOUT_1XX_WAITING(201),

    /**
     * User no answer.
     */
    CODE_TIMEOUT_NO_ANSWER(202),

    /**
     * User no answer during a call update.
     */
    CODE_TIMEOUT_NO_ANSWER_CALL_UPDATE(203),

    /**
     * Call barred
     */
    CODE_CALL_BARRED(240),

    /**
     * No constant sits between this code (241) and CODE_IMEI_NOT_ACCEPTED (243), so fromCode(242)
     * returns null.
     */
    CODE_FDN_BLOCKED(241),

    /**
     * IMEI is not accepted by network.
     */
    CODE_IMEI_NOT_ACCEPTED(243),

    /**
     * Codes 244 through 251 form one unbroken run of eight constants, so any integer in that range
     * resolves; fromCode(244) returns CODE_DIAL_MODIFIED_TO_USSD and fromCode(251) returns
     * CODE_DIAL_VIDEO_MODIFIED_TO_USSD.
     */
    CODE_DIAL_MODIFIED_TO_USSD(244),

    CODE_DIAL_MODIFIED_TO_SS(245),

    CODE_DIAL_MODIFIED_TO_DIAL(246),

    CODE_DIAL_MODIFIED_TO_DIAL_VIDEO(247),

    /**
     * Video dial request is to be modified to dial.
     */
    CODE_DIAL_VIDEO_MODIFIED_TO_DIAL(248),

    CODE_DIAL_VIDEO_MODIFIED_TO_DIAL_VIDEO(249),

    /**
     * Video dial request is to be modified to SS.
     */
    CODE_DIAL_VIDEO_MODIFIED_TO_SS(250),

    /**
     * Video dial request is to be modified to USSD.
     */
    CODE_DIAL_VIDEO_MODIFIED_TO_USSD(251),

    /// SIP error code
    CODE_SIP_REDIRECTED(321),
    /**
     * The SIP group jumps from 321 to 331, so 322 to 330 return null from fromCode. The same
     * applies to 344 to 350 and 355 to 360 further down.
     */
    CODE_SIP_BAD_REQUEST(331),
    CODE_SIP_FORBIDDEN(332),
    CODE_SIP_NOT_FOUND(333),
    CODE_SIP_NOT_SUPPORTED(334),
    CODE_SIP_REQUEST_TIMEOUT(335),
    CODE_SIP_TEMPRARILY_UNAVAILABLE(336),
    CODE_SIP_BAD_ADDRESS(337),
    CODE_SIP_BUSY(338),
    CODE_SIP_REQUEST_CANCELLED(339),
    CODE_SIP_NOT_ACCEPTABLE(340),
    CODE_SIP_NOT_REACHABLE(341),
    CODE_SIP_CLIENT_ERROR(342),
    CODE_SIP_TRANSACTION_DOES_NOT_EXIST(343),
    CODE_SIP_SERVER_INTERNAL_ERROR(351),
    CODE_SIP_SERVICE_UNAVAILABLE(352),
    CODE_SIP_SERVER_TIMEOUT(353),
    CODE_SIP_SERVER_ERROR(354),
    CODE_SIP_USER_REJECTED(361),
    CODE_SIP_GLOBAL_ERROR(362),
    CODE_EMERGENCY_TEMP_FAILURE(363),
    CODE_EMERGENCY_PERM_FAILURE(364),
    CODE_SIP_USER_MARKED_UNWANTED(365),
    CODE_SIP_METHOD_NOT_ALLOWED(366),
    CODE_SIP_PROXY_AUTHENTICATION_REQUIRED(367),
    CODE_SIP_REQUEST_ENTITY_TOO_LARGE(368),
    CODE_SIP_REQUEST_URI_TOO_LARGE(369),
    CODE_SIP_EXTENSION_REQUIRED(370),
    CODE_SIP_INTERVAL_TOO_BRIEF(371),
    CODE_SIP_CALL_OR_TRANS_DOES_NOT_EXIST(372),
    CODE_SIP_LOOP_DETECTED(373),
    CODE_SIP_TOO_MANY_HOPS(374),
    /**
     * 375 is skipped between CODE_SIP_TOO_MANY_HOPS (374) and this constant, so fromCode(375)
     * returns null while fromCode(376) returns CODE_SIP_AMBIGUOUS.
     */
    CODE_SIP_AMBIGUOUS(376),
    CODE_SIP_REQUEST_PENDING(377),
    CODE_SIP_UNDECIPHERABLE(378),

    /// Media error
    /**
     * Media init failure.
     */
    CODE_MEDIA_INIT_FAILED(401),

    /**
     * No audio data during call.
     */
    CODE_MEDIA_NO_DATA(402),

    CODE_MEDIA_NOT_ACCEPTABLE(403),

    /**
     * General unclassified media error
     */
    CODE_MEDIA_UNSPECIFIED(404),

    /// User error
    /**
     * User terminated this call
     */
    CODE_USER_TERMINATED(501),

    /**
     * User no answer
     */
    CODE_USER_NOANSWER(502),

    /**
     * User ignored incoming call request
     */
    CODE_USER_IGNORE(503),

    /**
     * User declined call
     */
    CODE_USER_DECLINE(504),

    /**
     * Device battery got too low
     */
    CODE_LOW_BATTERY(505),

    CODE_BLACKLISTED_CALL_ID(506),

    /**
     * User terminated by remote
     */
    CODE_USER_TERMINATED_BY_REMOTE(510),

    /**
     * Call Session Modify request rejected by remote user
     */
    CODE_USER_REJECTED_SESSION_MODIFICATION(511),

    /**
     * Remote cancelled session modification
     */
    CODE_USER_CANCELLED_SESSION_MODIFICATION(512),

    /**
     * Session modification request failed
     */
    CODE_SESSION_MODIFICATION_FAILED(1517),

    /**
     * UT is not supported
     */
    CODE_UT_NOT_SUPPORTED(801),

    CODE_UT_SERVICE_UNAVAILABLE(802),

    /**
     * UT operation not allowed
     */
    CODE_UT_OPERATION_NOT_ALLOWED(803),

    /**
     * UT network error
     */
    CODE_UT_NETWORK_ERROR(804),

    /**
     * UT cb password mismatch
     */
    CODE_UT_CB_PASSWORD_MISMATCH(821),

    /**
     * The 82x codes follow 804 directly in the listing, so 805 to 820 have no constant.
     */
    CODE_UT_SS_MODIFIED_TO_DIAL(822),

    CODE_UT_SS_MODIFIED_TO_USSD(823),

    CODE_UT_SS_MODIFIED_TO_SS(824),

    CODE_UT_SS_MODIFIED_TO_DIAL_VIDEO(825),

    /// ECBM error code
    CODE_ECBM_NOT_SUPPORTED(901),

    /// Multi-endpoint error code
    CODE_MULTIENDPOINT_NOT_SUPPORTED(902),

    /**
     * 1000 comes straight after 902, and the next value is 1014, so 1001 to 1013 resolve to null.
     */
    CODE_REGISTRATION_ERROR(1000),

    CODE_ANSWERED_ELSEWHERE(1014),

    CODE_CALL_PULL_OUT_OF_SYNC(1015),

    /**
     * Call is terminated due to call pull
     */
    CODE_CALL_END_CAUSE_CALL_PULL(1016),

    /**
     * This constant is declared before CODE_REJECTED_ELSEWHERE even though its code 1100 is larger
     * than 1017, so by ordinal and compareTo the 1100 constant sorts ahead of the 1017 one.
     */
    CODE_CALL_DROP_IWLAN_TO_LTE_UNAVAILABLE(1100),

    CODE_REJECTED_ELSEWHERE(1017),

    CODE_SUPP_SVC_FAILED(1201),
    CODE_SUPP_SVC_CANCELLED(1202),
    CODE_SUPP_SVC_REINVITE_COLLISION(1203),


    CODE_IWLAN_DPD_FAILURE(1300),

    CODE_EPDG_TUNNEL_ESTABLISH_FAILURE(1400),
    CODE_EPDG_TUNNEL_REKEY_FAILURE(1401),
    CODE_EPDG_TUNNEL_LOST_CONNECTION(1402),
    CODE_MAXIMUM_NUMBER_OF_CALLS_REACHED(1403),
    CODE_REMOTE_CALL_DECLINE(1404),
    CODE_DATA_LIMIT_REACHED(1405),
    CODE_DATA_DISABLED(1406),
    CODE_WIFI_LOST(1407),
    CODE_IKEV2_AUTH_FAILURE(1408),

    CODE_RADIO_OFF(1500),
    CODE_NO_VALID_SIM(1501),
    CODE_RADIO_INTERNAL_ERROR(1502),
    CODE_NETWORK_RESP_TIMEOUT(1503),
    CODE_NETWORK_REJECT(1504),
    CODE_RADIO_ACCESS_FAILURE(1505),
    CODE_RADIO_LINK_FAILURE(1506),
    CODE_RADIO_LINK_LOST(1507),
    CODE_RADIO_UPLINK_FAILURE(1508),
    CODE_RADIO_SETUP_FAILURE(1509),
    CODE_RADIO_RELEASE_NORMAL(1510),
    CODE_RADIO_RELEASE_ABNORMAL(1511),
    CODE_ACCESS_CLASS_BLOCKED(1512),
    CODE_NETWORK_DETACH(1513),

    CODE_SIP_ALTERNATE_EMERGENCY_CALL(1514),

    /**
     * Unobtainable Number
     */
    CODE_UNOBTAINABLE_NUMBER(1515),

    /**
     * The next number, 1517, belongs to CODE_SESSION_MODIFICATION_FAILED, which is declared among
     * the 5xx user codes. fromCode still finds it through its own case, because lookup never
     * relies on position.
     */
    CODE_NO_CSFB_IN_CS_ROAM(1516),

    /**
     * 1600 through 1624 run without gaps, twenty-five codes in all, and each has its own case in
     * fromCode.
     */
    CODE_REJECT_UNKNOWN(1600),
    CODE_REJECT_ONGOING_CALL_WAITING_DISABLED(1601),
    CODE_REJECT_CALL_ON_OTHER_SUB(1602),
    CODE_REJECT_1X_COLLISION(1603),
    CODE_REJECT_SERVICE_NOT_REGISTERED(1604),
    CODE_REJECT_CALL_TYPE_NOT_ALLOWED(1605),
    CODE_REJECT_ONGOING_E911_CALL(1606),
    CODE_REJECT_ONGOING_CALL_SETUP(1607),
    CODE_REJECT_MAX_CALL_LIMIT_REACHED(1608),
    CODE_REJECT_UNSUPPORTED_SIP_HEADERS(1609),
    CODE_REJECT_UNSUPPORTED_SDP_HEADERS(1610),
    CODE_REJECT_ONGOING_CALL_TRANSFER(1611),
    CODE_REJECT_INTERNAL_ERROR(1612),
    CODE_REJECT_QOS_FAILURE(1613),
    CODE_REJECT_ONGOING_HANDOVER(1614),
    CODE_REJECT_VT_TTY_NOT_ALLOWED(1615),
    CODE_REJECT_ONGOING_CALL_UPGRADE(1616),
    CODE_REJECT_CONFERENCE_TTY_NOT_ALLOWED(1617),
    CODE_REJECT_ONGOING_CONFERENCE_CALL(1618),
    CODE_REJECT_VT_AVPF_NOT_ALLOWED(1619),
    CODE_REJECT_ONGOING_ENCRYPTED_CALL(1620),
    CODE_REJECT_ONGOING_CS_CALL(1621),
    CODE_EMERGENCY_CALL_OVER_WFC_NOT_AVAILABLE(1622),
    CODE_WFC_SERVICE_NOT_AVAILABLE_IN_THIS_LOCATION(1623),
    CODE_NETWORK_CONGESTION(1624),
    /**
     * 3001 is the only code between 1624 and the hexadecimal block, so fromCode returns null for
     * every integer from 1625 to 3000 and from 3002 up to 61440.
     */
    CODE_RETRY_ON_IMS_WITHOUT_RTT(3001),

    /**
     * These fifteen codes are written in hexadecimal: 0xf001 is 61441 and 0xf00f is 61455.
     * toString on CODE_OEM_CAUSE_1 therefore returns "61441", not "0xf001" and not the constant
     * name.
     */
    CODE_OEM_CAUSE_1(0xf001),
    CODE_OEM_CAUSE_2(0xf002),
    CODE_OEM_CAUSE_3(0xf003),
    CODE_OEM_CAUSE_4(0xf004),
    CODE_OEM_CAUSE_5(0xf005),
    CODE_OEM_CAUSE_6(0xf006),
    CODE_OEM_CAUSE_7(0xf007),
    CODE_OEM_CAUSE_8(0xf008),
    CODE_OEM_CAUSE_9(0xf009),
    CODE_OEM_CAUSE_10(0xf00a),
    CODE_OEM_CAUSE_11(0xf00b),
    CODE_OEM_CAUSE_12(0xf00c),
    CODE_OEM_CAUSE_13(0xf00d),
    CODE_OEM_CAUSE_14(0xf00e),
    CODE_OEM_CAUSE_15(0xf00f),
    /**
     * This semicolon ends the constant list so the field, constructor and methods can follow. A
     * new constant goes above it, together with a matching case in fromCode; otherwise fromCode
     * returns null for its code.
     */
    ;

    /**
     * The field is public and final, so callers can read the code directly and it cannot change
     * after construction. getCode returns this same value.
     */
    public final int code;

    /**
     * Enum constructors are implicitly private, so codes are set only by the declarations above.
     * Nothing here rejects two constants sharing a value; a clash only surfaces as a duplicate
     * case label if both values are also added to the fromCode switch.
     */
    DisconnectCode(int code) {
        this.code = code;
    }

    /**
     * Returns the constant with the given code, or null if no constant has it.
     */
    public static DisconnectCode fromCode(int code) {
        // A switch expression over the int maps each code to its constant, and every constant
        // declared above has exactly one case here. Lookup by value therefore does not depend on
        // declaration order or ordinal. Hexadecimal and decimal labels compare as plain ints, so
        // case 0xf001 matches an argument of 61441.
        return switch (code) {
            case 0 -> CODE_UNSPECIFIED;
            case 101 -> CODE_LOCAL_ILLEGAL_ARGUMENT;
            case 102 -> CODE_LOCAL_ILLEGAL_STATE;
            case 103 -> CODE_LOCAL_INTERNAL_ERROR;
            case 106 -> CODE_LOCAL_IMS_SERVICE_DOWN;
            case 107 -> CODE_LOCAL_NO_PENDING_CALL;
            case 108 -> CODE_LOCAL_ENDED_BY_CONFERENCE_MERGE;
            case 111 -> CODE_LOCAL_POWER_OFF;
            case 112 -> CODE_LOCAL_LOW_BATTERY;
            case 121 -> CODE_LOCAL_NETWORK_NO_SERVICE;
            case 122 -> CODE_LOCAL_NETWORK_NO_LTE_COVERAGE;
            case 123 -> CODE_LOCAL_NETWORK_ROAMING;
            case 124 -> CODE_LOCAL_NETWORK_IP_CHANGED;
            case 131 -> CODE_LOCAL_SERVICE_UNAVAILABLE;
            case 132 -> CODE_LOCAL_NOT_REGISTERED;
            case 141 -> CODE_LOCAL_CALL_EXCEEDED;
            case 142 -> CODE_LOCAL_CALL_BUSY;
            case 143 -> CODE_LOCAL_CALL_DECLINE;
            case 144 -> CODE_LOCAL_CALL_VCC_ON_PROGRESSING;
            case 145 -> CODE_LOCAL_CALL_RESOURCE_RESERVATION_FAILED;
            case 146 -> CODE_LOCAL_CALL_CS_RETRY_REQUIRED;
            case 147 -> CODE_LOCAL_CALL_VOLTE_RETRY_REQUIRED;
            case 148 -> CODE_LOCAL_CALL_TERMINATED;
            case 149 -> CODE_LOCAL_HO_NOT_FEASIBLE;
            case 150 -> CODE_LOCAL_IMS_NOT_SUPPORTED_ON_DEVICE;
            case 201 -> CODE_TIMEOUT_1XX_WAITING;
            case 202 -> CODE_TIMEOUT_NO_ANSWER;
            case 203 -> CODE_TIMEOUT_NO_ANSWER_CALL_UPDATE;
            case 240 -> CODE_CALL_BARRED;
            case 241 -> CODE_FDN_BLOCKED;
            case 243 -> CODE_IMEI_NOT_ACCEPTED;
            case 244 -> CODE_DIAL_MODIFIED_TO_USSD;
            case 245 -> CODE_DIAL_MODIFIED_TO_SS;
            case 246 -> CODE_DIAL_MODIFIED_TO_DIAL;
            case 247 -> CODE_DIAL_MODIFIED_TO_DIAL_VIDEO;
            case 248 -> CODE_DIAL_VIDEO_MODIFIED_TO_DIAL;
            case 249 -> CODE_DIAL_VIDEO_MODIFIED_TO_DIAL_VIDEO;
            case 250 -> CODE_DIAL_VIDEO_MODIFIED_TO_SS;
            case 251 -> CODE_DIAL_VIDEO_MODIFIED_TO_USSD;
            case 321 -> CODE_SIP_REDIRECTED;
            case 331 -> CODE_SIP_BAD_REQUEST;
            case 332 -> CODE_SIP_FORBIDDEN;
            case 333 -> CODE_SIP_NOT_FOUND;
            case 334 -> CODE_SIP_NOT_SUPPORTED;
            case 335 -> CODE_SIP_REQUEST_TIMEOUT;
            case 336 -> CODE_SIP_TEMPRARILY_UNAVAILABLE;
            case 337 -> CODE_SIP_BAD_ADDRESS;
            case 338 -> CODE_SIP_BUSY;
            case 339 -> CODE_SIP_REQUEST_CANCELLED;
            case 340 -> CODE_SIP_NOT_ACCEPTABLE;
            case 341 -> CODE_SIP_NOT_REACHABLE;
            case 342 -> CODE_SIP_CLIENT_ERROR;
            case 343 -> CODE_SIP_TRANSACTION_DOES_NOT_EXIST;
            case 351 -> CODE_SIP_SERVER_INTERNAL_ERROR;
            case 352 -> CODE_SIP_SERVICE_UNAVAILABLE;
            case 353 -> CODE_SIP_SERVER_TIMEOUT;
            case 354 -> CODE_SIP_SERVER_ERROR;
            case 361 -> CODE_SIP_USER_REJECTED;
            case 362 -> CODE_SIP_GLOBAL_ERROR;
            case 363 -> CODE_EMERGENCY_TEMP_FAILURE;
            case 364 -> CODE_EMERGENCY_PERM_FAILURE;
            case 365 -> CODE_SIP_USER_MARKED_UNWANTED;
            case 366 -> CODE_SIP_METHOD_NOT_ALLOWED;
            case 367 -> CODE_SIP_PROXY_AUTHENTICATION_REQUIRED;
            case 368 -> CODE_SIP_REQUEST_ENTITY_TOO_LARGE;
            case 369 -> CODE_SIP_REQUEST_URI_TOO_LARGE;
            case 370 -> CODE_SIP_EXTENSION_REQUIRED;
            case 371 -> CODE_SIP_INTERVAL_TOO_BRIEF;
            case 372 -> CODE_SIP_CALL_OR_TRANS_DOES_NOT_EXIST;
            case 373 -> CODE_SIP_LOOP_DETECTED;
            case 374 -> CODE_SIP_TOO_MANY_HOPS;
            case 376 -> CODE_SIP_AMBIGUOUS;
            case 377 -> CODE_SIP_REQUEST_PENDING;
            case 378 -> CODE_SIP_UNDECIPHERABLE;
            case 401 -> CODE_MEDIA_INIT_FAILED;
            case 402 -> CODE_MEDIA_NO_DATA;
            case 403 -> CODE_MEDIA_NOT_ACCEPTABLE;
            case 404 -> CODE_MEDIA_UNSPECIFIED;
            case 501 -> CODE_USER_TERMINATED;
            case 502 -> CODE_USER_NOANSWER;
            case 503 -> CODE_USER_IGNORE;
            case 504 -> CODE_USER_DECLINE;
            case 505 -> CODE_LOW_BATTERY;
            case 506 -> CODE_BLACKLISTED_CALL_ID;
            case 510 -> CODE_USER_TERMINATED_BY_REMOTE;
            case 511 -> CODE_USER_REJECTED_SESSION_MODIFICATION;
            case 512 -> CODE_USER_CANCELLED_SESSION_MODIFICATION;
            case 801 -> CODE_UT_NOT_SUPPORTED;
            case 802 -> CODE_UT_SERVICE_UNAVAILABLE;
            case 803 -> CODE_UT_OPERATION_NOT_ALLOWED;
            case 804 -> CODE_UT_NETWORK_ERROR;
            case 821 -> CODE_UT_CB_PASSWORD_MISMATCH;
            case 822 -> CODE_UT_SS_MODIFIED_TO_DIAL;
            case 823 -> CODE_UT_SS_MODIFIED_TO_USSD;
            case 824 -> CODE_UT_SS_MODIFIED_TO_SS;
            case 825 -> CODE_UT_SS_MODIFIED_TO_DIAL_VIDEO;
            case 901 -> CODE_ECBM_NOT_SUPPORTED;
            case 902 -> CODE_MULTIENDPOINT_NOT_SUPPORTED;
            case 1000 -> CODE_REGISTRATION_ERROR;
            case 1014 -> CODE_ANSWERED_ELSEWHERE;
            case 1015 -> CODE_CALL_PULL_OUT_OF_SYNC;
            case 1016 -> CODE_CALL_END_CAUSE_CALL_PULL;
            case 1017 -> CODE_REJECTED_ELSEWHERE;
            case 1100 -> CODE_CALL_DROP_IWLAN_TO_LTE_UNAVAILABLE;
            case 1201 -> CODE_SUPP_SVC_FAILED;
            case 1202 -> CODE_SUPP_SVC_CANCELLED;
            case 1203 -> CODE_SUPP_SVC_REINVITE_COLLISION;
            case 1300 -> CODE_IWLAN_DPD_FAILURE;
            case 1400 -> CODE_EPDG_TUNNEL_ESTABLISH_FAILURE;
            case 1401 -> CODE_EPDG_TUNNEL_REKEY_FAILURE;
            case 1402 -> CODE_EPDG_TUNNEL_LOST_CONNECTION;
            case 1403 -> CODE_MAXIMUM_NUMBER_OF_CALLS_REACHED;
            case 1404 -> CODE_REMOTE_CALL_DECLINE;
            case 1405 -> CODE_DATA_LIMIT_REACHED;
            case 1406 -> CODE_DATA_DISABLED;
            case 1407 -> CODE_WIFI_LOST;
            case 1408 -> CODE_IKEV2_AUTH_FAILURE;
            case 1500 -> CODE_RADIO_OFF;
            case 1501 -> CODE_NO_VALID_SIM;
            case 1502 -> CODE_RADIO_INTERNAL_ERROR;
            case 1503 -> CODE_NETWORK_RESP_TIMEOUT;
            case 1504 -> CODE_NETWORK_REJECT;
            case 1505 -> CODE_RADIO_ACCESS_FAILURE;
            case 1506 -> CODE_RADIO_LINK_FAILURE;
            case 1507 -> CODE_RADIO_LINK_LOST;
            case 1508 -> CODE_RADIO_UPLINK_FAILURE;
            case 1509 -> CODE_RADIO_SETUP_FAILURE;
            case 1510 -> CODE_RADIO_RELEASE_NORMAL;
            case 1511 -> CODE_RADIO_RELEASE_ABNORMAL;
            case 1512 -> CODE_ACCESS_CLASS_BLOCKED;
            case 1513 -> CODE_NETWORK_DETACH;
            case 1514 -> CODE_SIP_ALTERNATE_EMERGENCY_CALL;
            case 1515 -> CODE_UNOBTAINABLE_NUMBER;
            case 1516 -> CODE_NO_CSFB_IN_CS_ROAM;
            case 1517 -> CODE_SESSION_MODIFICATION_FAILED;
            case 1600 -> CODE_REJECT_UNKNOWN;
            case 1601 -> CODE_REJECT_ONGOING_CALL_WAITING_DISABLED;
            case 1602 -> CODE_REJECT_CALL_ON_OTHER_SUB;
            case 1603 -> CODE_REJECT_1X_COLLISION;
            case 1604 -> CODE_REJECT_SERVICE_NOT_REGISTERED;
            case 1605 -> CODE_REJECT_CALL_TYPE_NOT_ALLOWED;
            case 1606 -> CODE_REJECT_ONGOING_E911_CALL;
            case 1607 -> CODE_REJECT_ONGOING_CALL_SETUP;
            case 1608 -> CODE_REJECT_MAX_CALL_LIMIT_REACHED;
            case 1609 -> CODE_REJECT_UNSUPPORTED_SIP_HEADERS;
            case 1610 -> CODE_REJECT_UNSUPPORTED_SDP_HEADERS;
            case 1611 -> CODE_REJECT_ONGOING_CALL_TRANSFER;
            case 1612 -> CODE_REJECT_INTERNAL_ERROR;
            case 1613 -> CODE_REJECT_QOS_FAILURE;
            case 1614 -> CODE_REJECT_ONGOING_HANDOVER;
            case 1615 -> CODE_REJECT_VT_TTY_NOT_ALLOWED;
            case 1616 -> CODE_REJECT_ONGOING_CALL_UPGRADE;
            case 1617 -> CODE_REJECT_CONFERENCE_TTY_NOT_ALLOWED;
            case 1618 -> CODE_REJECT_ONGOING_CONFERENCE_CALL;
            case 1619 -> CODE_REJECT_VT_AVPF_NOT_ALLOWED;
            case 1620 -> CODE_REJECT_ONGOING_ENCRYPTED_CALL;
            case 1621 -> CODE_REJECT_ONGOING_CS_CALL;
            case 1622 -> CODE_EMERGENCY_CALL_OVER_WFC_NOT_AVAILABLE;
            case 1623 -> CODE_WFC_SERVICE_NOT_AVAILABLE_IN_THIS_LOCATION;
            case 1624 -> CODE_NETWORK_CONGESTION;
            case 3001 -> CODE_RETRY_ON_IMS_WITHOUT_RTT;
            case 0xf001 -> CODE_OEM_CAUSE_1;
            case 0xf002 -> CODE_OEM_CAUSE_2;
            case 0xf003 -> CODE_OEM_CAUSE_3;
            case 0xf004 -> CODE_OEM_CAUSE_4;
            case 0xf005 -> CODE_OEM_CAUSE_5;
            case 0xf006 -> CODE_OEM_CAUSE_6;
            case 0xf007 -> CODE_OEM_CAUSE_7;
            case 0xf008 -> CODE_OEM_CAUSE_8;
            case 0xf009 -> CODE_OEM_CAUSE_9;
            case 0xf00a -> CODE_OEM_CAUSE_10;
            case 0xf00b -> CODE_OEM_CAUSE_11;
            case 0xf00c -> CODE_OEM_CAUSE_12;
            case 0xf00d -> CODE_OEM_CAUSE_13;
            case 0xf00e -> CODE_OEM_CAUSE_14;
            case 0xf00f -> CODE_OEM_CAUSE_15;
            // Any integer with no case falls through here and yields null. That includes negative
            // numbers, values above 0xf00f and gap values such as 104 or 375. A caller that
            // dereferences the result without checking it gets a NullPointerException for these
            // inputs.
            default -> null;
        };
    }

    /**
     * This returns the same integer as the public code field, so code that holds the value only as
     * a CodedEnum can still read it. Because it is final, no constant body can change what it
     * reports.
     */
    @Override
    public final int getCode() {
        return code;
    }

    /**
     * Printing the decimal code instead of the constant name means CODE_SIP_BUSY shows as "338" in
     * string concatenation and String.valueOf. name() still gives the identifier.
     * Enum.valueOf(String) matches names, so valueOf(CODE_SIP_BUSY.toString()) throws
     * IllegalArgumentException; fromCode(Integer.parseInt(s)) is the way back from this string.
     */
    @Override
    public final String toString() {
        // Integer.toString gives plain decimal with no padding or prefix, for example "0" for
        // CODE_UNSPECIFIED and "3001" for CODE_RETRY_ON_IMS_WITHOUT_RTT.
        return Integer.toString(code);
    }

    /**
     * This delegates to fromCode and returns the same result, including null for an integer with
     * no constant. For example, forNumber(338) returns CODE_SIP_BUSY and forNumber(242) returns
     * null.
     */
    public static DisconnectCode forNumber(int number) {
        return fromCode(number);
    }
}
