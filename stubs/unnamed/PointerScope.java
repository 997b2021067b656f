/*
 * Stand-in for Compose UI's AwaitPointerEventScope as the bundled foundation gesture copy
 * (DragGestureContinuation) reads it, under the copy's own names: the current pointer event and
 * its changes.
 */
package unnamed;

import java.util.List;

public interface PointerScope {
    Event currentEvent();

    /** A pointer event as far as it is read: its changes (PointerInputChange). */
    class Event {
        public List changes;
    }
}
