/*
 * Gives each thread its own lazily built formatter for second-precision ISO-style timestamps in
 * UTC. SimpleDateFormat holds mutable parse and format state, so one shared instance would be
 * unsafe across threads.
 */
package unnamed;

import j$.util.DesugarTimeZone;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

final class IsoDateFormatHolder extends ThreadLocal
{

    @Override
    protected final Object initialValue()
    {
        ProtoTimestamp timestamp = TimeUtil.EPOCH;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        GregorianCalendar calendar = new GregorianCalendar(DesugarTimeZone.getTimeZone("UTC"));
        // Gregorian rules for all dates, without a Julian cutover
        calendar.setGregorianChange(new Date(Long.MIN_VALUE));
        format.setCalendar(calendar);
        return format;
    }

    public IsoDateFormatHolder() { }
}
