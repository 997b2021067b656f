package unnamed;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** The intrinsics and flow operators that the compiled Kotlin calls from Java. */
public final class KotlinHelpers extends ArrayEquality {

  public static void throwUninitialized(String propertyName) {
    Intrinsics.throwUninitializedPropertyAccessException(propertyName);
  }

  /** The latest values of the three flows, combined by the block each time one of them emits. */
  public static Flow combine(Flow first, Flow second, Flow third, Function4 transform) {
    return FlowKt.combine(first, second, third, transform);
  }
}
