/*
 * Finds the newest row of personalised_data_stats for one subscription, roaming state and APN
 * setting type with connection_state 4. It returns that row's time, roaming flag, APN type and
 * decoded APN setting as a RoamingApnEvent, or null if no row matches.
 */
package unnamed;

import java.time.Instant;
import kotlin.jvm.functions.Function1;

public final class RoamingApnStatsLoader implements Function1 {
    public final int subId;

    public final boolean inRoaming;

    public final ApnSettingType apnSettingType;

    public RoamingApnStatsLoader(int subId, boolean inRoaming, ApnSettingType apnSettingType) {
        this.subId = subId;
        this.inRoaming = inRoaming;
        this.apnSettingType = apnSettingType;
    }

    @Override
    public final Object invoke(Object o) {
        SqlCursor _stmt = ((Database)o).query("SELECT event_time, is_in_roaming, apn_setting_type, apn_setting FROM personalised_data_stats WHERE sub_id = ? AND is_in_roaming = ? AND apn_setting_type = ? AND connection_state = 4 ORDER BY event_time DESC LIMIT 1");
        try {
            // Binds fill the three placeholders in order. inRoaming becomes 1 or 0 to match the
            // integer flag, and apnSettingType must be non-null for getValue.
            _stmt.bindLong(1, (long)this.subId);
            _stmt.bindLong(2, this.inRoaming ? 1L : 0L);
            _stmt.bindLong(3, (long)this.apnSettingType.getValue());
            RoamingApnEvent _result;
            if (_stmt.moveToNext()) {

                Long _tmpLong;
                // Columns are read by positions 0 to 3, so they must stay in the SELECT list's
                // order.
                if (_stmt.isNull(0)) {
                    _tmpLong = null;
                } else {
                    _tmpLong = _stmt.getLong(0);
                }

                Instant _tmpEventTime = MetricEvent.toInstant(_tmpLong);
                boolean _tmpInRoaming = (int)_stmt.getLong(1) != 0;
                ApnSettingType _tmpApnSettingType = MetricEvent.toApnSettingType((int)_stmt.getLong(2));
                byte[] _tmpBlob;
                if (_stmt.isNull(3)) {
                    _tmpBlob = null;
                } else {
                    _tmpBlob = _stmt.getBlob(3);
                }
                ApnSetting2 _tmpApnSetting = MetricEvent.parseApnSetting(_tmpBlob);
                _result = new RoamingApnEvent(_tmpEventTime, _tmpInRoaming, _tmpApnSettingType, _tmpApnSetting);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed on both return paths and on any exception.
            _stmt.close();
        }
    }

}
