/*
 * Holds a monitor's current and internal state plus a counter, all starting at STATE_NOT_STABLE
 * and zero.
 */
package unnamed;

public final class MonitorStateMachine {
  public static final Logger6 LOGGER = Logger6.forName("com/google/android/apps/scone/satellite/configservice/recovery/impl/MonitorStateMachineImpl");
  public MonitorState2 currentState;
  public int stateCount;
  public MonitorState2 internalState;

  public MonitorStateMachine() {
    this.internalState = MonitorState2.STATE_NOT_STABLE;
    this.currentState = this.internalState;
    this.stateCount = 0;
  }

  /**
   * Restores exactly the constructor's starting values, so a reset machine cannot be told apart
   * from a new one.
   */
  public final void reset() {
    this.internalState = MonitorState2.STATE_NOT_STABLE;
    this.currentState = this.internalState;
    this.stateCount = 0;
  }
}
