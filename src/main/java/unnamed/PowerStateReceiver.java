/*
 * Watches screen, doze and battery-saver broadcasts and feeds them into periodic metrics reports.
 * The constructor builds three StateSpec entries and a map from broadcast action to entry. onStart
 * registers for the actions in that map, and onReceive hands each non-null action, with its
 * intent, to the executor. populateAndReset lets every entry write into the report builder, then
 * stores idleDurationMillis and zeroes it. refreshRails also zeroes it after visiting every entry,
 * and onStop undoes the registration.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import j$.lang.Iterable$_EL;

import java.util.concurrent.Executor;

public final class PowerStateReceiver
extends BroadcastReceiver
implements CollectorPlugin {
    public static final LogPrintStream LOGGER = LogPrintStream.forClassName("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorPowerManagerPlugin");
    /**
     * Maps each registered action to the StateSpec that handles it, and several actions can share
     * one spec. It starts empty and is filled once in the constructor; its keys decide which
     * broadcasts onStart subscribes to.
     */
    public ImmutableMap actionHandlers = ImmutableMap.of();
    /**
     * Holds the three specs, one per tracked state. Refresh and report therefore visit each spec
     * once, even though the screen and doze specs each appear under two actions in actionHandlers.
     */
    private ImmutableSet currentStates = hxn.a;
    /**
     * Written into the report as the idle duration and set back to zero on refresh and after each
     * report, so a value covers only the time since the last reset.
     */
    public long idleDurationMillis = 0L;
    private final Context context;
    private final Executor executor;
    public final PowerManager powerManager;

    public PowerStateReceiver(Context context, Executor executor) {
        this.context = context;
        this.executor = executor;
        this.powerManager = context.getSystemService(PowerManager.class);
        // Selector 0 turns an intent into whether its action is SCREEN_ON, so for this spec a
        // SCREEN_OFF intent yields false.
        SwitchFunction3 screenStateFunction = new SwitchFunction3(0);
        PowerStateSupplier powerStateSupplier = new PowerStateSupplier(this.powerManager, 3);
        StatsBiConsumer statsBiConsumer = new StatsBiConsumer(2);
        StateSpec stateSpec = new StateSpec("screen state", screenStateFunction, powerStateSupplier, statsBiConsumer);
        PowerStateFunction dozeFunction = new PowerStateFunction(this, 17);
        PowerStateSupplier dozeSupplier = new PowerStateSupplier(this, 0);
        StatsBiConsumer dozeConsumer = new StatsBiConsumer(1);
        RelayMetricsTask dozeTask = new RelayMetricsTask(this, 2);
        // Only the doze spec gets a fifth argument, a task bound to this receiver.
        StateSpec stateSpec2 = new StateSpec("doze mode", dozeFunction, dozeSupplier, dozeConsumer, dozeTask);
        PowerStateFunction batterySaverFunction = new PowerStateFunction(this, 18);
        PowerStateSupplier powerStateSupplier2 = new PowerStateSupplier(this.powerManager, 2);
        StatsBiConsumer statsBiConsumer2 = new StatsBiConsumer(0);
        StateSpec stateSpec3 = new StateSpec("battery saver mode", batterySaverFunction, powerStateSupplier2, statsBiConsumer2);
        ImmutableMap.Builder builder = ImmutableMap.builder();
        this.currentStates = ImmutableSet.of(stateSpec, stateSpec2, stateSpec3);
        // SCREEN_ON and SCREEN_OFF both route to stateSpec, and the two idle actions both route to
        // stateSpec2, so one spec sees both directions of each change.
        builder.put("android.intent.action.SCREEN_ON", stateSpec);
        builder.put("android.intent.action.SCREEN_OFF", stateSpec);
        builder.put("android.os.action.LIGHT_DEVICE_IDLE_MODE_CHANGED", stateSpec2);
        builder.put("android.os.action.DEVICE_IDLE_MODE_CHANGED", stateSpec2);
        builder.put("android.os.action.POWER_SAVE_MODE_CHANGED", stateSpec3);
        this.actionHandlers = builder.build();
    }

    /**
     * True when the device is in either deep or light idle; for example, light idle with deep idle
     * off still returns true.
     */
    public static boolean isIdleMode(PowerManager powerManager) {
        boolean bl = powerManager.isDeviceIdleMode() || powerManager.isDeviceLightIdleMode();
        return bl;
    }

    @Override
    public final void onStart() {
        IntentFilter filter = new IntentFilter();
        // Walks every action key of actionHandlers with a consumer that holds the filter, so the
        // filter is built from that map rather than from a separate list.
        Iterable$_EL.forEach(this.actionHandlers.keySet(), new PerfStatsRouter(filter, 18));
        try {
            this.context.registerReceiver(this, filter);
            return;
        }
        catch (RuntimeException runtimeException) {
            SupportUtils.logError(LOGGER.atFine(), "Failed to register receiver", "com/google/android/apps/scone/perfstats/RelayMetricsApCollectorPowerManagerPlugin", "register", 'v', "RelayMetricsApCollectorPowerManagerPlugin.java", runtimeException);
            return;
        }
    }

    @Override
    public final void refreshRails() {
        Iterable$_EL.forEach(this.currentStates, new TestHelperTask(6));
        this.idleDurationMillis = 0L;
    }

    @Override
    public final void onStop() {
        try {
            this.context.unregisterReceiver(this);
            return;
        }
        catch (RuntimeException runtimeException) {
            SupportUtils.logError(LOGGER.atFine(), "Failed to unregister receiver", "com/google/android/apps/scone/perfstats/RelayMetricsApCollectorPowerManagerPlugin", "unregister", '\u007f', "RelayMetricsApCollectorPowerManagerPlugin.java", runtimeException);
            return;
        }
    }

    @Override
    public final void populateAndReset(MessageBuilder messageBuilder) {
        Iterable$_EL.forEach(this.currentStates, new DispatchingConsumer2(messageBuilder, 7));
        long l = this.idleDurationMillis;
        // The builder's instance may be frozen, so it is copied before the first field write.
        if (!messageBuilder.instance.isMutable()) {
            messageBuilder.copyOnWrite();
        }
        RailReport report = (RailReport) messageBuilder.instance;
        // Marks the idle duration as set
        report.presenceBits |= 0x10;
        report.idleDuration = l;
        // Cleared after being written, so the next report counts only time added after this point.
        this.idleDurationMillis = 0L;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Intents without an action have nothing to look up and are dropped before any work is
        // queued.
        if (action == null) {
            return;
        }
        // Handling runs on the executor, not on the thread that delivered the broadcast; the
        // action and intent are captured for that later run.
        this.executor.execute(new FailureLogRunnable((Object) this, (Object) action, (Object) intent, 13, (short[]) null));
    }
}
