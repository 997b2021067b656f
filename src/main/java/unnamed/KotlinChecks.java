package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** The intrinsics that the compiled Kotlin calls from Java, as ArrayEquality has them. */
public final class KotlinChecks extends ArrayEquality {

  public static void throwUninitialized(String propertyName) {
    Intrinsics.throwUninitializedPropertyAccessException(propertyName);
  }
}
