/*
 * Fetches and caches proxies for binders 7 and 8 of the shared PixelModemService proxy. Both
 * caches are static, so every manager instance shares them, and both getters depend on connect()
 * having stored the service first.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Manager for the Mint client request and mailbox binders.
 */
public final class MintServiceManager extends ModemManagerBase {

  private static MintMailboxProxy mailbox;
  private static MintClientRequestProxy clientRequest;

  public MintServiceManager(Context context) {
    super(context);
  }

  public final MintClientRequestProxy getClientRequest() throws RemoteException {
    if (clientRequest == null) {
      // Before connect() succeeds, getService() returns null and this line throws
      // NullPointerException. A null binder leaves the cache null, so the next call asks again.
      IBinder binder = getService().getBinder(7);
      if (binder == null) {
        clientRequest = null;
      } else {
        // queryLocalInterface yields the object itself when it lives in this process; otherwise
        // calls go through a new proxy wrapped around the binder.
        IInterface local =
            binder.queryLocalInterface("com.google.android.modem.pms.api.mint.IMintClientRequest");
        clientRequest = (local instanceof MintClientRequestProxy)
            ? (MintClientRequestProxy) local
            : new MintClientRequestProxy(binder);
      }
    }
    return clientRequest;
  }

  public final MintMailboxProxy getMailbox() throws RemoteException {
    if (mailbox == null) {
      IBinder binder = getService().getBinder(8);
      if (binder == null) {
        mailbox = null;
      } else {
        IInterface local =
            binder.queryLocalInterface("com.google.android.modem.pms.api.mint.IMintMailbox");
        mailbox = (local instanceof MintMailboxProxy)
            ? (MintMailboxProxy) local
            : new MintMailboxProxy(binder);
      }
    }
    return mailbox;
  }
}
