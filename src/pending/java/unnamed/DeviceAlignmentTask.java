package unnamed;

import android.telephony.satellite.wrapper.SatelliteManagerWrapper;

/**
 * Passes the aligned flag to the satellite manager and returns null.
 */
public final class DeviceAlignmentTask extends kqf implements kqz {
  final SatelliteClient client;
  final boolean aligned;

  public DeviceAlignmentTask(SatelliteClient client, boolean aligned, kpn completion) {
    super(1, completion);
    this.client = client;
    this.aligned = aligned;
  }

  @Override
  public final Object bw(Object obj) {
    kmz.h(obj);

    boolean aligned = this.aligned;
    SatelliteManagerWrapper wrapper = SatelliteManagerWrapper.getInstance(client.context);
    wrapper.setDeviceAlignedWithSatellite(aligned);

    return null;
  }

  /**
   * Runs a fresh copy at once and returns null, whatever bw returns.
   */
  @Override
  public final Object invoke(Object p1) {
    kpn completion = (kpn) p1;
    new DeviceAlignmentTask(client, aligned, completion).
        bw(knt.a);

    return null;
  }
}
