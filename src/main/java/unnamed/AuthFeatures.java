/*
 * Holds four shared Feature constants, each created once at class load from a string name, the
 * number 1 and the flag true.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class AuthFeatures {
    public static final Feature REMOVE_ACCOUNT_API = new Feature("remove_account_api", 1, true);
    public static final Feature GOOGLE_AUTH_API = new Feature("google_auth_api", 1, true);
    public static final Feature SYNC_ACCOUNT_STATE_API = new Feature("sync_account_state_api", 1, true);
    public static final Feature EMBEDDED_REAUTH = new Feature("embedded_reauth", 1, true);
}
