/*
 * Exposes kotlinx's launch, async and withContext and a set of kotlin collection functions as
 * static methods. Each launch and async overload ends in a five-argument form that resolves its
 * context through context() and its start mode through start() before calling the builder; the
 * shorter overloads set the default-context bit themselves and the alias names delegate unchanged.
 * Most collection helpers forward to kotlin's stdlib, while union and containsAny are plain loops.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

/**
 * The coroutine builders and collection helpers that the compiled code calls from Java. A start
 * mode comes as its position plus one (0 for none); in defaultMask, bit 0 asks for the default
 * context and bit 1 for the default start, as kotlin's $default bridges have it.
 */
public class CoroutineLauncher {

  /**
   * A null context counts as the default, so it never reaches the builder; e.g. mask 1 with any
   * context gives EmptyCoroutineContext, which leaves the scope's own context as it is.
   */
  static CoroutineContext context(CoroutineContext context, int defaultMask) {
    return (defaultMask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
  }

  static CoroutineStart start(int start, int defaultMask) {
    // With mask bit 2 clear and start 2, values()[1] picks LAZY; a start past the enum's size or
    // below zero throws ArrayIndexOutOfBoundsException.
    return (defaultMask & 2) != 0 || start == 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start - 1];
  }

  public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaultMask) {
    return BuildersKt.launch(scope, context(context, defaultMask), start(start, defaultMask), block);
  }

  public static Job launch(CoroutineScope scope, int start, Function2 block, int defaultMask) {
    // Forces bit 0, so the null passed here always becomes EmptyCoroutineContext.
    return launch(scope, null, start, block, defaultMask | 1);
  }

  public static Job launchDefault(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaultMask) {
    return launch(scope, context, start, block, defaultMask);
  }

  public static Deferred async(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaultMask) {
    return BuildersKt.async(scope, context(context, defaultMask), start(start, defaultMask), block);
  }

  public static Deferred async(CoroutineScope scope, int start, Function2 block, int defaultMask) {
    return async(scope, null, start, block, defaultMask | 1);
  }

  public static Deferred launchAsync(CoroutineScope scope, int start, Function2 block, int defaultMask) {
    return async(scope, start, block, defaultMask);
  }

  public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
    return BuildersKt.withContext(context, block, continuation);
  }

  public static Object runWithContext(CoroutineContext context, Function2 block, Continuation continuation) {
    return withContext(context, block, continuation);
  }

  public static int collectionSizeOrDefault(Iterable iterable) {
    // 10 is the size used when the iterable is not a Collection.
    return CollectionsKt.collectionSizeOrDefault(iterable, 10);
  }

  public static void throwIndexOverflow() {
    CollectionsKt.throwIndexOverflow();
  }

  public static void throwOverflow() {
    // Same call as throwIndexOverflow; it throws, so neither method returns normally.
    CollectionsKt.throwIndexOverflow();
  }

  public static Object first(List list) {
    return CollectionsKt.first(list);
  }

  public static Object last(List list) {
    return CollectionsKt.last(list);
  }

  public static Set toSet(Iterable iterable) {
    return CollectionsKt.toSet(iterable);
  }

  public static List toList(Iterable iterable) {
    return CollectionsKt.toList(iterable);
  }

  public static Set minus(Set set, Iterable elements) {
    return SetsKt.minus(set, elements);
  }

  public static List plus(Collection collection, Iterable elements) {
    return CollectionsKt.plus(collection, elements);
  }

  public static Set union(Set[] sets) {
    // Keeps first-seen order and one copy of each element: {a, b} and {b, c} give [a, b, c]; an
    // empty array gives an empty set.
    LinkedHashSet union = new LinkedHashSet();
    for (Set set : sets) {
      union.addAll(set);
    }
    return union;
  }

  public static boolean containsAny(Set set, Iterable elements) {
    Iterator iterator = elements.iterator();
    while (iterator.hasNext()) {
      // Returns on the first element found; an empty iterable gives false.
      if (set.contains(iterator.next())) {
        return true;
      }
    }
    return false;
  }

  public static int capacityFor(int expectedSize) {
    return MapsKt.mapCapacity(expectedSize);
  }

  public static Collection addAll(Object[] elements, Collection destination) {
    return ArraysKt.toCollection(elements, destination);
  }

  public static Set finishSet(Set builder) {
    return SetsKt.build(builder);
  }

  public static Map toMap(Iterable pairs) {
    // When two pairs share a key, the later pair's value wins.
    return MapsKt.toMap(pairs);
  }

  public static Object getList(Map map, Object key) {
    return MapsKt.getValue(map, key);
  }

  public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
      CharSequence postfix, kotlin.jvm.functions.Function1 transform, int defaultMask) {
    // Bits 1, 2 and 4 swap in the default separator, prefix and postfix, and bit 32 drops the
    // transform; the limit is fixed at -1, so the text is never cut and "..." never added. E.g.
    // mask 6 keeps separator and transform but uses empty prefix and postfix.
    return CollectionsKt.joinToString(iterable, (defaultMask & 1) != 0 ? ", " : separator,
        (defaultMask & 2) != 0 ? "" : prefix, (defaultMask & 4) != 0 ? "" : postfix, -1, "...",
        (defaultMask & 32) != 0 ? null : transform);
  }

  /** A string list flag's bytes as the ValueList they hold (the flag parser's list kinds). */
  public static ValueList decodeFlag(byte[] bytes) {
    return ProtoHelpers.parseStringList(bytes);
  }

  /** An int list flag's bytes as the IdList they hold. */
  public static IdList decodeFlagValue(byte[] bytes) {
    return ProtoHelpers.parseIntList(bytes);
  }
}
