/*
 * Single-method source that returns a report as a ListenableFuture.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface SingleReportSource {
    ListenableFuture requestReport(ApnSettingsSnapshot resultRequest);
}
