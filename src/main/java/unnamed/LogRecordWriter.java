/*
 * Base for handlers that turn a log line into a TelephonyMetrics record. writeRecord fills the
 * common fields and lets the subclass's buildRecord add the rest, then inserts the serialized
 * record through a ContentResolver.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;

public abstract class LogRecordWriter {
    public LogRecordWriter() {
    }

    protected abstract TelephonyMetrics buildRecord(ServiceStateEventBuilder serviceStateEventBuilder, BatchInput batchInput);

    // Builds the record and stores its serialized bytes through the content resolver.
    protected final void writeRecord(WrappedState wrappedState, int source, ServiceStateChangeType eventType, long timestamp, BatchInput batchInput) {
        ServiceStateEventBuilder builder = (ServiceStateEventBuilder) TelephonyMetrics.DEFAULT_INSTANCE.p();
        if (!builder.b.G()) {
            builder.m();
        }
        TelephonyMetrics serviceStateEvent = (TelephonyMetrics) builder.b;
        // The stored value is source minus one, so source 7 is written as 6; source 0 throws
        // before anything is stored.
        int sourceValue = source - 1;
        if (source == 0) {
            throw null;
        }
        serviceStateEvent.eventCount = sourceValue;
        // Each field write also sets its own bit in bitField0: 4 here, then 8 and 2 below.
        serviceStateEvent.bitField0 |= 4;
        if (!builder.b.G()) {
            builder.m();
        }
        TelephonyMetrics serviceStateEvent2 = (TelephonyMetrics) builder.b;
        serviceStateEvent2.errorCount = eventType.aY;
        serviceStateEvent2.bitField0 |= 8;
        if (!builder.b.G()) {
            builder.m();
        }
        TelephonyMetrics serviceStateEvent3 = (TelephonyMetrics) builder.b;
        serviceStateEvent3.bitField0 |= 2;
        serviceStateEvent3.durationMillis = timestamp;
        TelephonyMetrics buildRecord = buildRecord(builder, batchInput);
        ContentValues contentValues = new ContentValues();
        contentValues.put("", buildRecord.j());
        // wrappedState.wrapped must be a ContentResolver, or the cast fails after the record has
        // been built.
        Object obj = wrappedState.wrapped;
        ((ContentResolver) obj).insert(ConnectivityEventsContract.CONTENT_URI, contentValues);
    }

    public LogRecordWriter(int i) {
    }
}
