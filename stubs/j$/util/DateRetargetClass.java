package j$.util;

import java.time.Instant;
import java.util.Date;

/**
 * Stands in for the desugared JDK library's j$.util.DateRetargetClass: Date.toInstant,
 * retargeted. Hands on to java.util.Date.
 */
public final class DateRetargetClass {
    private DateRetargetClass() {}

    public static Instant toInstant(Date date) {
        return date.toInstant();
    }
}
