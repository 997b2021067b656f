/*
 * Keeps two boolean condition stats, for silent mode and for Do Not Disturb, and writes them plus
 * the latest ringer mode into a perf-stats message. A receiver bound to this monitor is registered
 * for ringer-mode and interruption-filter broadcasts, but only while the feature flag is on.
 * reset() flushes both stats and resamples the current state. fillMetrics() drains the stats into
 * the builder, or unregisters the receiver when the flag is off or no receiver is live. lastMode
 * and receiverRegistered carry state between these calls, so nothing is reported until register()
 * has succeeded.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.content.ReceiverCallNotAllowedException;
import android.media.AudioManager;

import java.util.concurrent.Executor;

public final class RingerModeMonitor implements MetricsPlugin {
    private static final Logger6 logger = Logger6.forClass("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorDeviceRingerSettingPlugin");
    private final AtomicBooleanConditionStats silentState = new AtomicBooleanConditionStats();
    private final AtomicBooleanConditionStats dndState = new AtomicBooleanConditionStats();
    /**
     * Starts at 2 and then holds the mode computed by updateRingerMode; fillMetrics writes it
     * minus one.
     */
    private int lastMode = 2;
    /**
     * Guards both register and unregister, so each acts at most once per registration.
     */
    private boolean receiverRegistered = false;
    private final Context context;
    public final Executor executor;
    private final AudioManager audioManager;
    private final NotificationManager notificationManager;
    private final RingerModeReceiver ringerReceiver = new RingerModeReceiver(this);
    
    public RingerModeMonitor(Context context, Executor executor) {
        this.context = context;
        this.executor = executor;
        // Either service may come back null; updateRingerMode then logs a warning instead of
        // sampling.
        this.audioManager = (AudioManager) context.getSystemService(AudioManager.class);
        this.notificationManager = (NotificationManager) context.getSystemService(NotificationManager.class);
    }
    
    @Override
    public final void register() {
        if (!FeatureFlags6.isRingerMonitorEnabled()) {
            return;
        }
        
        // Skips a second registration so the same receiver is not added twice.
        boolean alreadyRegistered = this.receiverRegistered;
        if (alreadyRegistered) {
            return;
        }
        
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.media.RINGER_MODE_CHANGED");
        filter.addAction("android.app.action.INTERRUPTION_FILTER_CHANGED");
        
        try {
            // 4: receiver is not exported
            this.context.registerReceiver(this.ringerReceiver, filter, 4);
            // Set only after a successful call, so a failed registration leaves fillMetrics
            // writing nothing and unregister doing nothing.
            this.receiverRegistered = true;
        } catch (ReceiverCallNotAllowedException e) {
            ErrorLogger.logWithCause(logger.atSevere(), "Failed to register device ringer mode change receiver",
                    "com/google/android/apps/scone/perfstats/RelayMetricsApCollectorDeviceRingerSettingPlugin",
                    "register", '?', "RelayMetricsApCollectorDeviceRingerSettingPlugin.java", e);
        }
    }

    @Override
    public final void reset() {
        boolean isFeatureEnabled = FeatureFlags6.isRingerMonitorEnabled();
        if (!isFeatureEnabled) {
             return;
        }

        AtomicBooleanConditionStats conditionStats = this.silentState;
        // Flushing both stats before resampling starts a new period from the current device state.
        conditionStats.flush(); 

        AtomicBooleanConditionStats conditionStats2 = this.dndState;
        conditionStats2.flush(); 

        updateRingerMode();
    }

    @Override
    public final void unregister() {
        boolean registered = this.receiverRegistered;
        if (!registered) {
            return;
        }

        try {
            // Failures are only logged and the flag is still cleared below, so a later register
            // can try again.
            this.context.unregisterReceiver(this.ringerReceiver);
        } catch (RuntimeException e) {
            ErrorLogger.logWithCause(logger.atSevere(), "Failed to unregister device ringer mode change receiver",
                    "com/google/android/apps/scone/perfstats/RelayMetricsApCollectorDeviceRingerSettingPlugin",
                    "unregister", 'K', "RelayMetricsApCollectorDeviceRingerSettingPlugin.java", e);
        }
        
        this.receiverRegistered = false;
    }

    @Override
    public final void fillMetrics(MessageBuilder builder) {
        boolean featureEnabled = FeatureFlags6.isRingerMonitorEnabled();
        boolean registered = this.receiverRegistered;
        // Metrics are written only when the flag is on and the receiver is live; otherwise the
        // receiver is dropped, which also covers the flag being turned off after registration.
        if (featureEnabled && registered) {
            // Silent mode
            this.silentState.drain(new MetricFieldSetter(builder, 2), new LongSink(2));

            // Do not disturb
            this.dndState.drain(new MetricFieldSetter(builder, 3), new LongSink(3));

            int mode = this.lastMode;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            
            PerfStats perfStats = (PerfStats) builder.message;
            DataCallStatsProtoDefaultInstance converter = PerfStats.ENUM_CONVERTER;
            
            // The stored mode is shifted down by one before it is written; for example, a mode of
            // 5 is written as level 4.
            int modeValue = mode - 1;
            if (mode == 0) {
                 throw null;
            }
            
            perfStats.level = modeValue;
            perfStats.sessionCount |= 0x10;
        } else {
            unregister();
        }
    }

    public final void updateRingerMode() {
        AudioManager audioManager = this.audioManager;
        if (audioManager != null && this.notificationManager != null) {
            int currentInterruptionFilter = this.notificationManager.getCurrentInterruptionFilter();
            int ringerMode = audioManager.getRingerMode();
            
            // Combines the interruption filter and ringer mode into one code: with filter 1 (all
            // allowed), ringer mode 0 gives 3, 1 keeps the default 4, 2 gives 5 and anything else
            // gives 2; filters 2, 3 and 4 give 7, 8 and 9, and any other filter gives 6.
            int mode = 4;
            if (currentInterruptionFilter == 1) {
                 if (ringerMode == 0) mode = 3;
                 else if (ringerMode == 1) { /* mode = 4; */ }
                 else if (ringerMode == 2) mode = 5;
                 else mode = 2;
            } else if (currentInterruptionFilter == 2) {
                 mode = 7; // Priority only
            } else if (currentInterruptionFilter == 3) {
                 mode = 8; // None
            } else if (currentInterruptionFilter == 4) {
                 mode = 9; // Alarms only
            } else {
                 mode = 6; // Unknown
            }
            
            // DND counts as active for any filter other than 1, including unrecognised ones.
            boolean isDndActive = this.notificationManager.getCurrentInterruptionFilter() != 1;
            boolean isSilent = (mode == 3);
            
            // Silent state is updated only when the mode changes or its stats have not started
            // yet, so repeated broadcasts with the same mode do not feed it again; the DND state
            // below is updated every time.
            if (mode != this.lastMode || !this.silentState.getStarted()) {
                this.lastMode = mode;
                this.silentState.updateState(isSilent);
            }
            
            this.dndState.updateState(isDndActive);
            
        } else {
            ((LogRecord) ((LogRecord) logger.atWarning())
                    .at("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorDeviceRingerSettingPlugin",
                    "updateRingerMode", 107, "RelayMetricsApCollectorDeviceRingerSettingPlugin.java"))
                    .log("AudioManager or NotificationManager is null, cannot update ringer mode.");
        }
    }
}
