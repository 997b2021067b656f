package unnamed;

import java.io.Closeable;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** The intrinsics that the compiled Kotlin calls from Java: kotlin's Intrinsics and their kin. */
public class ArrayEquality {

  /** Equality that allows null on either side. */
  public static boolean areEqual(Object first, Object second) {
    return Intrinsics.areEqual(first, second);
  }

  public static boolean equal(Object first, Object second) {
    return Intrinsics.areEqual(first, second);
  }

  public static boolean contentEquals(Object first, Object second) {
    return Intrinsics.areEqual(first, second);
  }

  /** Throws for a lateinit property read before it is set. */
  public static void throwUninitializedProperty(String propertyName) {
    Intrinsics.throwUninitializedPropertyAccessException(propertyName);
  }

  /** Closes the resource after use, adding a close failure to the cause when there is one. */
  public static void closeResource(Closeable resource, Throwable cause) {
    CloseableKt.closeFinally(resource, cause);
  }

  /** The same for a resource that is only AutoCloseable (a Room statement). */
  public static void closeResource(AutoCloseable resource, Throwable cause) {
    kotlin.jdk7.AutoCloseableKt.closeFinally(resource, cause);
  }

  public static Class javaClassOf(KClass type) {
    return JvmClassMappingKt.getJavaClass(type);
  }

  /** The first value of the flow that the suspending predicate accepts. */
  public static Object firstMatching(Flow flow, Function2 predicate, Continuation continuation) {
    return FlowKt.first(flow, predicate, continuation);
  }
}
