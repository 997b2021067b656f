package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The continuation intrinsics that the compiled code calls from Java. */
public final class ContinuationUtils {

  private ContinuationUtils() {}

  public static Continuation intercepted(Continuation continuation) {
    return IntrinsicsKt.intercepted(continuation);
  }
}
