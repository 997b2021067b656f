/*
 * Resolves provider URIs: the `connectivityevents` path of the authority matches code 1, and the
 * root or any unmatched URI gives -1.
 */
package unnamed;

import android.content.UriMatcher;

public final class NimbusUriMatcher {
    public static final UriMatcher URI_MATCHER;

    static {
        UriMatcher uriMatcher = new UriMatcher(-1);
        uriMatcher.addURI("com.google.android.apps.scone.connectivitymonitor.nimbusprovider", "connectivityevents", 1);
        URI_MATCHER = uriMatcher;
    }
}
