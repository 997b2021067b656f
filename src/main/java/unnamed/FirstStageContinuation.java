/*
 * Resume object for PrivateNetworkNotifier.showNotification. b() stores the resumed value, sets
 * the top bit of label and calls showNotification(false, this) again.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class FirstStageContinuation extends nkj {
  boolean flag;
  Object scratch;
  Object result;
  int label;
  final PrivateNetworkNotifier owner;
  
  public FirstStageContinuation(PrivateNetworkNotifier owner, Continuation completion) {
      super(completion);
      this.owner = owner;
  }
  
  @Override
  public final Object b(Object result) {
      this.result = result;
      label|=0x80000000;
      return owner.showNotification(false, this);
  }
}
