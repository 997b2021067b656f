/*
 * Receives screen, device-idle and power-save broadcasts and routes each, by action, to one of
 * three PowerStateListener entries. The constructor builds each entry from a mapper, a condition
 * and an action. onReceive hands the action and intent to the executor. fillMetrics applies a
 * router carrying the outgoing PerfStats builder to every listener, copies idleSinceMillis into
 * the message and zeroes it. register builds its IntentFilter from the action map's keys, and
 * failures to register or unregister are logged rather than thrown.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

import j$.lang.Iterable$_EL;

import java.util.concurrent.Executor;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

public final class PowerManagerPlugin extends BroadcastReceiver implements MetricsPlugin {

  public static final Logger6 logger;
  private final Context context;
  private final Executor executor;
  /**
   * Obtained once in the constructor and shared with the screen and power-save condition checks.
   */
  public final PowerManager powerManager;
  /**
   * The three listeners; reset and fillMetrics walk them all.
   */
  private ImmutableSet stateListeners;
  /**
   * Broadcast action to the listener that handles it; its keys are exactly the actions register
   * listens for.
   */
  public ImmutableMap actionFilters;
  /**
   * Copied into the message by fillMetrics, then zeroed there and on reset.
   */
  public long idleSinceMillis;

  /**
   * True in either deep or light idle mode.
   */
  public static boolean isDeviceIdle(PowerManager pm) {
    return pm.isDeviceIdleMode() || pm.isDeviceLightIdleMode();
  }

  public PowerManagerPlugin(Context context, Executor executor) {
    this.actionFilters = ImmutableMap.of();
    this.stateListeners = ImmutableSet.of();
    this.idleSinceMillis = 0L;

    this.context = context;
    this.executor = executor;
    this.powerManager = context.getSystemService(PowerManager.class);

    SwitchFunction screenMapper = new SwitchFunction(3);
    PowerManager pm = this.powerManager;
    StateCheckSupplier screenCondition = new StateCheckSupplier(pm, 4);
    DispatchingBiConsumer screenAction = new DispatchingBiConsumer(8);
    // The screen and power-save listeners get the default cancel task; only the doze listener gets
    // its own, built on this plugin.
    PowerStateListener screenLs = new PowerStateListener("screen state", screenMapper, screenCondition, screenAction);

    SwitchingFunction dozeMapper = new SwitchingFunction(this, 20);
    StateCheckSupplier dozeCondition = new StateCheckSupplier(this, 2);
    DispatchingBiConsumer dozeAction = new DispatchingBiConsumer(6);
    RunnableTask dozeOnCancel = new RunnableTask(this, 2);
    PowerStateListener dozeLs = new PowerStateListener("doze mode", dozeMapper, dozeCondition, dozeAction, dozeOnCancel);

    DispatchFunction3 saverMapper = new DispatchFunction3(this, 1);
    PowerManager pm2 = this.powerManager;
    StateCheckSupplier saverCondition = new StateCheckSupplier(pm2, 3);
    DispatchingBiConsumer saverAction = new DispatchingBiConsumer(7);
    PowerStateListener saverLs = new PowerStateListener("battery saver mode", saverMapper, saverCondition, saverAction);

    ImmutableCollectionBuilder builder = new ImmutableCollectionBuilder();

    stateListeners = ImmutableSet.of(screenLs, dozeLs, saverLs);

    // Both screen actions share one listener, as do the two idle actions, so each listener sees
    // every change of its state.
    builder.put("android.intent.action.SCREEN_ON", screenLs);
    builder.put("android.intent.action.SCREEN_OFF", screenLs);
    builder.put("android.os.action.LIGHT_DEVICE_IDLE_MODE_CHANGED", dozeLs);
    builder.put("android.os.action.DEVICE_IDLE_MODE_CHANGED", dozeLs);
    builder.put("android.os.action.POWER_SAVE_MODE_CHANGED", saverLs);

    actionFilters = builder.build();
  }

  @Override
  public final void register() {
    IntentFilter filter = new IntentFilter();
    ImmutableMap actions = this.actionFilters;

    Iterable entries = actions.keySet();
    // The router is given the filter and applied to every action key of the map.
    PerfStatsRouter router = new PerfStatsRouter(filter, 18);
    Iterable$_EL.forEach(entries, router);

    Context ctx = this.context;
    try {
      ctx.registerReceiver(this, filter);
      return;
    } catch (RuntimeException e) {
      ErrorLogger.logWithCause(logger.atWarning(), "Failed to register receiver",
          "com/google/android/apps/scone/perfstats/RelayMetricsApCollectorPowerManagerPlugin", "register",
          'w', "RelayMetricsApCollectorPowerManagerPlugin.java", e);
    }
  }

  @Override
  public final void reset() {
    Iterable states = this.stateListeners;
    Iterable$_EL.forEach(states, new SwitchConsumer(3));
    this.idleSinceMillis = 0L;
  }

  @Override
  public final void unregister() {
    Context ctx = this.context;
    try {
      // unregisterReceiver throws when the receiver was never registered, e.g. after a failed
      // register; that case is logged as a warning instead of propagating.
      ctx.unregisterReceiver(this);
      return;
    } catch (RuntimeException e) {
      ErrorLogger.logWithCause(logger.atWarning(), "Failed to unregister receiver",
          "com/google/android/apps/scone/perfstats/RelayMetricsApCollectorPowerManagerPlugin", "unregister",
          '\u0080', "RelayMetricsApCollectorPowerManagerPlugin.java", e);
    }
  }

  @Override
  public final void fillMetrics(MessageBuilder builder) {
    ImmutableSet listeners = this.stateListeners;
    // Each listener gets a router wrapping the outgoing builder before the idle value is written.
    Iterable$_EL.forEach(listeners, new PerfStatsRouter(builder, 20));

    long idleSince = this.idleSinceMillis;

    boolean mutable = builder.message.isMutable();
    if (!mutable) {
      builder.ensureMutable();
    }

    Object perf = builder.message;
    PerfStats perfStats = (PerfStats) perf;
    DataCallStatsProtoDefaultInstance enumConverter = PerfStats.ENUM_CONVERTER;
    perfStats.versionCode |= 0x10;
    perfStats.rxErrors = idleSince;

    // Zeroed after copying, so each report carries only what accumulated since the previous one.
    this.idleSinceMillis = 0L;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    // Intents without an action cannot be routed and are dropped.
    if (action == null) {
      return;
    }

    // The work is posted to the executor, so onReceive returns without processing the broadcast
    // itself.
    this.executor.execute(new DispatchRunnable4(this, action, intent, 19, (int[]) null));
  }

  static {
    Logger6 lg = Logger6.forName("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorPowerManagerPlugin");
    logger = lg;
  }
}
