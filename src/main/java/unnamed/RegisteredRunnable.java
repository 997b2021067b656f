/*
 * Reports IMS registration state 1 to the owning callback's RegistrationMonitor when run on its
 * handler.
 */
package unnamed;

public final class RegisteredRunnable implements Runnable {
  public final ImsRegistrationCallback owner;

  public RegisteredRunnable(ImsRegistrationCallback owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    this.owner.monitor.onRegistrationStateChanged(1);
  }
}
