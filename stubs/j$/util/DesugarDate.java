package j$.util;

import java.time.Instant;
import java.util.Date;

/**
 * Stands in for the desugared JDK library's j$.util.DesugarDate: Date.from, retargeted. Hands on
 * to java.util.Date.
 */
public final class DesugarDate {
    private DesugarDate() {}

    public static Date from(Instant instant) {
        return Date.from(instant);
    }
}
