/*
 * Forwards every received broadcast to CbrsLogManager.onSimStateChanged; start registers it only
 * for SIM state changes.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class SimStateReceiver extends BroadcastReceiver {
  final CbrsLogManager manager;

  public SimStateReceiver(CbrsLogManager cbrsLogManager) {
    super();
    manager = cbrsLogManager;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    this.manager.onSimStateChanged();
  }
}
