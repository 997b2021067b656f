package unnamed;

/** Takes the binder of a disconnected service back from the ServiceHolder its connection serves. */
public final class ServiceDisconnectedTask implements Runnable {
  private final Object target;

  public ServiceDisconnectedTask(ServiceConnectionHandler connection) {
    this.target = connection.target;
  }

  public ServiceDisconnectedTask(CbrsConnectionCallbacks connection) {
    this.target = connection.owner;
  }

  @Override
  public final void run() {
    ((ServiceHolder) target).binder = null;
  }
}
