package unnamed;

import android.content.Context;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Manager for the debug interface of the modem service, where the connectivity monitor registers
 * and unregisters its radio issue listener.
 */
public final class PmsDebugManager extends ModemManagerBase {

  public PmsDebugManager(Context context) {
    super(context);
  }

  /** Binds the modem service; the future completes once it is connected. */
  public final ListenableFuture initDebugManager() {
    return connect();
  }

  /**
   * The proxy of the service's debug interface. No caller shows the service slot or the interface
   * descriptor it is fetched under.
   */
  public final BinderProxyBase service() {
    throw null;
  }
}
