/*
 * Handles the result of a log send. On success it clears the stored log state and finishes the
 * send. Otherwise it reports an error for the event's log source, but only while a pending entry
 * is still stored.
 */
package unnamed;

import com.google.android.gms.clearcut.internal.LogErrorParcelable;
import com.google.android.gms.common.api.Status;

public final class ErrorLoggingStatusCallback extends StatusCallbackBase {

  private final LogEventHolder request;
  final PendingLogCall owner;

  public ErrorLoggingStatusCallback(PendingLogCall owner, LogEventHolder request) {
    super();
    this.owner = owner;
    this.request = request;
  }

  @Override
  public final void onLogResult(Status status) {
    try {
      if (status.b()) {
        PendingLogCall callbackHolder = owner;
        LogStateStore.getInstance(callbackHolder.apiClient.appContext).clear();
        callbackHolder.finishSend();
        // Returning here skips the isSending reset that follows the if blocks.
        return;
      }
      if (LogStateStore.getInstance(owner.apiClient.appContext).getPending() != null) {
        ErrorLogDispatcher dispatcher = ErrorLogDispatcher.getInstance();
        LogEventHolder holder = request;
        String logSource = holder.logEvent.loggerContext.logSourceName;
        int sourceId = holder.sourceId;
        dispatcher.logError(new LogErrorParcelable(logSource, 1003, 1));
      }
    } catch (Throwable e) {
      // Clears the sending flag before rethrowing, so a failure in either branch doesn't leave it
      // set.
      LogDispatchState.isSending.set(false);
      throw e;
    }
    LogDispatchState.isSending.set(false);
  }
}
