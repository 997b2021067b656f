/*
 * State contract: enter with a context, exit toward the next state, and map each event to a
 * transition.
 */
package unnamed;

public interface PendingTask {
    void enter(StateContext stateContext);

    void exit(PendingTask pendingTask);

    StateTransition processEvent(CellularQualityChanged cellularQualityChanged);

    void onEnter();
}
