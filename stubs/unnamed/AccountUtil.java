/*
 * Stand-in for Play services' GoogleAuthUtil account helpers, under the name its callers use; no
 * registry serves it. Holds the auth logger that account lookups warn through, and describes an
 * account for the log lines of a failed sync.
 */
package unnamed;

public final class AccountUtil {
    public static final AuthEventLogger logger = new AuthEventLogger(null, null);

    /** Describes an optional account for a log line: the account, or "none" when absent. */
    public static String describe(com.google.common.base.Optional account) {
        return account.isPresent() ? String.valueOf(account.get()) : "none";
    }

    private AccountUtil() {
    }
}
