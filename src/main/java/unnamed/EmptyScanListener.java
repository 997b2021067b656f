/*
 * Implements every WifiScanner scan callback as an empty method, so it can be passed wherever a
 * scan listener is required while results, failures and period changes are ignored.
 */
package unnamed;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiScanner;

final class EmptyScanListener implements WifiScanner.ScanListener {
  public EmptyScanListener() {
  }

  @Override
  public void onSuccess() {
  }

  @Override
  public void onFailure(int errorCode, String description) {
  }

  @Override
  public void onPeriodChanged(int periodInMs) {
  }

  @Override
  public void onResults(WifiScanner.ScanData[] results) {
  }

  @Override
  public void onFullResult(ScanResult fullScanResult) {
  }
}
