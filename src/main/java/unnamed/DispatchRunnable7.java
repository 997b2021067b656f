package unnamed;

/**
 * Runnable that posts a task for the callback's monitor onto the monitor's executor.
 */
public final class DispatchRunnable7 implements Runnable {
  public final VoiceCallTelephonyCallback source;

  public DispatchRunnable7(VoiceCallTelephonyCallback source) {
    this.source = source;
  }

  @Override
  public final void run() {
    VoiceCallStatsMonitor monitor = source.monitor;
    monitor.executor.execute(new MultiTaskRunnable(monitor, 19));
  }
}
