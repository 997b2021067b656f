/*
 * Runs one of twenty small actions, picked by the selector given at construction, as a Function1
 * over a single argument. Selectors 0 and 2 to 7 take a Database and run one SQL statement on it,
 * closing the cursor in a finally block even when reading throws. The other selectors null-check,
 * test or cast their argument, build default values, or hand the argument back unchanged.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

import android.telephony.ServiceState;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class DispatchingFunction implements Function1 {
    private final int selector;

    public DispatchingFunction(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.selector;
        boolean z = true;
        switch (i) {
            case 0: {
                SqlCursor query = ((Database) obj).query("DELETE FROM connectivity_event");
                try {
                    // Stepping the cursor with moveToNext runs the DELETE, and its result is
                    // ignored. Selectors 5 to 7 clear their tables the same way.
                    query.moveToNext();
                } finally {
                    query.close();
                }
                return null;
            }
            case 1:
                ((Integer) obj).getClass();
                // Selector 1 only null-checks the Integer above, so a null argument throws and any
                // other value yields a fresh Object.
                return new Object();
            case 2: {
                SqlCursor query = ((Database) obj).query("SELECT COUNT(id) FROM connectivity_event");
                try {
                    // An empty result yields 0, and the long count is narrowed to int.
                    return Integer.valueOf(query.moveToNext() ? (int) query.getLong(0) : 0);
                } finally {
                    query.close();
                }
            }
            case 3: {
                // Each row counts the byte or character length of its event data, monitor proto
                // and tags, plus a fixed 40, with NULL columns counting as 0. build_metadata is
                // not counted. A row with 100 bytes of data, no proto and a 10-character tags
                // string adds 150.
                SqlCursor query2 = ((Database) obj).query("SELECT SUM(COALESCE(LENGTH(connectivity_event_data), 0) + COALESCE(LENGTH(connectivity_monitor_proto), 0) + COALESCE(LENGTH(tags), 0) + 40) as sum_data_size FROM connectivity_event");
                try {
                    return Integer.valueOf(query2.moveToNext() ? (int) query2.getLong(0) : 0);
                } finally {
                    query2.close();
                }
            }
            case 4: {
                SqlCursor query3 = ((Database) obj).query("SELECT * FROM connectivity_event ORDER BY creation_timestamp_ms ASC LIMIT ?");
                try {
                    // Caps the read at the 200 oldest events by creation time.
                    query3.bindLong(1, 200L);
                    // Column positions are looked up by name once, before the loop, so the mapping
                    // does not depend on the order of SELECT * columns.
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
                    ArrayList arrayList = new ArrayList();
                    while (query3.moveToNext()) {
                        int i2 = (int) query3.getLong(columnIndex);
                        long j = query3.getLong(columnIndex2);
                        long j2 = query3.getLong(columnIndex3);
                        long j3 = query3.getLong(columnIndex4);
                        int eventSource = SconeUtil.toEventSource((int) query3.getLong(columnIndex5));
                        ConnectivityEventType2 eventType = SconeUtil.toEventType((int) query3.getLong(columnIndex6));
                        ConnectivityEventType2 eventType2 = SconeUtil.toEventType((int) query3.getLong(columnIndex7));
                        byte[] blob = query3.isNull(columnIndex8) ? null : query3.getBlob(columnIndex8);
                        String string = query3.isNull(columnIndex9) ? null : query3.getString(columnIndex9);
                        // A nullable column is read as null whenever isNull reports it.
                        // ConnectivityEvent.create takes the decoded monitor proto and the event
                        // data before tags and build metadata, which differs from the table's
                        // column order.
                        arrayList.add(ConnectivityEvent.create(i2, j, j2, j3, eventSource, eventType, eventType2, SconeUtil.parseHcrFromDatabase(query3.isNull(columnIndex10) ? null : query3.getBlob(columnIndex10)), query3.isNull(columnIndex11) ? null : query3.getBlob(columnIndex11), string, blob));
                    }
                    return arrayList;
                } finally {
                    query3.close();
                }
            }
            case 5: {
                SqlCursor query = ((Database) obj).query("DELETE FROM ParisExperimentDelta");
                try {
                    query.moveToNext();
                } finally {
                    query.close();
                }
                return null;
            }
            case 6: {
                SqlCursor query = ((Database) obj).query("DELETE FROM ParisExperimentOverlayRecord");
                try {
                    query.moveToNext();
                } finally {
                    query.close();
                }
                return null;
            }
            case 7: {
                SqlCursor query = ((Database) obj).query("DELETE FROM Subscription");
                try {
                    query.moveToNext();
                } finally {
                    query.close();
                }
                return null;
            }
            // Selectors 8, 9 and 11 use the CorruptionException only for a null check and return a
            // value built from a default proto instance.
            case 8: {
                ((CorruptionException) obj).getClass();
                MessageBuilder builder = OpportunisticSubscriptions.DEFAULT_INSTANCE.newBuilder();
                builder.getClass();
                return ProtoDefaults.buildRecord(builder);
            }
            case 9:
                ((CorruptionException) obj).getClass();
                return ManagedConfigurationGrpc.createClientFromBuilder(WrapperProto.defaultInstance.newBuilder()).build();
            case 10: {
                int intValue = (Integer) obj;
                ClassLogger logger = PrivateNetworkManager.LOGGER;
                // Unboxing throws on a null argument. Any non-zero value maps to the interval in
                // milliseconds, and 0 maps to 0L.
                return intValue != 0 ? PrivateNetworkManager.interval.toMillis() : 0L;
            }
            case 11: {
                ((CorruptionException) obj).getClass();
                MessageBuilder builder = FlagsProto.defaultInstance.newBuilder();
                builder.getClass();
                return ProtoDefaults.buildCounters(builder);
            }
            case 12: {
                ServiceState state = (ServiceState) obj;
                state.getClass();
                // The result comes straight from PrivateNetworkTelephonyManager; the state is only
                // null-checked here.
                return PrivateNetworkTelephonyManager.isRegisteredNonRoaming(state);
            }
            case 13:
                obj.getClass();
                // The argument is only null-checked, and each call asks DefaultValueFactory for a
                // value.
                return DefaultValueFactory.create();
            case 14:
                // Returns true only for a null argument.
                if (obj != null) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 15: {
                String str = (String) obj;
                str.getClass();
                return str;
            }
            case 16:
                // Selectors 16 and 17 are exact negations of the same StackTraceFilter test, so
                // one keeps exactly the elements the other drops.
                return Boolean.valueOf(!StackTraceFilter.isInternal((StackTraceElement) obj));
            case 17:
                return Boolean.valueOf(StackTraceFilter.isInternal((StackTraceElement) obj));
            case 18: {
                CoroutineContext.Element contextElementGetter = (CoroutineContext.Element) obj;
                // Selectors 18 and 19 narrow a coroutine context element to a single type and give
                // null, rather than throwing, when it is some other element.
                if (contextElementGetter instanceof UnaryNode) {
                    return (UnaryNode) contextElementGetter;
                }
                return null;
            }
            case 19: {
                CoroutineContext.Element contextElementGetter2 = (CoroutineContext.Element) obj;
                if (contextElementGetter2 instanceof Job) {
                    return (Job) contextElementGetter2;
                }
                return null;
            }
            default:
                // Any selector outside 0 to 19, negative ones included, returns the argument
                // unchanged.
                return obj;
        }
    }
}
