/*
 * Forwards each Status it receives to the owning ServiceBridge, which completes that bridge's
 * CancelableResult with it.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class ForwardingStatusCallback extends StatusCallbackStub {

  final ServiceBridge owner;

  public ForwardingStatusCallback(ServiceBridge owner) {
    super();
    this.owner = owner;
  }

  @Override
  public final void onResult(Status status) {
    owner.setResult(status);
  }
}
