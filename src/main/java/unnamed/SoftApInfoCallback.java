/*
 * Turns each soft-AP info change into a new device-state task that carries the reported list and a
 * flag marking it changed, then posts it on the service handler.
 */
package unnamed;

import android.net.wifi.WifiManager;
import android.os.Handler;

import com.google.android.apps.scone.coex.StateService;

import java.util.List;

public final class SoftApInfoCallback implements WifiManager.SoftApCallback {

  final StateService service;

  public SoftApInfoCallback(StateService service) {
    this.service = service;
  }

  @Override
  public final void onInfoChanged(List infoList) {
    StateService service = this.service;
    Handler handler = service.handler;
    DeviceStateTask task = service.newDeviceStateTask();
    task.apFrequencies = infoList;
    task.apFrequenciesChanged = true;
    handler.post(task);
  }
}
