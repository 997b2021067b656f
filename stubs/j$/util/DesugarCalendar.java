package j$.util;

import java.time.Instant;
import java.util.Calendar;

/**
 * Stands in for the desugared JDK library's j$.util.DesugarCalendar: Calendar.toInstant,
 * retargeted. Hands on to java.util.Calendar.
 */
public final class DesugarCalendar {
    private DesugarCalendar() {}

    public static Instant toInstant(Calendar calendar) {
        return calendar.toInstant();
    }
}
