/*
 * Looks up the newest personalised_data_stats row for one subId and roaming flag whose
 * connection_state is 4. It turns that row into a RoamingApnEvent, or returns null when no row
 * matches.
 */
package unnamed;

import java.time.Instant;
import kotlin.jvm.functions.Function1;

public final class LatestDataStatsQuery implements Function1 {

    public final int subId;
    public final boolean isInRoaming;

    public LatestDataStatsQuery(int subId, boolean isInRoaming) {
        this.subId = subId;
        this.isInRoaming = isInRoaming;
    }

    @Override
    public final Object invoke(Object db) {
        SqlCursor c = ((Database) db).prepare("SELECT event_time, is_in_roaming, apn_setting_type, apn_setting FROM personalised_data_stats WHERE sub_id = ? AND is_in_roaming = ? AND connection_state = 4 ORDER BY event_time DESC LIMIT 1");
        Object result;
        try {
            c.bindLong(1, this.subId);
            // The flag is bound as 1 or 0, the integer form that is_in_roaming stores.
            c.bindLong(2, (long) (this.isInRoaming ? 1 : 0));
            if(c.step()) {
                // A NULL event_time is passed to toInstant as null instead of being read as 0.
                Instant time = MetricEvent.toInstant(c.isNull(0) ? null : c.getLong(0));
                // Any nonzero stored value counts as roaming.
                boolean roaming = (int) c.getLong(1) != 0;
                ApnSettingType apnType = MetricEvent.toApnSettingType((int) c.getLong(2));
                byte[] apn = c.isNull(3) ? null : c.getBlob(3);
                result = new RoamingApnEvent(time, roaming, apnType, MetricEvent.parseApnSetting(apn));
                c.close();
                return result;
            }
            result = null;
            c.close();
            return result;
        } catch(Throwable t) {
            // The cursor is closed on every path, including when a conversion throws.
            c.close();
            throw t;
        }
    }
}
