package unnamed;

import android.view.View;

import com.android.settingslib.widget.BannerMessagePreferenceGroup;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CancellationException;

/**
 * One callback whose behaviour is chosen by kind; payload must have the type that kind casts it
 * to, or invoke throws ClassCastException.
 */
public final class TaskDispatcher implements Callback6 {

    public final Object payload;
    private final int kind;

    public TaskDispatcher(int kind) {
        this.kind = kind;
        payload = "PENDING_EXPERIMENT_DELTAS";
    }

    public TaskDispatcher(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * The array only picks this overload; its contents are never read.
     */
    public TaskDispatcher(int kind, byte[] bytes) {
        this.kind = kind;
        payload = "    ";
    }

    public TaskDispatcher(int kind, char[] chars) {
        this.kind = kind;
        payload = "";
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object p) {
        // Most branches call getClass() on the argument so that a null input fails at once with
        // NullPointerException.
        switch (this.kind) {
            case 0:
                EventRecord eventRecord = (EventRecord) p;
                eventRecord.getClass();
                ((CaretLayout) this.payload).pendingTask = eventRecord;
                return Unit.INSTANCE;
            case 1:
                ((Database2) p).getClass();
                return ((Task2) this.payload).call();
            case 2:
                Request request = (Request) p;
                request.getClass();
                return ((Database) this.payload).execute(request);
            case 3:
                Statement statement = (Statement) p;
                statement.getClass();
                StatementWrapper statementWrapper = new StatementWrapper(statement);
                ((Callback6) this.payload).invoke(statementWrapper);
                return Unit.INSTANCE;
            case 4:
                Statement statement2 = (Statement) p;
                statement2.getClass();
                BindArgs sQLiteOpenHelper = (BindArgs) this.payload;
                // Binds each stored argument according to the type code recorded for its index.
                for (int i = 1; i <= sQLiteOpenHelper.count; i++) {
                    // Type codes outside 1 to 5 are skipped, leaving that parameter unbound; every
                    // array must be longer than count.
                    switch (sQLiteOpenHelper.types[i]) {
                        case 1:
                            statement2.bindNull(i);
                            break;
                        case 2:
                            statement2.bindLong(i, sQLiteOpenHelper.longs[i]);
                            break;
                        case 3:
                            statement2.bindDouble(i, sQLiteOpenHelper.doubles[i]);
                            break;
                        case 4:
                            String text = sQLiteOpenHelper.strings[i];
                            // Codes 4 and 5 demand a value, so a null text or blob must be stored
                            // under code 1 instead.
                            if (text == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            statement2.bindText(i, text);
                            break;
                        case 5:
                            byte[] blob = sQLiteOpenHelper.blobs[i];
                            if (blob == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            statement2.bindBlob(i, blob);
                            break;
                    }
                }
                return Unit.INSTANCE;
            case 5:
                ((View) p).getClass();
                ((BannerMessagePreferenceGroup) this.payload).ab();
                return Unit.INSTANCE;
            case 6:
                Statement eventsQuery = ((Database2) p).prepare("SELECT * FROM connectivity_event WHERE type = ? ORDER BY event_timestamp_ms DESC");
                try {
                    eventsQuery.bindLong(1, ((EventType) this.payload).value);
                    // Columns are looked up by name, so the column order of SELECT * does not
                    // matter.
                    int idColumn = CursorUtil.columnIndex(eventsQuery, "id");
                    int creationColumn = CursorUtil.columnIndex(eventsQuery, "creation_timestamp_ms");
                    int expirationColumn = CursorUtil.columnIndex(eventsQuery, "expiration_timestamp_ms");
                    int eventTimestampColumn = CursorUtil.columnIndex(eventsQuery, "event_timestamp_ms");
                    int sourceColumn = CursorUtil.columnIndex(eventsQuery, "source");
                    int typeColumn = CursorUtil.columnIndex(eventsQuery, "type");
                    int subtypeColumn = CursorUtil.columnIndex(eventsQuery, "subtype");
                    int tagsColumn = CursorUtil.columnIndex(eventsQuery, "tags");
                    int protoColumn = CursorUtil.columnIndex(eventsQuery, "connectivity_monitor_proto");
                    int dataColumn = CursorUtil.columnIndex(eventsQuery, "connectivity_event_data");
                    ArrayList arrayList = new ArrayList();
                    // Rows come newest first; no match gives an empty list.
                    while (eventsQuery.step()) {
                        // Nullable columns are checked with isNull first so that an absent proto,
                        // data or tags value becomes null; type and subtype both map through
                        // toEventType.
                        arrayList.add(ConnectivityEvent.create((int) eventsQuery.getLong(idColumn), eventsQuery.getLong(creationColumn), eventsQuery.getLong(expirationColumn), eventsQuery.getLong(eventTimestampColumn), AccessNetworkUtils.toEventSource((int) eventsQuery.getLong(sourceColumn)), AccessNetworkUtils.toEventType((int) eventsQuery.getLong(typeColumn)), AccessNetworkUtils.toEventType((int) eventsQuery.getLong(subtypeColumn)), AccessNetworkUtils.parseEventLogged(eventsQuery.isNull(protoColumn) ? null : eventsQuery.getBlob(protoColumn)), eventsQuery.isNull(dataColumn) ? null : eventsQuery.getBlob(dataColumn), eventsQuery.isNull(tagsColumn) ? null : eventsQuery.getText(tagsColumn)));
                    }
                    return arrayList;
                } finally {
                    eventsQuery.close();
                }
            case 7:
                Statement countQuery = ((Database2) p).prepare("SELECT COUNT(id) FROM connectivity_event WHERE type = ?");
                try {
                    countQuery.bindLong(1, ((EventType) this.payload).value);
                    // COUNT yields one row, so the 0 only covers a statement that returns no row
                    // at all.
                    return countQuery.step() ? (int) countQuery.getLong(0) : 0;
                } finally {
                    countQuery.close();
                }
            case 8:
                Database2 database2 = (Database2) p;
                database2.getClass();
                Object[] connectivityEventArr = (Object[]) this.payload;
                // A null array deletes nothing and the branch still returns null.
                if (connectivityEventArr != null) {
                    Statement deleteStatement = database2.prepare("DELETE FROM `connectivity_event` WHERE `id` = ?");
                    try {
                        Iterator iterator = new ObjectArrayIterator(connectivityEventArr, 1);
                        while (iterator.hasNext()) {
                            Object entity = iterator.next();
                            // Null elements are skipped.
                            if (entity != null) {
                                deleteStatement.bindLong(1, ((ConnectivityEvent) entity).id);
                                deleteStatement.step();
                                // Reset lets the one prepared statement be rebound for the next
                                // id, and a change is recorded after every single delete.
                                deleteStatement.reset();
                                CursorUtil.recordChange(database2);
                            }
                        }
                    } catch (Throwable e) {
                        // On failure the statement is closed with the error as cause before it is
                        // rethrown; the normal path closes it with no cause.
                        CloseHelper.closeWithCause(deleteStatement, e);
                        throw e;
                    }
                    CloseHelper.closeWithCause(deleteStatement, null);
                }
                return null;
            case 9:
                // Each row counts the lengths of its three nullable columns plus a fixed 40; for
                // example, 100 bytes of data, a null proto and 10 characters of tags give 150.
                Statement sizeQuery = ((Database2) p).prepare("SELECT SUM(COALESCE(LENGTH(connectivity_event_data), 0) + COALESCE(LENGTH(connectivity_monitor_proto), 0) + COALESCE(LENGTH(tags), 0) + 40) as sum_data_size FROM connectivity_event WHERE type = ?");
                try {
                    sizeQuery.bindLong(1, ((EventType) this.payload).value);
                    return sizeQuery.step() ? (int) sizeQuery.getLong(0) : 0;
                } finally {
                    sizeQuery.close();
                }
            case 10:
                // Oldest rows come first, capped at 200 per call, so a caller that needs more must
                // call again.
                Statement oldestQuery = ((Database2) p).prepare("SELECT * FROM connectivity_event WHERE type = ? ORDER BY creation_timestamp_ms ASC LIMIT ?");
                try {
                    oldestQuery.bindLong(1, ((EventType) this.payload).value);
                    oldestQuery.bindLong(2, 200);
                    int idColumn = CursorUtil.columnIndex(oldestQuery, "id");
                    int creationColumn = CursorUtil.columnIndex(oldestQuery, "creation_timestamp_ms");
                    int expirationColumn = CursorUtil.columnIndex(oldestQuery, "expiration_timestamp_ms");
                    int eventTimestampColumn = CursorUtil.columnIndex(oldestQuery, "event_timestamp_ms");
                    int sourceColumn = CursorUtil.columnIndex(oldestQuery, "source");
                    int typeColumn = CursorUtil.columnIndex(oldestQuery, "type");
                    int subtypeColumn = CursorUtil.columnIndex(oldestQuery, "subtype");
                    int tagsColumn = CursorUtil.columnIndex(oldestQuery, "tags");
                    int protoColumn = CursorUtil.columnIndex(oldestQuery, "connectivity_monitor_proto");
                    int dataColumn = CursorUtil.columnIndex(oldestQuery, "connectivity_event_data");
                    ArrayList arrayList2 = new ArrayList();
                    while (oldestQuery.step()) {
                        arrayList2.add(ConnectivityEvent.create((int) oldestQuery.getLong(idColumn), oldestQuery.getLong(creationColumn), oldestQuery.getLong(expirationColumn), oldestQuery.getLong(eventTimestampColumn), AccessNetworkUtils.toEventSource((int) oldestQuery.getLong(sourceColumn)), AccessNetworkUtils.toEventType((int) oldestQuery.getLong(typeColumn)), AccessNetworkUtils.toEventType((int) oldestQuery.getLong(subtypeColumn)), AccessNetworkUtils.parseEventLogged(oldestQuery.isNull(protoColumn) ? null : oldestQuery.getBlob(protoColumn)), oldestQuery.isNull(dataColumn) ? null : oldestQuery.getBlob(dataColumn), oldestQuery.isNull(tagsColumn) ? null : oldestQuery.getText(tagsColumn)));
                    }
                    return arrayList2;
                } finally {
                    oldestQuery.close();
                }
            case 11:
                Statement blobDelete = ((Database2) p).prepare("DELETE FROM ParisBlob WHERE subscriptionId = ? AND blobName = ?");
                try {
                    // subscriptionId is always 2147483647 (Integer.MAX_VALUE) here; only the blob
                    // name comes from payload.
                    blobDelete.bindLong(1, 2147483647L);
                    blobDelete.bindText(2, (String) this.payload);
                    blobDelete.step();
                    return null;
                } finally {
                    blobDelete.close();
                }
            case 12:
                Throwable th = (Throwable) p;
                // A null throwable or a cancellation is not logged.
                if (th != null && !(th instanceof CancellationException)) {
                    ((LogBuilder) ((LogBuilder) SatelliteAccessConfigurationRegistrar.logger.newEntry()).withCause(th).withLogSite("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteAccessConfigurationChangeReceiver", "logOnFailure$lambda$0", 94, "SatelliteAccessConfigurationChangeReceiver.kt")).log("%s", this.payload);
                }
                return Unit.INSTANCE;
            case 13:
                Throwable th2 = (Throwable) p;
                if (th2 != null && !(th2 instanceof CancellationException)) {
                    // Failures other than cancellation are passed on to a coroutine launched in
                    // the secondary scope.
                    Tasks.launch((CoroutineScope) ((NetworkEventHelper) this.payload).secondary, null, 0, new ErrorWrapper2(th2, null, 6), 3);
                }
                return Unit.INSTANCE;
            case 14:
                // Comparing by identity prints a collection that contains itself without recursing
                // forever.
                if (p == this.payload) {
                    return "(this Collection)";
                }
                return String.valueOf(p);
            case 15:
                Map.Entry entry = (Map.Entry) p;
                entry.getClass();
                return ((BaseMap) this.payload).describe(entry.getKey()) + "=" + ((BaseMap) this.payload).describe(entry.getValue());
            case 16:
                p.getClass();
                Action consumer = (Action) this.payload;
                return consumer.invoke();
            case 17:
                String str = (String) p;
                str.getClass();
                // A blank input is kept unless it is shorter than payload, which then replaces it;
                // any other input gets payload as a prefix. With payload "ab": " " gives "ab", "
                // " stays "   ", and "x" gives "abx".
                return Strings.isBlank(str) ? str.length() < ((String) this.payload).length() ? (String) this.payload : str : ((String) this.payload).concat(str);
            case 18:
                String str2 = (String) p;
                str2.getClass();
                return ((String) this.payload).concat(str2);
            case 19:
                Throwable th3 = (Throwable) p;
                int cachedCount = ExceptionConstructors.fieldCount;
                Object mapped;
                // The mapped exception is kept only if it preserves the original message.
                try {
                    Throwable mapped1 = (Throwable) ((Callback6) this.payload).invoke(th3);
                    // An exception thrown by the mapper becomes a Failure and ends as null, so
                    // this branch never propagates it.
                    if (Strings.areEqual(th3.getMessage(), mapped1.getMessage()) || Strings.areEqual(mapped1.getMessage(), th3.toString())) {
                        mapped = mapped1;
                    } else {
                        mapped = null;
                    }
                } catch (Throwable e) {
                    mapped = Results.createFailure(e);
                }
                return (Throwable) (true != (mapped instanceof Failure) ? mapped : null);
            default:
                // payload must be a constructor that takes (String message, Throwable cause); the
                // new exception keeps p's message and wraps p.
                Object[] args = new Object[2];
                int cachedCount2 = ExceptionConstructors.fieldCount;
                args[0] = ((Throwable) p).getMessage();
                args[1] = p;
                Object instance;
                try {
                    instance = ((Constructor) this.payload).newInstance(args);
                } catch (ReflectiveOperationException e) {
                    // Reflective errors are rethrown as they are, without a wrapper and without a
                    // throws clause.
                    throw sneakyThrow(e);
                }
                instance.getClass();
                return (Throwable) instance;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
