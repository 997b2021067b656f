/*
 * Passes each log Status straight to the PendingLogCall it was built with, and does no checks of
 * its own.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class ClientStatusCallback extends StatusCallbackBase {

  final PendingLogCall callbackHolder;

  public ClientStatusCallback(PendingLogCall callbackHolder) {
    super();
    this.callbackHolder = callbackHolder;
  }

  @Override
  public final void onLogResult(Status status) {
    callbackHolder.setResult(status);
  }
}
