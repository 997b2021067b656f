/*
 * Stand-in for the Clearcut logger of the outside experiment and logging library (no registry
 * serves it) that ClearcutEventLogger sends its sampled states and client logs through:
 * newEvent(message) makes an event, setCode tags it, send hands it on. No Play services run on
 * this machine, so, as with ClearcutClient, a sent event is logged here and dropped.
 */
package unnamed;

import android.util.Log;

public class LoggingNames {
    /** An event holding message; send() hands it on. */
    public Event newEvent(Object message) {
        return new Event(message);
    }

    /** One event of this logger, with the event code the caller tags it with. */
    public static final class Event {
        public final Object message;
        public int code;

        Event(Object message) {
            this.message = message;
        }

        public Event setCode(int code) {
            this.code = code;
            return this;
        }

        public void send() {
            Log.d("LoggingNames", "No Play services here; event " + code + " dropped");
        }
    }
}
