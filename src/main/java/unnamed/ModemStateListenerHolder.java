/*
 * Carries a sequential wrapper around a given scheduled executor, two counters, and a listener
 * field that must be assigned before getListener() is used.
 */
package unnamed;


import com.google.common.util.concurrent.ListeningScheduledExecutorService;
public final class ModemStateListenerHolder {
  public static final Logger6 logTag =
      Logger6.forClassName("com/google/android/apps/scone/perfstats/PerfstatsPmsModemStateListenerImpl");
  public static final Logger6 logger = logTag;

  public final ListeningScheduledExecutorService sequencer;

  public ModemStateListenerEntry listener;
  public int stateCount = 0;
  public int changeCount = 0;

  public ModemStateListenerHolder(ListeningScheduledExecutorService executor) {
    this.sequencer = SequentialScheduledExecutor.sequential(executor);
  }

  public ModemStateListenerEntry getListener() {
    ModemStateListenerEntry listener = this.listener;
    // Throws rather than return null, so any call made before the listener field is set fails fast
    // with IllegalStateException.
    if (listener == null) {
      throw new IllegalStateException("PerfstatsPmsModemStateListener not initialized");
    }
    return listener;
  }

}
