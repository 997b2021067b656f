package unnamed;

import android.net.wifi.SoftApInfo;
import android.net.wifi.WifiManager;

import com.google.android.apps.scone.coex.StateService;

import java.util.List;

/**
 * SoftApInfoListener provides callbacks for SoftAp parameter
 * updates.
 */
public final class SoftApInfoListener implements WifiManager.SoftApCallback {

  final StateService service;

  public SoftApInfoListener(StateService service) {
    this.service = service;
  }
  /**
   * Called when soft AP info changes.
   *
   * @param softApInfoList is the list of soft AP infos.
   */
  @Override
  public void onInfoChanged(List<SoftApInfo> softApInfoList) {
    // The list reference is stored and the update flag set. The task is posted every time, even if
    // the list is unchanged.
    DeviceStateTask task = service.getDeviceStateTask();
    task.apFrequencies = softApInfoList;
    task.apFrequenciesChanged = true;
    service.handler.post(task);
  }
}
