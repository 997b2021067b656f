/*
 * Adds the count stored in counts under key p2 to the running total p1, counting a missing key as
 * 0; for example, p1 3 with counts {7=2} and p2 7 gives 5.
 */
package unnamed;

import androidx.collection.ArrayMap;

import java.util.function.BinaryOperator;

public final class SumMerger implements BinaryOperator {
  public final ArrayMap counts;

  public SumMerger(ArrayMap counts) {
    this.counts = counts;
  }

  @Override
  public Object apply(Object p1, Object p2) {
    int i = (Integer) p1;
    Integer key = (Integer) p2;
    return i + (Integer) counts.getOrDefault(key, 0);
  }
}
