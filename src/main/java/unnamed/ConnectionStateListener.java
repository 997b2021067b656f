/*
 * Turns one precise data-connection snapshot into a connection state and, when it counts as a new
 * event, copies the APN configuration and network details into a per-SIM tracker. run maps the
 * telephony state and cause code to a ConnectionState. It then drops the event if the state is
 * unchanged, if it is a retry after a failure, or if a connected tracker holds a different APN
 * profile. Only after all three checks pass does it write the profile, APN type, primary flag,
 * access network and fail cause into the tracker's shared fields and call updateConnectionState.
 */
package unnamed;

import android.telephony.PreciseDataConnectionState;
import android.telephony.TelephonyManager;
import android.telephony.data.ApnSetting;

/**
 * Holds one callback's arguments until run; isActive reaches the tracker's isPrimary flag only
 * when the event is not dropped.
 */
public final class ConnectionStateListener implements Runnable {

	public final PerSimPdmEventTracker tracker;
	public final PreciseDataConnectionState connectionState;
	public final boolean isActive;

	public ConnectionStateListener(
			PerSimPdmEventTracker tracker,
			PreciseDataConnectionState connectionState,
			boolean isActive) {
		this.tracker = tracker;
		this.connectionState = connectionState;
		this.isActive = isActive;
	}

	/**
	 * tracker.connectionState is read before any write, so the comparisons below see the state
	 * from the last accepted event; every early return leaves the tracker untouched.
	 */
	@Override
	public final void run() {
		ConnectionState newConnectionState;
		switch (connectionState.getState()) {
			case TelephonyManager.DATA_DISCONNECTED:
				// A disconnect whose last cause code the tracker judges transient is a plain
				// disconnect; any other cause is recorded as a failure.
				if (PerSimPdmEventTracker.isTransientFailCause(DataFailCause.forNumber(connectionState.getLastCauseCode()))) {
					newConnectionState = ConnectionState.CONNECTION_STATE_DISCONNECTED;
				} else {
					newConnectionState = ConnectionState.CONNECTION_STATE_FAILED;
				}
				break;
			case TelephonyManager.DATA_SUSPENDED:
				newConnectionState = ConnectionState.CONNECTION_STATE_SUSPENDED;
				break;
			case TelephonyManager.DATA_CONNECTED:
				// Any validation status other than 3 counts as a failed validation.
				if (connectionState.getNetworkValidationStatus() == 3) {
					newConnectionState = ConnectionState.CONNECTION_STATE_CONNECTED;
				} else {
					newConnectionState = ConnectionState.CONNECTION_STATE_VALIDATION_FAILED;
				}
				break;
			case TelephonyManager.DATA_CONNECTING:
				newConnectionState = ConnectionState.CONNECTION_STATE_CONNECTING;
				break;
			case TelephonyManager.DATA_DISCONNECTING:
				newConnectionState = ConnectionState.CONNECTION_STATE_DISCONNECTING;
				break;
			// Any telephony state not listed above falls to UNKNOWN instead of throwing.
			default:
				newConnectionState = ConnectionState.CONNECTION_STATE_UNKNOWN;
		}
		kkf logger = PerSimPdmEventTracker.LOGGER;
		((kkm) ((kkm) logger.c())
				.j("com/google/android/apps/scone/connectivitymonitor/personalisedmetrics/data/PerSimPdmEventTracker",
						"onConnectionStateChanged", 174, "PerSimPdmEventTracker.java"))
				.v("newConnectionState: %s", newConnectionState.name());

		// Only log a metric event if the connection state has changed, and don't log the retry
		// of a failed connection.
		ConnectionState currentConnectionState = tracker.connectionState;
		// Equal states are dropped, so a repeated CONNECTED callback changes nothing even if its
		// APN or network type differs.
		if (newConnectionState == currentConnectionState) {
			((kkm) ((kkm) logger.c())
					.j("com/google/android/apps/scone/connectivitymonitor/personalisedmetrics/data/PerSimPdmEventTracker",
							"onConnectionStateChanged", 177, "PerSimPdmEventTracker.java"))
					.v("Ignore logging for same connection state: %s", tracker.connectionState.name());
			return;
		}
		// Example: the tracker is FAILED and telephony retries, giving CONNECTING; the event is
		// dropped and the tracker stays FAILED, so a later FAILED is also dropped as a repeat
		// while CONNECTED is accepted.
		if (newConnectionState == ConnectionState.CONNECTION_STATE_CONNECTING
				&& currentConnectionState == ConnectionState.CONNECTION_STATE_FAILED) {
			((kkm) ((kkm) logger.c())
					.j("com/google/android/apps/scone/connectivitymonitor/personalisedmetrics/data/PerSimPdmEventTracker",
							"onConnectionStateChanged", 184, "PerSimPdmEventTracker.java"))
					.v("Ignore logging for retry of failed connection: %s", newConnectionState.name());
			return;
		}

		// Defaults used when the snapshot has no APN setting: the default profile and an
		// unspecified type, which are still written to the tracker below.
		ApnSetting2 apnProto = ApnSetting2.DEFAULT_INSTANCE;
		ApnSettingType apnSettingType = ApnSettingType.APN_SETTING_TYPE_UNSPECIFIED;
		ApnSetting telephonyApnSetting = connectionState.getApnSetting();
		((kkm) ((kkm) logger.c())
				.j("com/google/android/apps/scone/connectivitymonitor/personalisedmetrics/data/PerSimPdmEventTracker",
						"onConnectionStateChanged", 193, "PerSimPdmEventTracker.java"))
				.v("telephonyApnSetting: %s", telephonyApnSetting);
		if (telephonyApnSetting != null) {
			// Before each write the builder copies its message if that message is immutable.
			log protoBuilder = ApnSetting2.DEFAULT_INSTANCE.p();
			ApnSetting2 message;

			int proxyPort = telephonyApnSetting.getProxyPort();
			if (!protoBuilder.b.G()) {
				protoBuilder.m();
			}
			message = (ApnSetting2) protoBuilder.b;
			message.bitField0 |= 0x8;
			message.proxyPort = proxyPort;

			int mmsProxyPort = telephonyApnSetting.getMmsProxyPort();
			if (!protoBuilder.b.G()) {
				protoBuilder.m();
			}
			message = (ApnSetting2) protoBuilder.b;
			message.bitField0 |= 0x40;
			message.mmsProxyPort = mmsProxyPort;

			// The auth and MVNO types go through this class's maps, and the two protocols through
			// the tracker's toReasonCode, before toEnumNumber or toNumber converts them to the
			// stored form.
			int authType = apnTypeMap(telephonyApnSetting.getAuthType());
			if (!protoBuilder.b.G()) {
				protoBuilder.m();
			}
			message = (ApnSetting2) protoBuilder.b;
			message.authType = Utils.toEnumNumber(authType);
			message.bitField0 |= 0x200;

			int apnTypeBitmask = telephonyApnSetting.getApnTypeBitmask();
			if (!protoBuilder.b.G()) {
				protoBuilder.m();
			}
			message = (ApnSetting2) protoBuilder.b;
			message.bitField0 |= 0x400;
			message.apnTypeBitmask = apnTypeBitmask;

			int id = telephonyApnSetting.getId();
			if (!protoBuilder.b.G()) {
				protoBuilder.m();
			}
			message = (ApnSetting2) protoBuilder.b;
			message.bitField0 |= 0x800;
			message.id = id;

			int protocol = PerSimPdmEventTracker.toReasonCode(telephonyApnSetting.getProtocol());
			if (!protoBuilder.b.G()) {
				protoBuilder.m();
			}
			message = (ApnSetting2) protoBuilder.b;
			message.protocol = ProtoEnums.toNumber(protocol);
			message.bitField0 |= 0x2000;

			int roamingProtocol = PerSimPdmEventTracker.toReasonCode(telephonyApnSetting.getRoamingProtocol());
			if (!protoBuilder.b.G()) {
				protoBuilder.m();
			}
			message = (ApnSetting2) protoBuilder.b;
			message.roamingProtocol = ProtoEnums.toNumber(roamingProtocol);
			message.bitField0 |= 0x4000;

			int mtuV4 = telephonyApnSetting.getMtuV4();
			if (!protoBuilder.b.G()) {
				protoBuilder.m();
			}
			message = (ApnSetting2) protoBuilder.b;
			message.bitField0 |= 0x8000;
			message.mtuV4 = mtuV4;

			int mtuV6 = telephonyApnSetting.getMtuV6();
			if (!protoBuilder.b.G()) {
				protoBuilder.m();
			}
			message = (ApnSetting2) protoBuilder.b;
			message.bitField0 |= 0x10000;
			message.mtuV6 = mtuV6;

			boolean enabled = telephonyApnSetting.isEnabled();
			if (!protoBuilder.b.G()) {
				protoBuilder.m();
			}
			message = (ApnSetting2) protoBuilder.b;
			message.bitField0 |= 0x20000;
			message.enabled = enabled;

			int networkTypeBitmask = telephonyApnSetting.getNetworkTypeBitmask();
			if (!protoBuilder.b.G()) {
				protoBuilder.m();
			}
			message = (ApnSetting2) protoBuilder.b;
			message.bitField0 |= 0x40000;
			message.networkTypeBitmask = networkTypeBitmask;

			int profileId = telephonyApnSetting.getProfileId();
			if (!protoBuilder.b.G()) {
				protoBuilder.m();
			}
			message = (ApnSetting2) protoBuilder.b;
			message.bitField0 |= 0x80000;
			message.profileId = profileId;

			boolean persistent = telephonyApnSetting.isPersistent();
			if (!protoBuilder.b.G()) {
				protoBuilder.m();
			}
			message = (ApnSetting2) protoBuilder.b;
			message.bitField0 |= 0x100000;
			message.persistent = persistent;

			int mvnoType = apnMvnoToType(telephonyApnSetting.getMvnoType());
			if (!protoBuilder.b.G()) {
				protoBuilder.m();
			}
			message = (ApnSetting2) protoBuilder.b;
			message.mvnoType = Utils.toEnumNumber(mvnoType);
			message.bitField0 |= 0x200000;

			int carrierId = telephonyApnSetting.getCarrierId();
			if (!protoBuilder.b.G()) {
				protoBuilder.m();
			}
			message = (ApnSetting2) protoBuilder.b;
			message.bitField0 |= 0x400000;
			message.carrierId = carrierId;

			boolean alwaysOn = telephonyApnSetting.isAlwaysOn();
			if (!protoBuilder.b.G()) {
				protoBuilder.m();
			}
			message = (ApnSetting2) protoBuilder.b;
			message.bitField0 |= 0x800000;
			message.alwaysOn = alwaysOn;

			// userEdited is true only when the setting's toString text contains USER_EDITED; it
			// later selects the APN type.
			boolean userEdited = telephonyApnSetting.toString().contains("USER_EDITED");
			if (!protoBuilder.b.G()) {
				protoBuilder.m();
			}
			message = (ApnSetting2) protoBuilder.b;
			message.bitField0 |= 0x1000000;
			message.userEdited = userEdited;

			// String fields are copied only when non-null, so a missing value leaves its bit
			// clear; mmsc is stored in its string form.
			if (telephonyApnSetting.getEntryName() != null) {
				String entryName = telephonyApnSetting.getEntryName();
				if (!protoBuilder.b.G()) {
					protoBuilder.m();
				}
				message = (ApnSetting2) protoBuilder.b;
				message.bitField0 |= 0x1;
				message.entryName = entryName;
			}
			if (telephonyApnSetting.getApnName() != null) {
				String apnName = telephonyApnSetting.getApnName();
				if (!protoBuilder.b.G()) {
					protoBuilder.m();
				}
				message = (ApnSetting2) protoBuilder.b;
				message.bitField0 |= 0x2;
				message.apnName = apnName;
			}
			if (telephonyApnSetting.getProxyAddressAsString() != null) {
				String proxyAddress = telephonyApnSetting.getProxyAddressAsString();
				if (!protoBuilder.b.G()) {
					protoBuilder.m();
				}
				message = (ApnSetting2) protoBuilder.b;
				message.bitField0 |= 0x4;
				message.proxyAddress = proxyAddress;
			}
			if (telephonyApnSetting.getMmsc() != null) {
				String mmsc = telephonyApnSetting.getMmsc().toString();
				if (!protoBuilder.b.G()) {
					protoBuilder.m();
				}
				message = (ApnSetting2) protoBuilder.b;
				message.bitField0 |= 0x10;
				message.mmsc = mmsc;
			}
			if (telephonyApnSetting.getMmsProxyAddressAsString() != null) {
				String mmsProxyAddress = telephonyApnSetting.getMmsProxyAddressAsString();
				if (!protoBuilder.b.G()) {
					protoBuilder.m();
				}
				message = (ApnSetting2) protoBuilder.b;
				message.bitField0 |= 0x20;
				message.mmsProxyAddress = mmsProxyAddress;
			}
			if (telephonyApnSetting.getOperatorNumeric() != null) {
				String operatorNumeric = telephonyApnSetting.getOperatorNumeric();
				if (!protoBuilder.b.G()) {
					protoBuilder.m();
				}
				message = (ApnSetting2) protoBuilder.b;
				message.bitField0 |= 0x1000;
				message.operatorNumeric = operatorNumeric;
			}
			apnProto = (ApnSetting2) protoBuilder.j();
			((kkm) ((kkm) logger.c())
					.j("com/google/android/apps/scone/connectivitymonitor/personalisedmetrics/data/PerSimPdmEventTracker",
							"onConnectionStateChanged", 196, "PerSimPdmEventTracker.java"))
					.v("apnSetting: %s", apnProto);

			// The built message's userEdited flag picks USER_EDITED or SYSTEM_DEFAULT as the APN
			// type.
			apnSettingType = apnProto.userEdited ? ApnSettingType.APN_SETTING_TYPE_USER_EDITED : ApnSettingType.APN_SETTING_TYPE_SYSTEM_DEFAULT;
		}

		// While the tracker is CONNECTED or VALIDATION_FAILED, a callback for a different profile
		// is dropped. With no APN setting, apnProto is the default instance, so the callback
		// passes only if the stored profile equals that default as well.
		if ((currentConnectionState == ConnectionState.CONNECTION_STATE_CONNECTED
				|| currentConnectionState == ConnectionState.CONNECTION_STATE_VALIDATION_FAILED)
				&& !tracker.dataProfile.equals(apnProto)) {
			// Ignore the callback while another apn setting is already connected.
			((kkm) ((kkm) logger.c())
					.j("com/google/android/apps/scone/connectivitymonitor/personalisedmetrics/data/PerSimPdmEventTracker",
							"onConnectionStateChanged", 212, "PerSimPdmEventTracker.java"))
					.s("Ignore logging as the earlier ApnSetting is already connected.");
			return;
		}

		// Every check has passed at this point, so the tracker's shared fields are overwritten
		// before updateConnectionState is called.
		tracker.dataProfile = apnProto;
		tracker.apnType = apnSettingType;
		tracker.isPrimary = isActive;

		AccessNetworkType networkType =
				Utils.toAccessNetworkType(connectionState.getNetworkType());
		// An unknown network type keeps the last known one, so updateConnectionState receives the
		// previous access network instead of UNKNOWN.
		if (networkType != AccessNetworkType.ACCESS_NETWORK_UNKNOWN) {
			tracker.accessNetworkType = networkType;
		}
		DataFailCause dataFailCause = DataFailCause.forNumber(connectionState.getLastCauseCode());
		// A cause code that forNumber does not recognise gives null and is stored as
		// DATA_FAIL_CAUSE_UNKNOWN, so this path never leaves the field null.
		tracker.dataFailCause = dataFailCause == null ? DataFailCause.DATA_FAIL_CAUSE_UNKNOWN : dataFailCause;
		tracker.updateConnectionState(newConnectionState, tracker.accessNetworkType);
	}

	/**
	 * Maps the four telephony auth types, in the order listed, to the numbers 3 to 6; any other
	 * value gives 2.
	 */
	private static int apnTypeMap(int telephonyApnAuthType) {
		switch (telephonyApnAuthType) {
			case ApnSetting.AUTH_TYPE_NONE:
				return 3;
			case ApnSetting.AUTH_TYPE_PAP:
				return 4;
			case ApnSetting.AUTH_TYPE_CHAP:
				return 5;
			case ApnSetting.AUTH_TYPE_PAP_OR_CHAP:
				return 6;
		}
		return 2;
	}

	/**
	 * Uses the same scheme for MVNO types: SPN, IMSI, GID and ICCID give 3 to 6, and anything else
	 * gives 2.
	 */
	private static int apnMvnoToType(int mvnoType) {
		switch (mvnoType) {
			case ApnSetting.MVNO_TYPE_SPN:
				return 3;
			case ApnSetting.MVNO_TYPE_IMSI:
				return 4;
			case ApnSetting.MVNO_TYPE_GID:
				return 5;
			case ApnSetting.MVNO_TYPE_ICCID:
				return 6;
		}
		return 2;
	}
}
