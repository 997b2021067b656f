package unnamed;

/**
 * A value EventSetter's default kind adds to a ClientStatsAccumulator. Nothing builds that kind,
 * so no member of the value is shown.
 */
public final class ClientStatsValue {
}
