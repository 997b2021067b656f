/*
 * Stand-in for the value a composition local of a bundled Compose library gives where nothing
 * provides one (DefaultProvider 2, the local ProviderHolder makes). Which value it is is not shown
 * by the first commit, so reading it throws (as the class's initialization error).
 */
package unnamed;

public final class FallbackValues {
    public static final Object DEFAULT = unknown();

    private FallbackValues() {}

    private static Object unknown() {
        throw new UnsupportedOperationException("the composition local's fallback value is not shown by the app");
    }
}
