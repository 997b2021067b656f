/*
 * Stand-in for Play services' Clearcut logger (the client that sends one log source's events to
 * the Clearcut service), under the name its callers use; no registry serves it. No Play services
 * run on this machine, so a sent event goes nowhere: it is logged here and dropped.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

public class ClearcutClient {
    /** The log source names the client-logging builder reads; none is shown, so empty. */
    public static final java.util.List names = java.util.Collections.emptyList();

    public final Context context;
    /** The Clearcut log source the events go to. */
    public final String logSource;

    public ClearcutClient(Context context, String logSource) {
        this.context = context;
        this.logSource = logSource;
    }

    /** The log level the caller sets on its session (the modem sessions set 3); only kept here. */
    public int logLevel;

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    /** The log format version the caller sets on its client; only kept here. */
    public int version;

    public void setVersion(int version) {
        this.version = version;
    }

    /** An event holding message for this log source; extension is what the caller tags it with. */
    public Event newEvent(ProtoMessage message, Object extension) {
        return new Event(message);
    }

    /** One event, sent with send() (also submit()); its log source starts as the client's. */
    public final class Event {
        public final ProtoMessage message;
        public String logSource = ClearcutClient.this.logSource;

        Event(ProtoMessage message) {
            this.message = message;
        }

        public void send() {
            Log.d("ClearcutClient", "No Play services here; event for " + logSource + " dropped");
        }

        public void submit() {
            send();
        }
    }
}
