/*
 * Bundles many small, unrelated callbacks into one class: a constructor stores an int kind with up
 * to two objects, payload and target, and invoke or run switches on kind to cast them and perform
 * one action. The invoke path works on Statement and Database2 objects, binding query arguments
 * and reading, counting, sizing and deleting connectivity_event rows; it also logs failures,
 * formats strings and map entries, and maps exceptions. The run path updates satellite pointing
 * and modem snapshots and notifies listeners, schedules a registration job, connects service
 * clients, drives sign-in and continues tasks. invoke and run number their kinds separately, so
 * one kind means unrelated work on each path.
 */
package unnamed;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.OutcomeReceiver;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import com.android.settingslib.widget.BannerMessagePreferenceGroup;
import com.google.android.apps.scone.satellite.settings.gateway.StargateRegistrationJobService;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.signin.internal.SignInResponse;

import j$.lang.Iterable$_EL;
import j$.util.Collection$_EL;
import java.util.Optional;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * One callback whose behaviour is chosen by kind; payload must have the type that kind casts it
 * to, or invoke throws ClassCastException.
 *
 * <p>As a Runnable it runs one of several unrelated actions chosen by kind. Each case casts target
 * and payload to the types it expects, so a dispatcher built with the wrong pair throws
 * ClassCastException when run.
 */
public final class TaskDispatcher implements Function1, Runnable {

    /**
     * The object a run case acts on. The single-argument constructors leave it null, and because
     * it is public and not final it may be assigned after construction.
     */
    public Object target;

    /**
     * The second operand. invoke casts it to the type its kind needs, and run casts it together
     * with target, so kind, payload and target must be chosen as a set.
     */
    public final Object payload;
    /**
     * Selects the branch in both invoke and run. The two switches number their cases
     * independently, and any value without a case falls to the default branch.
     */
    private final int kind;

    /**
     * Payload is the fixed string "PENDING_EXPERIMENT_DELTAS" and target stays null, so this form
     * only suits kinds that read payload as a String or ignore it.
     */
    public TaskDispatcher(int kind) {
        this.kind = kind;
        payload = "PENDING_EXPERIMENT_DELTAS";
    }

    public TaskDispatcher(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * The byte array is ignored and only separates this overload. Payload becomes a string of four
     * spaces, which the String-based invoke kinds 17 and 18 can use.
     */
    public TaskDispatcher(int kind, byte[] bytes) {
        this.kind = kind;
        payload = "    ";
    }

    /**
     * The char array is likewise ignored, and payload becomes a fixed empty string.
     */
    public TaskDispatcher(int kind, char[] chars) {
        this.kind = kind;
        payload = "";
    }

    /**
     * Stores the first argument as target and the second as payload. This is the order run cases
     * 0, 1, 2 and 4 expect when they cast target to the updater and payload to the new value.
     */
    public TaskDispatcher(Object wo, Object runnable, int type) {
        kind = type;
        target = wo;
        payload = runnable;
    }

    /**
     * The byte[] argument only selects this overload. Here the first argument becomes payload and
     * the second becomes target, the reverse of the (Object, Object, int) constructor.
     */
    public TaskDispatcher(Object payload, Object runnable, int type, byte[] b) {
        kind = type;
        target = runnable;
        this.payload = payload;
    }

    /**
     * Typed form for run kind 13: payload is the ApiManager and target is the ConnectionResult,
     * matching the casts that case makes.
     */
    public TaskDispatcher(ApiManager wo, ConnectionResult runnable, int type) {
        kind = type;
        target = runnable;
        payload = wo;
    }

    /**
     * The char[] argument only selects this overload; the argument order matches the
     * (Object, Object, int) constructor.
     */
    public TaskDispatcher(Object target, Object predicateObj, int type, char[] cs) {
        this.kind = type;
        this.payload = predicateObj;
        this.target = target;
    }

    /** Runs the task on the executor (TaskRunnable kind 10). */
    public static void dispatch(Runnable task, Executor executor) {
        // Returns as soon as execute does. Any exception thrown by the executor reaches the
        // caller, since nothing here catches it.
        executor.execute(task);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object p) {
        // Each invoke case first casts p to the argument type it expects. The bare getClass calls
        // act as null checks: they throw NullPointerException for a null argument.
        switch (this.kind) {
            case 0:
                EventRecord eventRecord = (EventRecord) p;
                eventRecord.getClass();
                ((CaretLayout) this.payload).pendingTask = eventRecord;
                return Unit.INSTANCE;
            case 1:
                ((Database2) p).getClass();
                // The database is only null-checked; the stored Task2 decides what runs, and its
                // call result is returned as is.
                return ((Task2) this.payload).call();
            case 2:
                Request request = (Request) p;
                request.getClass();
                // Returns whatever the helper source produces for the request, with no further
                // handling here.
                return ((DatabaseHelperSource) this.payload).execute(request);
            case 3:
                Statement statement = (Statement) p;
                statement.getClass();
                // The raw statement is wrapped before it reaches the stored function, so that
                // function sees only the StatementWrapper.
                StatementWrapper statementWrapper = new StatementWrapper(statement);
                ((Function1) this.payload).invoke(statementWrapper);
                return Unit.INSTANCE;
            case 4:
                Statement statement2 = (Statement) p;
                statement2.getClass();
                // Copies the RoomSQLiteQuery arguments into BindArgs. Its arrays are read at the
                // same index as the SQLite parameter, which starts at 1, so slot 0 is not read by
                // this loop.
                BindArgs sQLiteOpenHelper = new BindArgs((androidx.room.RoomSQLiteQuery) this.payload);
                // Binds each stored argument according to the type code recorded for its index.
                for (int i = 1; i <= sQLiteOpenHelper.count; i++) {
                    // Codes 1 to 5 bind null, long, double, text and blob; any other code binds
                    // nothing for that index.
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
                            if (text == null) {
                                // A text slot without a string aborts the remaining binds with an
                                // exception. Parameters before i are already bound when the
                                // exception leaves.
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            statement2.bindText(i, text);
                            break;
                        case 5:
                            byte[] blob = sQLiteOpenHelper.blobs[i];
                            // Blobs follow the same rule: a null blob ends the loop with
                            // IllegalArgumentException.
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
                // Events of one type come back newest first, ordered by event_timestamp_ms
                // descending. The type value comes from the payload enum.
                Statement eventsQuery = ((Database2) p).prepare("SELECT * FROM connectivity_event WHERE type = ? ORDER BY event_timestamp_ms DESC");
                try {
                    eventsQuery.bindLong(1, ((ConnectivityEventType2) this.payload).value);
                    // Column positions are looked up by name once, before stepping, so the loop
                    // reads each row by index and does not depend on the column order of SELECT *.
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
                    while (eventsQuery.step()) {
                        // Proto, data and tags may be NULL; isNull is checked before each read, so
                        // a NULL column becomes a null argument. create takes tags last, after the
                        // data blob.
                        arrayList.add(ConnectivityEvent.create((int) eventsQuery.getLong(idColumn), eventsQuery.getLong(creationColumn), eventsQuery.getLong(expirationColumn), eventsQuery.getLong(eventTimestampColumn), AccessNetworkUtils.toEventSource((int) eventsQuery.getLong(sourceColumn)), AccessNetworkUtils.toEventType((int) eventsQuery.getLong(typeColumn)), AccessNetworkUtils.toEventType((int) eventsQuery.getLong(subtypeColumn)), AccessNetworkUtils.parseEventLogged(eventsQuery.isNull(protoColumn) ? null : eventsQuery.getBlob(protoColumn)), eventsQuery.isNull(dataColumn) ? null : eventsQuery.getBlob(dataColumn), eventsQuery.isNull(tagsColumn) ? null : eventsQuery.getText(tagsColumn)));
                    }
                    return arrayList;
                } finally {
                    // The finally block closes the statement both on the return and on any
                    // exception thrown while reading rows.
                    eventsQuery.close();
                }
            case 7:
                Statement countQuery = ((Database2) p).prepare("SELECT COUNT(id) FROM connectivity_event WHERE type = ?");
                try {
                    countQuery.bindLong(1, ((ConnectivityEventType2) this.payload).value);
                    // A result with no row gives 0; otherwise the count is read from column 0 and
                    // returned boxed as an Integer.
                    return countQuery.step() ? (int) countQuery.getLong(0) : 0;
                } finally {
                    countQuery.close();
                }
            case 8:
                Database2 database2 = (Database2) p;
                database2.getClass();
                // A null array prepares no statement, deletes nothing and returns null; null
                // elements inside the array are skipped.
                Object[] connectivityEventArr = (Object[]) this.payload;
                if (connectivityEventArr != null) {
                    // One prepared statement is reused for every id: each delete binds the id,
                    // steps, then resets so the next bind starts a fresh execution.
                    Statement deleteStatement = database2.prepare("DELETE FROM `connectivity_event` WHERE `id` = ?");
                    try {
                        Iterator iterator = kotlin.jvm.internal.ArrayIteratorKt.iterator(connectivityEventArr);
                        while (iterator.hasNext()) {
                            Object entity = iterator.next();
                            if (entity != null) {
                                deleteStatement.bindLong(1, ((ConnectivityEvent) entity).eventId);
                                deleteStatement.step();
                                deleteStatement.reset();
                                // Called after each delete; its result is not used here.
                                CursorUtil.changes(database2);
                            }
                        }
                    } catch (Throwable e) {
                        // On any failure the statement is closed with the error attached, and the
                        // same throwable is rethrown, so the caller sees the original failure.
                        CloseHelper.closeWithCause(deleteStatement, e);
                        throw e;
                    }
                    // Normal completion closes the statement with no cause.
                    CloseHelper.closeWithCause(deleteStatement, null);
                }
                return null;
            case 9:
                // Each row adds the lengths of its three stored columns, NULL counting as 0, plus
                // 40. For example, data of length 100, a NULL proto and tags of length 10 add 150
                // to the sum; the total is cast to int, and 0 is returned when step finds no row.
                Statement sizeQuery = ((Database2) p).prepare("SELECT SUM(COALESCE(LENGTH(connectivity_event_data), 0) + COALESCE(LENGTH(connectivity_monitor_proto), 0) + COALESCE(LENGTH(tags), 0) + 40) as sum_data_size FROM connectivity_event WHERE type = ?");
                try {
                    sizeQuery.bindLong(1, ((ConnectivityEventType2) this.payload).value);
                    return sizeQuery.step() ? (int) sizeQuery.getLong(0) : 0;
                } finally {
                    sizeQuery.close();
                }
            case 10:
                // Selects at most 200 rows of the type, oldest creation time first. The limit is
                // bound as the second parameter rather than written into the SQL.
                Statement oldestQuery = ((Database2) p).prepare("SELECT * FROM connectivity_event WHERE type = ? ORDER BY creation_timestamp_ms ASC LIMIT ?");
                try {
                    oldestQuery.bindLong(1, ((ConnectivityEventType2) this.payload).value);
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
                        // Rows become ConnectivityEvent objects exactly as in kind 6, so a change
                        // to the column mapping must be made in both places.
                        arrayList2.add(ConnectivityEvent.create((int) oldestQuery.getLong(idColumn), oldestQuery.getLong(creationColumn), oldestQuery.getLong(expirationColumn), oldestQuery.getLong(eventTimestampColumn), AccessNetworkUtils.toEventSource((int) oldestQuery.getLong(sourceColumn)), AccessNetworkUtils.toEventType((int) oldestQuery.getLong(typeColumn)), AccessNetworkUtils.toEventType((int) oldestQuery.getLong(subtypeColumn)), AccessNetworkUtils.parseEventLogged(oldestQuery.isNull(protoColumn) ? null : oldestQuery.getBlob(protoColumn)), oldestQuery.isNull(dataColumn) ? null : oldestQuery.getBlob(dataColumn), oldestQuery.isNull(tagsColumn) ? null : oldestQuery.getText(tagsColumn)));
                    }
                    return arrayList2;
                } finally {
                    oldestQuery.close();
                }
            case 11:
                Statement blobDelete = ((Database2) p).prepare("DELETE FROM ParisBlob WHERE subscriptionId = ? AND blobName = ?");
                try {
                    // subscriptionId is bound to 2147483647, which is Integer.MAX_VALUE, and
                    // blobName to the payload string. The result of step is not inspected.
                    blobDelete.bindLong(1, 2147483647L);
                    blobDelete.bindText(2, (String) this.payload);
                    blobDelete.step();
                    return null;
                } finally {
                    blobDelete.close();
                }
            case 12:
                Throwable th = (Throwable) p;
                // A null cause or a CancellationException is not logged, so a normal cancellation
                // leaves no entry. Anything else is logged with the payload as the single %s
                // argument.
                if (th != null && !(th instanceof CancellationException)) {
                    ((LogBuilder) ((LogBuilder) SatelliteAccessConfigurationRegistrar.logger.newEntry()).withCause(th).withLogSite("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteAccessConfigurationChangeReceiver", "logOnFailure$lambda$0", 94, "SatelliteAccessConfigurationChangeReceiver.kt")).log("%s", this.payload);
                }
                return Unit.INSTANCE;
            case 13:
                Throwable th2 = (Throwable) p;
                if (th2 != null && !(th2 instanceof CancellationException)) {
                    // Uses the same filter as kind 12. Other failures start a coroutine on the
                    // helper's secondary scope, carrying an ErrorWrapper2 built from the
                    // throwable.
                    CoroutineLauncher.launch((CoroutineScope) ((NetworkEventHelper) this.payload).secondary, null, 0, new ErrorWrapper2(th2, null, 6), 3);
                }
                return Unit.INSTANCE;
            case 14:
                // An identity check against the stored collection, so a collection that contains
                // itself prints "(this Collection)" instead of recursing into its own toString.
                // Other elements, including null, go through String.valueOf.
                if (p == this.payload) {
                    return "(this Collection)";
                }
                return String.valueOf(p);
            case 15:
                Map.Entry entry = (Map.Entry) p;
                entry.getClass();
                // Formats one map entry as key=value, with each side rendered by the map's
                // describe.
                return ((BaseMap) this.payload).describe(entry.getKey()) + "=" + ((BaseMap) this.payload).describe(entry.getValue());
            case 16:
                // The argument is only null-checked and then ignored; the result is that of the
                // stored Function0.
                p.getClass();
                Function0 consumer = (Function0) this.payload;
                return consumer.invoke();
            case 17:
                String str = (String) p;
                str.getClass();
                // For a str that Strings.isBlank accepts, the longer of payload and str wins, with
                // str winning a tie; otherwise str is appended to payload. With payload "ab", "  "
                // gives "  ", " " gives "ab" and "x" gives "abx".
                return Strings.isBlank(str) ? str.length() < ((String) this.payload).length() ? (String) this.payload : str : ((String) this.payload).concat(str);
            case 18:
                String str2 = (String) p;
                str2.getClass();
                // Always prefixes payload to str, with no blank check.
                return ((String) this.payload).concat(str2);
            case 19:
                Throwable th3 = (Throwable) p;
                int cachedCount = ExceptionConstructors.fieldCount;
                Object mapped;
                // The mapped exception is kept only if it preserves the original message.
                try {
                    // Besides an equal message, a mapped exception whose message equals the
                    // original's toString() is also accepted.
                    Throwable mapped1 = (Throwable) ((Function1) this.payload).invoke(th3);
                    if (Strings.areEqual(th3.getMessage(), mapped1.getMessage()) || Strings.areEqual(mapped1.getMessage(), th3.toString())) {
                        mapped = mapped1;
                    } else {
                        mapped = null;
                    }
                } catch (Throwable e) {
                    // Any throwable here, including the NullPointerException raised when the
                    // mapper returns null, is stored through ResultHelper.failure. The return
                    // below yields null when mapped is a kotlin.Result.Failure.
                    mapped = ResultHelper.failure(e);
                }
                return (Throwable) (true != (mapped instanceof kotlin.Result.Failure) ? mapped : null);
            default:
                // Kinds without an invoke case, 20 and above or negative, end here. The stored
                // Constructor is called with the message and then the throwable itself, so it must
                // accept those two arguments in that order.
                Object[] args = new Object[2];
                int cachedCount2 = ExceptionConstructors.fieldCount;
                args[0] = ((Throwable) p).getMessage();
                args[1] = p;
                Object instance;
                try {
                    instance = ((Constructor) this.payload).newInstance(args);
                } catch (ReflectiveOperationException e) {
                    // Reflection failures leave unchanged through sneakyThrow, which lets a
                    // checked ReflectiveOperationException escape a method that declares none. The
                    // throw keyword only marks this branch as ending.
                    throw sneakyThrow(e);
                }
                instance.getClass();
                return (Throwable) instance;
        }
    }

    @Override
    public final void run() {
        // Cases 0, 1, 2 and 4 share one update pattern: copy the updater's current PointingInfo
        // into a builder, write fields directly into builder.message, build, and store the new
        // snapshot on the updater before listeners are told.
        switch (kind) {
            case 0: {
                SatellitePointingInfoUpdater info = (SatellitePointingInfoUpdater) target;
                if (info.lastPointingMode.isEmpty()) {
                    // The timeout is read from the flag values on each call, so a flag change
                    // affects only timeouts scheduled afterwards.
                    long delaySeconds = PerfstatsFlags.getFlagValues().getTimeoutSeconds();
                    // schedule the timeout task only once
                    ijg exec = info.scheduler;
                    PixelSatelliteConfigurationManager scm = info.sensorListener;
                    scm.getClass();
                    Runnable timeoutTask = new SatelliteTaskRunnable(scm, 2);
                    // The future is kept in lastPointingMode. Later calls find it present and skip
                    // scheduling, while the checks below act on that same future.
                    info.lastPointingMode = Optional.of(exec.schedule(timeoutTask, delaySeconds, TimeUnit.SECONDS));
                }
                ModemState2 ms = (ModemState2) payload;
                if (!ms.equals(ModemState2.MODEM_STATE_NOT_CONNECTED)) {
                    info.lastPointingMode.ifPresent(new TestHelperTask(20));
                } else {
                    info.lastPointingMode.ifPresent(new ActionConsumer(1));
                }
                PointingInfo status = info.pointingInfo;
                MessageBuilder builder = (MessageBuilder) status.dynamicMethod(5, null);
                builder.mergeFrom(status);
                // Fields are written directly into builder.message below rather than through
                // setters, so the builder is made mutable before those writes.
                if (!builder.message.isMutable()) {
                    builder.makeMutable();
                }
                PointingInfo mutableStatus = (PointingInfo) builder.message;
                FieldInfo2 fieldInfo = PointingInfo.converter;
                // retries is set from the modem state's number, replacing the earlier value rather
                // than adding to it.
                mutableStatus.retries = ms.getNumber();
                PointingInfo qs = (PointingInfo) builder.build();
                // The new snapshot replaces the old one before listeners run, so a listener
                // reading info.pointingInfo sees the updated value.
                info.pointingInfo = qs;

                Iterable$_EL.forEach(info.listeners, new PointingStateUpdate(payload, 12));
                return;
            }
            case 1: {
                SatellitePointingInfoUpdater updater = (SatellitePointingInfoUpdater) target;
                PointingInfo status1 = updater.pointingInfo;
                MessageBuilder builder1 = (MessageBuilder) status1.dynamicMethod(5, null);
                builder1.mergeFrom(status1);
                if (!builder1.message.isMutable()) {
                    builder1.makeMutable();
                }
                PointingUiConfig config = (PointingUiConfig) payload;
                PointingInfo mutableStatus1 = (PointingInfo) builder1.message;
                FieldInfo2 fieldInfo1 = PointingInfo.converter;
                config.getClass();
                mutableStatus1.config = config;
                // Sets the bit with value 16 in flags alongside the config. For example, flags of
                // 1 become 17, and flags that already have the bit stay unchanged.
                mutableStatus1.flags |= 16;

                PointingInfo qs1 = (PointingInfo) builder1.build();
                // The config is stored even when the idle check below returns early, so an idle
                // state updates the snapshot but skips listeners and metrics.
                updater.pointingInfo = qs1;

                // An unknown transferState_ maps to UNRECOGNIZED rather than null, so the equals and
                // ordinal calls below cannot hit null.
                TransferState transferState = TransferState.forNumber(config.transferState_);
                if (transferState == null) {
                    transferState = TransferState.UNRECOGNIZED;
                }
                // Idle transfer states reach the listeners only when shouldReportIdle returns
                // true; otherwise the method returns here.
                if (!PerfstatsFlags.getFlagValues().shouldReportIdle()) {
                    if (transferState.equals(TransferState.TRANSFER_STATE_IDLE)) {
                        return;
                    }
                }
                Iterable$_EL.forEach(updater.listeners, new PointingStateUpdate(payload, 5));
                // Metrics depend on the enum's declaration position. Ordinals 3 and 6 log a
                // transmission start; 4, 5, 7, 8 and 9 log an end; any other ordinal logs nothing,
                // so reordering TransferState constants changes what is recorded.
                switch (transferState.ordinal()) {
                    case 3:
                        updater.metrics.logTransmissionStart(2);
                        break;
                    case 4:
                        updater.metrics.logTransmissionEnd(2, 2);
                        break;
                    case 5:
                        updater.metrics.logTransmissionEnd(2, 3);
                        break;
                    case 6:
                        updater.metrics.logTransmissionStart(3);
                        break;
                    case 7:
                        updater.metrics.logTransmissionEnd(3, 2);
                        break;
                    case 8:
                    case 9:
                        updater.metrics.logTransmissionEnd(3, 3);
                        break;
                }
                return;
            }
            case 2: {
                SatellitePointingInfoUpdater updater = (SatellitePointingInfoUpdater) target;
                PointingInfo status2 = updater.pointingInfo;
                MessageBuilder builder2 = (MessageBuilder) status2.dynamicMethod(5, null);
                builder2.mergeFrom(status2);
                if (!builder2.message.isMutable()) {
                    builder2.makeMutable();
                }
                PointingInfo mutableStatus2 = (PointingInfo) builder2.message;
                FieldInfo2 fieldInfo2 = PointingInfo.converter;
                // The error code comes from the service state's number; listeners then receive the
                // state through a stream forEach.
                mutableStatus2.errorCode = ((SatelliteServiceState) payload).getNumber();

                PointingInfo qs2 = (PointingInfo) builder2.build();
                updater.pointingInfo = qs2;

                Collection$_EL.stream(updater.listeners).forEach(new PointingStateUpdate(payload, 8));
                return;
            }
            case 3: {
                // Unlike the update cases, the updater is held in payload, and target holds the
                // OutcomeReceiver to register.
                SatellitePointingInfoUpdater u = (SatellitePointingInfoUpdater) payload;
                SatelliteManagerRegistrar r = u.registration;
                r.register((OutcomeReceiver) target);
                return;
            }
            case 4: {
                SatellitePointingInfoUpdater updater = (SatellitePointingInfoUpdater) target;
                PointingInfo status3 = updater.pointingInfo;
                MessageBuilder builder3 = (MessageBuilder) status3.dynamicMethod(5, null);
                builder3.mergeFrom(status3);
                if (!builder3.message.isMutable()) {
                    builder3.makeMutable();
                }
                SignalStrength3 signal = (SignalStrength3) payload;
                PointingInfo mutableStatus3 = (PointingInfo) builder3.message;
                FieldInfo2 fieldInfo3 = PointingInfo.converter;
                // progress is set and stored before updatePointingState runs, so that call can
                // read the new snapshot.
                mutableStatus3.progress = signal.getNumber();

                PointingInfo qs3 = (PointingInfo) builder3.build();
                updater.pointingInfo = qs3;

                updater.updatePointingState();

                // A second message, stateRecord, tracks the derived state code. Its channel_ is
                // set to that code, a per-code counter in imei_ rises by one, and band_ rises by
                // one.
                int state = SatellitePointingInfoUpdater.toStateCode(signal);
                ModemStatus status5 = updater.stateRecord;
                MessageBuilder builder5 = (MessageBuilder) status5.dynamicMethod(5, null);
                builder5.mergeFrom(status5);
                if (!builder5.message.isMutable()) {
                    builder5.makeMutable();
                }
                ModemStatus record = (ModemStatus) builder5.message;
                ModemStatus modemStatus = ModemStatus.defaultInstance;
                record.channel_ = SupportUtils.getEnumNumberForCode(state);

                int key = SupportUtils.getEnumNumberForCode(state);
                ModemStatus current = updater.stateRecord;
                int lookupKey = SupportUtils.getEnumNumberForCode(state);
                Map counts = current.imei_;
                Integer boxedKey = lookupKey;
                // The old count is read from the stored record, and an absent key counts as 0. A
                // first update therefore writes 1, and a key already at 2 becomes 3.
                int count = counts.containsKey(boxedKey) ? ((Integer) counts.get(boxedKey)).intValue() : 0;
                if (!builder5.message.isMutable()) {
                    builder5.makeMutable();
                }
                ModemStatus r5 = (ModemStatus) builder5.message;
                ProtoMap countsField = r5.imei_;
                // The put below needs a writable map, so a map whose mutable flag is false is
                // first replaced with mutableCopy().
                if (!countsField.mutable) {
                    r5.imei_ = countsField.mutableCopy();
                }
                r5.imei_.put(key, count + 1);

                // band_ rises by one on every signal update; for example, 7 becomes 8.
                int version = updater.stateRecord.band_;
                if (!builder5.message.isMutable()) {
                    builder5.makeMutable();
                }
                ModemStatus r5v = (ModemStatus) builder5.message;
                r5v.band_ = version + 1;
                ModemStatus qs5 = (ModemStatus) builder5.build();
                updater.stateRecord = qs5;

                // The callback, and then the listeners, receive the signal only after both
                // snapshots are stored.
                updater.pointingCallback.accept(payload);

                Collection$_EL.stream(updater.listeners).forEach(new PointingStateUpdate(payload, 10));
                return;
            }
            case 5: {
                SatelliteListenerHolder holder = (SatelliteListenerHolder) target;
                Optional listeners = holder.listeners;
                // Nothing happens when the Optional is empty; otherwise the payload goes to the
                // listeners through a PointingStateUpdate of kind 17.
                listeners.ifPresent(new PointingStateUpdate(payload, 17));
                return;
            }
            case 6: {
                // The intent is built from the overlay status in target and sent using the context
                // of the logger in payload.
                Intent intent = SconeUtil.buildLogIntent((OverlayStatus) target);
                SconeUtil.dispatchLogIntent(((PointingUiLogger) payload).context, intent);
                return;
            }
            case 7: {
                RecyclerViewDelegate adapter = new RecyclerViewDelegate(payload, null);
                SatellitePointingInfoUpdater updater = ((SatellitePointingServer) target).pointingStateHolder;
                // The adapter joins pendingListeners before the mode check, so it stays registered
                // even when mode 0 throws.
                updater.pendingListeners.add(adapter);
                int t = updater.toleranceMode;
                // Mode 0 throws NullPointerException and mode 2 (status unknown) only registers.
                // Any other mode is also reported to the new stream right away.
                switch (t) {
                    case 0:
                        throw null;
                    case 2:
                        return;
                }
                adapter.reportPointingStatus(t);
                return;
            }
            case 8: {
                ModemStateReceiver2 receiver = (ModemStateReceiver2) payload;
                // Passes the intent in target to the receiver's activity.
                receiver.activity.updateFromIntent((Intent) target);
                return;
            }
            case 9: {
                Context context1 = (Context) target;
                JobScheduler scheduler = (JobScheduler) context1.getSystemService("jobscheduler");
                LoggerFactory logger = StargateRegistrationJobService.logger;
                ComponentName jobService = new ComponentName(context1, StargateRegistrationJobService.class);
                // The fixed job id lets cancel and getPendingJob refer to this same job. The job
                // needs any network (type 1) and retries with exponential backoff starting at
                // 30000 ms.
                JobInfo jobInfo = new JobInfo.Builder(615204793, jobService).setRequiredNetworkType(1).setBackoffCriteria(30000L, 1).build();
                DeviceProvisionedSettingsObserver obs = (DeviceProvisionedSettingsObserver) payload;
                // Cancels when the device is provisioned or the registration flag is off.
                // Otherwise it schedules only if no job with that id is pending, so repeated calls
                // leave a pending job in place.
                if (obs.isDeviceProvisioned() || !SatelliteConfigHolder.INSTANCE.getFlags().isRegistrationEnabled()) {
                    LogContext logBuilder = (LogContext) ((LogContext) DeviceProvisionedSettingsObserver.LOG.warning())
                            .atSource("com/google/android/apps/scone/satellite/settings/gateway/DeviceProvisionedSettingsObserver", "initiateSatelliteRegistration", 239, "DeviceProvisionedSettingsObserver.java");
                    logBuilder.log("Cancelling satellite registration");
                    scheduler.cancel(jobInfo.getId());
                    return;
                } else if (scheduler.getPendingJob(jobInfo.getId()) != null) {
                    return;
                } else {
                    LogContext logBuilder = (LogContext) ((LogContext) DeviceProvisionedSettingsObserver.LOG.warning())
                            .atSource("com/google/android/apps/scone/satellite/settings/gateway/DeviceProvisionedSettingsObserver", "initiateSatelliteRegistration", 245, "DeviceProvisionedSettingsObserver.java");
                    logBuilder.log("Initiating satellite registration");
                    scheduler.schedule(jobInfo);
                    return;
                }
            }
            case 10: {
                Object payload = this.payload;
                Object target = this.target;
                // The finally block starts the next queued task even when this one throws, so one
                // failing task does not stall the serial executor; the exception still propagates
                // from run.
                try {
                    ((Runnable) payload).run();
                } finally {
                    SerialExecutor executor = (SerialExecutor) target;
                    executor.runNext();
                }
                return;
            }
            case 11: {
                Object service = this.target;
                Object sListener = this.payload;
                // All changes to the client happen while holding the client object's own lock, so
                // they do not interleave with other code synchronizing on it.
                synchronized (sListener) {
                    if (service == null) {
                        ((ServiceClient) sListener).reportError("Null service connection");
                    } else {
                        try {
                            ConnectivityHelper helper = new ConnectivityHelper((IBinder) service);
                            ((ServiceClient) sListener).connection = helper;
                        } catch (RemoteException ex) {
                            ((ServiceClient) sListener).reportError(ex.getMessage());
                            return;
                        }
                        ((ServiceClient) sListener).state = 2;
                        ((ServiceClient) sListener).onConnected();
                        return;
                    }
                }
                return;
            }
            case 12: {
                ResultCode resultCode = (ResultCode) payload;
                ServiceClient client = (ServiceClient) target;
                // Delivers the stored result code to the client.
                client.onResult(resultCode.code);
                return;
            }
            case 13: {
                ApiManager m3 = (ApiManager) payload;
                ApiKey apiKey = m3.apiKey;
                Client client = (Client) m3.manager.clients.get(apiKey);

                // If no client is registered for the key, the result is dropped.
                if (client == null) {
                    return;
                }
                // When b() on the result is true, the manager is marked started and then either
                // asks the broker for the service or, if the broker is already connected, connects
                // directly. Otherwise the client receives the result as a failure.
                if (((ConnectionResult) target).b()) {
                    m3.started = true;
                    ServiceBroker broker = m3.broker;
                    if (!broker.isConnected()) {
                        try {
                            broker.requestService(null, broker.getScopes());
                            return;
                        } catch (SecurityException ex) {
                            // A SecurityException from the broker is logged, the broker is
                            // disconnected and the client is told of a ConnectionResult(10)
                            // failure.
                            Log.e("GoogleApiManager", "Failed to get service from broker. ", ex);
                            ((ApiManager) payload).broker.disconnect("Failed to get service from broker.");
                            client.onConnectionFailed(new ConnectionResult(10));
                        }
                        return;
                    }
                    m3.connectService();
                    return;
                }
                client.onConnectionFailed((ConnectionResult) target);
                return;
            }
            case 14: {
                Object callbackTarget = this.target;
                Object lockHolder = this.payload;
                // The value is read and delivered while holding the shared LockHolder.lock, so the
                // callback runs inside that lock. A null value delivers nothing.
                synchronized (LockHolder.lock) {
                    Object value = ((LockHolder) lockHolder).value;
                    if (value != null) {
                        try {
                            ((ValueCallback) callbackTarget).onValue(value);
                        } catch (RuntimeException ex) {
                            throw ex;
                        }
                    }
                }
                return;
            }
            case 15: {
                SignInResponse response = (SignInResponse) this.payload;
                // finish() on the sign-in client is called once on every normal path: the
                // resolve-account failure branch calls it and returns, and all other paths reach
                // the call at the end.
                ConnectionResult cr = response.b;

                boolean isSuc = cr.b();
                Object sci = this.target;
                if (isSuc) {
                    ResolveAccountResponse accountResponse = response.c;
                    com.google.common.base.Preconditions.checkNotNull(accountResponse);
                    ConnectionResult res2 = accountResponse.c;
                    // An outer result that passes with an inner result that fails is logged with
                    // Log.wtf and handled as a failure of the inner result.
                    if (!res2.b()) {
                        String message1 = String.valueOf(String.valueOf(res2));
                        Exception exception1 = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(message1), exception1);
                        SignInCallback callback = (SignInCallback) sci;
                        ApiManager mgr = callback.manager;
                        mgr.handleFailure(res2);
                        callback.signInClient.finish();
                        return;
                    }
                    SignInCallback callback = (SignInCallback) sci;
                    ApiManager mgr = callback.manager;
                    AccountHandle acct = accountResponse.a();
                    Set grantedScopes = callback.scopes;
                    // Connecting needs both the account and the granted scopes. If either is null,
                    // the manager receives ConnectionResult(4) as a failure.
                    if (acct != null && grantedScopes != null) {
                        mgr.account = acct;
                        mgr.scopes = grantedScopes;
                        mgr.connectService();
                    } else {
                        Exception ex = new Exception();
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", ex);
                        mgr.handleFailure(new ConnectionResult(4));
                    }
                } else {
                    SignInCallback callback = (SignInCallback) sci;
                    ApiManager mgr = callback.manager;
                    mgr.handleFailure(cr);
                }
                SignInCallback callback = (SignInCallback) sci;
                callback.signInClient.finish();
                return;
            }
            case 16: {
                Object intent0 = this.target;
                ConnectivityHelper activity0 = (ConnectivityHelper) payload;
                ((Activity) activity0.delegate).startActivity((Intent) intent0);
                return;
            }
            case 17: {
                Activity activity = (Activity) target;
                Object intent = payload;
                // Request code 123 is the code the activity receives back in onActivityResult for
                // this launch.
                activity.startActivityForResult((Intent) intent, 123);
                return;
            }
            case 18: {
                Object res = payload;
                TaskContinuationHolder continuationHolder = (TaskContinuationHolder) target;

                // A canceled input cancels the source without calling the continuation.
                if (((CancelableResult) res).canceled) {
                    ((CancelableResult) continuationHolder.source).setCanceled();
                    return;
                }
                Object result;
                try {
                    TextClassificationSessionInternal continuation = (TextClassificationSessionInternal) continuationHolder.callback;
                    // A ContinuationException is unwrapped: an Exception cause is set on the
                    // source in its place, and any other cause leaves the wrapper itself. Every
                    // other Exception is set unchanged, and only a normal return sets the result.
                    result = continuation.apply((PhenotypeTask) res);
                } catch (ContinuationException ex) {
                    if (ex.getCause() instanceof Exception) {
                        TaskContinuationHolder h1 = (TaskContinuationHolder) target;
                        Exception cause = (Exception) ex.getCause();
                        ((CancelableResult) h1.source).setException(cause);
                        return;
                    }
                    TaskContinuationHolder h2 = (TaskContinuationHolder) target;
                    ((CancelableResult) h2.source).setException(ex);
                    return;
                } catch (Exception ex) {
                    TaskContinuationHolder h3 = (TaskContinuationHolder) target;
                    ((CancelableResult) h3.source).setException(ex);
                    return;
                }
                TaskContinuationHolder h7 = (TaskContinuationHolder) target;
                ((CancelableResult) h7.source).setResult(result);
                return;
            }
            case 19: {
                PhenotypeTask task;
                try {
                    ContinueWithTaskListener holder = (ContinueWithTaskListener) target;
                    TextClassificationSessionInternal session = (TextClassificationSessionInternal) holder.continuation;
                    // The continuation here returns a further task. Its failures are unwrapped as
                    // in kind 18 but are set on the listener's result.
                    task = (PhenotypeTask) session.apply((PhenotypeTask) payload);
                } catch (ContinuationException ex) {
                    if (ex.getCause() instanceof Exception) {
                        Exception ex2 = (Exception) ex.getCause();
                        ((ContinueWithTaskListener) target).result.setException(ex2);
                        return;
                    }
                    ((ContinueWithTaskListener) target).result.setException(ex);
                    return;
                } catch (Exception ex) {
                    ((ContinueWithTaskListener) target).result.setException(ex);
                    return;
                }
                // A null task fails through onFailure with "Continuation returned null" rather
                // than being set on result directly.
                if (task == null) {
                    NullPointerException exception = new NullPointerException("Continuation returned null");
                    ContinueWithTaskListener holder2 = (ContinueWithTaskListener) target;
                    holder2.onFailure(exception);
                    return;
                }
                // holder3 must implement the success, failure and canceled listener interfaces, or
                // these casts throw.
                ContinueWithTaskListener holder3 = (ContinueWithTaskListener) target;
                // The holder's outcome now follows the returned task, with all three listeners
                // running on DirectExecutor.INSTANCE.
                task.addSuccessListener(DirectExecutor.INSTANCE, (SuccessCallback) holder3);
                Executor executor = DirectExecutor.INSTANCE;
                task.addFailureListener(executor, (FailureListener) holder3);
                task.addCanceledListener(executor, (CanceledListener) holder3);
                return;
            }
            default: {
                Object continuation2 = target;
                // Kinds 20 and above, and negative kinds, land here. The listener's onComplete
                // runs while holding the lock of the source object.
                synchronized (((TaskContinuationHolder) continuation2).source) {
                    TaskListenerQueue.Listener successListener = (TaskListenerQueue.Listener) ((TaskContinuationHolder) continuation2).callback;
                    PhenotypeTask target1 = (PhenotypeTask) payload;
                    successListener.onComplete(target1);
                }
                return;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred at the call site, here as RuntimeException, so the cast is unchecked and
        // the original throwable is thrown as is.
        throw (T) thrown;
    }
}
