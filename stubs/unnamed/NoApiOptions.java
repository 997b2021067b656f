/*
 * Stand-in for Play services' Api.ApiOptions.NoOptions, under the name its callers use; no
 * registry serves it. The options of an API that takes none.
 */
package unnamed;

public final class NoApiOptions {
    public static final NoApiOptions INSTANCE = new NoApiOptions();

    private NoApiOptions() {
    }
}
