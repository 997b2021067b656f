package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.ims.ImsMmTelManager;

/**
 * What the call health service reads to answer a voice service configuration request: the
 * telephony, subscription and connectivity managers and the VoWiFi settings, all taken from the
 * app context when the service is created.
 */
public final class VoiceServiceConfigGenerator {
    public static final Logger6 LOGGER = Logger4.forName("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/callhealth/VoiceServiceConfigurationGenerator");
    public final Context context;
    public final TelephonyManager telephonyManager;
    public final SubscriptionManager subscriptionManager;
    public final ConnectivityManager connectivityManager;
    public final CallDropHandler callDropHandler;

    public VoiceServiceConfigGenerator(Context context) {
        this.context = context;
        this.telephonyManager = context.getSystemService(TelephonyManager.class);
        this.subscriptionManager = context.getSystemService(SubscriptionManager.class);
        this.connectivityManager = context.getSystemService(ConnectivityManager.class);
        this.callDropHandler = new CallDropHandler(context);
    }

    /**
     * The reported preference for an ImsMmTelManager Wi-Fi calling mode; -1 (the mode could not be
     * read) and any unknown mode give WIFI_CALLING_PREFERENCE_UNKNOWN.
     */
    public static WifiCallingPreference toWifiPreference(int wifiMode) {
        switch (wifiMode) {
            case ImsMmTelManager.WIFI_MODE_WIFI_ONLY:
                return WifiCallingPreference.WIFI_CALLING_PREFERENCE_WIFI_ONLY;
            case ImsMmTelManager.WIFI_MODE_CELLULAR_PREFERRED:
                return WifiCallingPreference.WIFI_CALLING_PREFERENCE_CELLULAR_PREFERRED;
            case ImsMmTelManager.WIFI_MODE_WIFI_PREFERRED:
                return WifiCallingPreference.WIFI_CALLING_PREFERENCE_WIFI_PREFERRED;
            default:
                return WifiCallingPreference.WIFI_CALLING_PREFERENCE_UNKNOWN;
        }
    }
}
