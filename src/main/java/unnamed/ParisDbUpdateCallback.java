/*
 * Handles the result of writing PARIS update history to the database. On success it logs and
 * records the update end in parisVersions. On failure it does one of three things: stops silently,
 * logs a duplicate insertion, or sets an alarm after SHORT_TIMEOUT with the retry intent given at
 * construction.
 */
package unnamed;

import android.content.Intent;
import android.database.sqlite.SQLiteConstraintException;

public final class ParisDbUpdateCallback implements kvr {

  private final Intent retryIntent;

  public ParisDbUpdateCallback(ParisUpdateHandler handler, Intent retryIntent) {
    this.handler = handler;
    this.retryIntent = retryIntent;
  }

  @Override
  public final void a(Throwable failure) {
    // An IllegalStateException, or a cause of type lpc, ends handling with no log and no retry.
    if (failure instanceof IllegalStateException
        || failure.getCause() instanceof lpc) {
      return;
    }
    // A constraint violation is taken to mean the record is already present, so it is logged at a
    // different level and not retried.
    if (failure.getCause() instanceof SQLiteConstraintException) {
      ErrorLogger.logFailure(ParisUpdateHandler.LOGGER.h(), "Duplicate insertion failed since new record already inserted",
          "com/google/android/apps/scone/modem/ParisUpdateHandler$ParisDbUpdateCallback", "onFailure", '\u062b', "ParisUpdateHandler.java", failure);
      return;
    }
    ErrorLogger.logFailure(ParisUpdateHandler.LOGGER.g(), "Failed to update PARIS data history db! Retrying in 60 secs",
        "com/google/android/apps/scone/modem/ParisUpdateHandler$ParisDbUpdateCallback", "onFailure", '\u062f', "ParisUpdateHandler.java", failure);
    // Any other failure reuses the intent given at construction, so the retry repeats the same
    // request.
    handler.parisVersions.startAlarm(ParisUpdateHandler.SHORT_TIMEOUT, retryIntent);
  }

  @Override
  public final void b(Object unused) {
    ParisUpdateHandler.LOGGER.f()
        .j(
            "com/google/android/apps/scone/modem/ParisUpdateHandler$ParisDbUpdateCallback",
            "onSuccess",
            1565,
            "ParisUpdateHandler.java")
        .s("Successfully updated DB after PARIS modem config version update!");
    // Only a successful update records the update end in parisVersions.
    handler.parisVersions.recordUpdateEnd();
  }

  final ParisUpdateHandler handler;
}
