/*
 * Reacts to the outcome of a modem config update for one slot. Success is only logged, while
 * failure logs the throwable and sets an alarm after CONFIG_TIMEOUT that carries the handler's
 * attempt-update intent for the same slot.
 */
package unnamed;

import java.time.Duration;

public final class ModemConfigUpdateCallback implements kvr {


  public ModemConfigUpdateCallback(ParisUpdateHandler handler, int subId) {
    this.handler = handler;
    this.slotId = subId;
  }

  @Override
  public final void b(Object unused) {
    ParisUpdateHandler.LOGGER.f()
        .j(
            "com/google/android/apps/scone/modem/ParisUpdateHandler$ModemConfigUpdateCallback",
            "onSuccess",
            1602,
            "ParisUpdateHandler.java")
        .s("Modem config update complete.");
  }

  @Override
  public final void a(Throwable t) {
    kkm logApi =
        ParisUpdateHandler.LOGGER
            .g()
            .i(t)
            .j(
                "com/google/android/apps/scone/modem/ParisUpdateHandler$ModemConfigUpdateCallback",
                "onFailure",
                1607,
                "ParisUpdateHandler.java");
    // One delay value feeds both the log message, in whole seconds, and the alarm, so the two
    // always agree.
    Duration retryDelay = ParisUpdateHandler.CONFIG_TIMEOUT;
    logApi.u("Failed to update PARIS modem configs, retrying in %d seconds.", retryDelay.toSeconds());
    ParisUpdateHandler handler = this.handler;

    // The retry intent is rebuilt from the stored slotId, so each retry targets the slot this
    // callback was created for.
    handler.parisVersions.startAlarm(retryDelay, handler.buildAttemptUpdateIntent(slotId));
  }

  final ParisUpdateHandler handler;
  private final int slotId;
}
