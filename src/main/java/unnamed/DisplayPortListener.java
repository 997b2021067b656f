/*
 * Turns every DisplayPort alt-mode change into a cell update request on the service's device state
 * task, posted to service.handler.
 */
package unnamed;

import android.hardware.usb.DisplayPortAltModeInfo;
import android.hardware.usb.UsbManager;

import com.google.android.apps.scone.coex.StateService;

public final class DisplayPortListener
    implements UsbManager.DisplayPortAltModeInfoListener {

  final StateService service;

  public DisplayPortListener(StateService service) {
    this.service = service;
  }

  @Override
  public void onDisplayPortAltModeInfoChanged(String portId, DisplayPortAltModeInfo info) {
    StateService.logDebug("onDisplayPortAltModeInfoChanged: " + info);

    DeviceStateTask task = service.getDeviceStateTask();
    // The port id and info go only to the log; every change asks for the same refresh.
    task.requestCellUpdate();
    service.handler.post(task);
  }
}
