/*
 * Forwards a session message to the listeners registered under its issue code, which is read from
 * startTimeMs cast to int. The whole dispatch holds the listeners map's lock. For each listener, a
 * code ConnectivityEventType2 does not know is logged and skipped; otherwise that listener's
 * delegate writes the event with the converted type.
 */
package unnamed;

import androidx.collection.ArrayMap;

import android.util.Log;

import java.util.HashSet;

/**
 * Dispatches {@link ConnectivityEventType2} derived from {@link SessionMessage}
 */
public final class IssueEventDispatcher {

  public static final IssueEventDispatcher INSTANCE = new IssueEventDispatcher();

  public final ArrayMap listeners = new ArrayMap();

  private IssueEventDispatcher() {
  }

  public final void dispatchIssue(ConnectivityMonitorEventMetadata event, SessionMessage log) {
    synchronized (listeners) {
      // A message whose startTimeMs is 60 is looked up under key 60; a code with no entry reaches
      // no listener.
      if (listeners.containsKey((int) log.startTimeMs)) {
        for (ConnectivityMonitorListener2 delegate :
            (HashSet<ConnectivityMonitorListener2>) listeners.get((int) log.startTimeMs)) {
          int issueCode = (int) log.startTimeMs;

          if (!ConnectivityEventType2.isKnownCode(issueCode)) {
            Log.d(
                "ConnectivityMonitorEventSourceListener",
                "Unsupported issue event ignored: " + log.startTimeMs);
          } else {
            delegate.delegate.writeEvent(event, ConnectivityEventType2.fromCode(issueCode), log, null);
          }
        }
      }
    }
  }
}
