/*
 * Wraps a remote IBinder as the ITrafficStats interface by passing its descriptor to cxh.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder proxy class for TrafficStats
 */
public final class TrafficStatsProxy extends cxh implements IInterface {

  public TrafficStatsProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.modem.pms.api.mobiledata.ITrafficStats");
  }
}
