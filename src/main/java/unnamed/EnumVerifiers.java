/*
 * Gives each enum field of several messages its own named verifier constant. All 38 constants hold
 * the same AnyEnumVerifier.INSTANCE, so every one of them runs one shared check. A field can take
 * a different verifier by changing only its own line, which leaves the other constants untouched.
 * The class holds nothing else and has no instances.
 */
package unnamed;

/** Enum checks named in the message info arrays; see {@link AnyEnumVerifier}. */
final class EnumVerifiers {
    /**
     * Each constant copies the one reference when this class initializes, so == between any two of
     * these constants is true.
     */
    static final AnyEnumVerifier CELL_INFO_FIELD2 = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier CELL_INFO_FIELD3 = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier CELL_INFO_FIELD5 = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier CELL_INFO_FIELD6 = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier CHANNEL_INFO_FIELD6_VERIFIER = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier CONNECTION_FIELD11 = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier CONNECTION_FIELD5 = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier CONNECTION_FIELD6 = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier CONNECTION_FIELD7 = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier CPU_STATS_PRIORITY = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier CPU_STATS_SAMPLES = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier CPU_STATS_UID = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier DATA_CALL_FIELD2_VERIFIER = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier DATA_CALL_FIELD4_VERIFIER = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier DATA_FIELD5 = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier DATA_POINT_FIELD2_VERIFIER = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier DATA_POINT_FIELD6_VERIFIER = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier DEVICE_STATUS_FLAGS = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier DURATION_MINUTES = AnyEnumVerifier.INSTANCE;
    /**
     * The names ending in VERIFIER and the plain names differ only in name; their values are
     * identical.
     */
    static final AnyEnumVerifier KIND_VERIFIER = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier MEMORY_INFO_PRIORITY = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier MEMORY_INFO_UID = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier METRIC_KIND_VERIFIER = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier PRIMARY_STATE_VERIFIER = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier PROCESS_EVENT_FIRST_PAYLOAD = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier PROCESS_EVENT_KIND = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier PROCESS_EVENT_SECOND_PAYLOAD = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier PROCESS_EVENT_THIRD_PAYLOAD = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier RATE_SAMPLE_INDEX = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier RECORD_KIND = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier REGISTRATION_FIELD3 = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier REQUEST_STATE_VERIFIER = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier RESOLUTION_HEIGHT = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier SCREEN_STATE_KIND = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier SECONDARY_STATE_VERIFIER = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier SENSOR_STATE_LEVEL = AnyEnumVerifier.INSTANCE;
    /**
     * The two lower-case names follow the same rule as the upper-case ones: the same shared
     * instance, with no check of their own.
     */
    static final AnyEnumVerifier configVerifier = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier counterVerifier = AnyEnumVerifier.INSTANCE;

    /**
     * The constructor is private and empty, so the class only holds static constants and cannot be
     * instantiated from outside.
     */
    private EnumVerifiers() {
    }
}
