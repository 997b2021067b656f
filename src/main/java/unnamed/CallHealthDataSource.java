package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * One HealthServiceClient serves all five interfaces. It is aimed at the call health service by
 * class name.
 */
public final class CallHealthDataSource implements SettingsSource, CallRecordSource, InsightDataStore, SettingsProvider, StatusSource {
    public final HealthServiceClient dataSource;

    public CallHealthDataSource(Context context, Executor executor) {
        // The class name string must match the service component exactly. This source passes
        // DispatchFunction2(13), while the data health source passes 14.
        this.dataSource = new HealthServiceClient(context, executor, "CallHealthDataSource", "com.google.android.apps.scone.connectivitymonitor.connectivityhealth.callhealth.CallHealthService", new DispatchFunction2(13));
    }

    @Override // unnamed.CallRecordSource
    public final ListenableFuture fetchCallRecords(CallAudioStatsRequest callAudioStatsRequest) {
        throw null;
    }

    @Override // unnamed.CallRecordSource
    public final ListenableFuture fetchCallStats(HealthSummary codeRequest) {
        throw null;
    }

    @Override
    public final ListenableFuture fetchStatus(ConnectivitySample callHealthQuery) {
        throw null;
    }
}
