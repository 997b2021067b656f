/*
 * Runs a caller-supplied SQL query and returns the first row it yields as a
 * PersonalisedDataStatsEntity, or null if there is none. The query text, one int and an optional
 * list of AccessNetworkType values are fixed at construction. invoke binds them to placeholders,
 * resolves the entity's columns by name and decodes that first row with MetricEvent conversions.
 * Which row counts as first depends entirely on the ORDER BY, if any, in the supplied query. The
 * cursor is closed in finally whatever happens.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class StatsByArgsLoader implements Function1 {
    /**
     * The query needs placeholder 1 for firstArg and one placeholder from 2 upward for each
     * element of args, or a placeholder 2 for the NULL bind when args is null. It is expected to
     * return the entity's columns under the names looked up in invoke.
     */
    public final String sqlQuery;

    /**
     * Bound to placeholder 1 as a long; its meaning comes from the supplied query.
     */
    public final int firstArg;

    /**
     * A raw List whose elements are cast to AccessNetworkType when bound; an element of any other
     * type throws ClassCastException during invoke.
     */
    public final List args;

    public StatsByArgsLoader(String sqlQuery, int firstArg, List args) {
        this.sqlQuery = sqlQuery;
        this.firstArg = firstArg;
        this.args = args;
    }

    /**
     * The argument must be a Database. All binding happens before the column lookups and before
     * the first moveToNext.
     */
    @Override
    public final Object invoke(Object o) {
        SqlCursor _stmt = ((Database)o).query(this.sqlQuery);
        try {
            _stmt.bindLong(1, (long)this.firstArg);
            // Access network values are bound from index 2 on; a missing list binds NULL instead
            int _argIndex = 2;
            List _args = this.args;
            // An empty list takes the else path and binds nothing past placeholder 1, whereas null
            // binds NULL at 2.
            if (_args == null) {
                _stmt.bindNull(2);
            } else {
                Iterator _iterator = _args.listIterator();

                // For example, args = [X, Y] binds X.getValue() at 2 and Y.getValue() at 3,
                // leaving _argIndex at 4. The list order therefore decides which placeholder
                // receives which value.
                while(_iterator.hasNext()) {
                    AccessNetworkType value = (AccessNetworkType)_iterator.next();
                    _stmt.bindLong(_argIndex, (long)value.getValue());
                    ++_argIndex;
                }
            }

            // Because the SQL comes from the caller, column positions are unknown here, so every
            // index is found by name.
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
            PersonalisedDataStatsEntity _result;
            // moveToNext is called only once: the first row is decoded and any further rows in the
            // result are left unread.
            if (_stmt.moveToNext()) {
                int _tmpId;
                // (int) narrowing of a long read keeps the low 32 bits, so a stored value beyond
                // the int range wraps; for example, 4294967297 becomes 1.
                _tmpId = (int)_stmt.getLong(_cursorIndexOfId);
                Long _tmpLong;
                // isNull is checked before getLong so that SQL NULL reaches toInstant as a null
                // Long rather than as a number.
                if (_stmt.isNull(_cursorIndexOfEventTime)) {
                    _tmpLong = null;
                } else {
                    _tmpLong = _stmt.getLong(_cursorIndexOfEventTime);
                }
                // _tmpLong is reassigned in both branches before each later converter call, so
                // reusing it across columns carries no stale value.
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
                // This class applies no filter on logging_event_type, so whatever code is stored
                // is passed to toCodeOrDefault.
                _tmpLoggingEventType = MetricEvent.toCodeOrDefault((int)_stmt.getLong(_cursorIndexOfLoggingEventType));
                AccessNetworkType _tmpAccessNetwork;
                _tmpAccessNetwork = MetricEvent.toAccessNetwork((int)_stmt.getLong(_cursorIndexOfAccessNetwork));
                int _tmpSubId;
                _tmpSubId = (int)_stmt.getLong(_cursorIndexOfSubId);
                int _tmpCarrierId;
                _tmpCarrierId = (int)_stmt.getLong(_cursorIndexOfCarrierId);
                boolean _tmpIsInRoaming;
                int _tmp;
                // Flags are integers where 0 is false and every other value is true, so 1 and 2
                // both give true; _tmp is reused for each flag.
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
                // This fail cause stays an int after toModeOrDefault, while data_fail_cause on the
                // next read becomes a DataFailCause.
                _tmpInternetConnectionFailCause = MetricEvent.toModeOrDefault((int)_stmt.getLong(_cursorIndexOfInternetConnectionFailCause));
                DataFailCause _tmpDataFailCause;
                _tmpDataFailCause = MetricEvent.toDataFailCause((int)_stmt.getLong(_cursorIndexOfDataFailCause));
                int _tmpSsrsrpRsrpRscpRssi;
                // The signal measurement columns are copied as raw ints; only signal_level is
                // mapped to a type.
                _tmpSsrsrpRsrpRscpRssi = (int)_stmt.getLong(_cursorIndexOfSsrsrpRsrpRscpRssi);
                int _tmpSsrsrqRsrqEcno;
                _tmpSsrsrqRsrqEcno = (int)_stmt.getLong(_cursorIndexOfSsrsrqRsrqEcno);
                int _tmpSssinrRssnr;
                _tmpSssinrRssnr = (int)_stmt.getLong(_cursorIndexOfSssinrRssnr);
                SignalLevel _tmpSignalLevel;
                _tmpSignalLevel = MetricEvent.toSignalLevel((int)_stmt.getLong(_cursorIndexOfSignalLevel));
                ConnectionState _tmpLastConnectionState;
                _tmpLastConnectionState = MetricEvent.toConnectionState((int)_stmt.getLong(_cursorIndexOfLastConnectionState));
                Duration _tmpLastConnectionStateDuration;
                // Duration columns are NULL-checked and converted through toDuration, and the four
                // further durations below work the same way.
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
                // A NULL apn_setting reaches parseApnSetting as a null byte array; decoding of a
                // present blob is left to that method.
                if (_stmt.isNull(_cursorIndexOfApnSetting)) {
                    _tmpBlob = null;
                } else {
                    _tmpBlob = _stmt.getBlob(_cursorIndexOfApnSetting);
                }

                _tmpApnSetting = MetricEvent.parseApnSetting(_tmpBlob);
                boolean _tmpIsAirplaneModeEnabled;
                // Each of the seven flags here uses the nonzero-is-true rule.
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
                // network_oos_duration gets the same NULL handling; its Duration local is declared
                // at the conversion rather than before the check.
                if (_stmt.isNull(_cursorIndexOfNetworkOosDuration)) {
                    _tmpLong = null;
                } else {
                    _tmpLong = _stmt.getLong(_cursorIndexOfNetworkOosDuration);
                }

                Duration _tmpNetworkOosDuration = MetricEvent.toDuration(_tmpLong);
                int _tmpEventLevelCode = (int)_stmt.getLong(_cursorIndexOfEventLevel);
                // event_level is read into an int first and then mapped to an EventLevel.
                EventLevel _tmpEventLevel = MetricEvent.toEventLevel(_tmpEventLevelCode);

                // create takes positional arguments, many of which share a type, so the order here
                // has to follow its parameter list. A swapped pair would compile and misplace
                // values.
                _result = PersonalisedDataStatsEntity.create(_tmpId, _tmpEventTime, _tmpRadioVersion, _tmpBuildVersion, _tmpLoggingEventType, _tmpAccessNetwork, _tmpSubId, _tmpCarrierId, _tmpIsInRoaming, _tmpConnectionState, _tmpIsDefaultNetwork, _tmpIsConnectionValidated, _tmpInternetConnectionFailCause, _tmpDataFailCause, _tmpSsrsrpRsrpRscpRssi, _tmpSsrsrqRsrqEcno, _tmpSssinrRssnr, _tmpSignalLevel, _tmpLastConnectionState, _tmpLastConnectionStateDuration, _tmpApnSettingType, _tmpApnSetting, _tmpIsAirplaneModeEnabled, _tmpIsSimUnavailable, _tmpIsMobileDataDisabled, _tmpIsDataRoamingDisabled, _tmpIsWifiEnabled, _tmpIsDataSaverEnabled, _tmpIsBatterySaverEnabled, _tmpAirplaneModeEnabledDuration, _tmpSimNotAvailableDuration, _tmpDataDisabledDuration, _tmpDataRoamingDisabledDuration, _tmpIsNetworkOos, _tmpNetworkOosDuration, _tmpEventLevel);
            } else {
                // An empty result gives null, so callers must handle a missing row.
                _result = null;
            }
            return _result;
        } finally {
            // finally closes the cursor after the return or after an exception thrown by binding,
            // lookup or conversion.
            _stmt.close();
        }
    }
}
