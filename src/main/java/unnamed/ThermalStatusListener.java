/*
 * Turns each platform thermal status change into a THERMAL_EVENT intent that carries the state,
 * and posts it as a kind-0 DeferredTask on the awareness service's handler, so handleIntent runs
 * on that handler's thread.
 */
package unnamed;

import android.content.Intent;
import android.os.PowerManager;

import com.google.android.apps.scone.awareness.AwarenessService;

/**
 * Forwards thermal status changes to the {@link AwarenessService} handler as intents.
 */
public final class ThermalStatusListener implements PowerManager.OnThermalStatusChangedListener {

  final AwarenessService service;

  public ThermalStatusListener(AwarenessService service) {
    this.service = service;
  }

  @Override
  public final void onThermalStatusChanged(int state) {
    Intent intent = new Intent("com.google.android.apps.scone.action.THERMAL_EVENT");
    intent.putExtra("com.google.android.apps.scone.extra.THERMAL_STATE", state);
    service.handler.post(new DeferredTask(this, intent, 0));
  }
}
