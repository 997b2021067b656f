/*
 * Change listener for a speed boost toggle that logs every new value through the holder's LogSink
 * and then accepts the change. The logged message is a ProcessEvent carrying the on/off code and
 * the listener's source, wrapped in a DeviceStatus with the same flags that SpeedBoostEligibility
 * uses.
 */
package unnamed;

import androidx.preference.Preference;

public final class SpeedBoostPreferenceListener implements Preference.OnPreferenceChangeListener {

  public final SettingsFragment fragment;
  public final int source;

  public SpeedBoostPreferenceListener(SettingsFragment fragment, int code) {
    this.fragment = fragment;
    this.source = code;
  }

  @Override
  public final boolean onPreferenceChange(Preference preference, Object newValue) {
    CurrentLocationHolder locationHolder = fragment.holder;
    int code;
    // newValue must be a Boolean, or the cast throws. Turning the toggle on gives code 2 and
    // turning it off gives code 3; the stored value is code - 1.
    if (true != ((Boolean) newValue).booleanValue()) {
      code = 3;
    } else {
      code = 2;
    }
    log processEventBuilder = ProcessEvent.DEFAULT_INSTANCE.p();
    if (!processEventBuilder.b.G()) {
      processEventBuilder.m();
    }
    ((ProcessEvent) processEventBuilder.b).payload = code - 1;
    ((ProcessEvent) processEventBuilder.b).count = 2;
    if (!processEventBuilder.b.G()) {
      processEventBuilder.m();
    }
    int number = source;
    ProcessEvent processEvent = (ProcessEvent) processEventBuilder.b;
    // The source is stored minus one, so source 2 becomes 1 and source 3 becomes 2.
    processEvent.payloadCase = number - 1;
    processEvent.kind |= 1;
    ProcessEvent processEvent1 = (ProcessEvent) processEventBuilder.j();
    // The holder's logger field is used as a LogSink, which matches the holder that
    // HiltFragmentBase.inject builds from a LogSink.
    Object logger = locationHolder.logger;
    log deviceStatus = DeviceStatus.DEFAULT_INSTANCE.p();
    if (!deviceStatus.b.G()) {
      deviceStatus.m();
    }
    lol message = deviceStatus.b;
    DeviceStatus deviceStatus3 = (DeviceStatus) message;
    deviceStatus3.flags = 12;
    deviceStatus3.sampleCount = deviceStatus3.sampleCount | 1;
    if (!message.G()) {
      deviceStatus.m();
    }
    DeviceStatus data = (DeviceStatus) deviceStatus.b;
    processEvent1.getClass();
    data.networkInfo = processEvent1;
    data.sampleCount |= 0x2000;
    ((LogSink) logger).onLog((DeviceStatus) deviceStatus.j());
    // The toggle always takes its new value.
    return true;
  }
}
