/*
 * Holds the content URI and column names for the troubleshooter content provider: one set for call
 * statistics and one for diagnostics. The static block fills both arrays when the class loads.
 */
package unnamed;

import android.net.Uri;

/** Contract for the troubleshooter content provider. */
public final class TroubleshooterContract {
  public static final Uri troubleshooterUri =
      Uri.parse("content://com.google.android.connectivitymonitor.troubleshooterprovider/troubleshooterprovider");

  public static final String[] callStatisticsColumns;

  public static final String[] diagnosticsColumns;

  static {
    Uri.parse("content://com.google.android.connectivitymonitor.troubleshooterprovider/call_statistics");
    Uri.parse("content://com.google.android.connectivitymonitor.troubleshooterprovider/diagnostics");
    // Mirrors the counters in TroubleshooterResult, from num_calls through the call type with most
    // failures and its predominant failure reason.
    callStatisticsColumns =
        new String[]{
            "num_calls",
            "recent_calls_fail_count",
            "recent_wfc_fail_count",
            "recent_volte_fail_count",
            "recent_cs_fail_count",
            "version",
            "call_type_with_most_failures",
            "predominant_failure_reason_for_call_type_with_most_failures"
        };
    diagnosticsColumns =
        new String[]{
            "diagnosis",
            "network_id",
            "confidence",
            "version",
            "actions"
        };
  }
}
