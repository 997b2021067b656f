/*
 * Captures a point-in-time view of device settings and cellular registration. The constructor
 * resets every field to a default and then calls refresh. refresh reads global settings and, when
 * available, telephony service state, then stamps lastUpdateTime. Calling refresh again updates
 * the same fields in place.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.telecom.TelecomManager;
import android.telephony.NetworkRegistrationInfo;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;

public class NetworkStateSnapshot {
	public boolean registered;
	public SignalInfo2 activeConnection;
	protected final Context context;
	public ConnectivityManager connectivityManager;
	public final ImsTimers metricsSink;
	public final TelecomManager telecomManager;
	public TelephonyManager telephonyManager;
	public int connectionState;
	public boolean deviceProvisioned;
	public long lastChangeTime;
	public long lastUpdateTime;
	public boolean hasChanged;
	public int dataNetworkType;
	public boolean dataRoamingEnabled;
	public boolean airplaneModeOn;
	public int voiceNetworkType;
	public boolean mobileDataAlwaysOn;
	public boolean roaming;

	public NetworkStateSnapshot(Context context, TelephonyManager telephonyManager, TelecomManager telecomManager, ImsTimers metricsSink) {
		this.voiceNetworkType = 0;
		this.dataNetworkType = 0;
		this.registered = false;
		this.roaming = false;
		this.dataRoamingEnabled = false;
		this.mobileDataAlwaysOn = false;
		this.airplaneModeOn = false;
		// Provisioned starts as true here, but the refresh call below overwrites it from the
		// setting.
		this.deviceProvisioned = true;
		this.connectionState = 0;
		this.lastUpdateTime = 0L;
		this.lastChangeTime = 0L;
		this.hasChanged = false;
		this.connectivityManager = null;
		this.telephonyManager = null;
		this.activeConnection = null;
		this.context = context;
		this.telecomManager = telecomManager;
		this.connectivityManager = context.getSystemService(ConnectivityManager.class);
		this.telephonyManager = telephonyManager;
		this.metricsSink = metricsSink;
		this.refresh();
	}

	public final int getDeviceProvisioned() {
		// Returns 0 when the setting is absent, which refresh treats as not provisioned.
		return Settings.Global.getInt(this.context.getContentResolver(), "device_provisioned", 0);
	}

	public final void refresh() {
		// Each setting reads as 0 when absent, so a missing setting counts as off; only the value
		// 1 counts as on.
		this.dataRoamingEnabled = Settings.Global.getInt(this.context.getContentResolver(), "data_roaming", 0) == 1;
		this.mobileDataAlwaysOn = Settings.Global.getInt(this.context.getContentResolver(), "mobile_data_always_on", 0) == 1;
		this.airplaneModeOn = Settings.Global.getInt(this.context.getContentResolver(), "airplane_mode_on", 0) == 1;
		this.deviceProvisioned = this.getDeviceProvisioned() == 1;
		// Without a TelephonyManager or a service state, the network types, roaming and
		// registration keep their previous values, which are 0 and false after construction.
		if (this.telephonyManager != null) {
			ServiceState serviceState = this.telephonyManager.getServiceState();
			if (serviceState != null) {
				this.voiceNetworkType = this.telephonyManager.getVoiceNetworkType();
				this.dataNetworkType = this.telephonyManager.getDataNetworkType();
				// Asks for the packet-switched domain (2) on the cellular WWAN transport (1).
				// Registration counts only when the state is home (1) or roaming (5).
				NetworkRegistrationInfo networkRegistrationInfo = serviceState.getNetworkRegistrationInfo(2, 1);
				if (networkRegistrationInfo != null) {
					this.roaming = networkRegistrationInfo.isRoaming();
					this.registered = (networkRegistrationInfo.getRegistrationState() == 1 || networkRegistrationInfo.getRegistrationState() == 5);
				}
			}
		}
		// elapsedRealtime keeps counting through deep sleep, so differences from this stamp
		// measure real time elapsed since boot.
		this.lastUpdateTime = SystemClock.elapsedRealtime();
	}

	public final boolean hasActiveConnection() {
		return this.activeConnection != null;
	}
}
