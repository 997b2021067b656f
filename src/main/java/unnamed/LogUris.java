/*
 * Holds one parsed content URI for a provider's connectivity events.
 */
package unnamed;

import android.net.Uri;

public final class LogUris {
    public static final Uri CONTENT_URI = Uri.parse("content://com.google.android.apps.scone.connectivitymonitor.nimbusprovider/connectivityevents");
}
