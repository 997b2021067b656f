package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Source of reports and summaries, each returned as a ListenableFuture.
 */
public interface ReportSource {
    ListenableFuture requestReport(ApnSettingsSnapshot resultRequest);

    ListenableFuture requestSummary(DataHealthSettings dataHealthRequest);
}
