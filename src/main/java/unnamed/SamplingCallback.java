/*
 * Completes an asynchronous sampling decision for one event. A present SamplingProto sends the
 * held builder to the reporter along with its code and sample time. An absent result drops the
 * event, and a failure is only logged.
 */
package unnamed;

final class SamplingCallback implements AsyncCallback {
    final int eventCode;
    final MessageBuilder event;
    final long sampleTime;
    final StatsEventReporter logStore;

    public SamplingCallback(StatsEventReporter logStore, int eventCode, MessageBuilder event, long sampleTime) {
        this.eventCode = eventCode;
        this.event = event;
        this.sampleTime = sampleTime;
        this.logStore = logStore;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        Logger4.error(throwable, "%s: failure when sampling log!", "MddEventLogger");
    }

    @Override
    public final void onSuccess(Object result) {
        com.google.common.base.Optional holder = (com.google.common.base.Optional) result;
        if (holder.isPresent()) {
            logStore.sendReport(eventCode, event, sampleTime, (SamplingProto) holder.get());
        }
    }
}
