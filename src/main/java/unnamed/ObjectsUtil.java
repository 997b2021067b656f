package unnamed;

import com.google.common.base.Ascii;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.function.Function;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.sync.Mutex;

/**
 * The app's static helpers over Guava (the served library) under the names its callers use: checks,
 * string and list helpers, and future chaining. Each hands on to the Guava method it stands for;
 * memoize hands on to LazyProvider. C and L are the shrunk names of checkState and isNullOrEmpty.
 */
public class ObjectsUtil {

    protected ObjectsUtil() {}

    /** Runs the block in the scope once it holds the mutex: blocks sharing one mutex run one at a time. */
    public static Deferred<Object> runSerially(CoroutineScope scope, Mutex mutex, Function2 block) {
        return SerialRuns.runHoldingLock(scope, mutex, block);
    }

    /** A provider that makes its value on the first get and keeps it. */
    public static <T> LazyProvider<T> memoize(jni<T> provider) {
        return LazyProvider.of(provider);
    }

    /** A flags-style provider that makes its value on the first get and keeps it. */
    public static ConfigHolder2 wrapProvider(ConfigHolder2 provider) {
        LazyProvider<Object> lazy = LazyProvider.of(provider);
        return new ConfigHolder2() {
            @Override
            public Object create() {
                return lazy.get();
            }
        };
    }

    public static LazyProvider<Object> memoize(Provider provider) {
        return LazyProvider.of(provider::get);
    }

    public static void checkArgument(boolean expression, Object errorMessage) {
        Preconditions.checkArgument(expression, errorMessage);
    }

    public static void checkArgument(boolean expression, String template, Object... args) {
        Preconditions.checkArgument(expression, template, args);
    }

    public static void checkState(boolean expression) {
        Preconditions.checkState(expression);
    }

    public static void C(boolean expression) {
        Preconditions.checkState(expression);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equal(a, b);
    }

    public static boolean listsEqual(List<?> a, List<?> b) {
        return Objects.equal(a, b);
    }

    public static boolean equalsIgnoreCase(CharSequence a, CharSequence b) {
        return Ascii.equalsIgnoreCase(a, b);
    }

    public static String toLowerCase(String string) {
        return Ascii.toLowerCase(string);
    }

    /** The string with its ASCII letters lower-cased, so that messages compare without case. */
    public static String normalize(String string) {
        return Ascii.toLowerCase(string);
    }

    public static boolean isNullOrEmpty(String string) {
        return Strings.isNullOrEmpty(string);
    }

    public static boolean L(String string) {
        return Strings.isNullOrEmpty(string);
    }

    @SafeVarargs
    public static <E> ArrayList<E> listOf(E... elements) {
        return Lists.newArrayList(elements);
    }

    public static <K, V> HashMap<K, V> newHashMapWithExpectedSize(int expectedSize) {
        return Maps.newHashMapWithExpectedSize(expectedSize);
    }

    /** A view of list with function applied to each element as it is read. */
    public static <F, T> List<T> transform(List<F> list, Function<? super F, ? extends T> function) {
        return Lists.transform(list, function::apply);
    }

    public static <F, T> List<T> sortedCopy(List<F> list, Function<? super F, ? extends T> function) {
        return Lists.transform(list, function::apply);
    }

    public static <I, O> ListenableFuture<O> transform(ListenableFuture<I> input,
            Function<? super I, ? extends O> function, Executor executor) {
        return Futures.transform(input, function::apply, executor);
    }

    public static <I, O> ListenableFuture<O> transformAsync(ListenableFuture<I> input,
            AsyncFunction<? super I, ? extends O> function, Executor executor) {
        return Futures.transformAsync(input, function, executor);
    }

    public static <V, X extends Throwable> ListenableFuture<V> catching(ListenableFuture<? extends V> input,
            Class<X> exceptionType, Function<? super X, ? extends V> fallback, Executor executor) {
        return Futures.catching(input, exceptionType, fallback::apply, executor);
    }

    public static <V> void addCallback(ListenableFuture<V> future, FutureCallback<? super V> callback,
            Executor executor) {
        Futures.addCallback(future, callback, executor);
    }

    public static <O> ListenableFuture<O> submitAsync(AsyncCallable<O> callable, Executor executor) {
        return Futures.submitAsync(callable, executor);
    }

    public static <O> ListenableFuture<O> submitAsync(Callable<O> callable, Executor executor) {
        return Futures.submit(callable, executor);
    }
}
