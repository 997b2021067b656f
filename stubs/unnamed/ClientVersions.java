/*
 * Stand-in for Play services' client library version under the name the bundled DroidGuard request
 * reads it by (ClientVersions.VERSION, put into the request's bundle as clientVersion); no registry
 * serves it. No Play services client library is bundled as a package here, so the version is 0.
 */
package unnamed;

public final class ClientVersions {
    public static final int VERSION = 0;

    private ClientVersions() {
    }
}
