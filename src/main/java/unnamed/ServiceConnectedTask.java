package unnamed;

import android.os.IBinder;

/** Hands the binder of a just-connected service to the ServiceHolder its connection serves. */
public final class ServiceConnectedTask implements Runnable {
  private final Object target;
  private final IBinder binder;

  public ServiceConnectedTask(ServiceConnectionHandler connection, IBinder binder) {
    this.target = connection.target;
    this.binder = binder;
  }

  public ServiceConnectedTask(CbrsConnectionCallbacks connection, IBinder binder) {
    this.target = connection.owner;
    this.binder = binder;
  }

  @Override
  public final void run() {
    ((ServiceHolder) target).binder = binder;
  }
}
