/*
 * Hands each telecom call state change, with its call and new state, to the host plugin's sink
 * executor as a queued task.
 */
package unnamed;

import android.telecom.Call;

public final class OttMetricsCallStateCallback extends Call.Callback {
  public final OttCallMetricsPlugin host;

  public OttMetricsCallStateCallback(OttCallMetricsPlugin host) {
    this.host = host;
  }

  @Override
  public final void onStateChanged(Call call, int state) {
    host.sink.execute(new StateChangeTask(this, call, state, 7));
  }
}
