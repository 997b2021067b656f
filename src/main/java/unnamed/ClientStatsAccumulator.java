package unnamed;

/**
 * What EventSetter's default kind adds a ClientStatsValue to, as a collector's accumulator (its
 * kinds 17 and 18 add to list and map builders). The first commit reads it under the name
 * ClientStats, which most callers use for a map field's entry description.
 */
public interface ClientStatsAccumulator {
    void add(ClientStatsValue value);
}
