package unnamed;

/** Takes the binder of a disconnected service back from the ServiceHolder its connection serves. */
public final class ServiceDisconnectedTask implements Runnable {
  private final ServiceConnectionHandler connection;

  public ServiceDisconnectedTask(ServiceConnectionHandler connection) {
    this.connection = connection;
  }

  @Override
  public final void run() {
    ((ServiceHolder) connection.target).binder = null;
  }
}
