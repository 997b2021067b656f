/*
 * Adapts a FileGroupStore2 backend to the FileGroupStore interface by chaining asynchronous steps
 * on the backend's futures. The two-step reads create a fresh AtomicReference on each call and
 * give it to both steps: the one run through backend.runWith and the one applied afterwards by
 * FutureSteps.transformAsync. That way the steps share a value without any instance state.
 * readGroups, readPending, readDownloads and writeGroup use the injected executor, while
 * readAllGroups and readGroup run on SameThreadExecutor.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import j$.util.DesugarTimeZone;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import com.google.common.util.concurrent.ListenableFuture;

public final class DailyStatsStore implements FileGroupStore {
    public static final int DEFAULT_VALUE = 0;
    /**
     * A fixed zone, so startOfDay gives the same day boundary whatever the device's default time
     * zone is.
     */
    private static final TimeZone UTC = DesugarTimeZone.getTimeZone("UTC");
    public final FileGroupStore2 backend;
    public final Executor executor;
    public final Random random;

    public DailyStatsStore(FileGroupStore2 fileGroupStore2, Executor executor2, Random random2) {
        this.backend = fileGroupStore2;
        this.executor = executor2;
        this.random = random2;
    }

    // Truncates the time to midnight UTC.
    public static long startOfDay(long j) {
        Calendar date = new GregorianCalendar(UTC);
        date.setTimeInMillis(j);
        // Calendar fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, and zeroing
        // them keeps the UTC date. For example, 13:45:10.250 UTC maps to 00:00:00.000 of the same
        // day.
        date.set(11, 0);
        date.set(12, 0);
        date.set(13, 0);
        date.set(14, 0);
        return date.getTimeInMillis();
    }

    @Override
    public final ListenableFuture readGroups() {
        // Seeded with an empty list and created per call, so concurrent readGroups calls never see
        // each other's intermediate value.
        AtomicReference holder = new AtomicReference<>(ImmutableList.of());
        return FutureSteps.transformAsync(this.backend.runWith(new StoreStep(holder, 12), this.executor), new StoreStep(holder, 6), this.executor);
    }

    @Override
    public final ListenableFuture readAllGroups() {
        AtomicReference result = new AtomicReference<>(AbsentOptional.INSTANCE);
        return FutureSteps.transformAsync(this.backend.runWith(new StoreStep(result, 10), SameThreadExecutor.INSTANCE), new StoreStep(result, 11), SameThreadExecutor.INSTANCE);
    }

    @Override
    public final ListenableFuture readGroup(String key) {
        AtomicReference result = new AtomicReference<>(AbsentOptional.INSTANCE);
        return FutureSteps.transformAsync(this.backend.runWith(new KeyedSwitchFunction(key, result, 4), SameThreadExecutor.INSTANCE), new StoreStep(result, 8), SameThreadExecutor.INSTANCE);
    }

    @Override
    public final ListenableFuture readPending() {
        return FutureSteps.transformAsync(this.backend.read(), new FutureMapper(19), this.executor);
    }

    @Override
    public final ListenableFuture readDownloads() {
        return FutureSteps.transform(this.backend.read(), new TargetStep(this, 11), this.executor);
    }

    @Override
    public final ListenableFuture writeGroup(DataFileGroup entry) {
        // The entry itself is handed to the step; no holder is needed because no second step
        // follows.
        return this.backend.runWith(new StoreStep(entry, 7), this.executor);
    }
}
