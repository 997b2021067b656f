/*
 * Stand-in for a part of the Compose UI semantics copy the app bundles (names no registry serves),
 * as SemanticsUtils looks the Android resources up under this key (LocalContext's resources).
 */
package unnamed;

public final class ResourceKeys {
    public static final Object RESOURCES = new Object();

    private ResourceKeys() {
    }
}
