package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** The builders and collection helpers of CoroutineLauncher under their short names. */
public final class msr {

  private msr() {}

  public static Job bb(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaultMask) {
    return CoroutineLauncher.launch(scope, context, start, block, defaultMask);
  }

  public static Job bc(CoroutineScope scope, int start, Function2 block, int defaultMask) {
    return CoroutineLauncher.launch(scope, start, block, defaultMask);
  }

  public static Object aZ(CoroutineContext context, Function2 block, Continuation continuation) {
    return CoroutineLauncher.withContext(context, block, continuation);
  }

  public static int ak(Iterable iterable) {
    return CoroutineLauncher.collectionSizeOrDefault(iterable);
  }

  public static void N() {
    CoroutineLauncher.throwIndexOverflow();
  }

  public static Object W(List list) {
    return CoroutineLauncher.first(list);
  }

  public static Object X(List list) {
    return CoroutineLauncher.last(list);
  }

  public static Set ag(Iterable iterable) {
    return CoroutineLauncher.toSet(iterable);
  }

  public static String am(Iterable iterable, CharSequence separator, CharSequence prefix,
      CharSequence postfix, Function1 transform, int defaultMask) {
    return CoroutineLauncher.joinToString(iterable, separator, prefix, postfix, transform, defaultMask);
  }
}
