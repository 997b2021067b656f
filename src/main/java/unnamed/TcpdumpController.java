/*
 * Drives tcpdump for one subId by sending configuration broadcasts to an external logging
 * receiver. The registered TcpdumpIntentReceiver turns START_TCPDUMP and NOT_START_TCPDUMP intents
 * into calls to enableTcpdump or disableTcpdump. Enabling also arms a one-shot Timer whose
 * TcpdumpDisableTask turns tcpdump off again after a delay set by a flag. The two synchronized
 * methods share tcpdumpEnabled and disableTimer. startLogger separately requests a scenario-based
 * logging session when its flags allow.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.UserHandle;
import android.util.Log;

import java.util.Timer;

public final class TcpdumpController {
    public final Context context;
    private final int subId;
    public final TcpdumpIntentReceiver intentReceiver;
    public final DiagnosticAlertNotifier metrics;
    public final WrappedState dispatcher;
    public SharedPreferences prefs;
    /**
     * Reflects the last request sent, not a confirmed state: it becomes true after enableTcpdump
     * and false after disableTcpdump.
     */
    public boolean tcpdumpEnabled;
    /**
     * Non-null while an automatic disable is pending; enableTcpdump relies on this to avoid
     * scheduling a second one.
     */
    private Timer disableTimer;
    /**
     * Cleared by TcpdumpTimeoutTask when that task runs.
     */
    public Timer tcpdumpTimer;
    private TcpdumpDisableTask disableTask;
    public TcpdumpTimeoutTask timeoutTask;

    public TcpdumpController(Context context, int i, DiagnosticAlertNotifier connectionController) {
        this.tcpdumpEnabled = false;
        this.disableTimer = null;
        this.tcpdumpTimer = null;
        this.disableTask = null;
        this.timeoutTask = null;
        this.log("enter");
        this.context = context;
        this.subId = i;
        this.intentReceiver = new TcpdumpIntentReceiver(this);
        this.metrics = connectionController;
        this.dispatcher = new WrappedState((Object) context, (char[]) null);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.google.android.apps.scone.connectivitymonitor.logging.START_TCPDUMP");
        intentFilter.addAction("com.google.android.apps.scone.connectivitymonitor.logging.NOT_START_TCPDUMP");
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering these two actions to the
        // receiver.
        context.registerReceiver(this.intentReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Sends the disable request, clears the flag, then releases any pending auto-disable timer so
     * that the next enableTcpdump schedules a fresh one. It is synchronized with enableTcpdump, so
     * the flag and the timer change together.
     */
    public final synchronized void disableTcpdump() {
        Intent intent = new Intent();
        intent.setAction("com.android.pixellogger.service.logging.LoggingService.ACTION_CONFIGURE_ALWAYS_ON_LOGGING");
        intent.setComponent(new ComponentName("com.android.pixellogger", "com.android.pixellogger.receiver.AlwaysOnLoggingReceiver"));
        intent.putExtra("intent_key_tcpdump_enable", "false");
        intent.putExtra("intent_key_config", "default.cfg");
        this.context.sendBroadcastAsUser(intent, UserHandle.ALL);
        this.tcpdumpEnabled = false;
        Timer timer = this.disableTimer;
        if (timer != null) {
            this.log("cancel disable tcpdump timer");
            // cancel stops any further runs, and when it is called from TcpdumpDisableTask's own
            // run the current run is the last. Setting the field to null is what lets
            // enableTcpdump's null check create a new timer.
            timer.cancel();
            timer.purge();
            this.disableTimer = null;
        }
    }

    /**
     * Prefixes every message with this controller's subId, so entries from controllers with
     * different subIds can be told apart.
     */
    public final void log(String message) {
        Log.i("EnhancedLogger", "subId:" + this.subId + ", " + message);
    }

    /**
     * Sends the enable request on every call but arms the auto-disable timer only when none
     * exists, so repeated enables don't extend the window. For example, an enable at 0 ms with a
     * 600000 ms expiry, followed by another at 300000 ms, still disables at 600000 ms.
     */
    public final synchronized void enableTcpdump() {
        Intent intent = new Intent();
        intent.setAction("com.android.pixellogger.service.logging.LoggingService.ACTION_CONFIGURE_ALWAYS_ON_LOGGING");
        intent.setComponent(new ComponentName("com.android.pixellogger", "com.android.pixellogger.receiver.AlwaysOnLoggingReceiver"));
        intent.putExtra("intent_key_tcpdump_enable", "true");
        intent.putExtra("intent_key_config", "Lassen default + TCP");
        this.context.sendBroadcastAsUser(intent, UserHandle.ALL);
        this.tcpdumpEnabled = true;
        if (this.disableTimer == null) {
            this.log("initialize the disable tcpdump task");
            Timer timer = new Timer();
            this.disableTimer = timer;
            this.disableTask = new TcpdumpDisableTask(this);
            // A one-shot schedule: after the flag's delay in milliseconds, the task calls
            // disableTcpdump, which also cancels and clears this timer.
            timer.schedule(this.disableTask, ConnectivityMonitorFlags.instance.getFlags().getEnableTcpdumpTimeExpireMillis());
        }
    }

    /**
     * Does nothing unless both the debug logging switch and the scenario-based logging flag are
     * on. Otherwise it broadcasts a start request carrying the given config, duration and sender,
     * with -1 for the file-count and size extras. It touches no controller state.
     */
    public final void startLogger(String configFile, int loggingDurationMillis, String origin) {
        if (CallDropHandler.debugLogging && ConnectivityMonitorFlags.isScenarioBasedLoggingEnabled()) {
            Intent intent = new Intent("com.android.pixellogger.ACTION_START_LOGGER");
            intent.setComponent(new ComponentName("com.android.pixellogger", "com.android.pixellogger.receiver.ExternalLoggingReceiver"));
            intent.putExtra("intent_logger", "sbl");
            intent.putExtra("intent_key_config", configFile);
            intent.putExtra("intent_key_logging_duration_millis", loggingDurationMillis);
            intent.putExtra("intent_key_max_number_of_files", -1);
            intent.putExtra("intent_key_max_log_size_mb", -1);
            intent.putExtra("intent_key_sender", origin);
            this.context.sendBroadcast(intent);
        }
    }
}
