/*
 * Supplies the SQL text and the parameter binding for inserting one call-statistics entity into
 * the personalised_call_stats table. createQuery returns an INSERT OR IGNORE statement with 39
 * placeholders. bind fills those placeholders in the same order as the column list, converting
 * times, durations, booleans and enum values into integers along the way. Any change to a column
 * must change the column list, the placeholder count and the bind index together.
 */
package unnamed;

final class CallStatsInsertAdapter extends EntityInsertionAdapter {
    @Override // unnamed.EntityInsertionAdapter
    public final String createQuery() {
        // INSERT OR IGNORE skips a row that breaks a constraint instead of failing. The first
        // placeholder is wrapped in nullif(?, 0), so a bound 0 becomes NULL in the id column.
        return "INSERT OR IGNORE INTO `personalised_call_stats` (`id`,`event_time`,`event_type`,`sub_id`,`carrier_id`,`call_type`,`is_emergency`,`is_mt_call`,`setup_duration`,`is_in_roaming`,`is_wifi_connected`,`call_end_result`,`call_end_reason`,`disconnect_reason_code`,`disconnect_extra_code`,`disconnect_extra_message`,`ssrsrp_rsrp_rscp_rssi`,`ssrsrq_rsrq_ecno`,`sssinr_rssnr`,`signal_level`,`silence_no_audio`,`bad_audio_quality_around_handover`,`silence_at_start`,`no_incoming_audio`,`choppiness_detected`,`average_mos`,`bad_audio_quality`,`is_airplane_mode_enabled`,`is_sim_unavailable`,`is_wfc_supported`,`is_wfc_enabled`,`is_volte_enabled`,`wfc_preference`,`wfc_roaming_preference`,`voice_service_state`,`previous_voice_service_state`,`previous_voice_service_state_duration`,`voice_rat`,`event_level`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override // unnamed.EntityInsertionAdapter
    public final void bind(SqlCursor sQLiteStatement, Object obj) {
        // The cast assumes every object handed to this adapter is a PersonalisedCallStatsEntity;
        // any other type throws ClassCastException.
        PersonalisedCallStatsEntity personalisedCallStatsEntity = (PersonalisedCallStatsEntity) obj;
        // The id is always bound as 0, and nullif then turns it into NULL. The entity's own id is
        // never written.
        sQLiteStatement.bindLong(1, 0L);
        // The event time is stored as epoch milliseconds, and the event type as its integer code
        // from ErrorLogger.
        sQLiteStatement.bindLong(2, MetricEvent.toEpochMillisLong(personalisedCallStatsEntity.eventTime));
        sQLiteStatement.bindLong(3, ErrorLogger.eventTypeValue(personalisedCallStatsEntity.eventType));
        sQLiteStatement.bindLong(4, personalisedCallStatsEntity.subId);
        sQLiteStatement.bindLong(5, personalisedCallStatsEntity.carrierId);
        sQLiteStatement.bindLong(6, personalisedCallStatsEntity.callType.a());
        // This form maps true to 1 and false to 0. Every boolean column below uses the same
        // pattern.
        sQLiteStatement.bindLong(7, true != personalisedCallStatsEntity.isEmergency ? 0L : 1L);
        sQLiteStatement.bindLong(8, true != personalisedCallStatsEntity.isMtCall ? 0L : 1L);
        // Durations are stored as millisecond counts.
        sQLiteStatement.bindLong(9, MetricEvent.toMillisLong(personalisedCallStatsEntity.setupDuration));
        sQLiteStatement.bindLong(10, true != personalisedCallStatsEntity.isInRoaming ? 0L : 1L);
        sQLiteStatement.bindLong(11, true != personalisedCallStatsEntity.isWifiConnected ? 0L : 1L);
        sQLiteStatement.bindLong(12, personalisedCallStatsEntity.callEndResult.a());
        String callEndReason = personalisedCallStatsEntity.callEndReason;
        // A null reason is bound as SQL NULL, because bindString is only called with a non-null
        // value. The same rule applies to the extra message at index 16.
        if (callEndReason == null) {
            sQLiteStatement.bindNull(13);
        } else {
            sQLiteStatement.bindString(13, callEndReason);
        }
        sQLiteStatement.bindLong(14, personalisedCallStatsEntity.disconnectReasonCode);
        sQLiteStatement.bindLong(15, personalisedCallStatsEntity.disconnectExtraCode);
        String disconnectExtraMessage = personalisedCallStatsEntity.disconnectExtraMessage;
        if (disconnectExtraMessage == null) {
            sQLiteStatement.bindNull(16);
        } else {
            sQLiteStatement.bindString(16, disconnectExtraMessage);
        }
        sQLiteStatement.bindLong(17, personalisedCallStatsEntity.ssrsrpRsrpRscpRssi);
        sQLiteStatement.bindLong(18, personalisedCallStatsEntity.ssrsrqRsrqEcno);
        sQLiteStatement.bindLong(19, personalisedCallStatsEntity.sssinrRssnr);
        // Enum-like values are stored by their numeric codes via getNumber(). Each of these fields
        // must be non-null here, or the call throws.
        sQLiteStatement.bindLong(20, personalisedCallStatsEntity.signalLevel.getNumber());
        sQLiteStatement.bindLong(21, true != personalisedCallStatsEntity.silenceNoAudio ? 0L : 1L);
        sQLiteStatement.bindLong(22, true != personalisedCallStatsEntity.badAudioQualityAroundHandover ? 0L : 1L);
        sQLiteStatement.bindLong(23, true != personalisedCallStatsEntity.silenceAtStart ? 0L : 1L);
        sQLiteStatement.bindLong(24, true != personalisedCallStatsEntity.noIncomingAudio ? 0L : 1L);
        sQLiteStatement.bindLong(25, true != personalisedCallStatsEntity.choppinessDetected ? 0L : 1L);
        // average_mos is the only column bound as a floating-point value.
        sQLiteStatement.bindDouble(26, personalisedCallStatsEntity.averageMos);
        sQLiteStatement.bindLong(27, true != personalisedCallStatsEntity.badAudioQuality ? 0L : 1L);
        sQLiteStatement.bindLong(28, true != personalisedCallStatsEntity.isAirplaneModeEnabled ? 0L : 1L);
        sQLiteStatement.bindLong(29, true != personalisedCallStatsEntity.isSimUnavailable ? 0L : 1L);
        sQLiteStatement.bindLong(30, true != personalisedCallStatsEntity.isWfcSupported ? 0L : 1L);
        sQLiteStatement.bindLong(31, true != personalisedCallStatsEntity.isWfcEnabled ? 0L : 1L);
        sQLiteStatement.bindLong(32, true != personalisedCallStatsEntity.isVolteEnabled ? 0L : 1L);
        sQLiteStatement.bindLong(33, personalisedCallStatsEntity.wfcPreference.getNumber());
        sQLiteStatement.bindLong(34, personalisedCallStatsEntity.wfcRoamingPreference.getNumber());
        // Both the current and the previous voice service state pass through the same ErrorLogger
        // conversion, so the two columns share one encoding.
        sQLiteStatement.bindLong(35, ErrorLogger.voiceServiceStateValue(personalisedCallStatsEntity.voiceServiceState));
        sQLiteStatement.bindLong(36, ErrorLogger.voiceServiceStateValue(personalisedCallStatsEntity.previousVoiceServiceState));
        sQLiteStatement.bindLong(37, MetricEvent.toMillisLong(personalisedCallStatsEntity.previousVoiceServiceStateDuration));
        sQLiteStatement.bindLong(38, personalisedCallStatsEntity.voiceRat.getNumber());
        // The last index, 39, must match the final placeholder in createQuery. A mismatch makes
        // the insert fail or write values into the wrong columns.
        sQLiteStatement.bindLong(39, personalisedCallStatsEntity.eventLevel.getNumber());
    }

    public CallStatsInsertAdapter() {
    }
}
