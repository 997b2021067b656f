/*
 * Reports IMS registration state 2 to the owning callback's RegistrationMonitor when run on its
 * handler.
 */
package unnamed;

public final class UnregisteredRunnable implements Runnable {
  public final ImsRegistrationCallback owner;

  public UnregisteredRunnable(ImsRegistrationCallback owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    this.owner.monitor.onRegistrationStateChanged(2);
  }
}
