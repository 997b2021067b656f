/*
 * Unregisters a diagnosis callback by removing its stub from the manager's diagnosisCallbacks map.
 * Only when a stub was mapped is that stub sent as code 6, so a callback never registered sends
 * nothing.
 */
package unnamed;

import android.os.Parcel;

/** ParcelCommand that removes the net diag callback and unregisters it from Scone. */
public final class CallbackRemovalCommand implements ParcelCommand {
  public final NetworkManagerImpl manager;
  public final RecyclerViewDelegate callback;

  public CallbackRemovalCommand(NetworkManagerImpl manager, RecyclerViewDelegate callback) {
    this.manager = manager;
    this.callback = callback;
  }

  @Override
  public void send(TransactionChannel channel) {
    // Removal comes before the send, so the map no longer holds the stub even if the send throws.
    ModemStateCallbackStub sconeCallback = (ModemStateCallbackStub) manager.diagnosisCallbacks.remove(callback);
    if (sconeCallback != null) {
      Parcel parcel = channel.obtainParcel();
      ParcelUtils.writeParcelable(parcel, sconeCallback);
      channel.sendParcel(6, parcel);
    }
  }
}
