package unnamed;

import android.os.IBinder;

/** Hands the binder of a just-connected service to the ServiceHolder its connection serves. */
public final class ServiceConnectedTask implements Runnable {
  private final ServiceConnectionHandler connection;
  private final IBinder binder;

  public ServiceConnectedTask(ServiceConnectionHandler connection, IBinder binder) {
    this.connection = connection;
    this.binder = binder;
  }

  @Override
  public final void run() {
    ((ServiceHolder) connection.target).binder = binder;
  }
}
