/*
 * Wraps a remote IBinder for IMintMailbox, passing the binder and its descriptor string to
 * BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder proxy class for IMintMailbox
 */
public final class MintMailboxProxy extends BinderProxyBase implements IInterface {

  public MintMailboxProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.modem.pms.api.mint.IMintMailbox");
  }
}
