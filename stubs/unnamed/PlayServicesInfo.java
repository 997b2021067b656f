/*
 * Stand-in for Play services' client library version constant (GOOGLE_PLAY_SERVICES_VERSION_CODE),
 * under the name its callers use; no registry serves it. No Play services client library is
 * bundled here, so it is ClientVersions' version.
 */
package unnamed;

public final class PlayServicesInfo {
    public static final int versionCode = ClientVersions.VERSION;

    private PlayServicesInfo() {
    }
}
