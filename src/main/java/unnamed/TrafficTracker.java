/*
 * Mutable holder with no methods: a HashMap index, an entry list, counters starting at zero and an
 * empty optional lastValue.
 */
package unnamed;

import java.util.Optional;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class TrafficTracker {

  final Map index = new HashMap<>();
  public final ArrayList entries = new ArrayList<>();
  public TrafficCounters counters = new TrafficCounters(0L, 0L, 0L);
  public Optional lastValue = Optional.empty();
}
