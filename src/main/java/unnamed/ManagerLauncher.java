/*
 * Runs a TaskContinuation for the PrivateNetworkManager inside the given coroutine scope when
 * startup is signalled, and hands its outcome back as a ListenableFuture.
 */
package unnamed;

import android.content.Context;
import com.google.common.util.concurrent.ListenableFuture;
import kotlinx.coroutines.CoroutineScope;

public final class ManagerLauncher implements StartupListener {
   public final PrivateNetworkManager manager;
   private final CoroutineScope scope;

   public ManagerLauncher(final CoroutineScope scope, final PrivateNetworkManager manager) {
      // The getClass calls reject null arguments with a NullPointerException at construction time.
      scope.getClass();
      manager.getClass();
      this.scope = scope;
      this.manager = manager;
   }

   @Override
   public final ListenableFuture onStartup(final Context context) {
      TaskContinuation task = new TaskContinuation(this, null, 3);
      return CoroutineAwaiter.asFuture(this.scope, task);
   }
}
