/*
 * Gathers several unrelated helpers in one class, and the constructor used decides which of them
 * an instance can serve. Call-record counts and ratios are read through a ContentResolver when
 * holder is a Context, and saved-state bookkeeping runs when holder is a StartStopFlag. There are
 * also layout offset walks and a SparseIntArray lookup guarded by its own monitor. Each method
 * casts holder and cursor to the type it expects, so calling one that does not match how the
 * instance was built throws ClassCastException. Query methods park each result Cursor in the
 * shared cursor field, read its row count or rows, then close it, so one instance must not run two
 * queries at once.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseIntArray;

import androidx.savedstate.SavedStateRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CallDataAggregator {
    /**
     * Set once by the constructor and cast by each method. Depending on which constructor ran, it
     * is a StartStopFlag, a Context for the query methods, a SatelliteComponent, a SparseIntArray
     * or an ArrayList.
     */
    public final Object holder;
    /**
     * Reused slot whose type depends on use: the last queried Cursor, the GoogleApiAvailability or
     * LayoutRun given to a constructor, the lazily made RecreatorStateProvider, or the
     * AppContextModule checked by createViewModelProvider.
     */
    public Object cursor;
    /**
     * Static count of instances built through the LayoutRun constructor; it is shared by all
     * instances and only ever incremented.
     */
    public static int instanceCount;

    public CallDataAggregator(final StartStopFlag holder) {
        this.holder = holder;
    }

    /**
     * Holder is kept as given; the query methods need it to be a Context, and
     * createViewModelProvider needs a SatelliteComponent.
     */
    public CallDataAggregator(final Object holder) {
        this.holder = holder;
    }

    /**
     * Delegates to the GoogleApiAvailability constructor with the shared INSTANCE, so holder
     * becomes an empty SparseIntArray.
     */
    public CallDataAggregator() {
        this(GoogleApiAvailability.INSTANCE);
    }

    /**
     * Holder becomes an empty ArrayList, cursor keeps the run, and the static instanceCount goes
     * up by one.
     */
    public CallDataAggregator(final LayoutRun run) {
        cursor = null;
        this.holder = new ArrayList();
        instanceCount++;
        this.cursor = run;
    }

    /**
     * availability is checked by ParcelCodec.checkNotNull before being kept in cursor; holder is a
     * fresh SparseIntArray, read by getValueOrDefault and emptied by clearCache.
     */
    public CallDataAggregator(final GoogleApiAvailability availability) {
        this.holder = new SparseIntArray();
        ParcelCodec.checkNotNull(availability);
        cursor = availability;
    }

    /**
     * Synchronizes on the SparseIntArray itself, the same monitor getValueOrDefault uses, so a
     * clear never interleaves with a lookup.
     */
    public final void clearCache() {
        synchronized (holder) {
            ((SparseIntArray)holder).clear();
        }
    }

    /**
     * Percentage of recent calls above a signal threshold that were dropped. n picks the signal
     * column and the call-type string, n2 caps each query's row count, and the threshold is
     * signalStrengthLevel.code. Returns 0 when either query yields a null cursor or no rows.
     */
    public final int computeDropRatePercent(final int n, final int n2, final CallSession signalStrengthLevel) {
        final int code = signalStrengthLevel.code;
        String s;
        // Type 3 filters on wifi_signal_level; every other type filters on signal_level.
        if (n == 3) {
            s = SupportUtils.prefixInt(code, "call_issue = 'CALL_DROP' AND wifi_signal_level > ");
        } else {
            s = SupportUtils.prefixInt(code, "call_issue = 'CALL_DROP' AND signal_level > ");
        }
        // The string from MessageFormatter.forCallType is passed as the projection argument of
        // query, not as selection arguments.
        final String[] selectionArgs = { MessageFormatter.forCallType((byte)n) };
        // Both queries use this sort string, newest _id first with a LIMIT of n2, so each count is
        // at most n2.
        final String g4 = SupportUtils.prefixInt(n2, "_id DESC LIMIT ");
        this.cursor = ((Context)this.holder).getContentResolver().query(CallDataUris.callCountUri, selectionArgs, s, (String[])null, g4);
        final int count = this.cursor == null ? 0 : ((Cursor)this.cursor).getCount();
        final Object cursor = this.cursor;
        // With no drops the ratio is 0 and the second query is skipped; a non-null empty cursor is
        // still closed first.
        if (cursor == null || count <= 0) {
            if (cursor != null) {
                ((Cursor)cursor).close();
            }
            return 0;
        }
        ((Cursor)cursor).close();
        String s2;
        if (n == 3) {
            s2 = SupportUtils.prefixInt(code, "wifi_signal_level > ");
        } else {
            s2 = SupportUtils.prefixInt(code, "signal_level > ");
        }
        // The second query counts all calls above the same threshold, with no call_issue filter,
        // and serves as the denominator.
        this.cursor = ((Context)this.holder).getContentResolver().query(CallDataUris.callCountUri, selectionArgs, s2, (String[])null, g4);
        final int count2 = this.cursor == null ? 0 : ((Cursor)this.cursor).getCount();
        final Object cursor2 = this.cursor;
        if (cursor2 == null || count2 <= 0) {
            return 0;
        }
        ((Cursor)cursor2).close();
        // Float division before scaling keeps the fraction, and the int cast truncates: 3 drops
        // out of 8 calls gives 3 / 8.0 * 100 = 37.5, returned as 37.
        return (int)(count / (float)count2 * 100.0f);
    }

    /**
     * Counts drop rows for call type n, at most n2 of them because of the LIMIT in the sort
     * string; a null cursor counts as 0.
     */
    public final int countCallDrops(final int n, final int n2) {
        this.cursor = ((Context)this.holder).getContentResolver().query(CallDataUris.callCountUri, new String[]{ MessageFormatter.forCallType((byte)n) }, "call_issue = 'CALL_DROP'", (String[])null, SupportUtils.prefixInt(n2, "_id DESC LIMIT "));
        final Object cursor = this.cursor;
        if (cursor == null) {
            return 0;
        }
        final int count = ((Cursor)cursor).getCount();
        ((Cursor)cursor).close();
        return count;
    }

    /**
     * Length of the unbroken run of CALL_DROP rows at the newest end of the records whose
     * call_type equals AccessNetworkUtils.networkTypeName(n). Example: newest-first issues
     * CALL_DROP, CALL_DROP, another issue, CALL_DROP gives 2. Null or empty cursors give 0.
     */
    public final int countConsecutiveCallDrops(final int n) {
        this.cursor = ((Context)this.holder).getContentResolver().query(CallDataUris.callDataUri, (String[])null, "call_type = ?", new String[]{ AccessNetworkUtils.networkTypeName(n) }, "_id DESC");
        int n2;
        if (this.cursor == null || ((Cursor)this.cursor).getCount() <= 0) {
            final Object cursor = this.cursor;
            n2 = 0;
            if (cursor != null) {
                ((Cursor)cursor).close();
                n2 = 0;
            }
        }
        else {
            ((Cursor)this.cursor).moveToFirst();
            n2 = 0;
            while (!((Cursor)this.cursor).isAfterLast()) {
                final Object cursor2 = this.cursor;
                // The first non-drop row ends the streak: the cursor is closed and the count so
                // far is returned. A null call_issue also counts as non-drop, because the constant
                // is the receiver of equals.
                if (!"CALL_DROP".equals(((Cursor)cursor2).getString(((Cursor)cursor2).getColumnIndexOrThrow("call_issue")))) {
                    ((Cursor)this.cursor).close();
                    return n2;
                }
                ((Cursor)this.cursor).moveToNext();
                ++n2;
            }
            ((Cursor)this.cursor).close();
        }
        return n2;
    }

    /**
     * Unlike the other counts, the forCallType string goes in as the selection, with a null
     * projection; the result is the row count, capped at n2.
     */
    public final int countCalls(final int n, final int n2) {
        this.cursor = ((Context)this.holder).getContentResolver().query(CallDataUris.callCountUri, (String[])null, MessageFormatter.forCallType((byte)n), (String[])null, SupportUtils.prefixInt(n2, "_id DESC LIMIT "));
        final Object cursor = this.cursor;
        if (cursor == null) {
            return 0;
        }
        final int count = ((Cursor)cursor).getCount();
        ((Cursor)this.cursor).close();
        return count;
    }

    public final int countAllCalls() {
        // The LIMIT is Integer.MAX_VALUE written out, so every row under callDataUri is counted.
        this.cursor = ((Context)this.holder).getContentResolver().query(CallDataUris.callDataUri, (String[])null, (String)null, (String[])null, "_id DESC LIMIT 2147483647");
        final Object cursor = this.cursor;
        if (cursor == null) {
            return 0;
        }
        final int count = ((Cursor)cursor).getCount();
        ((Cursor)this.cursor).close();
        return count;
    }

    /**
     * cursor is checked to hold the AppContextModule before the bindings are built from the holder.
     */
    public final SessionBindings createViewModelProvider() {
        CloseHelper.checkBuilderRequirement((AppContextModule) this.cursor, AppContextModule.class);
        return new SessionBindings((SatelliteComponent)this.holder);
    }

    public final Bundle consumeRestoredState(final String s) {
        final StartStopFlag startStopFlag = (StartStopFlag)this.holder;
        // Reading is allowed only once startStopFlag.restored is set; before that it throws
        // IllegalStateException.
        if (!startStopFlag.restored) {
            throw new IllegalStateException("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
        }
        final Bundle d = startStopFlag.restoredState;
        // No restored state, or state already fully consumed, yields null.
        if (d == null) {
            return null;
        }
        Bundle a;
        if (d.containsKey(s)) {
            a = d.getBundle(s);
        }
        else {
            a = null;
        }
        // Each key can be consumed only once. The key is removed even if it was absent, and once
        // the last key is gone restoredState becomes null, so later reads return null.
        d.remove(s);
        if (d.isEmpty()) {
            startStopFlag.restoredState = null;
        }
        return a;
    }

    public final void registerSavedStateProvider(final String s, final SavedStateRegistry.SavedStateProvider provider) {
        // getClass() forces a NullPointerException for a null provider before the lock is taken.
        provider.getClass();
        final Object holder = this.holder;
        synchronized (((StartStopFlag) holder).lock) {
            final Map providers = ((StartStopFlag) holder).providers;
            // Keys are unique under the shared lock: a second provider for the same key throws and
            // leaves the first in place.
            if (providers.containsKey(s)) {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
            providers.put(s, provider);
        }
    }

    /**
     * Records clazz's name for later recreation, but only while savingAllowed is true; otherwise
     * it throws IllegalStateException.
     */
    public final void registerForRecreation(final Class clazz) {
        final StartStopFlag startStopFlag = (StartStopFlag)this.holder;
        if (startStopFlag.savingAllowed) {
            // The RecreatorStateProvider is made on the first registration and then reused, so
            // every name ends up in one classNames collection.
            if (this.cursor == null) {
                this.cursor = new RecreatorStateProvider(this);
            }
            try {
                // A null parameter array asks for the no-argument constructor; a class without one
                // is rejected with IllegalArgumentException before its name is added.
                clazz.getDeclaredConstructor((Class[])null);
            } catch (NoSuchMethodException cause) {
                throw new IllegalArgumentException("Class " + clazz.getSimpleName() + " must have default constructor in order to be automatically recreated", cause);
            }
            final Object cursor = this.cursor;
            if (cursor != null) {
                final String name = clazz.getName();
                name.getClass();
                ((RecreatorStateProvider)cursor).classNames.add(name);
            }
            return;
        }
        throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
    }

    /**
     * Linear scan under the providers lock for the entry keyed by the SavedStateHandlesProvider
     * name; returns null when nothing is registered under that key.
     */
    public final SavedStateRegistry.SavedStateProvider getSavedStateHandlesProvider() {
        final Object holder = this.holder;
        synchronized (((StartStopFlag) holder).lock) {
            for (final Object item : ((StartStopFlag) holder).providers.entrySet()) {
                final Map.Entry entry = (Map.Entry) item;
                final String s = (String) entry.getKey();
                final SavedStateRegistry.SavedStateProvider provider = (SavedStateRegistry.SavedStateProvider) entry.getValue();
                if (Strings.areEqual(s, "androidx.lifecycle.internal.SavedStateHandlesProvider")) {
                    return provider;
                }
            }
            return null;
        }
    }

    /**
     * Largest offset reachable from node, starting at n. Each dependent LayoutNode in another run
     * is visited with n plus its margin, and when node is its run's start the walk crosses to the
     * run's end by adding run.wrapDimension(). A node of a HelperRun returns n unchanged.
     */
    public final long maxTimeOffset(final LayoutNode node, final long n) {
        final LayoutRun run = node.run;
        if (run instanceof HelperRun) {
            return n;
        }
        final List j = node.dependencies;
        final int size = j.size();
        long max = n;
        for (int i = 0; i < size; i++) {
            final LayoutDependency obj = (LayoutDependency) j.get(i);
            if (obj instanceof LayoutNode) {
                final LayoutNode next = (LayoutNode)obj;
                // Dependents in the same run are skipped; the only move within a run is the
                // start-to-end step below.
                if (next.run != run) {
                    max = Math.max(max, this.maxTimeOffset(next, next.margin + n));
                }
            }
        }
        // Example: n = 0, wrapDimension 100, end.margin 10, no other dependents. The end is
        // reached at 100, so the result is max(0, 100, 100 - 10) = 100.
        if (node == run.start) {
            final long dimension = run.wrapDimension();
            final LayoutNode end = run.end;
            final long n2 = n + dimension;
            return Math.max(Math.max(max, this.maxTimeOffset(end, n2)), n2 - end.margin);
        }
        return max;
    }

    /**
     * Mirror of maxTimeOffset: finds the smallest offset and walks from a run's end back to its
     * start by subtracting run.wrapDimension(), while dependents still add their margin.
     */
    public final long minTimeOffset(final LayoutNode node, final long n) {
        final LayoutRun run = node.run;
        if (run instanceof HelperRun) {
            return n;
        }
        final List j = node.dependencies;
        final int size = j.size();
        long min = n;
        for (int i = 0; i < size; i++) {
            final LayoutDependency obj = (LayoutDependency) j.get(i);
            if (obj instanceof LayoutNode) {
                final LayoutNode next = (LayoutNode)obj;
                if (next.run != run) {
                    min = Math.min(min, this.minTimeOffset(next, next.margin + n));
                }
            }
        }
        // Example: n = 0, wrapDimension 100, start.margin 10, no other dependents. The start sits
        // at -100, so the result is min(0, -100, -110) = -110.
        if (node == run.end) {
            final long dimension = run.wrapDimension();
            final LayoutNode start = run.start;
            final long n2 = n - dimension;
            return Math.min(Math.min(min, this.minTimeOffset(start, n2)), n2 - start.margin);
        }
        return min;
    }

    /**
     * Counts bad-quality calls of type n with a nonzero receive cause (b true) or transmit cause
     * (b false). It also sets a flag in the returned counter for each cause kind seen in any row.
     * On failure the counter filled so far is returned instead of an exception.
     */
    public final CallQualityStats2 countBadQualityCauses(final int n, final boolean b) {
        final CallQualityStats2 counter = new CallQualityStats2((byte[])null);
        try {
            final String[] array = { MessageFormatter.forCallType((byte)n), "rx_bad_quality_cause", "tx_bad_quality_cause" };
            // The selection joins is_bad_quality = 1 with the nonzero check on the chosen
            // direction's column, and the Integer.MAX_VALUE limit lets all matching rows through.
            final String selection = SupportUtils.prefixString(b ? "rx_bad_quality_cause != 0" : "tx_bad_quality_cause != 0", "is_bad_quality = 1 AND ");
            final String order = SupportUtils.prefixInt(Integer.MAX_VALUE, "_id DESC LIMIT ");
            this.cursor = ((Context)this.holder).getContentResolver().query(CallDataUris.callCountUri, array, selection, (String[])null, order);
            if (this.cursor != null) {
                // count holds the number of matching rows, and the flags record which causes
                // appeared. Each flag is set when its CallDataRecord predicate holds for a parsed
                // cause: 2 hasNoMediaData, 4 hasBadSignal, 8 hasPacketDelay, 16 hasPacketLoss, 32
                // hasPacketInactive.
                counter.count = ((Cursor)this.cursor).getCount();
                ((Cursor)this.cursor).moveToFirst();
                while (!((Cursor)this.cursor).isAfterLast()) {
                    final Object cursor2 = this.cursor;
                    String string;
                    if (b) {
                        string = ((Cursor)cursor2).getString(((Cursor)cursor2).getColumnIndexOrThrow("rx_bad_quality_cause"));
                    }
                    else {
                        string = ((Cursor)cursor2).getString(((Cursor)cursor2).getColumnIndexOrThrow("tx_bad_quality_cause"));
                    }
                    // Null or empty cause strings are skipped. A non-numeric string throws
                    // NumberFormatException, which ends the scan in the catch below with rows
                    // already seen still counted.
                    if (string != null && !string.isEmpty()) {
                        final int int1 = Integer.parseInt(string);
                        if (CallDataRecord.hasNoMediaData(int1)) {
                            counter.addFlag(2);
                        }
                        if (CallDataRecord.hasBadSignal(int1)) {
                            counter.addFlag(4);
                        }
                        if (CallDataRecord.hasPacketDelay(int1)) {
                            counter.addFlag(8);
                        }
                        if (CallDataRecord.hasPacketLoss(int1)) {
                            counter.addFlag(16);
                        }
                        if (CallDataRecord.hasPacketInactive(int1)) {
                            counter.addFlag(32);
                        }
                    }
                    ((Cursor)this.cursor).moveToNext();
                }
            }
        }
        catch (Exception ex) {
            Log.i("CallDataAggregator", "Can't query the number of Bad Quality Calls Rx/Tx Cause", (Throwable)ex);
        }
        finally {
            // The finally block closes whichever cursor the query left, on success and on failure
            // alike.
            final Object cursor3 = this.cursor;
            if (cursor3 != null) {
                ((Cursor)cursor3).close();
            }
        }
        return counter;
    }

    /**
     * Reads column 0 of the first row from failureReasonUri for call type n, within at most n2
     * newest rows, and parses it as an int. Null cursors, empty results and non-numeric values all
     * give 0, which cannot be told apart from a real value of 0.
     */
    public final int predominantFailureReason(final int n, final int n2) {
        this.cursor = ((Context)this.holder).getContentResolver().query(CallDataUris.failureReasonUri, null, MessageFormatter.forCallType((byte)n), (String[])null, SupportUtils.prefixInt(n2, "_id DESC LIMIT "));
        if (this.cursor != null && ((Cursor)this.cursor).getCount() > 0) {
            ((Cursor)this.cursor).moveToFirst();
            // The value is copied out before the cursor is closed, so the parse below does not
            // need the cursor.
            final String string = ((Cursor)this.cursor).getString(0);
            ((Cursor)this.cursor).close();
            try {
                return Integer.parseInt(string);
            }
            catch (NumberFormatException ex) {
                Log.i("CallDataAggregator", "predominantFailureReasonForCallType did not output an int");
                return 0;
            }
        }
        final Object cursor = this.cursor;
        if (cursor != null) {
            ((Cursor)cursor).close();
        }
        return 0;
    }

    /**
     * Returns -1 for keys never stored, so a missing entry differs from a stored 0.
     */
    public final int getValueOrDefault(final int n) {
        synchronized (this.holder) {
            return ((SparseIntArray)this.holder).get(n, -1);
        }
    }
}
