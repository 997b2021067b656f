/*
 * Stand-in for a part of the Compose runtime/UI copy the app bundles (shrunk names no registry
 * serves under these classes), as DispatchLambda (kind 2) reads its default capacity only before
 * making a set; no value is shown (0).
 */
package unnamed;

public final class PackedSetDefaults {
    public static int defaultCapacity;

    private PackedSetDefaults() {
    }
}
