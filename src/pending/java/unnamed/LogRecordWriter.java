package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;

public abstract class LogRecordWriter {
    public LogRecordWriter() {
    }

    protected abstract ServiceStateEvent buildRecord(ServiceStateEventBuilder serviceStateEventBuilder, BatchInput batchInput);

    // Builds the record and stores its serialized bytes through the content resolver.
    protected final void writeRecord(WrappedState wrappedState, int source, ServiceStateChangeType eventType, long timestamp, BatchInput batchInput) {
        ServiceStateEventBuilder builder = (ServiceStateEventBuilder) ServiceStateEvent.a.p();
        if (!builder.b.G()) {
            builder.m();
        }
        ServiceStateEvent serviceStateEvent = (ServiceStateEvent) builder.b;
        // Stored shifted down by one. For example, source 6 is written as 5, and source 0 is
        // rejected.
        int sourceValue = source - 1;
        if (source == 0) {
            throw null;
        }
        serviceStateEvent.e = sourceValue;
        serviceStateEvent.b |= 4;
        if (!builder.b.G()) {
            builder.m();
        }
        ServiceStateEvent serviceStateEvent2 = (ServiceStateEvent) builder.b;
        serviceStateEvent2.f = eventType.aY;
        serviceStateEvent2.b |= 8;
        if (!builder.b.G()) {
            builder.m();
        }
        ServiceStateEvent serviceStateEvent3 = (ServiceStateEvent) builder.b;
        serviceStateEvent3.b |= 2;
        serviceStateEvent3.d = timestamp;
        // Subclasses fill in the rest of the event after source, type and timestamp are set.
        ServiceStateEvent buildRecord = buildRecord(builder, batchInput);
        ContentValues contentValues = new ContentValues();
        contentValues.put("", buildRecord.j());
        Object obj = wrappedState.wrapped;
        ((ContentResolver) obj).insert(ConnectivityEventsContract.CONTENT_URI, contentValues);
    }

    public LogRecordWriter(int i) {
    }
}
