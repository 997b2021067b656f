/*
 * Holds the call data provider's content URIs, parsed once when the class loads: the base table, a
 * _count path that CallDataWriter queries only for row counts, and ssid and failure_reason
 * sub-paths.
 */
package unnamed;

import android.net.Uri;

public final class CallDataUris {
    public static final Uri callDataUri;
    public static final Uri callCountUri;
    public static final Uri ssidUri;
    public static final Uri failureReasonUri;

    static {
        callDataUri = Uri.parse("content://com.google.android.connectivitymonitor.calldataprovider/calldataprovider");
        callCountUri = Uri.parse("content://com.google.android.connectivitymonitor.calldataprovider/calldataprovider/_count");
        ssidUri = Uri.parse("content://com.google.android.connectivitymonitor.calldataprovider/calldataprovider/ssid");
        failureReasonUri = Uri.parse("content://com.google.android.connectivitymonitor.calldataprovider/calldataprovider/failure_reason");
    }
}
