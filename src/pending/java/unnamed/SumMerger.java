package unnamed;

import java.util.function.BinaryOperator;

/**
 * Returns p1 plus the count stored for key p2, or just p1 when p2 is absent.
 */
public final class SumMerger implements BinaryOperator {
  public final ob counts;

  public SumMerger(ob counts) {
    this.counts = counts;
  }

  @Override
  public Object apply(Object p1, Object p2) {
    int i = (Integer) p1;
    Integer key = (Integer) p2;
    return i + (Integer) counts.getOrDefault(key, 0);
  }
}
