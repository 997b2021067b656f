/*
 * Declares the content provider URI for the connectivity events collection.
 */
package unnamed;

import android.net.Uri;

public final class ConnectivityEventsContract {
  public static final Uri CONTENT_URI =
      Uri.parse("content://com.google.android.apps.scone.connectivitymonitor.nimbusprovider/connectivityevents");
}
