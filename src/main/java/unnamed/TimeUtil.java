package unnamed;

import java.time.Instant;

/** Timestamp messages of the epoch and of the current time. */
public final class TimeUtil {

    /** 1970-01-01T00:00:00Z: the default Timestamp. */
    public static final ProtoTimestamp EPOCH = ProtoTimestamp.DEFAULT_INSTANCE;

    private TimeUtil() {
    }

    /** The current wall-clock time. */
    public static ProtoTimestamp now() {
        return StringUtils.toTimestamp(Instant.ofEpochMilli(System.currentTimeMillis()));
    }
}
