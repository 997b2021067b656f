package unnamed;

import android.os.IBinder;

/** The DeathRecipient to listen to PixelModemService. */
public final class ServiceDeathRecipient implements IBinder.DeathRecipient {

  @Override
  public final void binderDied() {
    synchronized (ModemManagerBase.LOCK) {
      ModemManagerBase.service = null;
    }
  }
}
