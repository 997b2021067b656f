/*
 * Supplies the SQL text and the parameter binding for inserting one PersonalisedDataStatsEntity
 * into personalised_data_stats. a returns the statement with its column list, and b binds one
 * entity's values to parameters 1 to 36 in that same order, so a new column must be added to both
 * at the same position.
 */
package unnamed;

final class PersonalisedDataStatsInsertAdapter extends bym {
    @Override
    public final String a() {
        // nullif(?, 0) stores NULL instead of an id of 0, so 0 never becomes a literal key; INSERT
        // OR IGNORE makes SQLite skip a row that breaks a constraint, such as a duplicate key,
        // rather than fail the statement.
        return "INSERT OR IGNORE INTO `personalised_data_stats` (`id`,`event_time`,`radio_version`,`build_version`,`logging_event_type`,`access_network`,`sub_id`,`carrier_id`,`is_in_roaming`,`connection_state`,`is_default_network`,`is_connection_validated`,`internet_connection_fail_cause`,`data_fail_cause`,`ssrsrp_rsrp_rscp_rssi`,`ssrsrq_rsrq_ecno`,`sssinr_rssnr`,`signal_level`,`last_connection_state`,`last_connection_state_duration`,`apn_setting_type`,`apn_setting`,`is_airplane_mode_enabled`,`is_sim_unavailable`,`is_mobile_data_disabled`,`is_data_roaming_disabled`,`is_wifi_enabled`,`is_data_saver_enabled`,`is_battery_saver_enabled`,`airplane_mode_enabled_duration`,`sim_not_available_duration`,`data_disabled_duration`,`data_roaming_disabled_duration`,`is_network_oos`,`network_oos_duration`,`event_level`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void b(cbk stmt, Object o) {
        PersonalisedDataStatsEntity entity = (PersonalisedDataStatsEntity) o;
        // Indices are 1-based and follow the column list in a.
        stmt.h(1, entity.entityId);
        stmt.h(2, MetricEvent.toEpochMillisLong(entity.eventTime));
        String string_radioVersion = entity.radioVersion;
        // Only the two version strings are null-checked before binding; the other reference fields
        // are dereferenced directly, so a null there throws NullPointerException.
        if (string_radioVersion == null) {
            stmt.i(3);
        } else {
            stmt.j(3, string_radioVersion);
        }
        String string_buildVersion = entity.buildVersion;
        if (string_buildVersion == null) {
            stmt.i(4);
        } else {
            stmt.j(4, string_buildVersion);
        }
        stmt.h(5, ProtoEnums.eventTypeNumber(entity.loggingEventType));
        stmt.h(6, entity.accessNetwork.a());
        stmt.h(7, entity.subId);
        stmt.h(8, entity.carrierId);
        // Booleans go into integer columns as 1 or 0.
        stmt.h(9, entity.isInRoaming ? 1 : 0);
        stmt.h(10, entity.connectionState.a());
        stmt.h(11, entity.isDefaultNetwork ? 1 : 0);
        stmt.h(12, entity.isConnectionValidated ? 1 : 0);
        stmt.h(13, MetricEvent.toZeroBasedIndex(entity.internetConnectionFailCause));
        stmt.h(14, entity.dataFailCause.a());
        stmt.h(15, entity.ssrsrpRsrpRscpRssi);
        stmt.h(16, entity.ssrsrqRsrqEcno);
        stmt.h(17, entity.sssinrRssnr);
        stmt.h(18, entity.signalLevel.a());
        stmt.h(19, entity.lastConnectionState.a());
        stmt.h(20, MetricEvent.toMillisLong(entity.lastConnectionStateDuration));
        stmt.h(21, entity.apnSettingType.a());
        // apn_setting is the only column passed through f rather than h, using the value of
        // apnSetting.j().
        stmt.f(22, entity.apnSetting.j());
        stmt.h(23, entity.isAirplaneModeEnabled ? 1 : 0);
        stmt.h(24, entity.isSimUnavailable ? 1 : 0);
        stmt.h(25, entity.isMobileDataDisabled ? 1 : 0);
        stmt.h(26, entity.isDataRoamingDisabled ? 1 : 0);
        stmt.h(27, entity.isWifiEnabled ? 1 : 0);
        stmt.h(28, entity.isDataSaverEnabled ? 1 : 0);
        stmt.h(29, entity.isBatterySaverEnabled ? 1 : 0);
        stmt.h(30, MetricEvent.toMillisLong(entity.airplaneModeEnabledDuration));
        stmt.h(31, MetricEvent.toMillisLong(entity.simNotAvailableDuration));
        stmt.h(32, MetricEvent.toMillisLong(entity.dataDisabledDuration));
        stmt.h(33, MetricEvent.toMillisLong(entity.dataRoamingDisabledDuration));
        stmt.h(34, entity.isNetworkOos ? 1 : 0);
        stmt.h(35, MetricEvent.toMillisLong(entity.networkOosDuration));
        stmt.h(36, entity.eventLevel.a());
    }

    public PersonalisedDataStatsInsertAdapter() {}
}
