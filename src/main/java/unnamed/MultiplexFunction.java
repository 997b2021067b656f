/*
 * Performs one action, chosen by the selector and keyed by the payload, each time it is invoked
 * with one argument. Selectors 0, 1 and 4 treat the argument as a Database and run a query built
 * from the payload. Selectors 2 and 3 push an event into the payload's holders, and 7 to 10 format
 * or join strings. Selectors 5, 6, 11 and every selector outside 0 to 11 take a Throwable: 5 logs
 * it, 6 launches a coroutine, 11 copies it and the rest dispose the payload.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * The payload's type depends on the selector. It is a ConnectivityEventType2 for 0 and 1, a
 * TestRunner for 2 and 3, and a String for 4, 9 and 10. It is a CoroutineHolder for 6, an
 * BaseMap for 8, a FlowValue for 11 and a Disposable above 11. A wrong payload type fails
 * with ClassCastException.
 */
public final class MultiplexFunction implements Function1 {
    private final int selector;
    public final Object payload;

    @Override
    public final Object invoke(Object obj) {
        int i = this.selector;
        int i2 = 0;
        if (i != 0) {
            if (i == 1) {
                // Uses the same per-row size formula DispatchingFunction applies to the whole
                // table, limited to the payload's type. When there are no rows the result is 0.
                SqlCursor query = ((Database) obj).query("SELECT SUM(COALESCE(LENGTH(connectivity_event_data), 0) + COALESCE(LENGTH(connectivity_monitor_proto), 0) + COALESCE(LENGTH(tags), 0) + 40) as sum_data_size FROM connectivity_event WHERE type = ?");
                try {
                    query.bindLong(1, ((ConnectivityEventType2) this.payload).value);
                    if (query.moveToNext()) {
                        i2 = (int) query.getLong(0);
                    }
                    return Integer.valueOf(i2);
                } finally {
                    query.close();
                }
            } else if (i == 2) {
                ((TestRunner) this.payload).stateUpdates.setValue((SatelliteEvent) obj);
                // The SatelliteEvent has just replaced the payload's stateUpdates value; selector
                // 3 does the same for eventUpdates.
                return Unit.INSTANCE;
            } else if (i == 3) {
                ((TestRunner) this.payload).eventUpdates.setValue((SatelliteEvent) obj);
                return Unit.INSTANCE;
            } else if (i == 4) {
                SqlCursor query2 = ((Database) obj).query("DELETE FROM ParisBlob WHERE subscriptionId = ? AND blobName = ?");
                try {
                    // The subscription id is fixed at 2147483647, the largest int, so only blobs
                    // stored under that id and named by the payload are removed.
                    query2.bindLong(1, 2147483647L);
                    query2.bindString(2, (String) this.payload);
                    query2.moveToNext();
                } finally {
                    query2.close();
                }
                return null;
            } else if (i == 5) {
                Throwable th = (Throwable) obj;
                // A null throwable or a cancellation counts as no failure and is not logged.
                if (th == null || (th instanceof CancellationException)) {
                    return Unit.INSTANCE;
                }
                LogRecord logRecord = (LogRecord) ((LogRecord) SatelliteAccessConfigurationRegistrar.logger.atSevere()).withCause(th).withSource("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteAccessConfigurationChangeReceiver", "logOnFailure$lambda$0", 94, "SatelliteAccessConfigurationChangeReceiver.kt");
                // The payload is the only log argument, formatted through %s.
                logRecord.log("%s", this.payload);
                return Unit.INSTANCE;
            } else if (i != 6) {
                if (i == 7) {
                    // A collection does not print itself this way: the element identical to the
                    // payload renders as a fixed marker instead of its own string form.
                    return obj == this.payload ? "(this Collection)" : String.valueOf(obj);
                } else if (i == 8) {
                    Map.Entry entry = (Map.Entry) obj;
                    entry.getClass();
                    Object key = entry.getKey();
                    // The payload's describe renders the key and the value separately, and the two
                    // are joined as key=value.
                    return ((BaseMap) this.payload).describe(key) + "=" + ((BaseMap) this.payload).describe(entry.getValue());
                } else if (i != 9) {
                    if (i == 10) {
                        String str = (String) obj;
                        str.getClass();
                        // Prefixes the payload onto the argument. With the char[] constructor the
                        // payload is empty, so the result has the same content as the argument.
                        return ((String) this.payload).concat(str);
                    } else if (i != 11) {
                        Throwable th3 = (Throwable) obj;
                        Disposable disposable = (Disposable) this.payload;
                        // The throwable is ignored, and each call disposes the payload.
                        disposable.dispose();
                        return Unit.INSTANCE;
                    } else {
                        // Copies the exception; the copy is kept only if its message still matches.
                        Throwable th4 = (Throwable) obj;
                        int fieldCount = ExceptionConstructors.fieldCount;
                        Object result;
                        try {
                            // The payload acts as the exception factory. Anything it throws is
                            // caught and makes the result null.
                            Throwable copy = (Throwable) ((Function1) this.payload).invoke(th4);
                            result = copy;
                            // A copy survives when its message equals the original's message or
                            // the original's toString. For an original with message "x", a copy
                            // with message "x" is returned and one with "y" is dropped.
                            if (!Intrinsics.areEqual(th4.getMessage(), copy.getMessage()) && !Intrinsics.areEqual(copy.getMessage(), th4.toString())) {
                                result = null;
                            }
                        } catch (Throwable failure) {
                            result = ResultHelper.failure(failure);
                        }
                        if (!(result instanceof kotlin.Result.Failure)) {
                            return (Throwable) result;
                        }
                        return null;
                    }
                } else {
                    String str2 = (String) obj;
                    str2.getClass();
                    boolean isBlank = CoroutineAwaiter.isBlank(str2);
                    Object obj5 = this.payload;
                    // When CoroutineAwaiter.isBlank is false, the payload is prefixed. Otherwise
                    // the longer of argument and payload wins, with ties going to the argument.
                    // With the byte[] constructor's four-space payload, "ab" gives "    ab", two
                    // spaces give the payload, and six spaces come back as they are.
                    return !isBlank ? ((String) obj5).concat(str2) : str2.length() >= ((String) obj5).length() ? str2 : this.payload;
                }
            } else {
                Throwable th2 = (Throwable) obj;
                // Cancellation and null are ignored. Any other failure starts a
                // FinishActivityContinuation in the holder's scope.
                if (th2 == null || (th2 instanceof CancellationException)) {
                    return Unit.INSTANCE;
                }
                FinishActivityContinuation continuation = new FinishActivityContinuation(th2, null, i2);
                CoroutineLauncher.launch((CoroutineScope) ((CoroutineHolder) this.payload).scope, null, 0, continuation, 3);
                return Unit.INSTANCE;
            }
        } else {
            SqlCursor query3 = ((Database) obj).query("SELECT * FROM connectivity_event WHERE type = ? ORDER BY creation_timestamp_ms ASC LIMIT ?");
            try {
                Object obj7 = this.payload;
                query3.bindLong(1, ((ConnectivityEventType2) obj7).value);
                // Returns at most the 200 oldest events of the payload's type, by creation time.
                query3.bindLong(2, 200L);
                int columnIndex = CursorUtil.getColumnIndex(query3, "id");
                int columnIndex2 = CursorUtil.getColumnIndex(query3, "creation_timestamp_ms");
                int columnIndex3 = CursorUtil.getColumnIndex(query3, "expiration_timestamp_ms");
                int columnIndex4 = CursorUtil.getColumnIndex(query3, "event_timestamp_ms");
                int columnIndex5 = CursorUtil.getColumnIndex(query3, "source");
                int columnIndex6 = CursorUtil.getColumnIndex(query3, "type");
                int columnIndex7 = CursorUtil.getColumnIndex(query3, "subtype");
                int columnIndex8 = CursorUtil.getColumnIndex(query3, "build_metadata");
                int columnIndex9 = CursorUtil.getColumnIndex(query3, "tags");
                int columnIndex10 = CursorUtil.getColumnIndex(query3, "connectivity_monitor_proto");
                int columnIndex11 = CursorUtil.getColumnIndex(query3, "connectivity_event_data");
                ArrayList arrayList2 = new ArrayList();
                while (query3.moveToNext()) {
                    int i3 = (int) query3.getLong(columnIndex);
                    long j = query3.getLong(columnIndex2);
                    long j2 = query3.getLong(columnIndex3);
                    long j3 = query3.getLong(columnIndex4);
                    int eventSource = SconeUtil.toEventSource((int) query3.getLong(columnIndex5));
                    ConnectivityEventType2 eventType = SconeUtil.toEventType((int) query3.getLong(columnIndex6));
                    ConnectivityEventType2 eventType2 = SconeUtil.toEventType((int) query3.getLong(columnIndex7));
                    byte[] blob = query3.isNull(columnIndex8) ? null : query3.getBlob(columnIndex8);
                    String string = query3.isNull(columnIndex9) ? null : query3.getString(columnIndex9);
                    // Rows map as in the other connectivity_event readers, with NULL columns
                    // passed on as null.
                    arrayList2.add(ConnectivityEvent.create(i3, j, j2, j3, eventSource, eventType, eventType2, SconeUtil.parseHcrFromDatabase(query3.isNull(columnIndex10) ? null : query3.getBlob(columnIndex10)), query3.isNull(columnIndex11) ? null : query3.getBlob(columnIndex11), string, blob));
                }
                return arrayList2;
            } finally {
                query3.close();
            }
        }
    }

    /**
     * The constructors without an Object argument set a fixed string payload. In the next two, the
     * array argument only selects the overload, which yields an empty string or four spaces.
     */
    public MultiplexFunction(int i) {
        this.selector = i;
        this.payload = "PENDING_EXPERIMENT_DELTAS";
    }

    public MultiplexFunction(int i, char[] cArr) {
        this.selector = i;
        this.payload = "";
    }

    public MultiplexFunction(int i, byte[] bArr) {
        this.selector = i;
        this.payload = "    ";
    }

    public MultiplexFunction(Object obj, int i) {
        this.selector = i;
        this.payload = obj;
    }
}
