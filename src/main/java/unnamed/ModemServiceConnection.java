/*
 * Receives the bind result for one connect() call. Under the shared LOCK it turns the binder into
 * a PixelModemServiceProxy, stores it in ModemManagerBase.service and calls o on the connect()
 * future. It clears the stored service when the connection drops, so the next connect() binds
 * again.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

final class ModemServiceConnection implements ServiceConnection {

  private final kwr future;

  public ModemServiceConnection(kwr future) {
    this.future = future;
  }

  @Override
  public final void onServiceConnected(ComponentName className, IBinder service) {
    synchronized (ModemManagerBase.LOCK) {
      if (service == null) {
        Log.e(ModemManagerBase.TAG, "The binder is unexpectedly null!");
        future.o(false);
        return;
      }
      try {
        // Linking a ServiceDeathRecipient means a dead service process clears the shared proxy. If
        // linking fails, the failure is only logged and setup continues.
        service.linkToDeath(new ServiceDeathRecipient(), 0);
      } catch (RemoteException e) {
        Log.w(ModemManagerBase.TAG, "linkToDeath failed!", e);
      }
      IInterface local =
          service.queryLocalInterface("com.google.android.modem.pms.service.IPixelModemService");
      ModemManagerBase.service = (local instanceof PixelModemServiceProxy)
          ? (PixelModemServiceProxy) local
          : new PixelModemServiceProxy(service);
      future.o(true);
    }
  }

  @Override
  public final void onServiceDisconnected(ComponentName className) {
    Log.w(ModemManagerBase.TAG, "The binder connection to PixelModemService got disconnected!");
    synchronized (ModemManagerBase.LOCK) {
      ModemManagerBase.service = null;
    }
  }
}
