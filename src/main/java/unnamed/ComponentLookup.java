package unnamed;

/**
 * Turns the stored (one-based, never zero) value of a verification failure into the number
 * VerificationFailureKey prints. Which enum it is and how its numbers run is not shown anywhere
 * in the tree.
 */
public final class ComponentLookup {

    private ComponentLookup() {}

    public static int lookup(int verificationFailure) {
        throw new UnsupportedOperationException("verification failure numbers are not shown");
    }
}
