package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Runs a StateMachineBase on its looper: keeps the state tree, the list of active states (root
 * first) and the pending transition, and records the last 20 messages in logRecords.
 */
public final class StateMachineHandler extends Handler {
    /**
     * The handler's own start and quit messages: codes no event uses, and tokens that mark them,
     * so removing an event's messages by code never drops them.
     */
    private static final int START_WHAT = Integer.MIN_VALUE;
    private static final int QUIT_WHAT = Integer.MIN_VALUE + 1;
    private static final Object START = new Object();
    private static final Object QUIT = new Object();

    private final StateMachineBase machine;
    private final HashMap<MetricEvent, MetricEvent> parents = new HashMap<>();
    private final ArrayList<MetricEvent> activeStates = new ArrayList<>();
    public MetricEvent initialState;
    private MetricEvent destState;
    public final DeviceMonitor logRecords = new DeviceMonitor(new byte[0]);

    StateMachineHandler(Looper looper, StateMachineBase machine) {
        super(looper);
        this.machine = machine;
    }

    final void addState(MetricEvent state, MetricEvent parent) {
        if (parent != null && !parents.containsKey(parent)) {
            addState(parent, null);
        }
        parents.put(state, parent);
    }

    final void start() {
        sendMessageAtFrontOfQueue(Message.obtain(this, START_WHAT, START));
    }

    final void quit() {
        sendMessage(Message.obtain(this, QUIT_WHAT, QUIT));
    }

    final MetricEvent currentState() {
        return activeStates.isEmpty() ? null : activeStates.get(activeStates.size() - 1);
    }

    final void transitionTo(MetricEvent state) {
        this.destState = state;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.obj == START) {
            if (initialState == null) {
                throw new IllegalStateException("StateMachineBase started without an initial state");
            }
            enter(initialState);
            performTransitions();
            return;
        }
        if (msg.obj == QUIT) {
            for (int i = activeStates.size() - 1; i >= 0; i--) {
                activeStates.get(i).onStop();
            }
            activeStates.clear();
            machine.smHandler = null;
            machine.onQuitting();
            removeCallbacksAndMessages(null);
            return;
        }
        MetricEvent orgState = currentState();
        MetricEvent processedBy = null;
        for (int i = activeStates.size() - 1; i >= 0; i--) {
            MetricEvent state = activeStates.get(i);
            if (state.handleMessage(msg)) {
                state.handleMessageFailure(msg);
                processedBy = state;
                break;
            }
        }
        if (processedBy == null) {
            Log.d("StateMachine", "unhandled message what=" + msg.what);
        }
        logRecords.addEvent(machine, msg, processedBy, orgState, destState);
        performTransitions();
    }

    /** Runs transitions until no state asks for another one while being entered. */
    private void performTransitions() {
        while (destState != null) {
            MetricEvent target = destState;
            destState = null;
            enter(target);
        }
    }

    /** Leaves the active states that are not ancestors of target, then enters the rest. */
    private void enter(MetricEvent target) {
        ArrayList<MetricEvent> path = new ArrayList<>();
        for (MetricEvent state = target; state != null; state = parents.get(state)) {
            if (!parents.containsKey(state)) {
                throw new IllegalStateException("state " + state.getClassSimpleName() + " was not added");
            }
            path.add(0, state);
        }
        int common = 0;
        // The target itself is always left and entered again, even when it is already active.
        while (common < path.size() - 1 && common < activeStates.size()
                && path.get(common) == activeStates.get(common)) {
            common++;
        }
        for (int i = activeStates.size() - 1; i >= common; i--) {
            activeStates.remove(i).onStop();
        }
        for (int i = common; i < path.size(); i++) {
            MetricEvent state = path.get(i);
            activeStates.add(state);
            state.onStart();
        }
    }
}
