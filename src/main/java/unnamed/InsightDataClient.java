/*
 * Implements the insight source interfaces by sending each request through one of two data
 * sources. Data requests go to dataHealthSource's client and call requests go to
 * callHealthSource's client. Each method builds a callback stub from its source and a
 * DispatchingSetter that wraps the request with a mode number. It passes both to sendRequest and
 * returns that future unchanged.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class InsightDataClient
        implements ReportSource, CallRecordSource, SettingsSource,
                   InsightDataSource, InsightDataStore, DetailsSource,
                   SettingsProvider, SingleReportSource, StatusSource {

    public final CallHealthDataSource callHealthSource;
    public final DataHealthDataSource dataHealthSource;

    public InsightDataClient(CallHealthDataSource callHealthSource,
            DataHealthDataSource dataHealthSource) {
        this.callHealthSource = callHealthSource;
        this.dataHealthSource = dataHealthSource;
    }

    @Override
    public ListenableFuture requestReport(ApnSettingsSnapshot request) {
        // The mode numbers differ per method: 6, 9 and 8 on the data side, and 3, 4 and 2 on the
        // call side. Keep them paired with their methods.
        return dataHealthSource.dataSource.sendRequest(
                new CurrentInternetConnectionStatusCallbackStub(dataHealthSource),
                new DispatchingSetter(request, 6));
    }

    @Override
    public ListenableFuture requestSummary(DataHealthSettings request) {
        return dataHealthSource.dataSource.sendRequest(
                new DataHealthListener(dataHealthSource),
                new DispatchingSetter(request, 9));
    }

    @Override
    public ListenableFuture fetchCallRecords(CallAudioStatsRequest request) {
        return callHealthSource.dataSource.sendRequest(
                new CallRecordListener(callHealthSource),
                new DispatchingSetter(request, 3));
    }

    @Override
    public ListenableFuture fetchCallStats(HealthSummary request) {
        return callHealthSource.dataSource.sendRequest(
                new VoiceServiceConfigCallbackStub(callHealthSource),
                new DispatchingSetter(request, 4));
    }

    @Override
    public ListenableFuture fetchStatus(ConnectivitySample request) {
        // Goes to the call-side client, the same one used by fetchCallRecords and fetchCallStats.
        return callHealthSource.dataSource.sendRequest(
                new LastCallStatsCallbackStub(callHealthSource),
                new DispatchingSetter(request, 2));
    }

    @Override
    public ListenableFuture fetchDetails(DataStatusRequest request) {
        // Goes to the data-side client, so it shares that connection with requestReport and
        // requestSummary.
        return dataHealthSource.dataSource.sendRequest(
                new OverallDataStatusReportCallbackStub(dataHealthSource),
                new DispatchingSetter(request, 8));
    }
}
