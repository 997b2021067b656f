/*
 * Starts DataConnectionEvent builders stamped with the radio version and build ID, and sends
 * finished events to the DataHealthServiceClient wrapped in an EventLogEntry.
 */
package unnamed;

import android.os.Build;

public final class DeviceEventFactory {
  private final DataHealthServiceClient eventWriter;
  /**
   * volatile, so a value refreshed in createEventBuilder on one thread is seen by later calls on
   * other threads.
   */
  private volatile String radioVersion = StringUtils.orEmpty(Build.getRadioVersion());

  private static final String buildId = Build.ID;

  public DeviceEventFactory(DataHealthServiceClient eventWriter) {
    this.eventWriter = eventWriter;
  }

  public final void writeEvent(DataConnectionEvent event) {
    eventWriter.submitAction(new EventLogEntry(event));
  }

  public final ProtoBuilder createEventBuilder() {
    // The radio version may be unavailable at construction time; retry lazily.
    if (radioVersion.isEmpty()) {
      radioVersion = StringUtils.orEmpty(Build.getRadioVersion());
    }
    ProtoBuilder builder = DataConnectionEvent.defaultInstance.newBuilder();
    String str = radioVersion;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    DataConnectionEvent event = (DataConnectionEvent) builder.instance;
    // getClass throws NullPointerException on null before the field is set; presence bits 2 and 4
    // mark the radio version and the build ID as set.
    str.getClass();
    event.presenceBits |= 2;
    event.radioVersion = str;
    String buildId = DeviceEventFactory.buildId;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    event = (DataConnectionEvent) builder.instance;
    buildId.getClass();
    event.presenceBits |= 4;
    event.buildId = buildId;
    return builder;
  }
}
