/*
 * Stand-in for the empty value a bundled Compose library's default provider gives for its other
 * kinds (DefaultProvider's default branch, beside its LocalHostDefaultProvider check). What the
 * value is is not shown by the first commit, so reading it throws (as the class's initialization
 * error).
 */
package unnamed;

public final class HostDefaults {
    public static final Object EMPTY = unknown();

    private HostDefaults() {}

    private static Object unknown() {
        throw new UnsupportedOperationException("the default provider's empty value is not shown by the app");
    }
}
