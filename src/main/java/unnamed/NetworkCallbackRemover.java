package unnamed;

import android.net.ConnectivityManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Cleanup action run when the mobile data network wait closes: it unregisters the network
 * callback that the wait registered with the recovery service's ConnectivityManager. kind is the
 * case number its caller passes (5).
 */
public final class NetworkCallbackRemover implements Function0 {
   private final int kind;
   final Object owner;
   final ConnectivityManager.NetworkCallback callback;

   public NetworkCallbackRemover(Object owner, ConnectivityManager.NetworkCallback callback, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      ((MobileDataRecoveryService) this.owner).connectivityManager.unregisterNetworkCallback(this.callback);
      return Unit.INSTANCE;
   }
}
