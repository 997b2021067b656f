/*
 * Wraps a remote IBinder for IMintClientRequest, handing the binder and that interface's
 * descriptor string to BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder proxy class for IMintClientRequest
 */
public final class MintClientRequestProxy extends BinderProxyBase implements IInterface {

  public MintClientRequestProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.modem.pms.api.mint.IMintClientRequest");
  }
}
