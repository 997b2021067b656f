/*
 * Wraps one of several database calls in a Function1 whose invoke receives the database handle and
 * runs the branch selected by kind. The constructors fill first, second and number with SQL text
 * and arguments, but kind is passed in separately, so a caller must pair each constructor with the
 * branch that reads those fields in the same shape. Most branches compile a statement, bind
 * arguments in a fixed order, step it and close it in a finally block, then return Unit, null, one
 * row or a list of mapped rows. Any throwable raised inside is rethrown unchanged through
 * sneakyThrow.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.work.impl.model.SystemIdInfo;
import java.time.Instant;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.google.common.collect.ImmutableList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WorkSpecQuery implements Function1 {
    /**
     * Holds SQL text for most kinds, the lower Instant bound for kinds 3 and 4, and the DAO for
     * kind 7.
     */
    public final Object first;
    /**
     * Holds the id string, the upper Instant bound, the int array read by kind 5, or the list of
     * values bound after number.
     */
    public final Object second;
    /**
     * Bound as a long; depending on the constructor it is a stop reason, a generation or a
     * subscription id.
     */
    public final int number;
    /**
     * Picks the switch branch in invoke; any value above 7 reaches the default branch.
     */
    private final int kind;

    /**
     * Prepares the SystemIdInfo lookup for kind 1, with str as the work spec id bound first and i
     * as the generation bound second.
     */
    public WorkSpecQuery(String str, int i, int intValue) {
        this.kind = intValue;
        this.first = "SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?";
        this.number = i;
        this.second = str;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    SqlCursor _stmt = ((Database) obj).compileStatement((String) this.first);
                    Object obj3 = this.second;
                    long stopReason = this.number;
                    try {
                        // Binds number before the string, matching the stop_reason update from the
                        // (int, String, int) constructor: stop reason at parameter 1, id at
                        // parameter 2.
                        _stmt.bindLong(1, stopReason);
                        _stmt.bindString(2, (String) obj3);
                        _stmt.step();
                    } finally {
                        _stmt.close();
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    SqlCursor _stmt = ((Database) obj).compileStatement((String) this.first);
                    Object obj3 = this.second;
                    int i102 = this.number;
                    try {
                        _stmt.bindString(1, (String) obj3);
                        _stmt.bindLong(2, (long) i102);
                        // Columns are found by name, so the mapping does not depend on the column
                        // order of SELECT *.
                        int _columnIndexOfWorkSpecId = CursorUtil.getColumnIndex(_stmt, "work_spec_id");
                        int _columnIndexOfGeneration = CursorUtil.getColumnIndex(_stmt, "generation");
                        int _columnIndexOfSystemId = CursorUtil.getColumnIndex(_stmt, "system_id");
                        // Only the first matching row is used; when no row matches, null is
                        // returned.
                        if (_stmt.step()) {
                            String _value0 = _stmt.getString(_columnIndexOfWorkSpecId);
                            int _value1 = (int) _stmt.getLong(_columnIndexOfGeneration);
                            int _value2 = (int) _stmt.getLong(_columnIndexOfSystemId);
                            return new SystemIdInfo(_value0, _value1, _value2);
                        }
                        return null;
                    } finally {
                        _stmt.close();
                    }
                }
                case 2: {
                    SqlCursor _stmt = ((Database) obj).compileStatement((String) this.first);
                    Object obj3 = this.second;
                    int generation = this.number;
                    try {
                        // Same bind order as kind 1 (id, then generation), but the statement is
                        // only stepped, which suits the update from the byte-array constructor.
                        _stmt.bindString(1, (String) obj3);
                        _stmt.bindLong(2, (long) generation);
                        _stmt.step();
                    } finally {
                        _stmt.close();
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    SqlCursor _stmt = ((Database) obj).compileStatement("SELECT call_type, is_emergency, call_end_result, signal_level, carrier_id FROM personalised_call_stats WHERE sub_id = ? AND event_time >= ? AND event_time <= ? AND event_type = ?");
                    int i201 = this.number;
                    Object obj2 = this.first;
                    Object obj3 = this.second;
                    try {
                        // This branch ignores first as SQL; first and second are the inclusive
                        // event_time bounds converted to epoch millis, and number is the sub_id.
                        _stmt.bindLong(1, (long) i201);
                        _stmt.bindLong(2, MetricEvent.toEpochMillisLong((Instant) obj2));
                        _stmt.bindLong(3, MetricEvent.toEpochMillisLong((Instant) obj3));
                        // The event type filter is fixed at eventTypeValue(3) and is not taken
                        // from any field.
                        _stmt.bindLong(4, ProtoEnums.eventTypeValue(3));
                        ArrayList _result = new ArrayList();
                        while (_stmt.step()) {
                            // Columns are read by position, so indexes 0 to 4 must follow the
                            // order of the SELECT list; is_emergency is true for any nonzero
                            // value.
                            CallType _value0 = MetricEvent.toCallType((int) _stmt.getLong(0));
                            boolean _value1 = ((int) _stmt.getLong(1)) != 0;
                            CallEndResult _value2 = MetricEvent.toCallEndResult((int) _stmt.getLong(2));
                            SignalLevel _value3 = MetricEvent.toSignalLevel((int) _stmt.getLong(3));
                            int _value4 = (int) _stmt.getLong(4);
                            _result.add(new CallFailureRecord(_value0, _value1, _value2, _value3, _value4));
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 4: {
                    SqlCursor _stmt = ((Database) obj).compileStatement("SELECT call_type, is_emergency, signal_level, carrier_id, bad_audio_quality FROM personalised_call_stats WHERE sub_id = ? AND event_time >= ? AND event_time <= ? AND event_type = ?");
                    int i203 = this.number;
                    Object obj2 = this.first;
                    Object obj3 = this.second;
                    try {
                        // Uses the same sub_id, time range and event type filter as kind 3, but
                        // maps the audio quality columns instead of the end result.
                        _stmt.bindLong(1, (long) i203);
                        _stmt.bindLong(2, MetricEvent.toEpochMillisLong((Instant) obj2));
                        _stmt.bindLong(3, MetricEvent.toEpochMillisLong((Instant) obj3));
                        _stmt.bindLong(4, ProtoEnums.eventTypeValue(3));
                        ArrayList _result = new ArrayList();
                        while (_stmt.step()) {
                            CallType _value0 = MetricEvent.toCallType((int) _stmt.getLong(0));
                            boolean _value1 = ((int) _stmt.getLong(1)) != 0;
                            SignalLevel _value2 = MetricEvent.toSignalLevel((int) _stmt.getLong(2));
                            int _value3 = (int) _stmt.getLong(3);
                            // bad_audio_quality, like is_emergency, counts as true for any nonzero
                            // stored value.
                            boolean _value4 = ((int) _stmt.getLong(4)) != 0;
                            _result.add(new CallAudioQualityRecord(_value0, _value1, _value2, _value3, _value4));
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 5: {
                    SqlCursor _stmt = ((Database) obj).compileStatement((String) this.first);
                    Object obj3 = this.second;
                    int subId = this.number;
                    try {
                        int _argIndex = 1;
                        // The first two entries of the int array, each passed through toZeroBased,
                        // fill parameters 1 and 2, and number then fills parameter 3; an array
                        // with fewer than two entries throws ArrayIndexOutOfBoundsException.
                        for (int _stmtIndex = 0; _stmtIndex < 2; ++_stmtIndex) {
                            long time = SconeUtil.toZeroBased(((int[]) obj3)[_stmtIndex]);
                            _stmt.bindLong(_argIndex, time);
                            ++_argIndex;
                        }
                        _stmt.bindLong(3, (long) subId);
                        int _stmtIndex0 = CursorUtil.getColumnIndex(_stmt, "id");
                        int _stmtIndex1 = CursorUtil.getColumnIndex(_stmt, "subId");
                        int _stmtIndex2 = CursorUtil.getColumnIndex(_stmt, "imsEvent");
                        int _stmtIndex3 = CursorUtil.getColumnIndex(_stmt, "imsCauseCode");
                        int _stmtIndex4 = CursorUtil.getColumnIndex(_stmt, "logTimestamp");
                        ArrayList _result = new ArrayList();
                        while (_stmt.step()) {
                            int _tmpId = (int) _stmt.getLong(_stmtIndex0);
                            int _tmpSubRaw = (int) _stmt.getLong(_stmtIndex1);
                            int _tmpImsEventRaw = (int) _stmt.getLong(_stmtIndex2);
                            SconeUtil.getOrdinalArray();
                            // Out-of-range raw values fall back to 1.
                            int _tmpImsEvent = _tmpImsEventRaw < 5 ? SconeUtil.getOrdinalArray()[_tmpImsEventRaw] : 1;
                            int _tmpImsCauseCode = (int) _stmt.getLong(_stmtIndex3);
                            long _tmpLogTimestamp = _stmt.getLong(_stmtIndex4);
                            // Each row becomes one entity through a fresh builder, so the result
                            // keeps the cursor's row order; for example, a stored imsEvent of 2 is
                            // set as getOrdinalArray()[2].
                            ImsRegistrationEntityBuilder builder = ImsRegistrationEntity.builder();
                            builder.setId(_tmpId);
                            builder.setSubId(_tmpSubRaw);
                            builder.setImsEvent(_tmpImsEvent);
                            builder.setImsCauseCode(_tmpImsCauseCode);
                            builder.setLogTimestamp(_tmpLogTimestamp);
                            _result.add(builder.build());
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 6: {
                    Database db = (Database) obj;
                    SqlCursor stmt = db.compileStatement((String) this.first);
                    try {
                        // number always fills parameter 1 and list entries fill parameters from 2
                        // upward; for example, three strings bind 2, 3 and 4, so the SQL needs one
                        // more placeholder than the list has entries.
                        stmt.bindLong(1, (long) this.number);
                        Object obj2 = this.second;
                        int codeIdx = 2;
                        // A null list still binds a single NULL at parameter 2 instead of binding
                        // nothing.
                        if (obj2 == null) {
                            stmt.bindNull(2);
                        } else {
                            Iterator it = ((ImmutableList) obj2).listIterator();
                            while (it.hasNext()) {
                                Object elem = it.next();
                                if (elem == null) {
                                    stmt.bindNull(codeIdx);
                                } else {
                                    stmt.bindString(codeIdx, (String) elem);
                                }
                                codeIdx++;
                            }
                        }
                        // The statement is stepped only for its side effect, and this branch
                        // returns null instead of Unit.
                        stmt.step();
                        return null;
                    } finally {
                        stmt.close();
                    }
                }
                case 7: {
                    int subId = this.number;
                    // Here first is the DAO and second the value to insert; the subscription
                    // operation with code 5 runs before the insert, and each goes through its own
                    // runInTransaction call.
                    SubscriptionDbOperation op = new SubscriptionDbOperation(subId, 5);
                    Object dao = this.first;
                    RoomDatabase db = ((ParisConfigItemDao) dao).database;
                    DbUtil.runInTransaction(db, false, true, op);
                    InsertTask insertOp = new InsertTask(dao, this.second, 14, null);
                    DbUtil.runInTransaction(db, false, true, insertOp);
                    Unit unit = Unit.INSTANCE;
                    return unit;
                }
                default: {
                    // Binds the same way as kind 6 but accepts any List and walks it with a plain
                    // iterator.
                    SqlCursor stmt = ((Database) obj).compileStatement((String) this.first);
                    try {
                        stmt.bindLong(1, (long) this.number);
                        Object obj2 = this.second;
                        int idx = 2;
                        if (obj2 == null) {
                            stmt.bindNull(2);
                        } else {
                            Iterator it = ((List) obj2).iterator();
                            while (it.hasNext()) {
                                Object elem = it.next();
                                if (elem == null) {
                                    stmt.bindNull(idx);
                                } else {
                                    stmt.bindString(idx, (String) elem);
                                }
                                idx++;
                            }
                        }
                        stmt.step();
                        return null;
                    } finally {
                        stmt.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // Throwables from binding, stepping or closing, checked ones included, leave invoke
            // without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Prepares the update that sets next_schedule_time_override to Long.MAX_VALUE for id str at
     * generation i; kind 2 binds in this order.
     */
    public WorkSpecQuery(String str, int i, int intValue, byte[] bArr) {
        this.kind = intValue;
        this.first = "UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)";
        this.second = str;
        this.number = i;
    }

    /**
     * Serves kind 6 and higher: obj is SQL text there, or the DAO for kind 7, and list supplies
     * the values bound after i.
     */
    public WorkSpecQuery(Object obj, int i, List list, int intValue) {
        this.kind = intValue;
        this.first = obj;
        this.number = i;
        this.second = list;
    }

    /**
     * Serves kind 5: str is the SQL text, intArr supplies parameters 1 and 2, and i is the sub id
     * bound at parameter 3.
     */
    public WorkSpecQuery(String str, int[] intArr, int i, int intValue) {
        this.kind = intValue;
        this.first = str;
        this.second = intArr;
        this.number = i;
    }

    /**
     * Serves kinds 3 and 4, which carry their own SQL: the instants are the inclusive start and
     * end of the event_time range, and i is the sub id.
     */
    public WorkSpecQuery(int i, Instant instant, Instant instant2, int intValue) {
        this.first = instant;
        this.number = i;
        this.second = instant2;
        this.kind = intValue;
    }

    /**
     * Prepares the stop_reason update for kind 0, which binds i as the stop reason and str as the
     * id.
     */
    public WorkSpecQuery(int i, String str, int intValue) {
        this.kind = intValue;
        this.first = "UPDATE workspec SET stop_reason=? WHERE id=?";
        this.number = i;
        this.second = str;
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...), and the
        // method never returns normally.
        throw (T) thrown;
    }
}
