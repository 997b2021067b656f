/*
 * Runnable whose behaviour is chosen by taskId. Task 0 rejects insertion by throwing, and task 1
 * posts a task to every registered message handler. Several ids return without effect, and 11 to
 * 14 log a fixed warning. Any id above 19 sleeps ten minutes and then restarts the process unless
 * interrupted while a restart thread is already alive.
 */
package unnamed;

import android.util.Log;

public final class RunnableByTask implements Runnable {
    private final int taskId;

    public RunnableByTask(int i) {
        this.taskId = i;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                throw new UnsupportedOperationException("Nimbus insertion is not enabled");
            case 1:
                HandlerList handlerList = MessageHandler.HANDLERS;
                // The handler list is read under its own monitor, and only the first size slots of
                // its backing array are visited. Each handler is posted a HandlerTask of kind 8
                // that refers back to itself.
                synchronized (handlerList) {
                    Object[] elements = handlerList.elements;
                    int size = handlerList.size;
                    for (int index = 0; index < size; index++) {
                        MessageHandler messageHandler = (MessageHandler) elements[index];
                        messageHandler.post(new HandlerTask(messageHandler, 8));
                    }
                }
                return;
            case 2:
                if (Logger3.TAG_LOGGER == null) {
                    return;
                }
                return;
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 10:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
                return;
            case 8:
                if (AlarmController.logger == null) {
                    return;
                }
                return;
            case 9:
                if (AlarmController.logger == null) {
                    return;
                }
                return;
            // Ids 11 to 14 only log a warning naming the collaborator that was absent; nothing
            // else changes.
            case 11:
                ((LogBuilder) ((LogBuilder) RelayMetricsTrigger.logger.atWarning()).withSource("com/google/android/apps/scone/perfstats/RelayMetricsTrigger", "stop", 332, "RelayMetricsTrigger.java")).log("no trigger receiver when stopping");
                return;
            case 12:
                ((LogBuilder) ((LogBuilder) RelayMetricsTrigger.logger.atWarning()).withSource("com/google/android/apps/scone/perfstats/RelayMetricsTrigger", "setPeriodicCollectionInterval", 261, "RelayMetricsTrigger.java")).log("no alarm controller when starting");
                return;
            case 13:
                ((LogBuilder) ((LogBuilder) RelayMetricsTrigger.logger.atWarning()).withSource("com/google/android/apps/scone/perfstats/RelayMetricsTrigger", "stop", 326, "RelayMetricsTrigger.java")).log("no alarm controller when stopping");
                return;
            case 14:
                ((LogBuilder) ((LogBuilder) MetricsJitter.logger.atWarning()).withSource("com/google/android/apps/scone/perfstats/RelayMetricsWriter", "writeMetricsToShufflingCache", 277, "RelayMetricsWriter.java")).log("Encoded shuffling atom cache missing");
                return;
            default:
                try {
                    // 600000 ms is ten minutes; Math.max keeps the delay from going negative.
                    Thread.sleep(Math.max(0L, 600000L));
                } catch (InterruptedException e) {
                    // The interrupt flag is restored before deciding whether to restart.
                    Thread.currentThread().interrupt();
                    synchronized (AppDoctorRestartUtil.class) {
                        Thread thread = AppDoctorRestartUtil.restartThread;
                        // A live restart thread means another restart is already under way.
                        if (thread != null && thread.isAlive()) {
                            Log.e("AppDoctorRestartUtil", "Interrupted. Not restarting process", e);
                            // A live restart thread skips this restart by leaving the switch; any
                            // other interruption still falls through to restart.
                            break;
                        }
                    }
                }
                // Reached after a full sleep, or after an interruption when no restart thread is
                // alive.
                AppDoctorRestartUtil.restart();
                return;
        }
    }
}
