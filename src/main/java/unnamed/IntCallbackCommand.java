package unnamed;

/** ParcelCommand implementation that sends a callback with its slot to Scone. */
public final class IntCallbackCommand implements ParcelCommand {

  public final int slot;
  public final SconeNetworkCallbackStub callback;

  public IntCallbackCommand(int id, SconeNetworkCallbackStub callback) {
    this.slot = id;
    this.callback = callback;
  }

  @Override
  public void send(TransactionChannel channel) {
    // Sends the callback under the given slot. Reconnection resends registrations under slot 1.
    channel.sendCallback(this.slot, this.callback);
  }
}
