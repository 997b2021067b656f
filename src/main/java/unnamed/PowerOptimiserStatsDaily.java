/*
 * Builds and reads daily power optimiser period records (PeriodData). newDailyStats makes a record
 * that starts at the most recent local midnight, with every counter and duration at 0.
 * getPeriodStartDate turns the stored millis back into a date, and getPeriodEnd gives the instant
 * of the local midnight after that date. The start millis store the local midnight as if it were
 * UTC, so readers must decode them with UTC. logStats writes one record to the debug log, and each
 * instance holds a DurationTimers built from its store and clock.
 */
package unnamed;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;

import java.util.function.Consumer;

/**
 * Helper for the daily power optimiser stats.
 *
 * <p>This class provides default values for the PeriodData proto and the period start and end
 * dates.
 */
public final class PowerOptimiserStatsDaily {

  /**
   * Log tag used by logStats for both the heading and the field dump.
   */
  private static final String TAG = "WifiPowerOptimiserStatsCollectorPersistentAccumulateData";

  /**
   * Start-of-day time, used both to build a period's start and to find its end.
   */
  public static final LocalTime MIDNIGHT = LocalTime.of(0, 0);

  public Consumer listener;
  public final FileGroupStore2 dependencies;
  public final DurationTimers statsCollector;

  public PowerOptimiserStatsDaily(FileGroupStore2 context, StatsClock clock) {
    // The timers share the store and clock given to this object.
    DurationTimers statsCollector =
            new DurationTimers(
                    context,
                    clock);
    this.dependencies = context;
    this.statsCollector = statsCollector;
  }

  /**
   * Log PeriodData as debug messages.
   *
   * @param statsTag a message logged before the stats.
   * @param stats the PeriodData to log.
   */
  public static void logStats(String statsTag, PeriodData stats) {
    android.util.Log.d(TAG, statsTag);
    // Puts all listed fields on one name=value line after the heading, so one log entry holds the
    // whole record.
    android.util.Log.d(
            TAG,
            "period_start_date_millis="
                    + stats.periodStartDateMillis
                    + ", count_per_day_po_modem_off_requests_idle="
                    + stats.countPerDayPoModemOffRequestsIdle
                    + ", count_per_day_po_modem_on_requests_idle="
                    + stats.countPerDayPoModemOnRequestsIdle
                    + ", count_per_day_po_modem_on_due_to_wifi_lost_requests_idle="
                    + stats.countPerDayPoModemOnDueToWifiLostRequestsIdle
                    + ", count_per_day_po_modem_on_due_to_ims_not_reg_over_wifi="
                    + stats.countPerDayPoModemOnDueToImsNotRegOverWifi
                    + ", count_per_day_po_modem_on_due_to_ims_unreg_and_no_recover="
                    + stats.countPerDayPoModemOnDueToImsUnregAndNoRecover
                    + ", count_per_day_po_modem_on_cancelled_requests_idle="
                    + stats.countPerDayPoModemOnCancelledRequestsIdle
                    + ", count_per_day_po_modem_off_cancelled_requests_idle="
                    + stats.countPerDayPoModemOffCancelledRequestsIdle
                    + ", count_per_day_modem_on_events_idle="
                    + stats.countPerDayModemOnEventsIdle
                    + ", count_per_day_modem_off_events_idle="
                    + stats.countPerDayModemOffEventsIdle
                    + ", time_per_day_untethered_wifi_connected_modem_off_millis="
                    + stats.timePerDayUntetheredWifiConnectedModemOffMillis
                    + ", time_per_day_untethered_wifi_disconnected_modem_on_millis="
                    + stats.timePerDayUntetheredWifiDisconnectedModemOnMillis
                    + ", time_per_day_untethered_wifi_connected_modem_on_millis="
                    + stats.timePerDayUntetheredWifiConnectedModemOnMillis
                    + ", time_per_day_untethered_wifi_disconnected_modem_off_millis="
                    + stats.timePerDayUntetheredWifiDisconnectedModemOffMillis
                    + ", time_per_day_tethered_millis="
                    + stats.timePerDayTetheredMillis
                    + ", count_per_day_bt_wifi_transitions="
                    + stats.countPerDayBtWifiTransitions
                    + ", count_per_day_bt_cellular_transitions="
                    + stats.countPerDayBtCellularTransitions
                    + ", count_per_day_cellular_calls_at_call_initiation="
                    + stats.countPerDayCellularCallsAtCallInitiation
                    + ", count_per_day_vowifi_calls_at_call_initiation="
                    + stats.countPerDayVowifiCallsAtCallInitiation
                    + ", is_wifi_enabled_by_user="
                    + stats.isWifiEnabledByUser
                    + ", is_wifi_calling_enabled_by_user="
                    + stats.isWifiCallingEnabledByUser
                    + ", is_power_optimiser_enabled="
                    + stats.isPowerOptimiserEnabled
                    + ", wifi_idle_rssi_for_modem_off="
                    + stats.wifiIdleRssiForModemOff
                    + ", wifi_idle_rssi_for_modem_on="
                    + stats.wifiIdleRssiForModemOn);
  }

  /**
   * Create a new default PeriodData.
   *
   * <p>The period starts at the last local midnight; all counters and durations are set to 0.
   */
  public static PeriodData newDailyStats() {
    PeriodData MidnightStats;

    PeriodDataBuilder periodStats = PeriodData.DEFAULT_INSTANCE.createBuilder();

    // Takes the current date in the device time zone and sets the time to 00:00, which gives
    // today's local midnight.
    LocalDateTime todayMidnight =
            Instant.now().atZone(ZoneId.systemDefault()).toLocalDate().atTime(MIDNIGHT);
    // Today's midnight is kept unless the current instant is earlier than it in the device zone,
    // in which case the previous day is used. now is read again here, so the comparison uses a
    // slightly later instant than the one that produced the date.
    LocalDateTime lastMidnight =
            (!Instant.now().isBefore(todayMidnight.atZone(ZoneId.systemDefault()).toInstant()))
                    ? todayMidnight
                    : todayMidnight.minusDays(1);

    // The conversion uses UTC rather than the device zone, so the millis name the local date and
    // not the real instant. Example: at 09:30 on day D in a UTC+2 zone, the stored value is D
    // 00:00 UTC, not 22:00 UTC the day before; getPeriodStartDate reads it back as D.
    long startDateMillis = lastMidnight.atZone(ZoneOffset.UTC).toInstant().toEpochMilli();

    // Each field is written on a mutable copy of the builder's message, marking its presence bit.
    if (!periodStats.instance.isMutable()) {
      periodStats.copyOnWrite();
    }
    // stats is read again after every check so each write lands on the builder's current instance,
    // even if copyOnWrite has replaced it.
    PeriodData stats = (PeriodData) periodStats.instance;
    // Each field sets its own presence bit; the bits used run from 0x1 through 0x10000, plus
    // 0x400000 and 0x800000 for the two IMS counters.
    stats.bitField0 |= 0x1;
    stats.periodStartDateMillis = startDateMillis;

    if (!periodStats.instance.isMutable()) {
      periodStats.copyOnWrite();
    }
    stats = (PeriodData) periodStats.instance;
    stats.bitField0 |= 0x2;
    // Counters are written as 0 and durations as 0L; writing the zero explicitly is what sets the
    // presence bit.
    stats.countPerDayPoModemOffRequestsIdle = 0;
    if (!periodStats.instance.isMutable()) {
      periodStats.copyOnWrite();
    }
    stats = (PeriodData) periodStats.instance;
    stats.bitField0 |= 0x4;
    stats.countPerDayPoModemOnRequestsIdle = 0;
    if (!periodStats.instance.isMutable()) {
      periodStats.copyOnWrite();
    }
    stats = (PeriodData) periodStats.instance;
    stats.bitField0 |= 0x8;
    stats.countPerDayPoModemOnDueToWifiLostRequestsIdle = 0;
    if (!periodStats.instance.isMutable()) {
      periodStats.copyOnWrite();
    }
    stats = (PeriodData) periodStats.instance;
    stats.bitField0 |= 0x10;
    stats.countPerDayPoModemOffCancelledRequestsIdle = 0;
    if (!periodStats.instance.isMutable()) {
      periodStats.copyOnWrite();
    }
    stats = (PeriodData) periodStats.instance;
    stats.bitField0 |= 0x20;
    stats.countPerDayPoModemOnCancelledRequestsIdle = 0;

    if (!periodStats.instance.isMutable()) {
      periodStats.copyOnWrite();
    }
    stats = (PeriodData) periodStats.instance;
    // The IMS counters use high bits, so a field's bit cannot be guessed from its place in this
    // list.
    stats.bitField0 |= 0x400000;
    stats.countPerDayPoModemOnDueToImsNotRegOverWifi = 0;
    if (!periodStats.instance.isMutable()) {
      periodStats.copyOnWrite();
    }
    stats = (PeriodData) periodStats.instance;
    stats.bitField0 |= 0x800000;
    stats.countPerDayPoModemOnDueToImsUnregAndNoRecover = 0;

    if (!periodStats.instance.isMutable()) {
      periodStats.copyOnWrite();
    }
    stats = (PeriodData) periodStats.instance;
    // Off events take 0x80 and on events take 0x40, the reverse of the order in which they are
    // written.
    stats.bitField0 |= 0x80;
    stats.countPerDayModemOffEventsIdle = 0;
    if (!periodStats.instance.isMutable()) {
      periodStats.copyOnWrite();
    }
    stats = (PeriodData) periodStats.instance;
    stats.bitField0 |= 0x40;
    stats.countPerDayModemOnEventsIdle = 0;

    if (!periodStats.instance.isMutable()) {
      periodStats.copyOnWrite();
    }
    stats = (PeriodData) periodStats.instance;
    stats.bitField0 |= 0x100;
    stats.timePerDayUntetheredWifiConnectedModemOffMillis = 0L;
    if (!periodStats.instance.isMutable()) {
      periodStats.copyOnWrite();
    }
    stats = (PeriodData) periodStats.instance;
    stats.bitField0 |= 0x200;
    stats.timePerDayUntetheredWifiDisconnectedModemOnMillis = 0L;
    if (!periodStats.instance.isMutable()) {
      periodStats.copyOnWrite();
    }
    stats = (PeriodData) periodStats.instance;
    stats.bitField0 |= 0x400;
    stats.timePerDayUntetheredWifiConnectedModemOnMillis = 0L;
    if (!periodStats.instance.isMutable()) {
      periodStats.copyOnWrite();
    }
    stats = (PeriodData) periodStats.instance;
    stats.bitField0 |= 0x800;
    stats.timePerDayUntetheredWifiDisconnectedModemOffMillis = 0L;
    if (!periodStats.instance.isMutable()) {
      periodStats.copyOnWrite();
    }
    stats = (PeriodData) periodStats.instance;
    stats.bitField0 |= 0x1000;
    stats.timePerDayTetheredMillis = 0L;

    if (!periodStats.instance.isMutable()) {
      periodStats.copyOnWrite();
    }
    stats = (PeriodData) periodStats.instance;
    stats.bitField0 |= 0x2000;
    stats.countPerDayBtWifiTransitions = 0;
    if (!periodStats.instance.isMutable()) {
      periodStats.copyOnWrite();
    }
    stats = (PeriodData) periodStats.instance;
    stats.bitField0 |= 0x4000;
    stats.countPerDayBtCellularTransitions = 0;

    if (!periodStats.instance.isMutable()) {
      periodStats.copyOnWrite();
    }
    stats = (PeriodData) periodStats.instance;
    stats.bitField0 |= 0x8000;
    stats.countPerDayCellularCallsAtCallInitiation = 0;
    if (!periodStats.instance.isMutable()) {
      periodStats.copyOnWrite();
    }
    stats = (PeriodData) periodStats.instance;
    stats.bitField0 |= 0x10000;
    stats.countPerDayVowifiCallsAtCallInitiation = 0;

    // The three user flags and the two RSSI thresholds are not written here, so they keep whatever
    // the default instance holds.
    MidnightStats = (PeriodData) periodStats.build();

    return MidnightStats;
  }

  /**
   * Get the LocalDate value for the period start date.
   *
   * @param periodStats a PeriodData to read.
   * @return a LocalDate for the period start date.
   */
  public static LocalDate getPeriodStartDate(PeriodData periodStats) {
    // Decoded with UTC to match the way newDailyStats encoded it, which gives the local date on
    // which the period began.
    long periodStartDateMillis = periodStats.periodStartDateMillis;

    LocalDate startDate =
            Instant.ofEpochMilli(periodStartDateMillis).atZone(ZoneOffset.UTC).toLocalDate();

    return startDate;
  }

  /**
   * Get the end date for the specified period.
   *
   * @param periodStats a PeriodData to read.
   * @return the Instant of the period end time.
   */
  public static Instant getPeriodEnd(PeriodData periodStats) {
    LocalDate startDate = PowerOptimiserStatsDaily.getPeriodStartDate(periodStats);

    LocalDate endDate = startDate.plusDays(1);

    // Unlike the start, this midnight is resolved in the device zone, so the result is a real
    // instant. Example: a start date of D in a UTC+2 zone gives D+1 00:00 local, which is 22:00
    // UTC on D.
    Instant periodEnd = MIDNIGHT.atDate(endDate).atZone(ZoneId.systemDefault()).toInstant();
    return periodEnd;
  }

}
