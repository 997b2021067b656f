package unnamed;

import android.net.Uri;

/**
 * Where the CBRS coverage monitor writes the version of each coverage file group now on the
 * device: the geofence content provider's downloaded versions, one column per file group.
 */
public final class GeofenceContract {
    public static final Uri CONTENT_URI =
            Uri.parse("content://com.google.android.apps.scone.geofence/downloaded_versions");

    private GeofenceContract() {}
}
