/*
 * Gives eight names to the one AnyEnumVerifier instance, so every check named here is the same
 * object and acts alike for each enum field that uses it.
 */
package unnamed;

/** Enum checks named in the message info arrays; see {@link AnyEnumVerifier}. */
final class ProtoConstants {
    static final AnyEnumVerifier COUNTER_ENUM_VERIFIER = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier DEVICE_INFO_VERIFIER = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier PROFILE_ENUM_VERIFIER = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier PROFILE_FLAGS_VERIFIER = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier SAMPLE_RATE_VERIFIER = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier SERVICE_CONFIG_VERIFIER = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier SHARED_ENUM_VERIFIER = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier VALUE = AnyEnumVerifier.INSTANCE;

    /**
     * No instance is ever made; only the static fields are read.
     */
    private ProtoConstants() {
    }
}
