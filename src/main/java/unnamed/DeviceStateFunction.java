package unnamed;

import android.hardware.usb.UsbPort;
import android.media.AudioDeviceAttributes;
import android.net.wifi.SoftApInfo;
import java.util.function.Function;

/** Function whose mapping is selected by {@link #index}; DeviceStateTask's stream steps. */
public final class DeviceStateFunction implements Function {
  private final int index;

  public DeviceStateFunction(int index) {
    this.index = index;
  }

  @Override
  public final Object apply(Object obj) {
    switch (this.index) {
      case 12:
        return ((AudioDeviceAttributes) obj).getType();
      case 13:
        // null while the port's status is unknown
        return ((UsbPort) obj).getStatus();
      default:
        return ((SoftApInfo) obj).getFrequency();
    }
  }
}
