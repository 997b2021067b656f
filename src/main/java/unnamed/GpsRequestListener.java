/*
 * Reports whether the GPS location provider has an active request by passing 1 or 0 to the task's
 * setRadioPowerState and posting the task to service.handler.
 */
package unnamed;

import android.location.LocationManager;
import android.location.provider.ProviderRequest;

import com.google.android.apps.scone.coex.StateService;

public final class GpsRequestListener
  implements ProviderRequest.ChangedListener {

  final StateService service;

  public GpsRequestListener(StateService service) {
    this.service = service;
  }

  @Override
  public void onProviderRequestChanged(String provider, ProviderRequest request) {
    // Requests for every other provider are dropped without posting.
    if (!provider.equals(LocationManager.GPS_PROVIDER)) {
      return;
    }

    byte ongoingRequest = request.isActive() ? (byte) 1 : (byte) 0;
    DeviceStateTask task = service.getDeviceStateTask();
    task.setRadioPowerState(ongoingRequest);
    service.handler.post(task);
  }
}
