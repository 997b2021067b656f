package unnamed;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** The coroutine builders and collection helpers, as CoroutineLauncher has them. */
public final class CoroutineBuilders extends CoroutineLauncher {

  public static int mapCapacity(int expectedSize) {
    return capacityFor(expectedSize);
  }

  public static int collectionSize(Iterable iterable) {
    return collectionSizeOrDefault(iterable);
  }

  public static void putAll(Map map, Pair[] pairs) {
    MapsKt.putAll(map, pairs);
  }
}
