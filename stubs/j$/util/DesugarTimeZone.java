package j$.util;

import java.time.ZoneId;
import java.util.TimeZone;

/**
 * Stands in for the desugared JDK library's j$.util.DesugarTimeZone: TimeZone's methods that it
 * retargets. Each hands on to java.util.TimeZone.
 */
public final class DesugarTimeZone {
    private DesugarTimeZone() {}

    public static TimeZone getTimeZone(String id) {
        return TimeZone.getTimeZone(id);
    }

    public static ZoneId toZoneId(TimeZone timeZone) {
        return timeZone.toZoneId();
    }
}
