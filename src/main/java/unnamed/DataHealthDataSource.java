package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * One HealthServiceClient serves all four interfaces. It is aimed at the data health service by
 * class name.
 */
public final class DataHealthDataSource implements ReportSource, InsightDataSource, DetailsSource, SingleReportSource {
    public final HealthServiceClient dataSource;

    public DataHealthDataSource(Context context, Executor executor) {
        // The class name must match the service component. DispatchFunction2(14) here differs from the
        // 13 used by CallHealthDataSource.
        this.dataSource = new HealthServiceClient(context, executor, "DataHealthDataSource", "com.google.android.apps.scone.connectivitymonitor.connectivityhealth.datahealth.DataHealthService", new DispatchFunction2(14));
    }

    @Override
    public final ListenableFuture requestReport(ApnSettingsSnapshot resultRequest) {
        throw null;
    }

    @Override
    public final ListenableFuture requestSummary(DataHealthSettings dataHealthRequest) {
        throw null;
    }

    @Override
    public final ListenableFuture fetchDetails(DataStatusRequest timeRangeQuery) {
        throw null;
    }
}
