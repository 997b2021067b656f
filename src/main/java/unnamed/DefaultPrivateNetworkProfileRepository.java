/*
 * Wraps a settings DataStore into a profile flow, keeping a delegate repository and a coroutine
 * scope alongside. The flow is cold and is assembled in the constructor from the DataStore's data.
 * Each collection first runs SuspendTask case 11 against this repository. Every emitted settings
 * value then passes through MultiTypeSuspendLambda case 4.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class DefaultPrivateNetworkProfileRepository implements PrivateNetworkProfileRepository {
  public static final kko logger;
  
  public final androidx.datastore.core.DataStore settings;
  public final PrivateNetworkProfileRepository delegate;
  public final CoroutineScope scope;
  public final Flow profileFlow;
  
  static{
      logger=kko.m("com/google/android/apps/scone/privatenetwork/DefaultPrivateNetworkProfileRepository");
  }
  
  public DefaultPrivateNetworkProfileRepository(androidx.datastore.core.DataStore settings, PrivateNetworkProfileRepository delegate, CoroutineScope scope) {
      settings.getClass();
      scope.getClass();
      this.settings = settings;
      this.delegate = delegate;
      this.scope = scope;
      Flow flow = settings.getData();
      SuspendTask task=new SuspendTask(this, null, 11);
      Flow source=FlowKt.onStart(flow, task);
      MultiTypeSuspendLambda lambda=new MultiTypeSuspendLambda((Continuation) null, 4, (int[]) null);
      this.profileFlow = FlowKt.onEach(source, lambda);
  }
}
