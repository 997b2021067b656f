/*
 * Matches when SubscriptionManager reports the data's subscription with transfer status 1 or 2,
 * and logs the detection. Only SDK 35 and later can match; older SDKs, and ids missing from the
 * subscription list, give false.
 */
package unnamed;

import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.util.Log;

import java.util.List;

public final class EsimTransferChecker implements EventChecker {
  private final SubscriptionManager subscriptionManager;

  public EsimTransferChecker(SubscriptionManager subscriptionManager) {
    this.subscriptionManager = subscriptionManager;
  }

  @Override
  public int priority() {
    return 1;
  }

  @Override
  public boolean matches(SimRejectCauseData data) {
    if (Build.VERSION.SDK_INT >= 35) {
      List<SubscriptionInfo> infoList =
          subscriptionManager.getAllSubscriptionInfoList();
      SubscriptionInfo subInfo = null;
      // Linear scan that keeps the first entry whose id equals data.subscriptionId. If none
      // matches, subInfo stays null and the check fails.
      for (SubscriptionInfo info : infoList) {
        if (info.getSubscriptionId() == data.subscriptionId) {
          subInfo = info;
          break;
        }
      }
      if (subInfo == null) {
        return false;
      }
      if (subInfo.getTransferStatus() == 1 || subInfo.getTransferStatus() == 2) {
        Log.i("EsimTransferChecker", "eSIM transfer detected");
        return true;
      }
    }
    return false;
  }
}
