/*
 * Pairs two objects in the fields source and target, with types set by whichever constructor ran,
 * and offers methods for each pairing. Static helpers prepare SQL on a Database, step it and close
 * it in finally; three bind one text argument, and readWorkSpecs maps whole rows to WorkSpec.
 * Instance methods cast the fields to their constructor's types: work starts and stops go to a
 * TaskExecutor, ViewHolder methods share a flag map and an indexed array, view searches use an
 * OrientationHelper with a ThresholdFilter, and loadAttributes configures an emoji helper. A
 * method used on another pairing fails with ClassCastException when the types differ.
 */
package unnamed;

import android.content.ComponentName;
import android.content.res.TypedArray;
import android.os.IBinder;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.emoji2.viewsintegration.EmojiTextViewHelper;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;
import androidx.work.WorkerParameters;
import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkTypeConverters;
import androidx.work.impl.utils.StopWorkRunnable;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collector;
import kotlin.Unit;

public final class WorkTagEntry {
    /**
     * Set once by the constructor; methods cast it, for example to TaskExecutor, EventTypeMap,
     * OrientationHelper or ReferencePool, so its type must match the method's group.
     */
    public final Object source;
    /**
     * Counterpart of source, for example the Processor, EntryArray, ThresholdFilter,
     * ReferenceQueue or TextView, again cast by each method that reads it.
     */
    public final Object target;

    /**
     * Keeps the item source's owner id in target and collects into a new IntSet the ids the filter
     * accepts. Example: items with ids 2, 5 and 7 and a filter accepting only 5 give the set {5};
     * no items give an empty set.
     */
    public WorkTagEntry(ItemSource itemSource, IdFilter filter) {
        target = itemSource.ownerId;
        List items = itemSource.getItems();
        // Sized to the full item count as an upper bound, since at most every item passes the
        // filter.
        source = new IntSet(items.size());

        // The count is read once into c; each element is cast to ItemSource, so another element
        // type throws ClassCastException.
        for (int i = 0, c = items.size(); i < c; i++) {
            ItemSource item = (ItemSource) items.get(i);
            if (filter.accepts(item.id)) {
                // Only accepted ids reach the set; rejected items leave no trace.
                int id = item.id;
                ((IntSet) source).add(id);
            }
        }
    }

    /**
     * Keeps the TextView in target and a new EmojiTextViewHelper wrapping it in source, the
     * pairing loadAttributes casts to.
     */
    public WorkTagEntry(TextView textView) {
        this.target = textView;
        this.source = new EmojiTextViewHelper(textView);
    }

    /**
     * Stores both arguments as given with no null checks; when both static types are String the
     * (String, String) overload below is picked instead.
     */
    public WorkTagEntry(Object target, Object source) {
        this.target = target;
        this.source = source;
    }

    /**
     * Pairs an OrientationHelper in source with a fresh ThresholdFilter in target, the setup
     * findViewWithBounds and isEdgeVisible cast to.
     */
    public WorkTagEntry(OrientationHelper helper) {
        this.source = helper;
        this.target = new ThresholdFilter(null);
    }

    public WorkTagEntry(Processor processor, TaskExecutor holder) {
        // getClass throws NullPointerException on null, so a missing processor or executor fails
        // here rather than later in dispatch or enqueueWithCallback.
        processor.getClass();
        holder.getClass();
        this.target = processor;
        this.source = holder;
    }

    /**
     * Starts with an empty flag map in source and an empty holder array in target, the state every
     * ViewHolder method below works on.
     */
    public WorkTagEntry(byte[] bytes) {
        source = new EventTypeMap();
        target = new EntryArray();
    }

    /**
     * The first argument lands in source and the second in target, and only the second is
     * null-checked; a null second argument throws NullPointerException.
     */
    public WorkTagEntry(String target, String source, char[] chars) {
        source.getClass();

        this.source = target;
        this.target = source;
    }

    /**
     * Null-checks the collector, keeps it in target and starts an empty ArrayList in source.
     */
    public WorkTagEntry(Collector collector) {
        collector.getClass();

        this.target = collector;
        this.source = new ArrayList();
    }

    /**
     * Used by insertTags: the tag goes to target and the work spec id to source; a null tag throws
     * NullPointerException, while a null id is stored as is.
     */
    public WorkTagEntry(String tag, String workSpecId) {
        tag.getClass();

        this.target = tag;
        this.source = workSpecId;
    }

    /**
     * Creates a pool backed by a 16-slot Reference array in source and an empty ReferenceQueue in
     * target for expungeStaleEntries to drain.
     */
    public WorkTagEntry() {
        source = new ReferencePool(new Reference[16]);
        target = new ReferenceQueue();
    }

    /**
     * Holds a component name in target and its binder in source, with no null checks.
     */
    public WorkTagEntry(ComponentName component, IBinder binder) {
        this.target = component;
        this.source = binder;
    }

    /**
     * Runs a query with the tag bound to parameter 1 and collects the text of column 0 from each
     * row in cursor order; no rows yield an empty list. A null db throws NullPointerException
     * before any statement is prepared.
     */
    public static List getIdsByTag(String sql, String tag, Database db) {
        db.getClass();
        SqlCursor _stmt = db.prepare(sql);

        List _result;
        try {
            String _item;
            // Binding happens inside try, so the statement is closed even when binding or stepping
            // throws, and the exception then propagates with no list returned.
            _stmt.bindText(1, tag);
            _result = new ArrayList();

            while(_stmt.step()) {
                _item = _stmt.getText(0);
                _result.add(_item);
            }
        } finally {
            _stmt.close();
        }

        return _result;
    }

    /**
     * Binds value to parameter 1, steps exactly once and returns Unit.INSTANCE; the statement is
     * closed in finally whether or not the step throws.
     */
    public static Unit executeUpdate(String sql, String value, Database db) {
        db.getClass();
        SqlCursor stmt = db.prepare(sql);

        Unit result;
        try {
            stmt.bindText(1, value);
            stmt.step();
            result = Unit.INSTANCE;
        } finally {
            stmt.close();
        }

        return result;
    }

    /**
     * Same single step as executeUpdate, but returns CursorUtil.changes(db), read after the step
     * and before the statement is closed.
     */
    public static int countChanges(String sql, String value, Database db) {
        db.getClass();
        SqlCursor stmt = db.prepare(sql);

        int result;
        try {
            stmt.bindText(1, value);
            stmt.step();
            result = CursorUtil.changes(db);
        } finally {
            stmt.close();
        }

        return result;
    }

    /**
     * Maps every row to a WorkSpec, and the constraint columns are grouped into a Constraints
     * object. Each column is looked up by name, so the column order of the query does not matter.
     */
    public static List readWorkSpecs(String sql, Database db) {
        db.getClass();
        SqlCursor _stmt = db.prepare(sql);

        List _result;
        try {
            // All 33 column indexes are resolved once before the loop, so each row is read by
            // fixed positions.
            int _cursorIndexOfId = CursorUtil.getColumnIndex(_stmt, "id");
            int _cursorIndexOfState = CursorUtil.getColumnIndex(_stmt, "state");
            int _cursorIndexOfWorkerClassName = CursorUtil.getColumnIndex(_stmt, "worker_class_name");
            int _cursorIndexOfInputMergerClassName = CursorUtil.getColumnIndex(_stmt, "input_merger_class_name");
            int _cursorIndexOfInput = CursorUtil.getColumnIndex(_stmt, "input");
            int _cursorIndexOfOutput = CursorUtil.getColumnIndex(_stmt, "output");
            int _cursorIndexOfInitialDelay = CursorUtil.getColumnIndex(_stmt, "initial_delay");
            int _cursorIndexOfIntervalDuration = CursorUtil.getColumnIndex(_stmt, "interval_duration");
            int _cursorIndexOfFlexDuration = CursorUtil.getColumnIndex(_stmt, "flex_duration");
            int _cursorIndexOfRunAttemptCount = CursorUtil.getColumnIndex(_stmt, "run_attempt_count");
            int _cursorIndexOfBackoffPolicy = CursorUtil.getColumnIndex(_stmt, "backoff_policy");
            int _cursorIndexOfBackoffDelayDuration = CursorUtil.getColumnIndex(_stmt, "backoff_delay_duration");
            int _cursorIndexOfLastEnqueueTime = CursorUtil.getColumnIndex(_stmt, "last_enqueue_time");
            int _cursorIndexOfMinimumRetentionDuration = CursorUtil.getColumnIndex(_stmt, "minimum_retention_duration");
            int _cursorIndexOfScheduleRequestedAt = CursorUtil.getColumnIndex(_stmt, "schedule_requested_at");
            int _cursorIndexOfRunInForeground = CursorUtil.getColumnIndex(_stmt, "run_in_foreground");
            int _cursorIndexOfOutOfQuotaPolicy = CursorUtil.getColumnIndex(_stmt, "out_of_quota_policy");
            int _cursorIndexOfPeriodCount = CursorUtil.getColumnIndex(_stmt, "period_count");
            int _cursorIndexOfGeneration = CursorUtil.getColumnIndex(_stmt, "generation");
            int _cursorIndexOfNextScheduleTimeOverride = CursorUtil.getColumnIndex(_stmt, "next_schedule_time_override");
            int _cursorIndexOfNextScheduleTimeOverrideGeneration = CursorUtil.getColumnIndex(_stmt, "next_schedule_time_override_generation");
            int _cursorIndexOfStopReason = CursorUtil.getColumnIndex(_stmt, "stop_reason");
            int _cursorIndexOfTraceTag = CursorUtil.getColumnIndex(_stmt, "trace_tag");
            int _cursorIndexOfBackoffOnSystemInterruptions = CursorUtil.getColumnIndex(_stmt, "backoff_on_system_interruptions");
            int _cursorIndexOfRequiredNetworkType = CursorUtil.getColumnIndex(_stmt, "required_network_type");
            int _cursorIndexOfRequiredNetworkRequest = CursorUtil.getColumnIndex(_stmt, "required_network_request");
            int _cursorIndexOfRequiresCharging = CursorUtil.getColumnIndex(_stmt, "requires_charging");
            int _cursorIndexOfRequiresDeviceIdle = CursorUtil.getColumnIndex(_stmt, "requires_device_idle");
            int _cursorIndexOfRequiresBatteryNotLow = CursorUtil.getColumnIndex(_stmt, "requires_battery_not_low");
            int _cursorIndexOfRequiresStorageNotLow = CursorUtil.getColumnIndex(_stmt, "requires_storage_not_low");
            int _cursorIndexOfTriggerContentUpdateDelay = CursorUtil.getColumnIndex(_stmt, "trigger_content_update_delay");
            int _cursorIndexOfTriggerMaxContentDelay = CursorUtil.getColumnIndex(_stmt, "trigger_max_content_delay");
            int _cursorIndexOfContentUriTriggers = CursorUtil.getColumnIndex(_stmt, "content_uri_triggers");
            _result = new ArrayList();

            while(_stmt.step()) {
                String _tmpId;
                _tmpId = _stmt.getText(_cursorIndexOfId);
                WorkInfo.State _tmpState;
                int _tmp;
                // State, backoff policy, out-of-quota policy and network type are stored as
                // integers and mapped back through WorkTypeConverters; the long is narrowed to int
                // first, keeping its low 32 bits.
                _tmp = (int)_stmt.getLong(_cursorIndexOfState);
                _tmpState = WorkTypeConverters.intToState(_tmp);
                String _tmpWorkerClassName;
                _tmpWorkerClassName = _stmt.getText(_cursorIndexOfWorkerClassName);
                String _tmpInputMergerClassName;
                _tmpInputMergerClassName = _stmt.getText(_cursorIndexOfInputMergerClassName);
                Data _tmpInput;
                byte[] _tmp_1 = _stmt.getBlob(_cursorIndexOfInput);
                Data _tmpEmpty = Data.EMPTY;
                _tmpInput = Data.fromByteArray(_tmp_1);
                Data _tmpOutput;
                byte[] _tmp_2 = _stmt.getBlob(_cursorIndexOfOutput);
                _tmpOutput = Data.fromByteArray(_tmp_2);
                long _tmpInitialDelay;
                _tmpInitialDelay = _stmt.getLong(_cursorIndexOfInitialDelay);
                long _tmpIntervalDuration;
                _tmpIntervalDuration = _stmt.getLong(_cursorIndexOfIntervalDuration);
                long _tmpFlexDuration;
                _tmpFlexDuration = _stmt.getLong(_cursorIndexOfFlexDuration);
                int _tmpRunAttemptCount;
                // Plain int fields such as run attempt count, period count and generation take the
                // same (int) narrowing as the enum columns.
                _tmp = (int)_stmt.getLong(_cursorIndexOfRunAttemptCount);
                _tmpRunAttemptCount = _tmp;
                BackoffPolicy _tmpBackoffPolicy;
                _tmp = (int)_stmt.getLong(_cursorIndexOfBackoffPolicy);
                _tmpBackoffPolicy = WorkTypeConverters.intToBackoffPolicy(_tmp);
                long _tmpBackoffDelayDuration;
                _tmpBackoffDelayDuration = _stmt.getLong(_cursorIndexOfBackoffDelayDuration);
                long _tmpLastEnqueueTime;
                _tmpLastEnqueueTime = _stmt.getLong(_cursorIndexOfLastEnqueueTime);
                long _tmpMinimumRetentionDuration;
                _tmpMinimumRetentionDuration = _stmt.getLong(_cursorIndexOfMinimumRetentionDuration);
                long _tmpScheduleRequestedAt;
                _tmpScheduleRequestedAt = _stmt.getLong(_cursorIndexOfScheduleRequestedAt);
                boolean _tmpRunInForeground;
                _tmp = (int)_stmt.getLong(_cursorIndexOfRunInForeground);
                // Booleans are stored as integers: any nonzero value is true, so 1 and 2 both give
                // true and only 0 gives false.
                _tmpRunInForeground = _tmp != 0;
                OutOfQuotaPolicy _tmpOutOfQuotaPolicy;
                _tmp = (int)_stmt.getLong(_cursorIndexOfOutOfQuotaPolicy);
                _tmpOutOfQuotaPolicy = WorkTypeConverters.intToOutOfQuotaPolicy(_tmp);
                int _tmpPeriodCount;
                _tmp = (int)_stmt.getLong(_cursorIndexOfPeriodCount);
                _tmpPeriodCount = _tmp;
                int _tmpGeneration;
                _tmp = (int)_stmt.getLong(_cursorIndexOfGeneration);
                _tmpGeneration = _tmp;
                long _tmpNextScheduleTimeOverride;
                _tmpNextScheduleTimeOverride = _stmt.getLong(_cursorIndexOfNextScheduleTimeOverride);
                int _tmpNextScheduleTimeOverrideGeneration;
                _tmp = (int)_stmt.getLong(_cursorIndexOfNextScheduleTimeOverrideGeneration);
                _tmpNextScheduleTimeOverrideGeneration = _tmp;
                int _tmpStopReason;
                _tmp = (int)_stmt.getLong(_cursorIndexOfStopReason);
                _tmpStopReason = _tmp;
                String _tmpTraceTag;
                boolean _tmpIsNull;
                // trace_tag is checked with isNull first, so a SQL NULL maps to a Java null
                // explicitly.
                _tmpIsNull = _stmt.isNull(_cursorIndexOfTraceTag);
                if (_tmpIsNull) {
                    _tmpTraceTag = null;
                } else {
                    _tmpTraceTag = _stmt.getText(_cursorIndexOfTraceTag);
                }
                Boolean _tmpBackoffOnSystemInterruptions;
                Integer _tmp_3;
                boolean _tmpIsNull_1;
                // This column has three outcomes: NULL stays null, 0 gives false, any other value
                // gives true; for example a stored 1 becomes Boolean.TRUE.
                _tmpIsNull_1 = _stmt.isNull(_cursorIndexOfBackoffOnSystemInterruptions);
                if (_tmpIsNull_1) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = (int)_stmt.getLong(_cursorIndexOfBackoffOnSystemInterruptions);
                }
                Integer _tmp_4;
                _tmp_4 = _tmp_3;
                Boolean _bool;
                if (_tmp_4 == null) {
                    _bool = null;
                } else {
                    _bool = _tmp_4 != 0;
                }
                _tmpBackoffOnSystemInterruptions = _bool;
                NetworkType _tmpRequiredNetworkType;
                _tmp = (int)_stmt.getLong(_cursorIndexOfRequiredNetworkType);
                _tmpRequiredNetworkType = WorkTypeConverters.intToNetworkType(_tmp);
                byte[] _tmpRequiredNetworkRequest;
                byte[] _tmp_5 = _stmt.getBlob(_cursorIndexOfRequiredNetworkRequest);
                _tmpRequiredNetworkRequest = _tmp_5;
                boolean _tmpRequiresCharging;
                _tmp = (int)_stmt.getLong(_cursorIndexOfRequiresCharging);
                _tmpRequiresCharging = _tmp != 0;
                boolean _tmpRequiresDeviceIdle;
                _tmp = (int)_stmt.getLong(_cursorIndexOfRequiresDeviceIdle);
                _tmpRequiresDeviceIdle = _tmp != 0;
                boolean _tmpRequiresBatteryNotLow;
                _tmp = (int)_stmt.getLong(_cursorIndexOfRequiresBatteryNotLow);
                _tmpRequiresBatteryNotLow = _tmp != 0;
                boolean _tmpRequiresStorageNotLow;
                _tmp = (int)_stmt.getLong(_cursorIndexOfRequiresStorageNotLow);
                _tmpRequiresStorageNotLow = _tmp != 0;
                long _tmpTriggerContentUpdateDelay;
                _tmpTriggerContentUpdateDelay = _stmt.getLong(_cursorIndexOfTriggerContentUpdateDelay);
                long _tmpTriggerMaxContentDelay;
                _tmpTriggerMaxContentDelay = _stmt.getLong(_cursorIndexOfTriggerMaxContentDelay);
                Set _tmpContentUriTriggers;
                byte[] _tmp_6 = _stmt.getBlob(_cursorIndexOfContentUriTriggers);
                // Content URI triggers are stored as one blob and decoded into a Set by
                // WorkTypeConverters.
                _tmpContentUriTriggers = WorkTypeConverters.byteArrayToSetOfTriggers(_tmp_6);
                Constraints _tmpConstraint;
                // Built first because WorkSpec takes all constraint columns as this single
                // argument. The work-runtime on the build has no network request in its constraints.
                _tmpConstraint = new Constraints(_tmpRequiredNetworkType, _tmpRequiresCharging, _tmpRequiresDeviceIdle, _tmpRequiresBatteryNotLow, _tmpRequiresStorageNotLow, _tmpTriggerContentUpdateDelay, _tmpTriggerMaxContentDelay, _tmpContentUriTriggers);
                WorkSpec _item;
                // WorkSpec takes its values positionally, so the argument order must match its
                // constructor; swapping two longs such as initial delay and interval duration
                // would compile but misplace values.
                _item = new WorkSpec(_tmpId, _tmpState, _tmpWorkerClassName, _tmpInputMergerClassName, _tmpInput, _tmpOutput, _tmpInitialDelay, _tmpIntervalDuration, _tmpFlexDuration, _tmpConstraint, _tmpRunAttemptCount, _tmpBackoffPolicy, _tmpBackoffDelayDuration, _tmpLastEnqueueTime, _tmpMinimumRetentionDuration, _tmpScheduleRequestedAt, _tmpRunInForeground, _tmpOutOfQuotaPolicy, _tmpPeriodCount, _tmpGeneration, _tmpNextScheduleTimeOverride, _tmpNextScheduleTimeOverrideGeneration, _tmpStopReason);
                _result.add(_item);
            }
        } finally {
            _stmt.close();
        }

        return _result;
    }

    /**
     * Starts work for the token with no runtime extras, passing null through to
     * enqueueWithCallback.
     */
    public final void enqueue(StartStopToken callTracker) {
        enqueueWithCallback(callTracker, null);
    }

    /**
     * Needs the (Processor, TaskExecutor) constructor. The task is handed to the executor's
     * task thread rather than run inline here.
     */
    public final void dispatch(StartStopToken callTracker, int code) {
        Object object = this.target;
        // The code and a false flag are passed unchanged to StopWorkRunnable together with the
        // Processor held in target.
        StopWorkRunnable runnable = new StopWorkRunnable((Processor) object, callTracker, false, code);
        ((TaskExecutor) source).executeOnTaskThread(runnable);
    }

    /**
     * Drains the ReferenceQueue in target, releasing each polled reference back to the
     * ReferencePool in source; the loop stops at the first null poll, so references enqueued later
     * wait for the next call.
     */
    public final void expungeStaleEntries() {
        Reference r;
        do {
            r = ((ReferenceQueue) target).poll();
            if (r != null) {
                ((ReferencePool) source).release(r);
            }
        } while (r != null);
    }

    /**
     * Sets bit 1 on the holder's flag entry, first obtaining a FlagEntry and storing it if the
     * holder has none; repeating the call leaves the flags unchanged.
     */
    public final void setFlagPrimary(RecyclerView.ViewHolder key) {
        EventTypeMap flags = (EventTypeMap) source;
        FlagEntry flagEntry = (FlagEntry) flags.get(key);
        if (flagEntry == null) {
            flagEntry = FlagEntry.obtain();
            flags.put(key, flagEntry);
        }
        flagEntry.flags |= 1;
    }

    /**
     * Stores the holder in the EntryArray under a long key; removeItem later finds it there by
     * identity.
     */
    public final void putAtIndex(long index, RecyclerView.ViewHolder key) {
        ((EntryArray) target).put(index, key);
    }

    /**
     * Empties the flag map and the holder array together, so neither keeps holders the other has
     * dropped.
     */
    public final void clearAll() {
        ((EventTypeMap) source).clear();
        ((EntryArray) target).clear();
    }

    /**
     * Clears only bit 1; an absent holder is a no-op, and the entry stays in the map even when its
     * flags drop to zero.
     */
    public final void clearFlagPrimary(RecyclerView.ViewHolder key) {
        EventTypeMap flags = (EventTypeMap) source;
        FlagEntry flagEntry = (FlagEntry) flags.get(key);
        if (flagEntry == null) {
            return;
        }
        flagEntry.flags &= ~1;
    }

    /**
     * Touches both structures: the holder's slot in the EntryArray and its flag entry, which goes
     * back to the FlagEntry pool.
     */
    public final void removeItem(RecyclerView.ViewHolder key) {
        // mark the last entry holding this key as deleted
        EntryArray hiddenViews = (EntryArray) target;
        // Scans from the end, so when the same holder is stored in two slots only the higher-index
        // one is marked.
        int i = hiddenViews.size();
        while ((--i) >= 0) {
            // Stored holders are compared by identity, not equals.
            if (key != hiddenViews.values[i]) {
                continue;
            }
            if (hiddenViews.values[i] != Tombstone.DELETED) {
                hiddenViews.values[i] = Tombstone.DELETED;
                hiddenViews.dirty = true;
            }
            // Stops at the first match, so one call marks at most one slot.
            break;
        }

        // remove relative flags
        EventTypeMap perViewFlags = (EventTypeMap) source;
        // The flag entry is removed even when no array slot matched; a holder without an entry is
        // skipped.
        FlagEntry flags = (FlagEntry) perViewFlags.remove(key);
        if (flags != null) {
            FlagEntry.recycle(flags);
        }
    }

    /**
     * True only when the holder has an entry and bit 1 is set; a missing entry gives false.
     */
    public final boolean hasFlag(RecyclerView.ViewHolder key) {
        FlagEntry entry = (FlagEntry) ((EventTypeMap) source).get(key);
        return entry != null && ((entry.flags & 1) != 0);
    }

    /**
     * Scans children from fromIndex toward the exclusive toIndex and returns the first child
     * matching preferredFlags, else the last in scan order matching acceptableFlags, else null.
     * Example: 0 to 3 checks 0, 1, 2; 3 to 0 checks 3, 2, 1; equal indexes check nothing and
     * return null.
     */
    public final View findViewWithBounds(int fromIndex, int toIndex, int preferredFlags, int acceptableFlags) {
        // The padded bounds are read once; each child's decorated start and end are compared
        // against them through the filter.
        int start = ((OrientationHelper) source).startAfterPadding();
        int end = ((OrientationHelper) source).endAfterPadding();
        View acceptedCandidate = null;

        int inc = toIndex > fromIndex ? 1 : -1;
        for (int i = fromIndex; i != toIndex; i += inc) {
            View child = ((OrientationHelper) source).getChildAt(i);
            int childStart = ((OrientationHelper) source).getDecoratedStart(child);
            int childEnd = ((OrientationHelper) source).getDecoratedEnd(child);
            ((ThresholdFilter) target).setRange(start, end, childStart, childEnd);

            // setRange runs before either flag test, so both tests judge the same child against
            // the same bounds.
            ThresholdFilter traverser = (ThresholdFilter) target;

            // a child matching the preferred flags wins at once
            traverser.clearFlags();
            traverser.addFlags(preferredFlags);
            if (traverser.matches()) {
                return child;
            }

            // otherwise remember the last child matching the acceptable flags
            traverser.clearFlags();
            traverser.addFlags(acceptableFlags);
            if (traverser.matches()) {
                acceptedCandidate = child;
            }
        }
        return acceptedCandidate;
    }

    /**
     * Loads the padded bounds and the view's decorated edges into the filter and tests them
     * against the fixed mask 24579, where findViewWithBounds takes its flags from the caller.
     */
    public final boolean isEdgeVisible(View view) {
        Object traverser = target;
        Object helper = source;
        int start = ((OrientationHelper) helper).startAfterPadding();
        int end = ((OrientationHelper) helper).endAfterPadding();
        int childStart = ((OrientationHelper) helper).getDecoratedStart(view);
        int childEnd = ((OrientationHelper) helper).getDecoratedEnd(view);


        ((ThresholdFilter) traverser).setRange(start, end, childStart, childEnd);

        ((ThresholdFilter)traverser).clearFlags();
        ((ThresholdFilter)traverser).addFlags(24579);

        return ((ThresholdFilter) traverser).matches();
    }

    /**
     * Reads a boolean at index 14 of StyleableIds.attrSetLayout for the TextView in target,
     * defaulting to true when the attribute is absent, then enables or disables the emoji helper
     * in source.
     */
    public final void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray array = ((TextView) target).getContext()
                .obtainStyledAttributes(attrs, StyleableIds.attrSetLayout, defStyleAttr, 0);

        boolean enabled = true;

        // The TypedArray is recycled in finally, so it is released even if reading throws, and
        // before the helper is changed.
        try {
            if (array.hasValue(14)) {
                enabled = array.getBoolean(14, true);
            }
        } finally {
            array.recycle();
        }

        // hand the attribute value to the text view helper
        Object helper = source;
        ((EmojiTextViewHelper) helper).setEnabled(enabled);
    }

    /**
     * Clears flag on the holder's entry and returns its pre-layout info for 4 or post-layout info
     * for 8; no entry or an unset bit returns null.
     */
    public final RecyclerView.ItemAnimator.ItemHolderInfo removeFlagAndGet(RecyclerView.ViewHolder key, int flag) {
        EventTypeMap flags = (EventTypeMap) source;
        int index = flags.indexOf(key);
        if (index < 0) {
            return null;
        }

        FlagEntry entry = (FlagEntry)flags.valueAt(index);
        if (entry != null && (entry.flags & flag) != 0) {
            entry.flags &= ~flag;

            RecyclerView.ItemAnimator.ItemHolderInfo result;
            // Only 4 and 8 are accepted; another flag that matches set bits ends in
            // IllegalArgumentException.
            if (flag == 4) {
                result = entry.preLayout;
            } else if (flag == 8) {
                result = entry.postLayout;
            } else {
                throw new IllegalArgumentException("Must provide flag PRE or POST");
            }
            // 0xc is 4 | 8: once neither info bit remains the entry is removed by index and
            // recycled, even if bit 1 is still set. Example: flags 12, removing 4 leaves 8 and the
            // entry stays; removing 8 then leaves 0 and the entry goes.
            if ((entry.flags & 0xc) == 0) {
                flags.removeAt(index);
                FlagEntry.recycle(entry);
            }
            return result;
        }
        return null;
    }

    /**
     * Records post-layout info under bit 8, creating the entry if needed; a second call replaces
     * the earlier info.
     */
    public final void setPostLayout(RecyclerView.ViewHolder key, RecyclerView.ItemAnimator.ItemHolderInfo layout) {
        EventTypeMap flags = (EventTypeMap) source;
        FlagEntry flagEntry = (FlagEntry) flags.get(key);
        if (flagEntry == null) {
            flagEntry = FlagEntry.obtain();
            flags.put(key, flagEntry);
        }
        flagEntry.postLayout = layout;
        flagEntry.flags |= 8;
    }

    /**
     * Mirror of setPostLayout for pre-layout info under bit 4, which removeFlagAndGet(key, 4)
     * later returns.
     */
    public final void setPreLayout(RecyclerView.ViewHolder key, RecyclerView.ItemAnimator.ItemHolderInfo layout) {
        EventTypeMap flags = (EventTypeMap) source;
        FlagEntry flagEntry = (FlagEntry) flags.get(key);
        if (flagEntry == null) {
            flagEntry = FlagEntry.obtain();
            flags.put(key, flagEntry);
        }
        flagEntry.preLayout = layout;
        flagEntry.flags |= 4;
    }

    /**
     * result may be null, as enqueue passes. The task receives this entry itself, and it goes to
     * the executor's task thread.
     */
    public final void enqueueWithCallback(StartStopToken callTracker, WorkerParameters.RuntimeExtras result) {
        // source must be the TaskExecutor from the (Processor, TaskExecutor) constructor; the 4 is
        // passed to ExecutorTask unchanged.
        ExecutorTask executorTask = new ExecutorTask(this, callTracker, result, 4);
        ((TaskExecutor) source).executeOnTaskThread(executorTask);
    }
}
