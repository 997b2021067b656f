package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Holds the dependencies used to generate the current voice call status.
 */
public final class CurrentVoiceStatusGenerator {

  public static final Logger4 LOGGER = Logger4.forName("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/callhealth/CurrentVoiceStatusGenerator");
  public final ClockProvider telemetry;
  public final TelephonyManager telephonyManager;
  public final CallDropHandler subscriptionInfo;

  /** Creates the generator from the clock and the context. */
  public CurrentVoiceStatusGenerator(ClockProvider telemetry, Context context) {
    this.telemetry = telemetry;
    // getSystemService can return null on a device without telephony, and this field then stays
    // null.
    this.telephonyManager = context.getSystemService(TelephonyManager.class);
    // Built once here and shared by every request served through this generator.
    this.subscriptionInfo = new CallDropHandler(context);
  }
}
