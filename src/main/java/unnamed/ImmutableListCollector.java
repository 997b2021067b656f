/*
 * Holds Guava collectors under many names. Every list field refers to one toImmutableList
 * collector, and both set fields refer to one toImmutableSet collector. Each map method instead
 * builds a new toImmutableMap collector on every call.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.function.BinaryOperator;
import java.util.function.Function;
import java.util.stream.Collector;

/**
 * Guava's stream collectors (the served library) under the names its callers use: the list
 * collector under several field names, and the map collectors under several method names.
 */
public class ImmutableListCollector {

    /**
     * Guava's list collector keeps encounter order and throws NullPointerException on a null
     * element.
     */
    public static final Collector<Object, ?, ImmutableList<Object>> COLLECTOR = ImmutableList.toImmutableList();
    public static final Collector<Object, ?, ImmutableList<Object>> INSTANCE = COLLECTOR;
    public static final Collector<Object, ?, ImmutableList<Object>> TO_IMMUTABLE_LIST = COLLECTOR;
    public static final Collector<Object, ?, ImmutableList<Object>> TO_LIST = COLLECTOR;
    public static final Collector<Object, ?, ImmutableList<Object>> collector = COLLECTOR;
    public static final Collector<Object, ?, ImmutableList<Object>> toImmutableList = COLLECTOR;
    public static final Collector<Object, ?, ImmutableList<Object>> a = COLLECTOR;
    /**
     * The set collector keeps the first occurrence of each element in encounter order and drops
     * later duplicates; a null element throws, as it does for the list.
     */
    public static final Collector<Object, ?, ImmutableSet<Object>> SET_COLLECTOR = ImmutableSet.toImmutableSet();
    public static final Collector<Object, ?, ImmutableSet<Object>> toImmutableSet = SET_COLLECTOR;

    /**
     * Protected rather than private, so subclasses can exist, though every member here is static.
     */
    protected ImmutableListCollector() {}

    /**
     * With no merge function, two elements that map to the same key make the collection throw
     * IllegalArgumentException, and a null key or value throws NullPointerException. For example,
     * with String::length as keyFunction, "ab" and "cd" fail on key 2.
     */
    public static <T, K, V> Collector<T, ?, ImmutableMap<K, V>> toImmutableMap(
            Function<? super T, ? extends K> keyFunction, Function<? super T, ? extends V> valueFunction) {
        return ImmutableMap.toImmutableMap(keyFunction, valueFunction);
    }

    /**
     * Here a duplicate key is settled by mergeFunction: with (a, b) -> a + b, the values 1 and 2
     * under one key end as 3. Keys keep the order of their first appearance.
     */
    public static <T, K, V> Collector<T, ?, ImmutableMap<K, V>> toImmutableMap(
            Function<? super T, ? extends K> keyFunction, Function<? super T, ? extends V> valueFunction,
            BinaryOperator<V> mergeFunction) {
        return ImmutableMap.toImmutableMap(keyFunction, valueFunction, mergeFunction);
    }

    /**
     * toMap, toActionMap and a behave exactly like the two-argument toImmutableMap, duplicate keys
     * included.
     */
    public static <T, K, V> Collector<T, ?, ImmutableMap<K, V>> toMap(
            Function<? super T, ? extends K> keyFunction, Function<? super T, ? extends V> valueFunction) {
        return ImmutableMap.toImmutableMap(keyFunction, valueFunction);
    }

    public static <T, K, V> Collector<T, ?, ImmutableMap<K, V>> toActionMap(
            Function<? super T, ? extends K> keyFunction, Function<? super T, ? extends V> valueFunction) {
        return ImmutableMap.toImmutableMap(keyFunction, valueFunction);
    }

    /**
     * Behaves exactly like the three-argument toImmutableMap, merging duplicate keys the same way.
     */
    public static <T, K, V> Collector<T, ?, ImmutableMap<K, V>> toActionMapMerging(
            Function<? super T, ? extends K> keyFunction, Function<? super T, ? extends V> valueFunction,
            BinaryOperator<V> mergeFunction) {
        return ImmutableMap.toImmutableMap(keyFunction, valueFunction, mergeFunction);
    }

    public static <T, K, V> Collector<T, ?, ImmutableMap<K, V>> a(
            Function<? super T, ? extends K> keyFunction, Function<? super T, ? extends V> valueFunction) {
        return ImmutableMap.toImmutableMap(keyFunction, valueFunction);
    }
}
