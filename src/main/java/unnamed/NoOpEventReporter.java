/*
 * Implements EventReporter as a reporter that does nothing. Each record method ignores its
 * arguments and returns, and each method that returns a future hands back the shared
 * CompletedFuture.NULL_RESULT. It holds no fields, so instances are interchangeable and calls need
 * no particular order.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class NoOpEventReporter implements EventReporter {
    public NoOpEventReporter() {
    }

    @Override // unnamed.EventReporter
    public final void recordDevice(DeviceInfo deviceInfo) {
    }

    @Override // unnamed.EventReporter
    public final void recordCount(int i, int i2) {
    }

    @Override // unnamed.EventReporter
    public final void recordSession(TaskDetails actionInfo, SessionDetails sessionDetails) {
    }

    @Override // unnamed.EventReporter
    public final ListenableFuture fetchSummary(kuj callable) {
        // Returns the shared constant instead of creating a future, so no settings are read and
        // the callable argument is never invoked.
        return CompletedFuture.NULL_RESULT;
    }

    @Override // unnamed.EventReporter
    public final ListenableFuture fetchHistory(kuj callable) {
        return CompletedFuture.NULL_RESULT;
    }

    @Override // unnamed.EventReporter
    public final ListenableFuture fetchSnapshot(kuj callable) {
        return CompletedFuture.NULL_RESULT;
    }

    @Override // unnamed.EventReporter
    public final void recordDisk(DiskInfo diskInfo) {
    }

    @Override // unnamed.EventReporter
    public final void recordResult(TaskDetails actionInfo, int i) {
    }

    @Override // unnamed.EventReporter
    public final void recordState(TaskDetails actionInfo, StateInfo stateInfo) {
    }

    @Override // unnamed.EventReporter
    public final void recordMetric(int i, int i2) {
    }

    @Override // unnamed.EventReporter
    public final void recordSimple(int i) {
    }

    @Override // unnamed.EventReporter
    public final void recordDetail(int i, String str, int i2, long j, String str2) {
    }

    @Override // unnamed.EventReporter
    public final void recordTransfer(TaskDetails actionInfo, int i, long j, long j2, String str, int i2) {
    }

    @Override // unnamed.EventReporter
    public final void recordOutcome(TaskDetails actionInfo, int i) {
    }

    @Override // unnamed.EventReporter
    public final void recordAction(int i, TaskDetails actionInfo, int i2) {
    }

    @Override // unnamed.EventReporter
    public final ListenableFuture upload(String str, ConfigHolder configHolder, ConfigHolder configHolder2) {
        // Upload likewise reads no store and enqueues nothing, returning the same constant as the
        // fetch methods.
        return CompletedFuture.NULL_RESULT;
    }
}
