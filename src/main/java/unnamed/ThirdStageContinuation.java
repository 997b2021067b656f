/*
 * Resume object for DefaultDataSwitchNotifier.buildNotification. b() stores the resumed value,
 * sets the top bit of label and calls buildNotification(0, false, this) again.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class ThirdStageContinuation extends nkj {
  boolean flag;
  Object result;
  int label;
  final DefaultDataSwitchNotifier owner;
  
  public ThirdStageContinuation(DefaultDataSwitchNotifier owner, Continuation completion) {
      super(completion);
      this.owner = owner;
  }
  
  @Override
  public final Object b(Object result) {
      this.result = result;
      label|=0x80000000;
      return owner.buildNotification(0, false, this);
  }
}
