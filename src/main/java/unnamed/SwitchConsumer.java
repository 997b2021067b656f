/*
 * One Consumer class whose behavior is picked by an integer case fixed at construction; accept
 * casts its argument to the type that case expects and acts on it. Cases stop a data call monitor,
 * queue a task on a tracker's executor, trigger a periodic collection, refresh and flush boolean
 * condition stats, log a thread's stack trace, or run an Action. andThen behaves the same for
 * every case.
 */
package unnamed;

import j$.util.DesugarArrays;
import j$.util.function.Consumer$_CC;

import java.util.Map;
import java.util.function.Consumer;

public final class SwitchConsumer implements Consumer {
  /**
   * Any value outside 0 to 15 reaches the default branch, which runs the argument as an Action.
   */
  private final int caseIndex;

  public SwitchConsumer(int i) {
    this.caseIndex = i;
  }

  /**
   * An argument whose type does not match the case's cast throws ClassCastException before any
   * work is done.
   */
  @Override
  public final void accept(Object obj) {
    switch (caseIndex) {
  case 0:
        ((DataCallMonitor) obj).stopMonitoring();
        return;
  case 1:
        PerSimPdmEventTracker perSimPdmEventTracker = (PerSimPdmEventTracker) obj;
        // Hands a BackgroundTask built with case 18 to the tracker's serialExecutor instead of
        // doing that work inside accept.
        perSimPdmEventTracker.serialExecutor.execute(new BackgroundTask(perSimPdmEventTracker, 18));
        return;
  case 2:
        ((PeriodicCollector) obj).collect();
        return;
  case 3:
        PowerStateListener listener = (PowerStateListener) obj;
        ((kkm) ((kkm) PowerManagerPlugin.logger.b()).j("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorPowerManagerPlugin$BooleanStateDurationHandler",
                "updateAndReset", 192, "RelayMetricsApCollectorPowerManagerPlugin.java")).v("%s init", listener.name);
        AtomicBooleanConditionStats atomicBooleanConditionStats = listener.tracker;
        // Records the condition's current value before flushing, so the flush follows the state as
        // of this call.
        atomicBooleanConditionStats.updateState(listener.condition.getAsBoolean());
        atomicBooleanConditionStats.flush();
        return;
  case 4:
        AirplaneModeState airplaneModeState = (AirplaneModeState) obj;
        boolean airplaneModeOn = airplaneModeState.isAirplaneModeOn();
        AtomicBooleanConditionStats atomicBooleanConditionStats2 = airplaneModeState.gate;
        // Same update-then-flush order as case 3, driven by the airplane mode reading taken just
        // above.
        atomicBooleanConditionStats2.updateState(airplaneModeOn);
        atomicBooleanConditionStats2.flush();
        ((kkm) ((kkm) AirplaneModeObserver.LOG.b()).j("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorSettingsPlugin$BooleanSettingDurationHandler",
                "updateAndReset", 145, "RelayMetricsApCollectorSettingsPlugin.java")).v("updateAndReset %s", airplaneModeState.settingKey);
        return;
  case 5:
        CollectionMetricsBuilder metricsEntry5 = (CollectionMetricsBuilder) obj;
        kko logger3 = RelayMetricsController.logger;
        return;
  case 6:
        CollectionMetricsBuilder metricsEntry6 = (CollectionMetricsBuilder) obj;
        kko logger4 = RelayMetricsController.logger;
        return;
  case 7:
        Map.Entry entry = (Map.Entry) obj;
        kko logger5 = RelayMetricsController.logger;
        ((kkm) ((kkm) logger5.b()).j("com/google/android/apps/scone/perfstats/RelayMetricsController", "dumpStackTrace", 434,
                "RelayMetricsController.java")).v("Thread %s", ((Thread) entry.getKey()).getName());
        // Sends each frame of this thread's stack to a case 9 consumer, which logs it indented
        // under the thread-name line logged just before.
        DesugarArrays.stream((StackTraceElement[]) entry.getValue()).forEach(new SwitchConsumer(9));
        return;
  case 8:
        CollectionMetricsBuilder metricsEntry8 = (CollectionMetricsBuilder) obj;
        kko logger6 = RelayMetricsController.logger;
        return;
  case 9:
        StackTraceElement stackTraceElement = (StackTraceElement) obj;
        kko logger7 = RelayMetricsController.logger;
        ((kkm) ((kkm) logger7.b()).j("com/google/android/apps/scone/perfstats/RelayMetricsController", "dumpStackTrace", 435, "RelayMetricsController.java")).v("    %s", stackTraceElement);
        return;
  case 10:
        CollectionMetricsBuilder metricsEntry10 = (CollectionMetricsBuilder) obj;
        kko logger8 = RelayMetricsController.logger;
        return;
  case 11:
        CollectionMetricsBuilder metricsEntry11 = (CollectionMetricsBuilder) obj;
        kko logger9 = RelayMetricsController.logger;
        return;
  case 12:
        CollectionMetricsBuilder logVar = (CollectionMetricsBuilder) obj;
        return;
  case 13:
        CollectionMetricsBuilder logVar2 = (CollectionMetricsBuilder) obj;
        return;
  case 14:
        NtnStateSnapshot ntnStateSnapshot = (NtnStateSnapshot) obj;
        kko logger10 = RelayMetricsTrigger.logger;
        return;
  case 15:
        Action action = (Action) obj;
        ActionDefaults defaults = Actions.DEFAULT;
        // Runs the Action just as the default branch does, after first reading Actions.DEFAULT.
        action.run();
        return;
  default:
        ((Action) obj).run();
        return;
    }
  }

  /**
   * Every branch delegates to the desugared default andThen, which returns a consumer that runs
   * this one and then the given one on the same argument.
   */
  public final Consumer andThen(Consumer consumer) {
    switch (caseIndex) {
      case 0:
        return Consumer$_CC.$default$andThen(this, consumer);
      case 1:
        return Consumer$_CC.$default$andThen(this, consumer);
      case 2:
        return Consumer$_CC.$default$andThen(this, consumer);
      case 3:
        return Consumer$_CC.$default$andThen(this, consumer);
      case 4:
        return Consumer$_CC.$default$andThen(this, consumer);
      case 5:
        return Consumer$_CC.$default$andThen(this, consumer);
      case 6:
        return Consumer$_CC.$default$andThen(this, consumer);
      case 7:
        return Consumer$_CC.$default$andThen(this, consumer);
      case 8:
        return Consumer$_CC.$default$andThen(this, consumer);
      case 9:
        return Consumer$_CC.$default$andThen(this, consumer);
      case 10:
        return Consumer$_CC.$default$andThen(this, consumer);
      case 11:
        return Consumer$_CC.$default$andThen(this, consumer);
      case 12:
        return Consumer$_CC.$default$andThen(this, consumer);
      case 13:
        return Consumer$_CC.$default$andThen(this, consumer);
      case 14:
        return Consumer$_CC.$default$andThen(this, consumer);
      case 15:
        return Consumer$_CC.$default$andThen(this, consumer);
      default:
        return Consumer$_CC.$default$andThen(this, consumer);
    }
  }
}
