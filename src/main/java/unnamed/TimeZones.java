package unnamed;

import java.time.ZoneId;
import java.time.ZoneOffset;

/**
 * The zone stored dates are encoded and decoded in. It is fixed (UTC), so a stored day start maps
 * back to the same calendar date whatever the system zone becomes later.
 */
public final class TimeZones {
    public static final ZoneId STORAGE_ZONE = ZoneOffset.UTC;

    private TimeZones() {}
}
