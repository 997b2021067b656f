package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.guava.ListenableFutureKt;

/**
 * String, duration and future helpers under their short names. A duration is made as whole
 * milliseconds, which CoroutineUtils.d and CoroutineUtils.f take.
 */
public final class nmo {

  private nmo() {}

  public static long z(int value, DurationUnit unit) {
    return DurationUnitKt.toTimeUnit(unit).toMillis(value);
  }

  public static long A(long value, DurationUnit unit) {
    return DurationUnitKt.toTimeUnit(unit).toMillis(value);
  }

  public static Object aF(ListenableFuture future, Continuation continuation) {
    return ListenableFutureKt.await(future, continuation);
  }

  public static ListenableFuture aH(CoroutineScope scope, Function2 block) {
    return ListenableFutureKt.future(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
  }

  public static List af(CharSequence text, String[] delimiters) {
    return StringsKt.split(text, delimiters, false, 0);
  }

  public static CharSequence I(CharSequence text) {
    return StringsKt.trim(text);
  }

  /** The file name at the end of path: what follows its last '/'. */
  public static String ai(String path) {
    return StringsKt.substringAfterLast(path, '/', path);
  }

  public static boolean T(String a, String b) {
    return StringsKt.equals(a, b, true);
  }
}
