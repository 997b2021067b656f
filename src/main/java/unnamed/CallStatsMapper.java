/*
 * Turns a raw query into at most one CallQualityEvent. invoke receives a SQLiteConnection,
 * prepares the stored SQL, and applies the RoomRawQuery's binding function. It then looks up each
 * column's index by name and reads only the first result row. It returns null when there are no
 * rows, and it always closes the statement, even if reading throws.
 */
package unnamed;

import androidx.room.RoomRawQuery;
import kotlin.jvm.functions.Function1;

public final class CallStatsMapper implements Function1 {
    public final String cursorKey;
    public final RoomRawQuery action;

    /**
     * cursorKey holds the SQL text to prepare, and action supplies the function that binds that
     * SQL's arguments.
     */
    public CallStatsMapper(String str, RoomRawQuery geofencingClientWrapper) {
        this.cursorKey = str;
        this.action = geofencingClientWrapper;
    }

    @Override // unnamed.FlowValue
    public final Object invoke(Object obj) {
        SqlCursor query = Statement.wrap(((androidx.sqlite.SQLiteConnection) obj).prepare(this.cursorKey));
        try {
            // Arguments must be bound before the first step(), because the statement runs when it
            // is stepped.
            this.action.getBindingFunction().invoke(query);
            // A column absent from the result gives index -1. Every read below checks for -1, so a
            // query that selects fewer columns still maps, using default values.
            int columnIndex26 = TableInfoReader.columnIndex(query, "sub_id");
            int columnIndex27 = TableInfoReader.columnIndex(query, "carrier_id");
            int columnIndex28 = TableInfoReader.columnIndex(query, "call_type");
            int columnIndex29 = TableInfoReader.columnIndex(query, "is_emergency");
            int columnIndex30 = TableInfoReader.columnIndex(query, "is_mt_call");
            int columnIndex31 = TableInfoReader.columnIndex(query, "is_in_roaming");
            int columnIndex32 = TableInfoReader.columnIndex(query, "is_wifi_connected");
            int columnIndex33 = TableInfoReader.columnIndex(query, "is_wfc_supported");
            int columnIndex34 = TableInfoReader.columnIndex(query, "wfc_preference");
            int columnIndex35 = TableInfoReader.columnIndex(query, "wfc_roaming_preference");
            int columnIndex36 = TableInfoReader.columnIndex(query, "call_end_result");
            int columnIndex37 = TableInfoReader.columnIndex(query, "call_end_reason");
            int columnIndex38 = TableInfoReader.columnIndex(query, "disconnect_reason_code");
            int columnIndex39 = TableInfoReader.columnIndex(query, "disconnect_extra_code");
            int columnIndex40 = TableInfoReader.columnIndex(query, "disconnect_extra_message");
            // The indices from these three lookups feed the three int arguments that follow
            // disconnect_extra_message. Each defaults to 0 when its index is -1.
            int columnIndex41 = TableInfoReader.columnIndex(query, "");
            int columnIndex42 = TableInfoReader.columnIndex(query, "");
            int columnIndex43 = TableInfoReader.columnIndex(query, "");
            int columnIndex44 = TableInfoReader.columnIndex(query, "signal_level");
            int columnIndex45 = TableInfoReader.columnIndex(query, "silence_no_audio");
            int columnIndex46 = TableInfoReader.columnIndex(query, "bad_audio_quality_around_handover");
            int columnIndex47 = TableInfoReader.columnIndex(query, "silence_at_start");
            int columnIndex48 = TableInfoReader.columnIndex(query, "no_incoming_audio");
            int columnIndex49 = TableInfoReader.columnIndex(query, "choppiness_detected");
            int columnIndex50 = TableInfoReader.columnIndex(query, "average_mos");
            int columnIndex51 = TableInfoReader.columnIndex(query, "bad_audio_quality");
            // False from the first step() means an empty result, so null is returned. Rows after
            // the first are never read.
            if (!query.step()) {
                return null;
            }
            // A missing column defaults to 0. For example, if sub_id is absent, subId is 0 instead
            // of throwing.
            int subId = columnIndex26 == -1 ? 0 : (int) query.getLong(columnIndex26);
            int carrierId = columnIndex27 == -1 ? 0 : (int) query.getLong(columnIndex27);
            // A missing enum column yields null rather than a default constant.
            CallType callType = columnIndex28 == -1 ? null : MetricEvent.toCallType((int) query.getLong(columnIndex28));
            // A stored 0 reads as false and any nonzero value as true. A missing column also reads
            // as false.
            boolean isEmergency = columnIndex29 != -1 && ((int) query.getLong(columnIndex29)) != 0;
            boolean isMtCall = columnIndex30 != -1 && ((int) query.getLong(columnIndex30)) != 0;
            boolean isInRoaming = columnIndex31 != -1 && ((int) query.getLong(columnIndex31)) != 0;
            boolean isWifiConnected = columnIndex32 != -1 && ((int) query.getLong(columnIndex32)) != 0;
            boolean isWfcSupported = columnIndex33 != -1 && ((int) query.getLong(columnIndex33)) != 0;
            WifiCallingPreference wifiCallingPreference = columnIndex34 == -1 ? null : MetricEvent.toWifiCallingPreference((int) query.getLong(columnIndex34));
            WifiCallingPreference wifiCallingPreference2 = columnIndex35 == -1 ? null : MetricEvent.toWifiCallingPreference((int) query.getLong(columnIndex35));
            CallEndResult callEndResult = columnIndex36 == -1 ? null : MetricEvent.toCallEndResult((int) query.getLong(columnIndex36));
            // The reason is null both when the column is missing and when it holds SQL NULL.
            // isNull is checked before getString.
            String callEndReason = (columnIndex37 == -1 || query.isNull(columnIndex37)) ? null : query.getString(columnIndex37);
            // The constructor arguments are positional and must follow CallQualityEvent's
            // parameter order. average_mos is narrowed from double to float, and defaults to 0.0f
            // when missing.
            return new CallQualityEvent(subId, carrierId, callType, isEmergency, isMtCall, isInRoaming, isWifiConnected, isWfcSupported, wifiCallingPreference, wifiCallingPreference2, callEndResult, callEndReason, columnIndex38 == -1 ? 0 : (int) query.getLong(columnIndex38), columnIndex39 == -1 ? 0 : (int) query.getLong(columnIndex39), (columnIndex40 == -1 || query.isNull(columnIndex40)) ? null : query.getString(columnIndex40), columnIndex41 == -1 ? 0 : (int) query.getLong(columnIndex41), columnIndex42 == -1 ? 0 : (int) query.getLong(columnIndex42), columnIndex43 == -1 ? 0 : (int) query.getLong(columnIndex43), columnIndex44 == -1 ? null : MetricEvent.toSignalLevel((int) query.getLong(columnIndex44)), columnIndex45 != -1 && ((int) query.getLong(columnIndex45)) != 0, columnIndex46 != -1 && ((int) query.getLong(columnIndex46)) != 0, columnIndex47 != -1 && ((int) query.getLong(columnIndex47)) != 0, columnIndex48 != -1 && ((int) query.getLong(columnIndex48)) != 0, columnIndex49 != -1 && ((int) query.getLong(columnIndex49)) != 0, columnIndex50 == -1 ? 0.0f : (float) query.getDouble(columnIndex50), columnIndex51 != -1 && ((int) query.getLong(columnIndex51)) != 0);
        } finally {
            // Closing in finally releases the statement on every path: the null return, the normal
            // return, and a thrown exception.
            query.close();
        }
    }
}
