/*
 * Holds the content URIs for the call data provider: the base table, its _count path, and the
 * failure_reason and ssid subpaths, all under one authority.
 */
package unnamed;

import android.net.Uri;

public final class CallDataProvider {
    public static final Uri callDataUri = Uri.parse("content://com.google.android.connectivitymonitor.calldataprovider/calldataprovider");
    public static final Uri countUri = Uri.parse("content://com.google.android.connectivitymonitor.calldataprovider/calldataprovider/_count");
    public static final Uri failureReasonUri = Uri.parse("content://com.google.android.connectivitymonitor.calldataprovider/calldataprovider/failure_reason");
    /**
     * CONTENT_URI and DETAILS_URI are aliases of callDataUri and countUri and add no paths of
     * their own.
     */
    public static final Uri CONTENT_URI = callDataUri;
    public static final Uri DETAILS_URI = countUri;
    public static final Uri ssidUri = Uri.parse("content://com.google.android.connectivitymonitor.calldataprovider/calldataprovider/ssid");
}
