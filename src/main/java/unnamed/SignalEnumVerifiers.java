package unnamed;

/** Enum checks named in the message info arrays; see {@link AnyEnumVerifier}. */
final class SignalEnumVerifiers {
    static final AnyEnumVerifier SIGNAL_STRENGTH_FIELD3 = AnyEnumVerifier.INSTANCE;

    private SignalEnumVerifiers() {
    }
}
