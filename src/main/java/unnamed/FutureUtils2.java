/*
 * Gives callers one static entry point for Guava future, primitive and file helpers plus Kotlin
 * coroutine delay: ready-made futures, blocking reads, callbacks, submission to an executor,
 * combining several futures, and long-to-int casts. Each method only passes its arguments on, so
 * the results, exceptions and threads are those of the library call. Several names share one body,
 * and overloads split on argument type, such as Callable against AsyncCallable or an array against
 * an Iterable.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.io.Files;
import com.google.common.primitives.Bytes;
import com.google.common.primitives.Floats;
import com.google.common.primitives.Ints;
import com.google.common.primitives.Longs;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Uninterruptibles;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/**
 * The app's static helpers over Guava's Futures and primitives (the served library), under the
 * names its callers use. Each hands on to the Guava method it is named after; the short names (n,
 * o, r, s, x, z, J) are the ones the shrunk callers use for the same methods.
 */
public class FutureUtils2 {

    protected FutureUtils2() {}

    /**
     * Already-done futures: immediateFuture, immediate and o give a succeeded one; the four below
     * give a failed one whose get throws ExecutionException wrapping throwable.
     */
    public static <V> ListenableFuture<V> immediateFuture(V value) {
        return Futures.immediateFuture(value);
    }

    public static <V> ListenableFuture<V> immediate(V value) {
        return Futures.immediateFuture(value);
    }

    public static <V> ListenableFuture<V> o(V value) {
        return Futures.immediateFuture(value);
    }

    public static <V> ListenableFuture<V> immediateFailedFuture(Throwable throwable) {
        return Futures.immediateFailedFuture(throwable);
    }

    public static <V> ListenableFuture<V> immediateFailed(Throwable throwable) {
        return Futures.immediateFailedFuture(throwable);
    }

    public static <V> ListenableFuture<V> failedFuture(Throwable throwable) {
        return Futures.immediateFailedFuture(throwable);
    }

    public static <V> ListenableFuture<V> n(Throwable throwable) {
        return Futures.immediateFailedFuture(throwable);
    }

    /**
     * getDone does not wait: it throws IllegalStateException when future is not yet done, so call
     * it only from a callback or after a completion check.
     */
    public static <V> V getDone(Future<V> future) throws ExecutionException {
        return Futures.getDone(future);
    }

    public static <V> V x(Future<V> future) throws ExecutionException {
        return Futures.getDone(future);
    }

    /** Waits for the result without giving up on an interrupt. */
    public static <V> V get(Future<V> future) throws ExecutionException {
        return Uninterruptibles.getUninterruptibly(future);
    }

    /**
     * The callback runs on executor once future completes, onSuccess with the value or onFailure
     * with the cause; z makes the same call.
     */
    public static <V> void addCallback(ListenableFuture<V> future, FutureCallback<? super V> callback,
            Executor executor) {
        Futures.addCallback(future, callback, executor);
    }

    public static <V> void z(ListenableFuture<V> future, FutureCallback<? super V> callback,
            Executor executor) {
        Futures.addCallback(future, callback, executor);
    }

    /**
     * Runs callable on executor; the returned future holds its result or what it threw. The
     * Runnable overloads give a future of null.
     */
    public static <O> ListenableFuture<O> submit(Callable<O> callable, Executor executor) {
        return Futures.submit(callable, executor);
    }

    public static ListenableFuture<Void> submit(Runnable runnable, Executor executor) {
        return Futures.submit(runnable, executor);
    }

    /** Some callers hand an AsyncCallable to submit; it runs as submitAsync does. */
    public static <O> ListenableFuture<O> submit(AsyncCallable<O> callable, Executor executor) {
        return Futures.submitAsync(callable, executor);
    }

    public static ListenableFuture<Void> submitRunnable(Runnable runnable, Executor executor) {
        return Futures.submit(runnable, executor);
    }

    public static ListenableFuture<Void> runAsync(Runnable runnable, Executor executor) {
        return Futures.submit(runnable, executor);
    }

    public static <O> ListenableFuture<O> r(Callable<O> callable, Executor executor) {
        return Futures.submit(callable, executor);
    }

    public static ListenableFuture<Void> r(Runnable runnable, Executor executor) {
        return Futures.submit(runnable, executor);
    }

    public static <O> ListenableFuture<O> s(Callable<O> callable, Executor executor) {
        return Futures.submit(callable, executor);
    }

    public static <O> ListenableFuture<O> submitAsync(AsyncCallable<O> callable, Executor executor) {
        return Futures.submitAsync(callable, executor);
    }

    /** Some callers hand a plain Callable to submitAsync; it runs as submit does. */
    public static <O> ListenableFuture<O> submitAsync(Callable<O> callable, Executor executor) {
        return Futures.submit(callable, executor);
    }

    public static <O> ListenableFuture<O> s(AsyncCallable<O> callable, Executor executor) {
        return Futures.submitAsync(callable, executor);
    }

    public static <O> ListenableFuture<O> callAsync(AsyncCallable<O> callable, Executor executor) {
        return Futures.submitAsync(callable, executor);
    }

    /**
     * The future holds the values in the order the futures were given, and it fails as soon as any
     * input fails.
     */
    @SafeVarargs
    public static <V> ListenableFuture<List<V>> allAsList(ListenableFuture<? extends V>... futures) {
        return Futures.allAsList(futures);
    }

    public static <V> com.google.common.util.concurrent.FluentFuture<List<V>> allAsList(
            Iterable<? extends ListenableFuture<? extends V>> futures) {
        // Unlike the array overload, this one wraps the result in FluentFuture so callers can
        // chain on it directly.
        return com.google.common.util.concurrent.FluentFuture.from(Futures.allAsList(futures));
    }

    @SafeVarargs
    public static <V> Futures.FutureCombiner<V> whenAllComplete(ListenableFuture<? extends V>... futures) {
        // whenAllComplete's combiner runs after every input finishes, failed or not;
        // whenAllSucceed's, below, runs only after all succeed and fails otherwise.
        return Futures.whenAllComplete(futures);
    }

    public static <V> Futures.FutureCombiner<V> whenAllComplete(
            Iterable<? extends ListenableFuture<? extends V>> futures) {
        return Futures.whenAllComplete(futures);
    }

    @SafeVarargs
    public static <V> Futures.FutureCombiner<V> allComplete(ListenableFuture<? extends V>... futures) {
        return Futures.whenAllComplete(futures);
    }

    @SafeVarargs
    public static <V> Futures.FutureCombiner<V> whenAllSucceed(ListenableFuture<? extends V>... futures) {
        return Futures.whenAllSucceed(futures);
    }

    public static <V> Futures.FutureCombiner<V> whenAllSucceed(
            Iterable<? extends ListenableFuture<? extends V>> futures) {
        return Futures.whenAllSucceed(futures);
    }

    @SafeVarargs
    public static <V> Futures.FutureCombiner<V> combine(ListenableFuture<? extends V>... futures) {
        return Futures.whenAllSucceed(futures);
    }

    public static <V> Futures.FutureCombiner<V> combineAll(
            Iterable<? extends ListenableFuture<? extends V>> futures) {
        return Futures.whenAllSucceed(futures);
    }

    public static <V> Futures.FutureCombiner<V> builder(
            Iterable<? extends ListenableFuture<? extends V>> futures) {
        return Futures.whenAllSucceed(futures);
    }

    /** Suspends the calling coroutine for the given time. */
    public static Object delay(long millis, Continuation<? super kotlin.Unit> continuation) {
        // A time of zero or less returns Unit at once; a positive time returns the suspended
        // marker and resumes continuation later.
        return DelayKt.delay(millis, continuation);
    }

    public static Object delay(Duration duration, Continuation<? super kotlin.Unit> continuation) {
        // toMillis drops any part below a millisecond, so 1.5 ms waits 1 ms, and it throws
        // ArithmeticException for a duration too long for a long count of milliseconds.
        return DelayKt.delay(duration.toMillis(), continuation);
    }

    /** A whole number of seconds as a Duration. */
    public static Duration toDuration(long seconds) {
        return Duration.ofSeconds(seconds);
    }

    public static int toInt(long value) {
        // checkedCast throws IllegalArgumentException outside the int range, e.g. for
        // 3_000_000_000L; toInt, longToInt and castToInt make the same call.
        return Ints.checkedCast(value);
    }

    public static int longToInt(long value) {
        return Ints.checkedCast(value);
    }

    public static int castToInt(long value) {
        return Ints.checkedCast(value);
    }

    public static int clampToInt(long value) {
        // saturatedCast clamps instead: 3_000_000_000L gives 2147483647 and -3_000_000_000L gives
        // -2147483648; the next three make the same call.
        return Ints.saturatedCast(value);
    }

    public static int saturatedCast(long value) {
        return Ints.saturatedCast(value);
    }

    public static int toIntSaturated(long value) {
        return Ints.saturatedCast(value);
    }

    public static int roundUp(long value) {
        // No rounding happens; as with saturatedCast, 5L stays 5 and only out-of-range values
        // change.
        return Ints.saturatedCast(value);
    }

    public static int J(byte b1, byte b2, byte b3, byte b4) {
        // Big-endian: b1 is the high byte, so bytes 0, 0, 1, 2 give 258.
        return Ints.fromBytes(b1, b2, b3, b4);
    }

    /** The number a string holds, or null where it holds none. */
    public static Long parseLong(String string) {
        // For example "-42" gives -42, while "4.2" and values beyond the long range give null.
        return Longs.tryParse(string);
    }

    public static byte[] toByteArray(Collection<? extends Number> collection) {
        // Each element is narrowed with byteValue, so 300 becomes 44; a null element throws
        // NullPointerException.
        return Bytes.toArray(collection);
    }

    public static List<Byte> toByteList(byte... bytes) {
        // The list is a fixed-size view over bytes: set writes through to the array and add
        // throws.
        return Bytes.asList(bytes);
    }

    public static float[] toFloatArray(Collection<? extends Number> collection) {
        // Each element goes through floatValue, so large longs may lose precision.
        return Floats.toArray(collection);
    }

    public static void createParentDirs(File file) throws IOException {
        // Creates any missing parent directories of file; throws IOException when they cannot be
        // made, and does nothing when file has no parent.
        Files.createParentDirs(file);
    }
}
