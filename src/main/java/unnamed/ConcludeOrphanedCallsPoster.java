package unnamed;

/**
 * Runnable that posts a task for the callback's monitor onto the monitor's executor.
 */
public final class ConcludeOrphanedCallsPoster implements Runnable {
  public final VoiceCallTelephonyCallback source;

  public ConcludeOrphanedCallsPoster(VoiceCallTelephonyCallback source) {
    this.source = source;
  }

  @Override
  public final void run() {
    VoiceCallStatsMonitor monitor = source.monitor;
    monitor.executor.execute(new MultiTaskRunnable(monitor, 19));
  }
}
