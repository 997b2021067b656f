/*
 * Handles the data stall broadcast for a CqeService by posting work onto that service's handler,
 * so the processing runs on the handler's thread and not inside onReceive.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.apps.scone.cqe.CqeService;

/**
 * Broadcast Receiver implementation for the data stall intent.
 */
public final class DataStallReceiver2 extends BroadcastReceiver {

  final CqeService service;

  public DataStallReceiver2(CqeService service) {
    this.service = service;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    // Any other action is ignored.
    if ("android.intent.action.DATA_STALL_DETECTED".equals(intent.getAction())) {
      android.util.Log.d("CqeService", "android.intent.action.DATA_STALL_DETECTED");
      CqeService cqe = this.service;
      Bundle stats = intent.getBundleExtra("EXTRA_DSRS_STATS_BUNDLE");
      if (stats == null) {
        Log.e("CqeService", "No stats for evaluate");
      } else {
        // The stats bundle is passed on only when present; the next task is posted either way.
        cqe.handler.post(new BackgroundTask2(cqe, stats, 9));
      }
      cqe.handler.post(new TaskRunner(cqe, 12));
    }
  }
}
