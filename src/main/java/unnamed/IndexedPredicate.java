package unnamed;

import android.hardware.usb.UsbPortStatus;
import android.media.AudioDeviceInfo;
import java.util.Objects;
import java.util.function.Predicate;

/** Predicate whose test is selected by {@link #index}; DeviceStateTask's USB and audio checks. */
public final class IndexedPredicate implements Predicate {
  private final int index;

  public IndexedPredicate(int index) {
    this.index = index;
  }

  @Override
  public final boolean test(Object obj) {
    switch (this.index) {
      case 11:
        // an audio device type of the voice call: the earpiece
        return ((Integer) obj) == AudioDeviceInfo.TYPE_BUILTIN_EARPIECE;
      case 12:
        return ((Integer) obj) == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER;
      case 13:
        // the Bluetooth types DeviceStateHelper.isBluetoothAudioOn checks
        int type = (Integer) obj;
        return type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO
            || type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP;
      case 14:
        return Objects.nonNull(obj);
      default:
        return ((UsbPortStatus) obj).isConnected();
    }
  }
}
