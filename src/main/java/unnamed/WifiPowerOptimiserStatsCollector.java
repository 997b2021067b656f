/*
 * Builds and interprets the daily accumulated record for the Wi-Fi power optimiser.
 * buildPersistentStats creates a fresh record whose period start is the current local day's
 * midnight and whose counters and durations are explicitly zeroed. startOfDay and getPeriodEnd
 * turn that stored start back into the instants that bound the day in the device's current zone,
 * and logStats prints a record. The day is written as a wall-clock midnight in
 * TimeZones.STORAGE_ZONE and read back in the same zone, so the stored value names a calendar date
 * rather than a device-zone instant. A feature flag, read once per instance, picks how the period
 * end is computed.
 */
package unnamed;

import android.util.Log;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;

import java.util.function.Consumer;

public final class WifiPowerOptimiserStatsCollector {

    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_FLAG = DEFAULT_VALUE;
    /**
     * Timer helper built from the same store and clock that are passed to the constructor.
     */
    public final DurationTimers statsRecorder;
    private static final LocalTime MIDNIGHT = LocalTime.of(0, 0);
    public Consumer listener;
    /**
     * Copied from the feature flag at construction, so a later flag change only takes effect for a
     * new collector. When true, getPeriodEnd uses the next calendar midnight instead of adding a
     * fixed 24 hours.
     */
    private final boolean useZonedDates;
    public final FileGroupStore2 wifiContext;

    public WifiPowerOptimiserStatsCollector(FileGroupStore2 wifiContext, StatsClock network) {
        DurationTimers statsRecorder = new DurationTimers(wifiContext, network);
        this.wifiContext = wifiContext;
        this.statsRecorder = statsRecorder;
        this.useZonedDates = FeatureFlags2.INSTANCE.get().getEnableWifiPowerOptimiserMetricsDaylightSavingFix();
    }

    /**
     * Writes the caption, then one line with every field under its snake_case name, including the
     * enable flags and RSSI thresholds that buildPersistentStats does not set.
     */
    public static void logStats(String prefix, PersistentAccumulateData stats) {
        Log.d("WifiPowerOptimiserStatsCollectorPersistentAccumulateData", prefix);
        Log.d("WifiPowerOptimiserStatsCollectorPersistentAccumulateData", "period_start_date_millis=" + stats.periodStartDateMillis +
                ", count_per_day_po_modem_off_requests_idle=" + stats.countPerDayPoModemOffRequestsIdle +
                ", count_per_day_po_modem_on_requests_idle=" + stats.countPerDayPoModemOnRequestsIdle +
                ", count_per_day_po_modem_on_due_to_wifi_lost_requests_idle=" + stats.countPerDayPoModemOnDueToWifiLostRequestsIdle +
                ", count_per_day_po_modem_on_due_to_ims_not_reg_over_wifi=" + stats.countPerDayPoModemOnDueToImsNotRegOverWifi +
                ", count_per_day_po_modem_on_due_to_ims_unreg_and_no_recover=" + stats.countPerDayPoModemOnDueToImsUnregAndNoRecover +
                ", count_per_day_po_modem_on_cancelled_requests_idle=" + stats.countPerDayPoModemOnCancelledRequestsIdle +
                ", count_per_day_po_modem_off_cancelled_requests_idle=" + stats.countPerDayPoModemOffCancelledRequestsIdle +
                ", count_per_day_modem_on_events_idle=" + stats.countPerDayModemOnEventsIdle +
                ", count_per_day_modem_off_events_idle=" + stats.countPerDayModemOffEventsIdle +
                ", time_per_day_untethered_wifi_connected_modem_off_millis=" + stats.timePerDayUntetheredWifiConnectedModemOffMillis +
                ", time_per_day_untethered_wifi_disconnected_modem_on_millis=" + stats.timePerDayUntetheredWifiDisconnectedModemOnMillis +
                ", time_per_day_untethered_wifi_connected_modem_on_millis=" + stats.timePerDayUntetheredWifiConnectedModemOnMillis +
                ", time_per_day_untethered_wifi_disconnected_modem_off_millis=" + stats.timePerDayUntetheredWifiDisconnectedModemOffMillis +
                ", time_per_day_tethered_millis=" + stats.timePerDayTetheredMillis +
                ", count_per_day_bt_wifi_transitions=" + stats.countPerDayBtWifiTransitions +
                ", count_per_day_bt_cellular_transitions=" + stats.countPerDayBtCellularTransitions +
                ", count_per_day_cellular_calls_at_call_initiation=" + stats.countPerDayCellularCallsAtCallInitiation +
                ", count_per_day_vowifi_calls_at_call_initiation=" + stats.countPerDayVowifiCallsAtCallInitiation +
                ", is_wifi_enabled_by_user=" + stats.isWifiEnabledByUser +
                ", is_wifi_calling_enabled_by_user=" + stats.isWifiCallingEnabledByUser +
                ", is_power_optimiser_enabled=" + stats.isPowerOptimiserEnabled +
                ", wifi_idle_rssi_for_modem_off=" + stats.wifiIdleRssiForModemOff +
                ", wifi_idle_rssi_for_modem_on=" + stats.wifiIdleRssiForModemOn);
    }

    /**
     * Each field is set in three steps: make the builder's instance mutable with copyOnWrite, OR
     * the field's presence bit into bitField0, then store the value. This records the zeros as set
     * rather than absent.
     */
    public static final PersistentAccumulateData buildPersistentStats() {
        ProtoBuilder builder = PersistentAccumulateData.DEFAULT_INSTANCE.createBuilder();
        LocalTime midnight = MIDNIGHT;
        // Today's date and its midnight are taken in the system default zone, so the period
        // follows the device's wall clock.
        LocalDate today = Instant.now().atZone(ZoneId.systemDefault()).toLocalDate();
        LocalDateTime periodStart = today.atTime(midnight);
        Instant now = Instant.now();
        ZonedDateTime localMidnight = periodStart.atZone(ZoneId.systemDefault());
        // The period starts at the most recent local midnight.
        if (now.isBefore(localMidnight.toInstant())) {
            periodStart = periodStart.minusDays(1L);
        }
        // The local midnight is re-anchored in STORAGE_ZONE rather than the device zone, so the
        // millis encode the calendar date itself. toLocalDate reads them in the same zone and gets
        // that date back even after the device zone changes.
        long millis = periodStart.atZone(TimeZones.STORAGE_ZONE).toInstant().toEpochMilli();
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        ProtoMessage message = builder.instance;
        PersistentAccumulateData stats = (PersistentAccumulateData) message;
        // Bit 1 marks periodStartDateMillis as present; each later block ORs in its own field's
        // bit.
        stats.bitField0 |= 1;
        stats.periodStartDateMillis = millis;
        if (!message.isMutable()) {
            builder.copyOnWrite();
        }
        ProtoMessage message2 = builder.instance;
        PersistentAccumulateData stats2 = (PersistentAccumulateData) message2;
        stats2.bitField0 |= 2;
        stats2.countPerDayPoModemOffRequestsIdle = 0;
        if (!message2.isMutable()) {
            builder.copyOnWrite();
        }
        ProtoMessage message3 = builder.instance;
        PersistentAccumulateData stats3 = (PersistentAccumulateData) message3;
        stats3.bitField0 |= 4;
        stats3.countPerDayPoModemOnRequestsIdle = 0;
        if (!message3.isMutable()) {
            builder.copyOnWrite();
        }
        ProtoMessage message4 = builder.instance;
        PersistentAccumulateData stats4 = (PersistentAccumulateData) message4;
        stats4.bitField0 |= 8;
        stats4.countPerDayPoModemOnDueToWifiLostRequestsIdle = 0;
        if (!message4.isMutable()) {
            builder.copyOnWrite();
        }
        ProtoMessage message5 = builder.instance;
        PersistentAccumulateData stats5 = (PersistentAccumulateData) message5;
        // The presence bits are not assigned in field order. Here 16 goes to the off-cancelled
        // count and 32 to the on-cancelled count below, while 64 and 128 pair with the modem on
        // and off event counts in reverse order.
        stats5.bitField0 |= 16;
        stats5.countPerDayPoModemOffCancelledRequestsIdle = 0;
        if (!message5.isMutable()) {
            builder.copyOnWrite();
        }
        ProtoMessage message6 = builder.instance;
        PersistentAccumulateData stats6 = (PersistentAccumulateData) message6;
        stats6.bitField0 |= 32;
        stats6.countPerDayPoModemOnCancelledRequestsIdle = 0;
        if (!message6.isMutable()) {
            builder.copyOnWrite();
        }
        ProtoMessage message7 = builder.instance;
        PersistentAccumulateData stats7 = (PersistentAccumulateData) message7;
        // 4194304 is 1 << 22 and the next block uses 1 << 23, well above the neighbouring bits, so
        // these two IMS counters sit outside the low contiguous range.
        stats7.bitField0 |= 4194304;
        stats7.countPerDayPoModemOnDueToImsNotRegOverWifi = 0;
        if (!message7.isMutable()) {
            builder.copyOnWrite();
        }
        ProtoMessage message8 = builder.instance;
        PersistentAccumulateData stats8 = (PersistentAccumulateData) message8;
        stats8.bitField0 |= 8388608;
        stats8.countPerDayPoModemOnDueToImsUnregAndNoRecover = 0;
        if (!message8.isMutable()) {
            builder.copyOnWrite();
        }
        ProtoMessage message9 = builder.instance;
        PersistentAccumulateData stats9 = (PersistentAccumulateData) message9;
        stats9.bitField0 |= 128;
        stats9.countPerDayModemOffEventsIdle = 0;
        if (!message9.isMutable()) {
            builder.copyOnWrite();
        }
        ProtoMessage message10 = builder.instance;
        PersistentAccumulateData stats10 = (PersistentAccumulateData) message10;
        stats10.bitField0 |= 64;
        stats10.countPerDayModemOnEventsIdle = 0;
        if (!message10.isMutable()) {
            builder.copyOnWrite();
        }
        ProtoMessage message11 = builder.instance;
        PersistentAccumulateData stats11 = (PersistentAccumulateData) message11;
        stats11.bitField0 |= 256;
        // From here on the durations are long millisecond values, whereas the counts above are
        // ints.
        stats11.timePerDayUntetheredWifiConnectedModemOffMillis = 0L;
        if (!message11.isMutable()) {
            builder.copyOnWrite();
        }
        ProtoMessage message12 = builder.instance;
        PersistentAccumulateData stats12 = (PersistentAccumulateData) message12;
        stats12.bitField0 |= 512;
        stats12.timePerDayUntetheredWifiDisconnectedModemOnMillis = 0L;
        if (!message12.isMutable()) {
            builder.copyOnWrite();
        }
        ProtoMessage message13 = builder.instance;
        PersistentAccumulateData stats13 = (PersistentAccumulateData) message13;
        stats13.bitField0 |= 1024;
        stats13.timePerDayUntetheredWifiConnectedModemOnMillis = 0L;
        if (!message13.isMutable()) {
            builder.copyOnWrite();
        }
        ProtoMessage message14 = builder.instance;
        PersistentAccumulateData stats14 = (PersistentAccumulateData) message14;
        stats14.bitField0 |= 2048;
        stats14.timePerDayUntetheredWifiDisconnectedModemOffMillis = 0L;
        if (!message14.isMutable()) {
            builder.copyOnWrite();
        }
        ProtoMessage message15 = builder.instance;
        PersistentAccumulateData stats15 = (PersistentAccumulateData) message15;
        stats15.bitField0 |= 4096;
        stats15.timePerDayTetheredMillis = 0L;
        if (!message15.isMutable()) {
            builder.copyOnWrite();
        }
        ProtoMessage message16 = builder.instance;
        PersistentAccumulateData stats16 = (PersistentAccumulateData) message16;
        stats16.bitField0 |= 8192;
        stats16.countPerDayBtWifiTransitions = 0;
        if (!message16.isMutable()) {
            builder.copyOnWrite();
        }
        ProtoMessage message17 = builder.instance;
        PersistentAccumulateData stats17 = (PersistentAccumulateData) message17;
        stats17.bitField0 |= 16384;
        stats17.countPerDayBtCellularTransitions = 0;
        if (!message17.isMutable()) {
            builder.copyOnWrite();
        }
        ProtoMessage message18 = builder.instance;
        PersistentAccumulateData stats18 = (PersistentAccumulateData) message18;
        stats18.bitField0 |= 32768;
        stats18.countPerDayCellularCallsAtCallInitiation = 0;
        if (!message18.isMutable()) {
            builder.copyOnWrite();
        }
        ProtoMessage message19 = builder.instance;
        PersistentAccumulateData stats19 = (PersistentAccumulateData) message19;
        // 65536 (1 << 16) is the last bit set here. The Wi-Fi and calling enable flags and both
        // RSSI fields are not touched in this method.
        stats19.bitField0 |= 65536;
        stats19.countPerDayVowifiCallsAtCallInitiation = 0;

        // Every field assigned above holds zero, except the period start.
        return (PersistentAccumulateData) builder.build();
    }

    /**
     * Reads the stored date back through toLocalDate and returns its midnight in the current
     * system zone. If that midnight falls in a daylight-saving gap, atZone moves it forward to the
     * first valid time.
     */
    public static final Instant startOfDay(PersistentAccumulateData persistentAccumulateData) {
        LocalDate attemptStartTime = toLocalDate(persistentAccumulateData);
        LocalDateTime localDateTime = MIDNIGHT.atDate(attemptStartTime);

        return localDateTime.atZone(ZoneId.systemDefault()).toInstant();
    }

    /**
     * Interprets the millis in STORAGE_ZONE, the zone buildPersistentStats wrote them in, so the
     * round trip yields the original calendar date whatever the device zone.
     */
    private static final LocalDate toLocalDate(PersistentAccumulateData data) {
        Instant instant = Instant.ofEpochMilli(data.periodStartDateMillis);
        ZonedDateTime zoned = instant.atZone(TimeZones.STORAGE_ZONE);
        LocalDate attemptStartTime = zoned.toLocalDate();
        return attemptStartTime;
    }

    /**
     * With the flag on, the end is the next date's midnight in the system zone, so the period
     * spans 23 or 25 hours across a daylight-saving change. With it off, exactly 24 hours are
     * added to startOfDay.
     */
    public final Instant getPeriodEnd(PersistentAccumulateData accumulated) {
        if (this.useZonedDates) {
            LocalDate date = toLocalDate(accumulated).plusDays(1L);
            LocalDateTime localDateTime = MIDNIGHT.atDate(date);

            return localDateTime.atZone(ZoneId.systemDefault()).toInstant();
        } else {
            // Duration.ofDays(1) is always 86,400 seconds. On a 23-hour spring-forward day this
            // ends at 01:00 of the next day, and on a 25-hour fall-back day at 23:00 of the same
            // day.
            return startOfDay(accumulated).plus(Duration.ofDays(1L));
        }
    }
}
