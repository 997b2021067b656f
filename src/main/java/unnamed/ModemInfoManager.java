/*
 * Lazily obtains the IModemInfo proxy from binder 2 of the shared service and caches it. Unlike
 * the Mint getters, it catches RemoteException and NullPointerException, logs them and returns
 * null. As a result, a call made before connect() completes yields null, and the next call
 * retries.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public final class ModemInfoManager extends ModemManagerBase {

  public static final kko DESCRIPTOR = kko.m("com/google/android/modem/pms/info/ModemInfoManager");
  /**
   * This is the same object as DESCRIPTOR under a second name.
   */
  public static final kko logger = DESCRIPTOR;

  private static ModemInfoProxy modemInfo;

  public ModemInfoManager(Context context) {
    super(context);
  }

  public final ModemInfoProxy getModemInfo() {
    if (modemInfo == null) {
      try {
        // Keeps RemoteException valid in the catch clause below.
        if (false) {
          throw (RemoteException) null;
        }
        IBinder binder = getService().getBinder(2);
        // A null binder keeps the cache empty so that a later call tries again.
        if (binder == null) {
          modemInfo = null;
        } else {
          IInterface local = binder.queryLocalInterface("com.google.android.modem.pms.info.IModemInfo");
          modemInfo = (local instanceof ModemInfoProxy) ? (ModemInfoProxy) local : new ModemInfoProxy(binder);
        }
      } catch (RemoteException | NullPointerException e) {
        ErrorLogger.logFailure(DESCRIPTOR.g(), "Call getIModemInfo failed!", "com/google/android/modem/pms/info/ModemInfoManager", "getIModemInfo", '7', "ModemInfoManager.java", e);
      }
    }
    return modemInfo;
  }
}
