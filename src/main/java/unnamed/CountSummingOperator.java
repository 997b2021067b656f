/*
 * Reducing operator that adds, for each Integer key, the count stored for it in the shared counts
 * map to the running total.
 */
package unnamed;

import android.util.ArrayMap;

import j$.util.Map$_EL;
import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.Function;

public final class CountSummingOperator implements BinaryOperator {
  public final ArrayMap counts;

  public CountSummingOperator(ArrayMap counts) {
    this.counts = counts;
  }

  @Override
  public final BiFunction andThen(Function after) {
    return BiFunction$_CC.$default$andThen(this, after);
  }

  @Override
  public final Object apply(Object sum, Object cause) {
    Integer total = (Integer) sum;
    Integer key = (Integer) cause;
    // A key that is not in the map counts as 0. For example, sum 3 and key 7 with counts {7=2}
    // gives 5, while an unmapped key leaves 3.
    return total.intValue() + ((Integer) Map$_EL.getOrDefault(counts, key, 0)).intValue();
  }
}
