package unnamed;

import android.os.Looper;
import android.os.Message;

/**
 * A hierarchical state machine that runs on one looper. Subclasses build the state tree with
 * addState, set smHandler.initialState and call start. Each message goes to the current state and
 * then up its parents until one claims it (MetricEvent.handleMessage) and processes it
 * (MetricEvent.handleMessageFailure). A state asks for a change with transitionTo; the machine
 * then leaves the states it no longer needs (onStop) and enters the new ones (onStart). After
 * quit, the machine leaves every state, calls onQuitting and sets smHandler to null.
 */
public class StateMachineBase {
    /**
     * Null once the machine has quit; callers check it before posting.
     */
    public StateMachineHandler smHandler;

    protected StateMachineBase(Looper looper) {
        this.smHandler = new StateMachineHandler(looper, this);
    }

    /**
     * A null parent makes state a root. A parent not added yet is added as a root first.
     */
    public final void addState(MetricEvent state, MetricEvent parent) {
        this.smHandler.addState(state, parent);
    }

    /**
     * Enters smHandler.initialState and its parents, root first, on the machine's looper.
     */
    public final void start() {
        StateMachineHandler handler = this.smHandler;
        if (handler != null) {
            handler.start();
        }
    }

    /**
     * Called from a state while it processes a message. The change takes place once that state
     * returns.
     */
    public final void transitionTo(MetricEvent state) {
        this.smHandler.transitionTo(state);
    }

    public final Message createMessage(int what, Object obj) {
        return Message.obtain(this.smHandler, what, obj);
    }

    public final void sendMessage(int what, Object obj) {
        StateMachineHandler handler = this.smHandler;
        if (handler != null) {
            handler.sendMessage(createMessage(what, obj));
        }
    }

    /**
     * Sends the event with this code now, in place of any queued or delayed one, which is dropped
     * so the event is handled once. The message carries only its code.
     */
    public final void sendPendingEvent(int what) {
        StateMachineHandler handler = this.smHandler;
        if (handler != null) {
            handler.removeMessages(what);
            handler.sendMessage(createMessage(what, null));
        }
    }

    /**
     * True while a message with this code waits in the queue.
     */
    public final boolean hasPendingEvent(int what) {
        StateMachineHandler handler = this.smHandler;
        return handler != null && handler.hasMessages(what);
    }

    /**
     * The innermost active state; null before start and after quit.
     */
    public final MetricEvent currentState() {
        StateMachineHandler handler = this.smHandler;
        return handler != null ? handler.currentState() : null;
    }

    /**
     * Messages already queued are processed first.
     */
    public final void quit() {
        StateMachineHandler handler = this.smHandler;
        if (handler != null) {
            handler.quit();
        }
    }

    /**
     * Called on the machine's looper after every state has been left.
     */
    protected void onQuitting() {
    }
}
