/*
 * Reports an anomaly in two steps: it writes an info log line with the issue type and description,
 * then sends a broadcast. The broadcast intent carries the issue type's enum name and, only when
 * one is given, the description. setPackage limits delivery to a single fixed package.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class DebugEventLogger {
   private static final LoggerFactory logger = LoggerFactory.getLogger("com/google/android/apps/scone/utils/anomalyreporter/impl/AnomalyReporterImpl");
   private final Context context;

   public DebugEventLogger(Context context) {
      this.context = context;
   }


   public final void report(IssueType issueType, String description) {
      ((LogBuilder)((LogBuilder)logger.atInfo()).at("com/google/android/apps/scone/utils/anomalyreporter/impl/AnomalyReporterImpl", "reportAnomaly", 30, "AnomalyReporterImpl.java")).log("Received anomaly event with issueType= %s and description= %s", issueType, description);
      Intent intent = new Intent("com.google.android.apps.scone.ACTION_ANOMALY_REPORTED");
      intent.putExtra("com.google.android.apps.scone.EXTRA_ISSUE_TYPE_STRING", issueType.name());
      // A null or empty description is left out entirely, so receivers find no description extra
      // rather than an empty string.
      if (!ObjectsUtil.isNullOrEmpty(description)) {
         intent.putExtra("com.google.android.apps.scone.EXTRA_ISSUE_DESCRIPTION", description);
      }

      intent.setPackage("com.google.android.apps.scone");
      this.context.sendBroadcast(intent);
   }
}
