/*
 * Holds thirteen named constants for message info arrays, each set to the one
 * AnyEnumVerifier.INSTANCE, so which constant an array names makes no difference within this
 * class.
 */
package unnamed;

/** Enum checks named in the message info arrays; see {@link AnyEnumVerifier}. */
final class ValueFilter {
    /**
     * All these constants are the same object, so comparing any two of them by reference yields
     * equal.
     */
    static final AnyEnumVerifier KIND_10 = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier KIND_11 = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier KIND_12 = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier KIND_13 = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier KIND_14 = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier KIND_15 = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier KIND_16 = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier KIND_17 = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier KIND_18 = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier KIND_20 = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier KIND_7 = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier KIND_8 = AnyEnumVerifier.INSTANCE;
    static final AnyEnumVerifier KIND_9 = AnyEnumVerifier.INSTANCE;

    /**
     * Private, so the class only carries its static constants and cannot be instantiated from
     * outside.
     */
    private ValueFilter() {
    }
}
