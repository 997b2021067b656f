/*
 * Records how long the device spends at each thermal status reported by PowerManager. onStart
 * registers this object as a thermal listener. Each status callback switches an EnumDurationStats
 * tracker to the matching ThermalLevel, and codes outside 0 to 6 go to INVALID. populateAndReset
 * resets the report's list to six zeros and hands the tracker a map from each of the eight levels
 * to a consumer, through which the tracker delivers its per-level data. refreshRails re-enters the
 * current level and clears the totals, and onStop removes the listener.
 */
package unnamed;

import android.os.PowerManager;
import com.google.common.collect.ImmutableList;

final class ThermalPlugin
implements PowerManager.OnThermalStatusChangedListener,
CollectorPlugin {
    public static final int DEFAULT_LEVEL;
    private static final LogPrintStream LOGGER;
    /**
     * Six zero entries that reset the report list each time, before the per-level consumers run.
     */
    private static final ImmutableList ZERO_STATS;
    /**
     * Keeps the current level and the per-level totals; it has no current level until the first
     * status callback.
     */
    private final EnumDurationStats statusTracker = new EnumDurationStats(ThermalLevel.class);
    private final PowerManager host;

    static {
        DEFAULT_LEVEL = 0;
        LOGGER = LogPrintStream.forClassName("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorThermalPlugin");
        Long l = 0L;
        ZERO_STATS = ImmutableList.of(l, l, l, l, l, l);
    }

    public ThermalPlugin(PowerManager powerManager) {
        this.host = powerManager;
    }

    /**
     * Logs a discarded amount with its label only when the amount is nonzero; a zero amount logs
     * nothing.
     */
    public static void logDiscarded(String string2, long l) {
        if (l == 0L) {
            return;
        }
        LOGGER.atFine().withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorThermalPlugin", "logDiscarded", 98, "RelayMetricsApCollectorThermalPlugin.java").logLongAndString(l, string2);
    }

    @Override
    public final void onStart() {
        this.host.addThermalStatusListener((PowerManager.OnThermalStatusChangedListener) this);
    }

    @Override
    public final void refreshRails() {
        EnumDurationStats enumDurationStats = this.statusTracker;
        // Only the accumulated stats are cleared. The current state is kept, so the level in effect
        // carries into the next period.
        enumDurationStats.getCurrent().ifPresent(enumDurationStats::switchTo);
        // Runs after switchTo, so whatever the switch added to the totals is cleared as well.
        enumDurationStats.totals.clearCache();
    }

    @Override
    public final void onStop() {
        this.host.removeThermalStatusListener((PowerManager.OnThermalStatusChangedListener) this);
    }

    @Override
    public final void populateAndReset(MessageBuilder messageBuilder) {
        EnumDurationStats enumDurationStats = this.statusTracker;
        // Before the first thermal callback there is no current level, and the report is left
        // untouched.
        if (!enumDurationStats.hasCurrent()) {
            return;
        }
        if (!messageBuilder.instance.isMutable()) {
            messageBuilder.copyOnWrite();
        }
        ((RailReport) messageBuilder.instance).syntax = SyntaxValue.EMPTY_LIST;
        ImmutableList zeroStats = ZERO_STATS;
        if (!messageBuilder.instance.isMutable()) {
            messageBuilder.copyOnWrite();
        }
        RailReport report = (RailReport) messageBuilder.instance;
        // Makes the list mutable in place, since adding to the frozen empty list would fail.
        report.ensureSyntaxIsMutable();
        CollectionAdder.addAll(zeroStats, report.syntax);
        ThermalLevel none = ThermalLevel.NONE;
        // Selectors 12 through 17 bind the six consumers for NONE through EMERGENCY to the report
        // builder.
        RailReportDurationConsumer noneConsumer = new RailReportDurationConsumer(messageBuilder, 12);
        ThermalLevel light = ThermalLevel.LIGHT;
        RailReportDurationConsumer lightConsumer = new RailReportDurationConsumer(messageBuilder, 13);
        ThermalLevel moderate = ThermalLevel.MODERATE;
        RailReportDurationConsumer moderateConsumer = new RailReportDurationConsumer(messageBuilder, 14);
        ThermalLevel severe = ThermalLevel.SEVERE;
        RailReportDurationConsumer severeConsumer = new RailReportDurationConsumer(messageBuilder, 15);
        ThermalLevel critical = ThermalLevel.CRITICAL;
        RailReportDurationConsumer criticalConsumer = new RailReportDurationConsumer(messageBuilder, 16);
        ThermalLevel emergency = ThermalLevel.EMERGENCY;
        RailReportDurationConsumer emergencyConsumer = new RailReportDurationConsumer(messageBuilder, 17);
        ThermalLevel shutdown = ThermalLevel.SHUTDOWN;
        // SHUTDOWN and INVALID go to counter consumers, which are not bound to the builder.
        CounterConsumer shutdownConsumer = new CounterConsumer(6);
        ThermalLevel invalid = ThermalLevel.INVALID;
        CounterConsumer invalidConsumer = new CounterConsumer(7);
        // Each key and consumer is null-checked before going into the raw entry array that the map
        // factory takes as is.
        EntryChecks.checkNotNull(none, noneConsumer);
        EntryChecks.checkNotNull(light, lightConsumer);
        EntryChecks.checkNotNull(moderate, moderateConsumer);
        EntryChecks.checkNotNull(severe, severeConsumer);
        EntryChecks.checkNotNull(critical, criticalConsumer);
        EntryChecks.checkNotNull(emergency, emergencyConsumer);
        EntryChecks.checkNotNull(shutdown, shutdownConsumer);
        EntryChecks.checkNotNull(invalid, invalidConsumer);
        // Keys and values alternate, so eight pairs fill sixteen slots.
        Object[] entries = new Object[]{none, noneConsumer, light, lightConsumer, moderate, moderateConsumer, severe, severeConsumer, critical, criticalConsumer, emergency, emergencyConsumer, shutdown, shutdownConsumer, invalid, invalidConsumer};
        // The tracker receives the map and passes each level's data to that level's consumer.
        enumDurationStats.consume(RegularImmutableMap.create(8, entries));
    }

    @Override
    public final void onThermalStatusChanged(int n) {
        LOGGER.atFine().withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorThermalPlugin", "onThermalStatusChanged", 36, "RelayMetricsApCollectorThermalPlugin.java").logInt("Thermal status changed: %d", n);
        // Status codes 0 to 6 map, in order, to NONE, LIGHT, MODERATE, SEVERE, CRITICAL, EMERGENCY
        // and SHUTDOWN.
        switch (n) {
            default: {
                // Any other code, for example 7 or -1, is logged as a warning and recorded as
                // INVALID, so that time still goes to a level.
                LOGGER.atWarning().withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorThermalPlugin", "onThermalStatusChanged", 46, "RelayMetricsApCollectorThermalPlugin.java").logInt("Unexpected thermal status: %d", n);
                this.statusTracker.switchTo(ThermalLevel.INVALID);
                break;
            }
            case 6: {
                this.statusTracker.switchTo(ThermalLevel.SHUTDOWN);
                break;
            }
            case 5: {
                this.statusTracker.switchTo(ThermalLevel.EMERGENCY);
                break;
            }
            case 4: {
                this.statusTracker.switchTo(ThermalLevel.CRITICAL);
                break;
            }
            case 3: {
                this.statusTracker.switchTo(ThermalLevel.SEVERE);
                break;
            }
            case 2: {
                this.statusTracker.switchTo(ThermalLevel.MODERATE);
                break;
            }
            case 1: {
                this.statusTracker.switchTo(ThermalLevel.LIGHT);
                break;
            }
            case 0: {
                this.statusTracker.switchTo(ThermalLevel.NONE);
            }
        }
    }
}
