/*
 * Stateless callable whose a method returns kwa.a on every call.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class ImmediateEmptyCallable implements kuj {
   @Override
   public final ListenableFuture a() {
      return kwa.a;
   }
}
