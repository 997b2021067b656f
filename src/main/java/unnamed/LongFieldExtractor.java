/*
 * Reads one long field from a record, with the field chosen by index: 0 is a RailEnergySample's
 * millis, 1 is a Detail's timestamp, and 2 to 4 are the rxBytes, txBytes and rxPackets of a
 * TrafficCounters.
 */
package unnamed;

import java.util.function.ToLongFunction;

public final class LongFieldExtractor implements ToLongFunction {
    private final int index;

    public LongFieldExtractor(int index) {
        this.index = index;
    }

    @Override // java.util.function.ToLongFunction
    public final long applyAsLong(Object obj) {
      long tmp;
        switch (index) {
          case 0:
            tmp = ((RailEnergySample) obj).millis;
            break;
          case 1:
            tmp = ((Detail) obj).timestamp_;
            break;
          case 2:
            tmp = ((TrafficCounters) obj).rxBytes;
            break;
          case 3:
            tmp = ((TrafficCounters) obj).txBytes;
            break;
          case 4:
            tmp = ((TrafficCounters) obj).rxPackets;
            break;
          // Any other index, including a negative one, reads txPackets, so the object must then be
          // a TrafficCounters.
          default:
            tmp = ((TrafficCounters) obj).txPackets;
        }
        return tmp;
    }
}
