package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The download module's event logger of the version whose events are ClientEvent messages:
 * StatsEventReporter sends them, NoOpEventReporter drops them. The fetch methods take the work
 * as a kuj (Guava's AsyncCallable), as AsyncTaskSwitch, which runs it, casts it.
 */
public interface EventReporter {
    void recordDevice(DeviceInfo deviceInfo);

    void recordCount(int i, int i2);

    void recordSession(TaskDetails actionInfo, SessionDetails sessionDetails);

    ListenableFuture fetchSummary(kuj callable);

    ListenableFuture fetchHistory(kuj callable);

    ListenableFuture fetchSnapshot(kuj callable);

    void recordDisk(DiskInfo diskInfo);

    void recordResult(TaskDetails actionInfo, int i);

    void recordState(TaskDetails actionInfo, StateInfo stateInfo);

    void recordMetric(int i, int i2);

    void recordSimple(int i);

    void recordDetail(int i, String str, int i2, long j, String str2);

    void recordTransfer(TaskDetails actionInfo, int i, long j, long j2, String str, int i2);

    void recordOutcome(TaskDetails actionInfo, int i);

    void recordAction(int i, TaskDetails actionInfo, int i2);

    ListenableFuture upload(String str, ConfigHolder configHolder, ConfigHolder configHolder2);
}
