package unnamed;

public final class MonitorStateMachine {
  public static final Logger6 LOGGER = Logger6.forName("com/google/android/apps/scone/satellite/configservice/recovery/impl/MonitorStateMachineImpl");
  public MonitorState2 nextState;
  public int retryCount;
  public MonitorState2 state;

  public MonitorStateMachine() {
    this.state = MonitorState2.STATE_NOT_STABLE;
    this.nextState = this.state;
    this.retryCount = 0;
  }

  public final void reset() {
    this.state = MonitorState2.STATE_NOT_STABLE;
    this.nextState = this.state;
    this.retryCount = 0;
  }
}
