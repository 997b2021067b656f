/*
 * Estimates the battery energy used between collection passes and writes it, together with the
 * time spent in the tracked condition, into a rail report. onStart registers a BATTERY_CHANGED
 * receiver with this plugin as its listener. refreshRails reads the charging state and primes the
 * energy and charge baselines. populateAndReset drains the duration tracker into the report, turns
 * the counter delta into a rail sample and resets the charging latch, and onStop unregisters the
 * receiver and clears every baseline. Baselines and the latch carry over between calls, so each
 * reading is a difference against the previous one.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.util.Optional;
import java.util.OptionalInt;
import java.util.OptionalLong;

import java.util.concurrent.Executor;
import com.google.common.collect.ImmutableSet;

public final class RelayMetricsApCollectorBatteryPlugin implements CollectorPlugin {
    public static final AppLogger LOGGER = AppLogger.forClassName("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorBatteryPlugin");
    public static final ImmutableSet PROPERTY_IDS = ImmutableSet.of(2, 5, 1);
    private final BatteryManager batteryManager;
    private final RelayBatteryReceiver receiver;
    private final ConditionDurationTracker stateTracker = new ConditionDurationTracker();
    /**
     * Latched charging flag: setCharging can only raise it, and it drops only when
     * updateChargingState copies the tracker's state after a pass. Any charging seen during an
     * interval therefore discards that interval's energy.
     */
    private boolean charging;
    /**
     * Previous counter reading; empty means the next reading only becomes the new baseline.
     */
    private OptionalLong lastEnergy = OptionalLong.empty();
    public OptionalInt voltage = OptionalInt.empty();
    private OptionalInt lastCharge = OptionalInt.empty();
    public OptionalInt lastPower = OptionalInt.empty();

    public RelayMetricsApCollectorBatteryPlugin(Context context, Executor executor) {
        BatteryManager batteryManager = (BatteryManager) context.getSystemService(BatteryManager.class);
        this.batteryManager = batteryManager;
        this.receiver = new RelayBatteryReceiver(context, executor);
        this.charging = batteryManager.isCharging();
    }

    private final OptionalLong getBatteryNanowattHours() {
        // With energy collection turned off, both baselines are cleared so that stale readings are
        // not differenced once collection is turned back on.
        if (!ConnectivityFlagsAccessor.INSTANCE.getConfig().collectBatteryEnergy()) {
            this.lastCharge = OptionalInt.empty();
            this.lastEnergy = OptionalLong.empty();
            return OptionalLong.empty();
        }
        OptionalLong optionalLong = OptionalLong.empty();
        BatteryManager batteryManager = this.batteryManager;
        long longProperty = batteryManager.getLongProperty(5);
        // A non-positive reading counts as unavailable and also drops the baseline.
        if (longProperty <= 0) {
            ((LogBuilder) ((LogBuilder) LOGGER.atInfo())
                    .withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorBatteryPlugin", "getBatteryNanowattHoursFromEnergy", 144, "RelayMetricsApCollectorBatteryPlugin.java")).log("Failed to get battery energy");
            this.lastEnergy = OptionalLong.empty();
        } else {
            OptionalLong optionalLong2 = this.lastEnergy;
            // The baseline is replaced before the checks below, so a rejected delta still moves
            // the next comparison forward.
            this.lastEnergy = OptionalLong.of(longProperty);
            if (optionalLong2.isEmpty()) {
                ((LogBuilder) ((LogBuilder) LOGGER.atInfo())
                        .withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorBatteryPlugin", "getBatteryNanowattHoursFromEnergy", 153, "RelayMetricsApCollectorBatteryPlugin.java")).log("No previous battery energy sample");
            } else {
                long asLong = optionalLong2.getAsLong();
                // Previous minus current, because the counter falls as the battery discharges. For
                // example, 5,000,000 followed by 4,800,000 gives 200,000, while a rise makes the
                // delta negative and yields nothing.
                long energyDelta = asLong - longProperty;
                if (energyDelta < 0) {
                    ((LogBuilder) ((LogBuilder) LOGGER.atInfo())
                            .withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorBatteryPlugin", "getBatteryNanowattHoursFromEnergy", 159, "RelayMetricsApCollectorBatteryPlugin.java")).log("Energy counter bounced");
                } else {
                    optionalLong = OptionalLong.of(energyDelta);
                }
            }
        }
        OptionalLong optionalLong3 = OptionalLong.empty();
        int intProperty = batteryManager.getIntProperty(1);
        if (intProperty <= 0) {
            ((LogBuilder) ((LogBuilder) LOGGER.atInfo())
                    .withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorBatteryPlugin", "getBatteryNanowattHoursFromChargeAndVoltage", 169, "RelayMetricsApCollectorBatteryPlugin.java")).log("Failed to get battery charge");
            this.lastCharge = OptionalInt.empty();
        } else {
            OptionalInt optionalInt = this.lastCharge;
            this.lastCharge = OptionalInt.of(intProperty);
            if (optionalInt.isEmpty()) {
                ((LogBuilder) ((LogBuilder) LOGGER.atInfo())
                        .withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorBatteryPlugin", "getBatteryNanowattHoursFromChargeAndVoltage", 178, "RelayMetricsApCollectorBatteryPlugin.java")).log("No previous battery charge sample");
            } else {
                int intValue = optionalInt.getAsInt() - intProperty;
                if (intValue < 0) {
                    ((LogBuilder) ((LogBuilder) LOGGER.atInfo())
                            .withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorBatteryPlugin", "getBatteryNanowattHoursFromChargeAndVoltage", 184, "RelayMetricsApCollectorBatteryPlugin.java")).log("Charge counter bounced");
                } else {
                    OptionalInt optionalInt2 = this.voltage;
                    if (optionalInt2.isEmpty()) {
                        ((LogBuilder) ((LogBuilder) LOGGER.atInfo())
                                .withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorBatteryPlugin", "getBatteryNanowattHoursFromChargeAndVoltage", 190, "RelayMetricsApCollectorBatteryPlugin.java")).log("Voltage not initialized yet");
                    } else {
                        // Widens to long before multiplying so the product of charge delta and
                        // voltage cannot overflow int; a delta of 1,000 at a voltage of 3,800
                        // gives 3,800,000.
                        optionalLong3 = OptionalLong.of((long) intValue * optionalInt2.getAsInt());
                    }
                }
            }
        }
        // Both baselines have already been updated, so a charging interval is skipped but the next
        // interval still starts from fresh readings.
        if (this.charging) {
            ((LogBuilder) ((LogBuilder) LOGGER.atInfo())
                    .withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorBatteryPlugin", "getBatteryNanowattHours", 129, "RelayMetricsApCollectorBatteryPlugin.java")).log("Battery was charging");
            return OptionalLong.empty();
        }
        // The energy-counter delta is preferred; the charge-times-voltage estimate is used only
        // when the energy path produced nothing.
        if (optionalLong.isPresent()) {
            return optionalLong;
        }
        return optionalLong3;
    }

    private final void updateChargingState() {
        this.charging = this.stateTracker.getState();
    }

    public final void setCharging(boolean isCharging) {
        this.stateTracker.update(isCharging);
        if (isCharging) {
            this.charging = true;
        }
    }

    @Override
    public final void onStart() {
        RelayBatteryReceiver batteryReceiver = this.receiver;
        batteryReceiver.listener = Optional.of(this);
        IntentFilter intentFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
        batteryReceiver.context.registerReceiver(batteryReceiver, intentFilter);
    }

    @Override
    public final void refreshRails() {
        setCharging(this.batteryManager.isCharging());
        this.stateTracker.flush();
        // The result is discarded: the call only refreshes the baselines, so the next
        // populateAndReset measures from this point.
        getBatteryNanowattHours();
        updateChargingState();
    }

    @Override
    public final void onStop() {
        RelayBatteryReceiver batteryReceiver = this.receiver;
        try {
            // Unregistering throws when the receiver is not registered; the failure is logged and
            // the reset below still runs.
            batteryReceiver.context.unregisterReceiver(batteryReceiver);
        } catch (RuntimeException e) {
            SupportUtils.logError(LOGGER.atInfo(), "Failed to unregister receiver", "com/google/android/apps/scone/perfstats/RelayMetricsApCollectorBatteryPlugin$BatteryReceiver", "unregister", '\u0118', "RelayMetricsApCollectorBatteryPlugin.java", e);
        }
        // Clearing every baseline makes the first pass after a restart a priming pass that reports
        // no energy.
        this.lastEnergy = OptionalLong.empty();
        this.voltage = OptionalInt.empty();
        this.lastCharge = OptionalInt.empty();
        this.lastPower = OptionalInt.empty();
        this.stateTracker.flush();
    }

    @Override
    public final void populateAndReset(MessageBuilder messageBuilder) {
        messageBuilder.getClass();
        MeasurementSetter measurementSetter = new MeasurementSetter(messageBuilder, 2);
        MeasurementSetter measurementSetter2 = new MeasurementSetter(messageBuilder, 3);
        // The tracker is drained through the two setters before the report's duration fields are
        // read; their sum is the interval length the rail sample divides by.
        this.stateTracker.drain(measurementSetter, measurementSetter2);
        RailReport railReport = (RailReport) messageBuilder.message;
        long trueMillis = railReport.conditionTrueMillis;
        long falseMillis = railReport.conditionFalseMillis;
        getBatteryNanowattHours().ifPresent(new RailPowerConsumer(messageBuilder, trueMillis + falseMillis));
        this.lastPower.ifPresent(new FieldSetter(messageBuilder, 1));
        // Resets the charging latch to the tracker's current state, so the next interval starts
        // unlatched unless charging continues.
        updateChargingState();
    }
}
