/*
 * Wraps a remote IBinder as the IModemInfo interface through BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder proxy class for IModemInfo
 */
public final class ModemInfoProxy extends BinderProxyBase implements IInterface {

  public ModemInfoProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.modem.pms.info.IModemInfo");
  }
}
