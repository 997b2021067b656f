/*
 * Uses timestamps stored in the holder's shared preferences to decide when to log. The first-time
 * event is sent once per carrier, and the daily event once per local calendar day. Each event is a
 * Resolution carrying the event type, wrapped in a ProcessEvent tagged with the carrier, wrapped
 * in turn in a DeviceStatus. The DeviceStatus goes through LoggingUtil.buildLogIntent and is then
 * sent with LoggingUtil.sendLog.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

// Logs first-time and daily Speed Boost eligibility events for a carrier.
public final class SpeedBoostEligibility {

  private static final String logTag = "gyq";
  private final Context context;
  private final CurrentLocationHolder holder;

  public SpeedBoostEligibility(
      Context context,

      CurrentLocationHolder holder) {
    this.context = context;
    this.holder = holder;
  }

  private final void logEvent(int type, Carrier carrier) {
    log processEventBuilder = ProcessEvent.DEFAULT_INSTANCE.p();
    log resolutionBuilder = Resolution.DEFAULT_INSTANCE.p();
    if (!resolutionBuilder.b.G()) {
      resolutionBuilder.m();
    }
    Resolution resolution1 = (Resolution) resolutionBuilder.b;
    // The stored value is type - 1, so first-time (2) stores 1 and daily (3) stores 2; bit 0 of
    // width is also set.
    resolution1.height = type - 1;
    resolution1.width |= 1;
    if (!processEventBuilder.b.G()) {
      processEventBuilder.m();
    }
    ProcessEvent processEvent = (ProcessEvent) processEventBuilder.b;
    Resolution resolution = (Resolution) resolutionBuilder.j();
    resolution.getClass();
    processEvent.payload = resolution;
    processEvent.count = 6;
    // The carrier id is stored minus one, so SPECTRUM (2) becomes 1 and XFINITY (3) becomes 2.
    int number = carrier.id;
    if (!processEventBuilder.b.G()) {
      processEventBuilder.m();
    }
    ProcessEvent processEvent1 = (ProcessEvent) processEventBuilder.b;
    int i = number - 1;
    // An id of 0 reaches throw null and raises NullPointerException; neither carrier constant has
    // id 0.
    if (number != 0) {
      processEvent1.payloadCase = i;
      processEvent1.kind |= 1;
      ProcessEvent processEvent2 = (ProcessEvent) processEventBuilder.j();
      log deviceStatus = DeviceStatus.DEFAULT_INSTANCE.p();
      if (!deviceStatus.b.G()) {
        deviceStatus.m();
      }
      lol message = deviceStatus.b;
      DeviceStatus deviceStatus2 = (DeviceStatus) message;
      // The outer DeviceStatus gets flags 12 and bit 0 of sampleCount; attaching the ProcessEvent
      // below sets bit 0x2000.
      deviceStatus2.flags = 12;
      deviceStatus2.sampleCount |= 1;
      if (!message.G()) {
        deviceStatus.m();
      }
      DeviceStatus deviceStatus1 = (DeviceStatus) deviceStatus.b;
      processEvent2.getClass();
      deviceStatus1.networkInfo = processEvent2;
      deviceStatus1.sampleCount |= 0x2000;
      DeviceStatus deviceStatus3 = (DeviceStatus) deviceStatus.j();
      LoggingUtil.sendLog(context, LoggingUtil.buildLogIntent(deviceStatus3));
    } else {
      throw null;
    }
  }

  public final void logEligibility(Carrier carrier) {
    // Both timestamps are read from and written to the holder's logger field, cast to
    // SharedPreferences.
    SharedPreferences sharedPreferences = (SharedPreferences) holder.logger;
    Instant instant = Instant.ofEpochMilli(sharedPreferences.getLong(CurrentLocationHolder.firstTimeEligibilityKey(carrier), 0L));
    // A missing key defaults to 0, which equals the epoch and means no first-time event has been
    // recorded yet.
    if (instant.equals(Instant.EPOCH)) {
      long l = Instant.now().toEpochMilli();
      // The timestamp is saved before the event is sent, so an exception thrown in logEvent still
      // blocks later first-time events.
      sharedPreferences.edit().putLong(CurrentLocationHolder.firstTimeEligibilityKey(carrier), l).apply();
      Log.d("PreferenceHelper", "Speed boost first time eligibility timestamp set to: " + l);
      logEvent(2, carrier);
      Log.d(logTag, "Logging first time Speed Boost eligibility.");
    }
    // Days are compared in the device's default time zone; when neither key is stored, a single
    // call sends both events.
    ZoneId zoneId = ZoneId.systemDefault();
    LocalDate localDate = Instant.ofEpochMilli(sharedPreferences.getLong(CurrentLocationHolder.dailyEligibilityKey(carrier), 0L))
        .atZone(zoneId)
        .toLocalDate();
    // For example, a stored time of 23:00 yesterday and a current time of 00:10 give different
    // dates, so the daily event is sent again after only 70 minutes.
    if (Instant.now().atZone(zoneId).toLocalDate().equals(localDate)) {
      return;
    }
    long l1 = Instant.now().toEpochMilli();
    sharedPreferences.edit().putLong(CurrentLocationHolder.dailyEligibilityKey(carrier), l1).apply();
    Log.d("PreferenceHelper", "Speed boost daily eligibility timestamp set to: " + l1);
    logEvent(3, carrier);
    Log.d(logTag, "Logging daily Speed Boost eligibility.");
  }
}
