/*
 * Loads every row of personalised_data_stats whose event_time lies between start and end, both
 * bounds included, and returns them as a list of PersonalisedDataStatsEntity, newest first. The
 * two Instants are set at construction and converted by MetricEvent.toEpochMillisLong into the
 * long values bound to the two placeholders. Column indexes are resolved by name once. A loop then
 * decodes each row with the MetricEvent converters and appends it to the list. The cursor is
 * closed in finally, after the list is complete or on any exception.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class StatsInRangeLoader implements Function1 {
    /**
     * The lower bound is matched with >=, so a row exactly at start is included.
     */
    public final Instant start;

    /**
     * The upper bound is matched with <=, so a row exactly at end is included. If end is before
     * start, no row can satisfy both conditions and the list comes back empty.
     */
    public final Instant end;

    public StatsInRangeLoader(Instant start, Instant end) {
        this.start = start;
        this.end = end;
    }

    /**
     * The argument must be a Database. The result is a List, never null, typed as Object for the
     * raw Function1.
     */
    @Override
    public final Object invoke(Object o) {
        // Ties on event_time are broken by id descending, so the order is fixed even for equal
        // times. For example, rows at time 100 with ids 3 and 5 plus a row at time 50 come out as
        // id 5, then id 3, then the time-50 row.
        SqlCursor _stmt = ((Database)o).query("SELECT * FROM personalised_data_stats WHERE event_time >= ? AND event_time <= ? ORDER BY event_time DESC, id DESC");
        try {
            // start goes to placeholder 1 and end to placeholder 2, matching the order of >= and
            // <= in the query.
            _stmt.bindLong(1, (long) MetricEvent.toEpochMillisLong(this.start));
            _stmt.bindLong(2, (long)MetricEvent.toEpochMillisLong(this.end));
            // Indexes are found by name once, before the loop, and reused for every row instead of
            // being looked up per row.
            int _cursorIndexOfId = CursorUtil.getColumnIndex(_stmt, "id");
            int _cursorIndexOfEventTime = CursorUtil.getColumnIndex(_stmt, "event_time");
            int _cursorIndexOfRadioVersion = CursorUtil.getColumnIndex(_stmt, "radio_version");
            int _cursorIndexOfBuildVersion = CursorUtil.getColumnIndex(_stmt, "build_version");
            int _cursorIndexOfLoggingEventType = CursorUtil.getColumnIndex(_stmt, "logging_event_type");
            int _cursorIndexOfAccessNetwork = CursorUtil.getColumnIndex(_stmt, "access_network");
            int _cursorIndexOfSubId = CursorUtil.getColumnIndex(_stmt, "sub_id");
            int _cursorIndexOfCarrierId = CursorUtil.getColumnIndex(_stmt, "carrier_id");
            int _cursorIndexOfIsInRoaming = CursorUtil.getColumnIndex(_stmt, "is_in_roaming");
            int _cursorIndexOfConnectionState = CursorUtil.getColumnIndex(_stmt, "connection_state");
            int _cursorIndexOfIsDefaultNetwork = CursorUtil.getColumnIndex(_stmt, "is_default_network");
            int _cursorIndexOfIsConnectionValidated = CursorUtil.getColumnIndex(_stmt, "is_connection_validated");
            int _cursorIndexOfInternetConnectionFailCause = CursorUtil.getColumnIndex(_stmt, "internet_connection_fail_cause");
            int _cursorIndexOfDataFailCause = CursorUtil.getColumnIndex(_stmt, "data_fail_cause");
            int _cursorIndexOfSsrsrpRsrpRscpRssi = CursorUtil.getColumnIndex(_stmt, "ssrsrp_rsrp_rscp_rssi");
            int _cursorIndexOfSsrsrqRsrqEcno = CursorUtil.getColumnIndex(_stmt, "ssrsrq_rsrq_ecno");
            int _cursorIndexOfSssinrRssnr = CursorUtil.getColumnIndex(_stmt, "sssinr_rssnr");
            int _cursorIndexOfSignalLevel = CursorUtil.getColumnIndex(_stmt, "signal_level");
            int _cursorIndexOfLastConnectionState = CursorUtil.getColumnIndex(_stmt, "last_connection_state");
            int _cursorIndexOfLastConnectionStateDuration = CursorUtil.getColumnIndex(_stmt, "last_connection_state_duration");
            int _cursorIndexOfApnSettingType = CursorUtil.getColumnIndex(_stmt, "apn_setting_type");
            int _cursorIndexOfApnSetting = CursorUtil.getColumnIndex(_stmt, "apn_setting");
            int _cursorIndexOfIsAirplaneModeEnabled = CursorUtil.getColumnIndex(_stmt, "is_airplane_mode_enabled");
            int _cursorIndexOfIsSimUnavailable = CursorUtil.getColumnIndex(_stmt, "is_sim_unavailable");
            int _cursorIndexOfIsMobileDataDisabled = CursorUtil.getColumnIndex(_stmt, "is_mobile_data_disabled");
            int _cursorIndexOfIsDataRoamingDisabled = CursorUtil.getColumnIndex(_stmt, "is_data_roaming_disabled");
            int _cursorIndexOfIsWifiEnabled = CursorUtil.getColumnIndex(_stmt, "is_wifi_enabled");
            int _cursorIndexOfIsDataSaverEnabled = CursorUtil.getColumnIndex(_stmt, "is_data_saver_enabled");
            int _cursorIndexOfIsBatterySaverEnabled = CursorUtil.getColumnIndex(_stmt, "is_battery_saver_enabled");
            int _cursorIndexOfAirplaneModeEnabledDuration = CursorUtil.getColumnIndex(_stmt, "airplane_mode_enabled_duration");
            int _cursorIndexOfSimNotAvailableDuration = CursorUtil.getColumnIndex(_stmt, "sim_not_available_duration");
            int _cursorIndexOfDataDisabledDuration = CursorUtil.getColumnIndex(_stmt, "data_disabled_duration");
            int _cursorIndexOfDataRoamingDisabledDuration = CursorUtil.getColumnIndex(_stmt, "data_roaming_disabled_duration");
            int _cursorIndexOfIsNetworkOos = CursorUtil.getColumnIndex(_stmt, "is_network_oos");
            int _cursorIndexOfNetworkOosDuration = CursorUtil.getColumnIndex(_stmt, "network_oos_duration");
            int _cursorIndexOfEventLevel = CursorUtil.getColumnIndex(_stmt, "event_level");
            // The list starts empty, so when no rows match the caller gets an empty list rather
            // than null.
            List _result = (List)(new ArrayList());

            // Each pass decodes the current row completely before moveToNext moves on, and the
            // loop ends when moveToNext returns false.
            while(_stmt.moveToNext()) {
                int _tmpId;
                // (int) narrowing keeps only the low 32 bits of the stored long; for example,
                // 4294967297 becomes 1.
                _tmpId = (int)_stmt.getLong(_cursorIndexOfId);
                Long _tmpLong;
                // SQL NULL is detected before reading, so toInstant gets a null Long rather than a
                // number.
                if (_stmt.isNull(_cursorIndexOfEventTime)) {
                    _tmpLong = null;
                } else {
                    _tmpLong = _stmt.getLong(_cursorIndexOfEventTime);
                }

                // _tmpLong is declared inside the loop and set in both branches before every
                // converter call, so no value crosses columns or rows.
                Instant _tmpEventTime = MetricEvent.toInstant(_tmpLong);
                String _tmpRadioVersion;
                if (_stmt.isNull(_cursorIndexOfRadioVersion)) {
                    _tmpRadioVersion = null;
                } else {
                    _tmpRadioVersion = _stmt.getString(_cursorIndexOfRadioVersion);
                }

                String _tmpBuildVersion;
                if (_stmt.isNull(_cursorIndexOfBuildVersion)) {
                    _tmpBuildVersion = null;
                } else {
                    _tmpBuildVersion = _stmt.getString(_cursorIndexOfBuildVersion);
                }

                int _tmpLoggingEventType;
                // This loader applies no filter on logging_event_type, so every stored code is
                // passed to toCodeOrDefault.
                _tmpLoggingEventType = MetricEvent.toCodeOrDefault((int)_stmt.getLong(_cursorIndexOfLoggingEventType));
                AccessNetworkType _tmpAccessNetwork;
                _tmpAccessNetwork = MetricEvent.toAccessNetwork((int)_stmt.getLong(_cursorIndexOfAccessNetwork));
                int _tmpSubId;
                _tmpSubId = (int)_stmt.getLong(_cursorIndexOfSubId);
                int _tmpCarrierId;
                _tmpCarrierId = (int)_stmt.getLong(_cursorIndexOfCarrierId);
                boolean _tmpIsInRoaming;
                int _tmp;
                // Flags use 0 as false and any other stored value as true; for example, 1 gives
                // true.
                _tmp = (int)_stmt.getLong(_cursorIndexOfIsInRoaming);
                _tmpIsInRoaming = _tmp != 0;
                ConnectionState _tmpConnectionState;
                _tmpConnectionState = MetricEvent.toConnectionState((int)_stmt.getLong(_cursorIndexOfConnectionState));
                boolean _tmpIsDefaultNetwork;
                _tmp = (int)_stmt.getLong(_cursorIndexOfIsDefaultNetwork);
                _tmpIsDefaultNetwork = _tmp != 0;
                boolean _tmpIsConnectionValidated;
                _tmp = (int)_stmt.getLong(_cursorIndexOfIsConnectionValidated);
                _tmpIsConnectionValidated = _tmp != 0;
                int _tmpInternetConnectionFailCause;
                // internet_connection_fail_cause stays an int after toModeOrDefault, while
                // data_fail_cause on the next read becomes a DataFailCause.
                _tmpInternetConnectionFailCause = MetricEvent.toModeOrDefault((int)_stmt.getLong(_cursorIndexOfInternetConnectionFailCause));
                DataFailCause _tmpDataFailCause;
                _tmpDataFailCause = MetricEvent.toDataFailCause((int)_stmt.getLong(_cursorIndexOfDataFailCause));
                int _tmpSsrsrpRsrpRscpRssi;
                // The signal measurement columns are copied as raw ints; signal_level alone is
                // mapped to a SignalLevel.
                _tmpSsrsrpRsrpRscpRssi = (int)_stmt.getLong(_cursorIndexOfSsrsrpRsrpRscpRssi);
                int _tmpSsrsrqRsrqEcno;
                _tmpSsrsrqRsrqEcno = (int)_stmt.getLong(_cursorIndexOfSsrsrqRsrqEcno);
                int _tmpSssinrRssnr;
                _tmpSssinrRssnr = (int)_stmt.getLong(_cursorIndexOfSssinrRssnr);
                SignalLevel _tmpSignalLevel;
                _tmpSignalLevel = MetricEvent.toSignalLevel((int)_stmt.getLong(_cursorIndexOfSignalLevel));
                ConnectionState _tmpLastConnectionState;
                // last_connection_state shares the toConnectionState mapping with
                // connection_state.
                _tmpLastConnectionState = MetricEvent.toConnectionState((int)_stmt.getLong(_cursorIndexOfLastConnectionState));
                Duration _tmpLastConnectionStateDuration;
                // Duration columns are NULL-checked and passed to toDuration, and the same pattern
                // repeats for the four durations below.
                if (_stmt.isNull(_cursorIndexOfLastConnectionStateDuration)) {
                    _tmpLong = null;
                } else {
                    _tmpLong = _stmt.getLong(_cursorIndexOfLastConnectionStateDuration);
                }

                _tmpLastConnectionStateDuration = MetricEvent.toDuration(_tmpLong);
                ApnSettingType _tmpApnSettingType;
                _tmpApnSettingType = MetricEvent.toApnSettingType((int)_stmt.getLong(_cursorIndexOfApnSettingType));
                ApnSetting2 _tmpApnSetting;
                byte[] _tmpBlob;
                // A NULL apn_setting reaches parseApnSetting as a null array; decoding of a
                // present blob happens inside that method.
                if (_stmt.isNull(_cursorIndexOfApnSetting)) {
                    _tmpBlob = null;
                } else {
                    _tmpBlob = _stmt.getBlob(_cursorIndexOfApnSetting);
                }

                _tmpApnSetting = MetricEvent.parseApnSetting(_tmpBlob);
                boolean _tmpIsAirplaneModeEnabled;
                // Each of the seven flags that follow uses the nonzero-is-true rule.
                _tmp = (int)_stmt.getLong(_cursorIndexOfIsAirplaneModeEnabled);
                _tmpIsAirplaneModeEnabled = _tmp != 0;
                boolean _tmpIsSimUnavailable;
                _tmp = (int)_stmt.getLong(_cursorIndexOfIsSimUnavailable);
                _tmpIsSimUnavailable = _tmp != 0;
                boolean _tmpIsMobileDataDisabled;
                _tmp = (int)_stmt.getLong(_cursorIndexOfIsMobileDataDisabled);
                _tmpIsMobileDataDisabled = _tmp != 0;
                boolean _tmpIsDataRoamingDisabled;
                _tmp = (int)_stmt.getLong(_cursorIndexOfIsDataRoamingDisabled);
                _tmpIsDataRoamingDisabled = _tmp != 0;
                boolean _tmpIsWifiEnabled;
                _tmp = (int)_stmt.getLong(_cursorIndexOfIsWifiEnabled);
                _tmpIsWifiEnabled = _tmp != 0;
                boolean _tmpIsDataSaverEnabled;
                _tmp = (int)_stmt.getLong(_cursorIndexOfIsDataSaverEnabled);
                _tmpIsDataSaverEnabled = _tmp != 0;
                boolean _tmpIsBatterySaverEnabled;
                _tmp = (int)_stmt.getLong(_cursorIndexOfIsBatterySaverEnabled);
                _tmpIsBatterySaverEnabled = _tmp != 0;
                Duration _tmpAirplaneModeEnabledDuration;
                if (_stmt.isNull(_cursorIndexOfAirplaneModeEnabledDuration)) {
                    _tmpLong = null;
                } else {
                    _tmpLong = _stmt.getLong(_cursorIndexOfAirplaneModeEnabledDuration);
                }

                _tmpAirplaneModeEnabledDuration = MetricEvent.toDuration(_tmpLong);
                Duration _tmpSimNotAvailableDuration;
                if (_stmt.isNull(_cursorIndexOfSimNotAvailableDuration)) {
                    _tmpLong = null;
                } else {
                    _tmpLong = _stmt.getLong(_cursorIndexOfSimNotAvailableDuration);
                }

                _tmpSimNotAvailableDuration = MetricEvent.toDuration(_tmpLong);
                Duration _tmpDataDisabledDuration;
                if (_stmt.isNull(_cursorIndexOfDataDisabledDuration)) {
                    _tmpLong = null;
                } else {
                    _tmpLong = _stmt.getLong(_cursorIndexOfDataDisabledDuration);
                }

                _tmpDataDisabledDuration = MetricEvent.toDuration(_tmpLong);
                Duration _tmpDataRoamingDisabledDuration;
                if (_stmt.isNull(_cursorIndexOfDataRoamingDisabledDuration)) {
                    _tmpLong = null;
                } else {
                    _tmpLong = _stmt.getLong(_cursorIndexOfDataRoamingDisabledDuration);
                }

                _tmpDataRoamingDisabledDuration = MetricEvent.toDuration(_tmpLong);
                boolean _tmpIsNetworkOos;
                _tmp = (int)_stmt.getLong(_cursorIndexOfIsNetworkOos);
                _tmpIsNetworkOos = _tmp != 0;
                // network_oos_duration is NULL-checked the same way; its Duration local is
                // declared only at the conversion.
                if (_stmt.isNull(_cursorIndexOfNetworkOosDuration)) {
                    _tmpLong = null;
                } else {
                    _tmpLong = _stmt.getLong(_cursorIndexOfNetworkOosDuration);
                }

                Duration _tmpNetworkOosDuration = MetricEvent.toDuration(_tmpLong);
                // event_level is read as an int and then mapped to an EventLevel.
                int _tmpEventLevelCode = (int)_stmt.getLong(_cursorIndexOfEventLevel);
                EventLevel _tmpEventLevel = MetricEvent.toEventLevel(_tmpEventLevelCode);
                // Arguments to create are positional and many share a type, so their order must
                // follow create's parameter list; a swap would compile and misplace values.
                PersonalisedDataStatsEntity _item = PersonalisedDataStatsEntity.create(_tmpId, _tmpEventTime, _tmpRadioVersion, _tmpBuildVersion, _tmpLoggingEventType, _tmpAccessNetwork, _tmpSubId, _tmpCarrierId, _tmpIsInRoaming, _tmpConnectionState, _tmpIsDefaultNetwork, _tmpIsConnectionValidated, _tmpInternetConnectionFailCause, _tmpDataFailCause, _tmpSsrsrpRsrpRscpRssi, _tmpSsrsrqRsrqEcno, _tmpSssinrRssnr, _tmpSignalLevel, _tmpLastConnectionState, _tmpLastConnectionStateDuration, _tmpApnSettingType, _tmpApnSetting, _tmpIsAirplaneModeEnabled, _tmpIsSimUnavailable, _tmpIsMobileDataDisabled, _tmpIsDataRoamingDisabled, _tmpIsWifiEnabled, _tmpIsDataSaverEnabled, _tmpIsBatterySaverEnabled, _tmpAirplaneModeEnabledDuration, _tmpSimNotAvailableDuration, _tmpDataDisabledDuration, _tmpDataRoamingDisabledDuration, _tmpIsNetworkOos, _tmpNetworkOosDuration, _tmpEventLevel);
                // Rows are appended in cursor order, which keeps the ORDER BY sequence in the
                // returned list.
                _result.add(_item);
            }

            // All matching rows are collected into this one list before returning, so a wide range
            // loads every matching row into memory at once.
            return _result;
        } finally {
            // The cursor is closed after the loop finishes, or when any read or conversion throws.
            _stmt.close();
        }
    }
}
