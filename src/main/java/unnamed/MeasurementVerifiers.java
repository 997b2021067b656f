package unnamed;

/** Enum checks named in the message info arrays; see {@link AnyEnumVerifier}. */
final class MeasurementVerifiers {
    static final AnyEnumVerifier cellVerifier = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier sharedVerifier = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier throughputVerifier = AnyEnumVerifier.INSTANCE;

    private MeasurementVerifiers() {
    }
}
