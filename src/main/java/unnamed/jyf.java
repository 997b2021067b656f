package unnamed;

import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Static helpers of the served libraries (Guava's Lists, Maps, Iterables and Futures, and the
 * coroutine builders) under the one shrunk name their callers use. Each hands on to the library
 * method it stands for, or does what that method does where the library keeps it to itself.
 */
public final class jyf {

    private jyf() {}

    /** Lists' equality: the other is a list of the same size with equal elements in order. */
    public static boolean z(List<?> list, Object other) {
        if (list == other) {
            return true;
        }
        if (!(other instanceof List)) {
            return false;
        }
        List<?> that = (List<?>) other;
        return list.size() == that.size() && Iterables.elementsEqual(list, that);
    }

    /** Maps' equality: the other is a map with the same entries. */
    public static boolean u(Map<?, ?> map, Object other) {
        if (map == other) {
            return true;
        }
        return other instanceof Map && map.entrySet().equals(((Map<?, ?>) other).entrySet());
    }

    /** Maps' string form: {key=value, key=value}. */
    public static String r(Map<?, ?> map) {
        StringBuilder sb = new StringBuilder("{");
        boolean first = true;
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            if (!first) {
                sb.append(", ");
            }
            first = false;
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return sb.append('}').toString();
    }

    @SafeVarargs
    public static <E> ArrayList<E> v(E... elements) {
        return Lists.newArrayList(elements);
    }

    /** The last element, or the default when there is none. */
    public static <T> T I(Iterable<? extends T> iterable, T defaultValue) {
        return Iterables.getLast(iterable, defaultValue);
    }

    /** The last element; throws NoSuchElementException when there is none. */
    public static <T> T J(Iterable<T> iterable) {
        return Iterables.getLast(iterable);
    }

    /** The elements as [a, b, c]. */
    public static String L(Iterable<?> iterable) {
        return Iterables.toString(iterable);
    }

    /** The first element the predicate accepts, if any. */
    public static <T> Optional<T> E(Iterable<T> iterable, Predicate<? super T> predicate) {
        return Iterables.tryFind(iterable, predicate);
    }

    public static <V> ListenableFuture<V> d(AsyncCallable<V> callable, Executor executor) {
        return Futures.submitAsync(callable, executor);
    }

    public static <I, O> ListenableFuture<O> e(ListenableFuture<I> input,
            java.util.function.Function<? super I, ? extends O> function, Executor executor) {
        return Futures.transform(input, function::apply, executor);
    }

    public static <I, O> ListenableFuture<O> f(ListenableFuture<I> input,
            AsyncFunction<? super I, ? extends O> function, Executor executor) {
        return Futures.transformAsync(input, function, executor);
    }

    /** Starts the block in the scope, in the given context, at once. */
    public static Job ag(CoroutineScope scope, CoroutineContext context,
            Function2<? super CoroutineScope, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ?> block) {
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }
}
