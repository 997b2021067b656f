/*
 * Logs the outcome of a future as a RecordProto in two stages. A runnable with a nonzero stage
 * measures the milliseconds since startTimeMs and passes a stage-0 runnable carrying that time to
 * FutureUtils2.r with the component's executor. The stage-0 run turns the future's result or
 * failure into a code, merges client information into the event when a value was read, and sends
 * the record to component.eventLogger.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import com.google.common.util.concurrent.ListenableFuture;

public final class StatusLogRunnable implements Runnable {
    private final int stage;
    public final MobileDataManager component;
    public final long startTimeMs;
    public final EventProto logEvent;
    public final ListenableFuture resultFuture;
    public final RecyclerViewDelegate clientInfo;

    public StatusLogRunnable(MobileDataManager component, long startTimeMs, EventProto logEvent, ListenableFuture resultFuture, RecyclerViewDelegate clientInfo, int stage) {
        this.stage = stage;
        this.component = component;
        this.startTimeMs = startTimeMs;
        this.logEvent = logEvent;
        this.resultFuture = resultFuture;
        this.clientInfo = clientInfo;
    }

    @Override
    public final void run() {
        if (stage != 0) {
            long submitTime = this.startTimeMs;
            // Dividing nanoseconds by 1000000 gives milliseconds: at 5000000000 ns with
            // startTimeMs 4200, elapsedTime is 5000 − 4200 = 800.
            long elapsedTime = DownloadHelpers.elapsedRealtimeNanos() / 1000000L - submitTime;
            MobileDataManager component = this.component;
            EventProto logEvent = this.logEvent;
            ListenableFuture resultFuture = this.resultFuture;
            RecyclerViewDelegate clientInfo = this.clientInfo;

            // This constructor takes the time after the client info, so 800 lands in the new
            // runnable's startTimeMs.
            StatusLogRunnable nextRunnable = new StatusLogRunnable(component, logEvent, resultFuture, clientInfo, elapsedTime, 0);
            Runnable oneTimeRunnable = CallbackWrapper.wrapRunnable(nextRunnable);
            FutureUtils2.r(oneTimeRunnable, component.executor);
            return;
        }

        ListenableFuture resultFuture = this.resultFuture;
        Object fetchedResult = null;
        int resultCode = 3;

        try {
            Object result = FutureUtils2.x(resultFuture);
            fetchedResult = result;
            // A true result gives code 3 and a false one gives code 4.
            if (true == ((Boolean) result).booleanValue()) {
                resultCode = 3;
            } else {
                resultCode = 4;
            }
        } catch (Throwable e) {
            resultCode = 4;
            if (e instanceof ExecutionException) {
                // The cause, not the wrapper, picks the code; a null cause matches no type and
                // leaves the code at 4.
                e = e.getCause();
            }

            // CancellationException is a subclass of IllegalStateException, so it must be tested
            // first to get 5 rather than 8.
            if (e instanceof CancellationException) {
                resultCode = 5;
            } else if (e instanceof InterruptedException) {
                resultCode = 6;
            } else if (e instanceof IOException) {
                resultCode = 7;
            } else if (e instanceof IllegalStateException) {
                resultCode = 8;
            } else if (e instanceof IllegalArgumentException) {
                resultCode = 9;
            } else if (e instanceof UnsupportedOperationException) {
                resultCode = 10;
            } else if (e instanceof ErrorBuilderFactory) {
                resultCode = 11;
            }
        }

        EventProto event = this.logEvent;
        // The event is rebuilt only when the future yielded a value; it is merged first with
        // itself and then with clientInfo's delegate.
        if (fetchedResult != null) {
            RecyclerViewDelegate clientInfo = this.clientInfo;
            MessageBuilder builder = (MessageBuilder) event.a(5, null);
            builder.mergeFromInstance(event);
            Boolean shouldRetry = (Boolean) fetchedResult;
            ProtoMessage baseClientInfo = (ProtoMessage) clientInfo.delegate;
            builder.mergeFromInstance(baseClientInfo);
            event = (EventProto) builder.build();
        }

        MessageBuilder statusBuilder = RecordProto.DEFAULT_INSTANCE.p();
        if (!statusBuilder.message.G()) statusBuilder.ensureMutable();

        ProtoMessage recordMessage = statusBuilder.message;
        RecordProto record = (RecordProto) recordMessage;
        record.kind = 1;
        record.bitField |= 1;

        if (!recordMessage.G()) statusBuilder.ensureMutable();

        ProtoMessage recordMessage2 = statusBuilder.message;
        record = (RecordProto) recordMessage2;
        // Codes are shifted down by two, so 3 stores 1, 4 stores 2 and 11 stores 9.
        record.code = resultCode - 2;
        record.bitField |= 2;

        if (!recordMessage2.G()) statusBuilder.ensureMutable();

        // When this runnable came from the stage-1 branch, this field holds the elapsed
        // milliseconds computed there, such as 800, rather than a start time.
        long logTimestamp = this.startTimeMs;
        ProtoMessage recordMessage3 = statusBuilder.message;
        record = (RecordProto) recordMessage3;
        record.bitField |= 4;
        record.timestampMs = logTimestamp;

        if (!recordMessage3.G()) statusBuilder.ensureMutable();

        record = (RecordProto) statusBuilder.message;
        EventProto eventToLog = event;
        ProtoList entryList = record.entries;
        // Calling getClass on a null event throws a NullPointerException here, before the list is
        // touched.
        eventToLog.getClass();

        // The add below goes to whatever list sits in record.entries after this step, so the swap
        // through MessageLite.w must come first.
        if (!entryList.c()) {
            record.entries = MessageLite.w(entryList);
        }

        MobileDataManager component = this.component;
        record.entries.add(eventToLog);

        RecordProto builtRecord = (RecordProto) statusBuilder.build();
        component.eventLogger.log(builtRecord);
    }

    public StatusLogRunnable(MobileDataManager component, EventProto logEvent, ListenableFuture resultFuture, RecyclerViewDelegate clientInfo, long startTimeMs, int stage) {
        this.stage = stage;
        this.component = component;
        this.logEvent = logEvent;
        this.resultFuture = resultFuture;
        this.clientInfo = clientInfo;
        this.startTimeMs = startTimeMs;
    }
}
