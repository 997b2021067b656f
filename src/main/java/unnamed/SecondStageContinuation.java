/*
 * Resume object for PrivateNetworkNotifier.handleResponseIntent. b() records the resumed value,
 * sets the top bit of label and calls handleResponseIntent(null, this) again.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class SecondStageContinuation extends nkj {
  Object state;
  Object result;
  int label;
  final PrivateNetworkNotifier owner;
  
  public SecondStageContinuation(PrivateNetworkNotifier owner, Continuation completion) {
      super(completion);
      this.owner = owner;
  }
  
  @Override
  public final Object b(Object result) {
      this.result = result;
      label|=0x80000000;
      return owner.handleResponseIntent(null, this);
  }
}
