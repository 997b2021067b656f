/*
 * Compiles one parameterised SELECT on the Database given to invoke, binds the subscription id and
 * the row limit, steps once, and maps that single row column by column into a
 * PersonalisedCallStatsEntity. Each column is found by name through CursorUtil, so the entity does
 * not depend on the table's column order. Nullable columns go through nullableLong or stringColumn
 * so that SQL NULL reaches the converters as Java null, and flag columns become booleans by
 * comparing with 0. The statement is closed in finally on every path, the null return included.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;
import kotlin.jvm.functions.Function1;

/**
 * Reads the newest personalised_call_stats row of one subscription (the current voice status
 * compares its voice service state and event time with the current ones), or null when the
 * subscription has none. The second number bounds the rows the query returns; only the first is
 * read.
 */
public final class CallStatsQuery implements Function1 {
    private final int subId;
    /**
     * Bound to the LIMIT placeholder; a limit of 0 yields no row, so invoke returns null even when
     * rows exist.
     */
    private final int limit;

    public CallStatsQuery(int subId, int limit) {
        this.subId = subId;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Database; any other type throws ClassCastException before a
        // statement exists, so nothing is left open.
        SqlCursor stmt = ((Database) obj).compileStatement(
                "SELECT * FROM personalised_call_stats WHERE sub_id = ? ORDER BY event_time DESC LIMIT ?");
        try {
            // Parameter indexes are 1-based and follow the placeholders in order: sub_id first,
            // then LIMIT.
            stmt.bindLong(1, (long) this.subId);
            stmt.bindLong(2, (long) this.limit);
            // No matching row means the subscription has no stored stats yet.
            if (!stmt.step()) {
                return null;
            }
            // Flag columns read true for any nonzero value, so a stored 2 also counts as set;
            // average_mos is read as a double and narrowed to float.
            return new PersonalisedCallStatsEntity(
                    MetricEvent.toInstant(nullableLong(stmt, "event_time")),
                    ProtoEnums.fromNumber(intColumn(stmt, "event_type")),
                    intColumn(stmt, "sub_id"),
                    intColumn(stmt, "carrier_id"),
                    MetricEvent.toCallType(intColumn(stmt, "call_type")),
                    intColumn(stmt, "is_emergency") != 0,
                    intColumn(stmt, "is_mt_call") != 0,
                    MetricEvent.toDuration(nullableLong(stmt, "setup_duration")),
                    intColumn(stmt, "is_in_roaming") != 0,
                    intColumn(stmt, "is_wifi_connected") != 0,
                    MetricEvent.toCallEndResult(intColumn(stmt, "call_end_result")),
                    stringColumn(stmt, "call_end_reason"),
                    intColumn(stmt, "disconnect_reason_code"),
                    intColumn(stmt, "disconnect_extra_code"),
                    stringColumn(stmt, "disconnect_extra_message"),
                    intColumn(stmt, "ssrsrp_rsrp_rscp_rssi"),
                    intColumn(stmt, "ssrsrq_rsrq_ecno"),
                    intColumn(stmt, "sssinr_rssnr"),
                    MetricEvent.toSignalLevel(intColumn(stmt, "signal_level")),
                    intColumn(stmt, "silence_no_audio") != 0,
                    intColumn(stmt, "bad_audio_quality_around_handover") != 0,
                    intColumn(stmt, "silence_at_start") != 0,
                    intColumn(stmt, "no_incoming_audio") != 0,
                    intColumn(stmt, "choppiness_detected") != 0,
                    (float) stmt.getDouble(CursorUtil.getColumnIndex(stmt, "average_mos")),
                    intColumn(stmt, "bad_audio_quality") != 0,
                    intColumn(stmt, "is_airplane_mode_enabled") != 0,
                    intColumn(stmt, "is_sim_unavailable") != 0,
                    intColumn(stmt, "is_wfc_supported") != 0,
                    intColumn(stmt, "is_wfc_enabled") != 0,
                    intColumn(stmt, "is_volte_enabled") != 0,
                    MetricEvent.toWifiCallingPreference(intColumn(stmt, "wfc_preference")),
                    MetricEvent.toWifiCallingPreference(intColumn(stmt, "wfc_roaming_preference")),
                    ProtoEnums.fromNumber(intColumn(stmt, "voice_service_state")),
                    ProtoEnums.fromNumber(intColumn(stmt, "previous_voice_service_state")),
                    MetricEvent.toDuration(nullableLong(stmt, "previous_voice_service_state_duration")),
                    MetricEvent.toAccessNetwork(intColumn(stmt, "voice_rat")),
                    MetricEvent.toEventLevel(intColumn(stmt, "event_level")));
        } finally {
            // Runs on every path out of the try, including the null return and an exception thrown
            // while reading a column.
            stmt.close();
        }
    }

    /**
     * The long is cast to int, which keeps only the low 32 bits: a stored 4294967297 reads as 1.
     */
    private static int intColumn(SqlCursor stmt, String name) {
        return (int) stmt.getLong(CursorUtil.getColumnIndex(stmt, name));
    }

    private static Long nullableLong(SqlCursor stmt, String name) {
        int index = CursorUtil.getColumnIndex(stmt, name);
        // The null check comes first so a NULL column becomes null instead of 0, and the time and
        // duration converters get null.
        return stmt.isNull(index) ? null : stmt.getLong(index);
    }

    private static String stringColumn(SqlCursor stmt, String name) {
        int index = CursorUtil.getColumnIndex(stmt, name);
        return stmt.isNull(index) ? null : stmt.getString(index);
    }
}
