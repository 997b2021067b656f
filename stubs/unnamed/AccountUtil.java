/*
 * Stand-in for Play services' GoogleAuthUtil account helpers, under the name its callers use; no
 * registry serves it. Holds the auth logger that account lookups warn through.
 */
package unnamed;

public final class AccountUtil {
    public static final AuthEventLogger logger = new AuthEventLogger(null, null);

    private AccountUtil() {
    }
}
