package unnamed;

import android.os.Message;

/**
 * One entry of a state machine's message log (DeviceMonitor): when the message was processed,
 * its code, the state that processed it, the state the machine was in and the state it was asked
 * to move to. DeviceMonitor reuses the oldest entry through update once the log is full.
 */
final class QueuedEvent {
    StateMachineBase machine;
    long timeMillis;
    int what;
    MetricEvent state;
    MetricEvent orgState;
    MetricEvent dstState;

    QueuedEvent(StateMachineBase machine, Message message, MetricEvent state, MetricEvent orgState, MetricEvent dstState) {
        update(machine, message, state, orgState, dstState);
    }

    final void update(StateMachineBase machine, Message message, MetricEvent state, MetricEvent orgState, MetricEvent dstState) {
        this.machine = machine;
        this.timeMillis = System.currentTimeMillis();
        this.what = message != null ? message.what : 0;
        this.state = state;
        this.orgState = orgState;
        this.dstState = dstState;
    }
}
