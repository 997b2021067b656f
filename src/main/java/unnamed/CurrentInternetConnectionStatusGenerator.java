/*
 * Turns network capabilities, live telephony readings and a stored PersonalisedDataStatsEntity
 * into a single ValidatedApnInfo message that gives the access network, connection flags, an
 * integer fail cause code and, where available, signal and subscription details.
 * buildStatusMessage picks a branch by transport. It passes null-capability and cellular cases to
 * createConnectivityEvent, fills Wi-Fi signal details itself, and reports any other transport as
 * an unknown network. createConnectivityEvent combines getInternetConnectionFailCause, which walks
 * a fixed priority of SIM, airplane-mode, service, data and roaming checks, with
 * buildConnectionDetails. That method reads signal and carrier data live when a TelephonyManager
 * and subscription id are available, and from the stored entity otherwise. Wi-Fi signal levels
 * come from thresholds fixed once in the constructor from configuration, with built-in defaults as
 * the fallback.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.TransportInfo;
import android.net.wifi.WifiInfo;
import android.provider.Settings;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthNr;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.NetworkRegistrationInfo;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import j$.util.Collection$_EL;
import java.util.Optional;

import java.util.List;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * Builds a ValidatedApnInfo for the connection described by NetworkCapabilities. It draws on live
 * telephony state, the Wi-Fi transport info and a stored PersonalisedDataStatsEntity.
 */
public final class CurrentInternetConnectionStatusGenerator {
	public static final kko logger = kko.m("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/CurrentInternetConnectionStatusGenerator");
	/**
	 * Alias of logger; both names refer to the same instance.
	 */
	public static final kko LOGGER = logger;
	private static final ImmutableMap defaultWifiSignalThresholds;
	private static final ImmutableList wifiSignalLevels;
	/**
	 * Besides supplying system services in the constructor, it is read for the airplane-mode
	 * setting in getInternetConnectionFailCause.
	 */
	private final Context context;
	public final ktc clock;
	public final ConnectivityManager connectivityManager;
	/**
	 * getSystemService may yield null here; every method that reads this field checks it for null,
	 * together with subscriptionId != -1, before touching live telephony.
	 */
	public final TelephonyManager telephonyManager;
	/**
	 * Supplies the most recently validated APN for a subscription and roaming flag;
	 * buildConnectionDetails compares the stored entity's APN against it.
	 */
	private final TestStatsSource validatedApnSettingStore;
	/**
	 * Fixed at construction. buildStatusMessage looks up each level here and falls back per level
	 * to defaultWifiSignalThresholds, so a configuration that omits a level still gets the default
	 * bound for that level.
	 */
	private final ImmutableMap wifiSignalThresholds;

	static {
		// Highest RSSI (dBm) that still counts as the given Wi-Fi signal level.
		defaultWifiSignalThresholds = ImmutableMap.of(SignalLevel.SIGNAL_LEVEL_POOR, -88,
				SignalLevel.SIGNAL_LEVEL_AVERAGE, -77, SignalLevel.SIGNAL_LEVEL_GOOD, -66, SignalLevel.SIGNAL_LEVEL_EXCELLENT,
				200);
		// The order runs from lowest to highest level and drives the matching loop in
		// buildStatusMessage.
		wifiSignalLevels = ImmutableList.of(SignalLevel.SIGNAL_LEVEL_POOR, SignalLevel.SIGNAL_LEVEL_AVERAGE,
				SignalLevel.SIGNAL_LEVEL_GOOD, SignalLevel.SIGNAL_LEVEL_EXCELLENT);
	}

	/**
	 * Resolves system services and the Wi-Fi threshold map once. A null or empty config, or one
	 * whose conversion throws IllegalArgumentException, is logged and replaced by the defaults, so
	 * such an exception does not escape the constructor.
	 */
	public CurrentInternetConnectionStatusGenerator(final Context context, final ktc clock, final TestStatsSource validatedApnSettingStore) {
		this.context = context;
		this.clock = clock;
		this.validatedApnSettingStore = validatedApnSettingStore;
		this.telephonyManager = context.getSystemService(TelephonyManager.class);
		this.connectivityManager = context.getSystemService(ConnectivityManager.class);
		final ListMessage wifiSignalLevelThresholdsConfig = ConnectivityHealthAccessor.getWifiSignalThresholdsConfig();
		ImmutableMap thresholds;
		if (wifiSignalLevelThresholdsConfig != null && !wifiSignalLevelThresholdsConfig.items.isEmpty()) {
			try {
				// Each config item becomes one map entry through the two IndexedMapper functions,
				// one for the key and one for the value. buildStatusMessage looks entries up by
				// SignalLevel and casts the values to Integer, so matching entries must carry
				// Integer values.
				thresholds = (ImmutableMap) Collection$_EL.stream(wifiSignalLevelThresholdsConfig.items).collect(kep.a(new IndexedMapper(18), new IndexedMapper(19)));
			} catch (final IllegalArgumentException ex) {
				ProtoEnums.logWithException(CurrentInternetConnectionStatusGenerator.logger.h(),
						"Invalid ConnectivityHealth__wifi_signal_level_thresholds_config flag. Using default values.",
						"com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/CurrentInternetConnectionStatusGenerator",
						"getWifiSignalLevelThresholdsConfigMap", '\u02a8',
						"CurrentInternetConnectionStatusGenerator.java", ex);
				// The whole default map replaces the config; no partial merge with valid items is
				// attempted.
				thresholds = CurrentInternetConnectionStatusGenerator.defaultWifiSignalThresholds;
			}
		} else {
			((kkm) ((kkm) CurrentInternetConnectionStatusGenerator.logger.h()).j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/CurrentInternetConnectionStatusGenerator", "getWifiSignalLevelThresholdsConfigMap", 671, "CurrentInternetConnectionStatusGenerator.java")).s("Invalid wifiSignalLevelThreshold flag.");
			thresholds = CurrentInternetConnectionStatusGenerator.defaultWifiSignalThresholds;
		}
		this.wifiSignalThresholds = thresholds;
	}

	/**
	 * Returns WIFI for networkKind 4, and for 3 the subscription's current data network type as
	 * converted by ProtoEnums.toAccessNetworkType. Any other kind, or the cellular kind with a
	 * null manager or subscriptionId -1, yields UNKNOWN. Example: networkKind 3 gives a switch
	 * value of 1 and selects the cellular case.
	 */
	static AccessNetworkType resolveAccessNetwork(final int subscriptionId, final TelephonyManager telephonyManager, final int networkKind) {
		// networkKind 3 stands for cellular, 4 for Wi-Fi.
		switch (networkKind - 2) {
			case 2: {
				return AccessNetworkType.ACCESS_NETWORK_WIFI;
			}
			case 1: {
				if (telephonyManager != null && subscriptionId != -1) {
					return ProtoEnums.toAccessNetworkType(telephonyManager.createForSubscriptionId(subscriptionId).getDataNetworkType());
				}
				break;
			}
		}
		return AccessNetworkType.ACCESS_NETWORK_UNKNOWN;
	}

	/**
	 * Assembles the cellular-style result: connection flags, a fail cause, DataConnectionState
	 * details and the access network. Note the parameter order: isValidated comes before
	 * isConnected. buildStatusMessage passes false, false for missing capabilities and
	 * hasCapability, true for cellular.
	 */
	private final ValidatedApnInfo createConnectivityEvent(final int subscriptionId, final boolean isValidated, final boolean isConnected, final PersonalisedDataStatsEntity personalisedDataStatsEntity) {
		final log builder = ValidatedApnInfo.DEFAULT_INSTANCE.p();
		if (!builder.b.G()) {
			builder.m();
		}
		final ValidatedApnInfo connectivityEvent = (ValidatedApnInfo)builder.b;
		connectivityEvent.bitField0_ |= 0x2;
		// The validated field takes isConnected, while metered_ at bit 0x4 below takes
		// isValidated; keep these pairings when changing either caller.
		connectivityEvent.validated = isConnected;
		// Every result from this class carries DebounceWindow.a in apnInfo at bit 0x8, the same
		// value the Wi-Fi and other-transport branches write.
		final DebounceWindow durationProto = DebounceWindow.a;
		if (!builder.b.G()) {
			builder.m();
		}
		final ValidatedApnInfo connectivityEvent2 = (ValidatedApnInfo)builder.b;
		durationProto.getClass();
		connectivityEvent2.apnInfo = durationProto;
		connectivityEvent2.bitField0_ |= 0x8;
		// With no stored entity the fallback cause is 3, the UNKNOWN code of
		// getInternetConnectionFailCause. The fallback is returned as is only when live telephony
		// is unavailable.
		final int failCause = this.getInternetConnectionFailCause(subscriptionId, isConnected, isValidated,
				personalisedDataStatsEntity == null ? 3 : personalisedDataStatsEntity.internetConnectionFailCause);
		if (!builder.b.G()) {
			builder.m();
		}
		final ValidatedApnInfo connectivityEvent3 = (ValidatedApnInfo)builder.b;
		// The code is stored after conversion by ApnProtocolUtil.toZeroBasedIndex, as in every
		// branch of buildStatusMessage.
		connectivityEvent3.lastUpdateIndex = ApnProtocolUtil.toZeroBasedIndex(failCause);
		connectivityEvent3.bitField0_ |= 0x10;
		if (!builder.b.G()) {
			builder.m();
		}
		final ValidatedApnInfo connectivityEvent4 = (ValidatedApnInfo)builder.b;
		connectivityEvent4.bitField0_ |= 0x4;
		connectivityEvent4.metered_ = isValidated;
		// Details are read live or from the stored entity, with the APN mismatch flag added when
		// the entity is not connected.
		final DataConnectionState connectionDetails = this.buildConnectionDetails(subscriptionId, personalisedDataStatsEntity);
		if (!builder.b.G()) {
			builder.m();
		}
		final ValidatedApnInfo connectivityEvent5 = (ValidatedApnInfo)builder.b;
		connectionDetails.getClass();
		connectivityEvent5.value_ = connectionDetails;
		connectivityEvent5.validationState_ = 6;
		// The literal 3 selects the cellular kind, so even the null-capabilities path reports the
		// subscription's data network type when telephony is available.
		final AccessNetworkType accessNetwork = resolveAccessNetwork(subscriptionId, this.telephonyManager, 3);
		if (!builder.b.G()) {
			builder.m();
		}
		final ValidatedApnInfo connectivityEvent6 = (ValidatedApnInfo)builder.b;
		connectivityEvent6.apnType_ = accessNetwork.getNumber();
		connectivityEvent6.bitField0_ |= 0x1;
		return (ValidatedApnInfo)builder.j();
	}

	/**
	 * Compares against TelephonyManager.SIM_STATE_READY (5); absent, locked, unknown or any other
	 * SIM state counts as not ready.
	 */
	private static final boolean isSimNotReady(final TelephonyManager telephonyManager) {
		return telephonyManager.getSimState() != 5;
	}

	/**
	 * Returns the builder rather than a message so buildConnectionDetails can add the APN mismatch
	 * bit afterwards. With a TelephonyManager and a subscriptionId other than -1 it reads
	 * subscription id, carrier id, signal and roaming live, and takes only the data fail cause
	 * from the entity. Otherwise it copies those fields from the entity, and with a null entity it
	 * returns a builder with no fields set.
	 */
	private final log buildConnectionDetailsBuilder(final int subscriptionId, final PersonalisedDataStatsEntity personalisedDataStatsEntity) {
		final TelephonyManager telephonyManager = this.telephonyManager;
		if (telephonyManager != null && subscriptionId != -1) {
			final TelephonyManager forSubscriptionId = telephonyManager.createForSubscriptionId(subscriptionId);
			DataFailCause dataFailCause;
			if (personalisedDataStatsEntity == null) {
				// The live path still needs a cause without a stored entity, so it uses
				// DATA_FAIL_CAUSE_UNKNOWN.
				dataFailCause = DataFailCause.DATA_FAIL_CAUSE_UNKNOWN;
			}
			else {
				dataFailCause = personalisedDataStatsEntity.dataFailCause;
			}
			final AccessNetworkType accessNetwork = ProtoEnums.toAccessNetworkType(forSubscriptionId.getDataNetworkType());
			final log builder = DataConnectionState.DEFAULT_INSTANCE.p();
			// The subscription id goes to sequenceNumber_ and the carrier id to timeoutMillis_;
			// the stored path fills the same fields from subId and carrierId.
			final int simSubscriptionId = forSubscriptionId.getSubscriptionId();
			if (!builder.b.G()) {
				builder.m();
			}
			final DataConnectionState connectivityDetails = (DataConnectionState)builder.b;
			connectivityDetails.bitField0_ |= 0x1;
			connectivityDetails.sequenceNumber_ = simSubscriptionId;
			final int simCarrierId = forSubscriptionId.getSimCarrierId();
			if (!builder.b.G()) {
				builder.m();
			}
			final DataConnectionState connectivityDetails2 = (DataConnectionState)builder.b;
			connectivityDetails2.bitField0_ |= 0x2;
			connectivityDetails2.timeoutMillis_ = simCarrierId;
			final SignalStrength signalStrength = forSubscriptionId.getSignalStrength();
			((kkm) ((kkm)CurrentInternetConnectionStatusGenerator.logger.f()).j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/CurrentInternetConnectionStatusGenerator", "buildCurrentCellularSignalInfoFromLive", 563, "CurrentInternetConnectionStatusGenerator.java")).G("build cellular signal for access network: %s, info from live: %s", accessNetwork, signalStrength);
			ConnectivityDetail signalInfo;
			// A null SignalStrength yields the default ConnectivityDetail rather than one filled
			// with sentinel values.
			if (signalStrength == null) {
				signalInfo = ConnectivityDetail.DEFAULT_INSTANCE;
			}
			else {
				SignalLevel signalLevel = SignalLevel.SIGNAL_LEVEL_UNKNOWN;
				// Integer.MAX_VALUE marks a measurement the network type does not report. GSM sets
				// only strength, and WCDMA has no noise ratio. A type outside the four cases keeps
				// all three at MAX_VALUE with level UNKNOWN, yet a detail is still built.
				int strength = Integer.MAX_VALUE;
				int quality = Integer.MAX_VALUE;
				int noiseRatio = Integer.MAX_VALUE;
				// The ordinal of the converted access network picks the cell signal class. Only
				// the first entry of each list is used, and an empty list leaves the sentinels in
				// place.
				switch (accessNetwork.ordinal()) {
					case 4: {
						final List cellSignalStrengths = signalStrength.getCellSignalStrengths(CellSignalStrengthNr.class);
						if (!cellSignalStrengths.isEmpty()) {
							final CellSignalStrengthNr cellSignalStrengthNr = (CellSignalStrengthNr)cellSignalStrengths.get(0);
							strength = cellSignalStrengthNr.getSsRsrp();
							quality = cellSignalStrengthNr.getSsRsrq();
							noiseRatio = cellSignalStrengthNr.getSsSinr();
							signalLevel = MetricEvent.toSignalLevel(cellSignalStrengthNr.getLevel());
						}
						break;
					}
					case 3: {
						final List cellSignalStrengths2 = signalStrength.getCellSignalStrengths(CellSignalStrengthLte.class);
						if (!cellSignalStrengths2.isEmpty()) {
							final CellSignalStrengthLte cellSignalStrengthLte = (CellSignalStrengthLte)cellSignalStrengths2.get(0);
							strength = cellSignalStrengthLte.getRsrp();
							quality = cellSignalStrengthLte.getRsrq();
							noiseRatio = cellSignalStrengthLte.getRssnr();
							signalLevel = MetricEvent.toSignalLevel(cellSignalStrengthLte.getLevel());
						}
						break;
					}
					case 2: {
						final List cellSignalStrengths3 = signalStrength.getCellSignalStrengths(CellSignalStrengthWcdma.class);
						if (!cellSignalStrengths3.isEmpty()) {
							final CellSignalStrengthWcdma cellSignalStrengthWcdma = (CellSignalStrengthWcdma)cellSignalStrengths3.get(0);
							// For WCDMA, Ec/No fills quality and the dBm reading fills strength.
							quality = cellSignalStrengthWcdma.getEcNo();
							strength = cellSignalStrengthWcdma.getDbm();
							signalLevel = MetricEvent.toSignalLevel(cellSignalStrengthWcdma.getLevel());
						}
						break;
					}
					case 1: {
						final List cellSignalStrengths4 = signalStrength.getCellSignalStrengths(CellSignalStrengthGsm.class);
						if (!cellSignalStrengths4.isEmpty()) {
							final CellSignalStrengthGsm cellSignalStrengthGsm = (CellSignalStrengthGsm)cellSignalStrengths4.get(0);
							strength = cellSignalStrengthGsm.getRssi();
							signalLevel = MetricEvent.toSignalLevel(cellSignalStrengthGsm.getLevel());
						}
						break;
					}
				}
				final log detailBuilder = ConnectivityDetail.DEFAULT_INSTANCE.p();
				if (!detailBuilder.b.G()) {
					detailBuilder.m();
				}
				final ConnectivityDetail connectivityDetail = (ConnectivityDetail)detailBuilder.b;
				connectivityDetail.bitField0_ |= 0x1;
				connectivityDetail.signalStrength = strength;
				if (!detailBuilder.b.G()) {
					detailBuilder.m();
				}
				final ConnectivityDetail connectivityDetail2 = (ConnectivityDetail)detailBuilder.b;
				connectivityDetail2.bitField0_ |= 0x2;
				connectivityDetail2.signalQuality = quality;
				if (!detailBuilder.b.G()) {
					detailBuilder.m();
				}
				final ConnectivityDetail connectivityDetail3 = (ConnectivityDetail)detailBuilder.b;
				connectivityDetail3.bitField0_ |= 0x4;
				connectivityDetail3.signalNoiseRatio = noiseRatio;
				if (!detailBuilder.b.G()) {
					detailBuilder.m();
				}
				final ConnectivityDetail connectivityDetail4 = (ConnectivityDetail)detailBuilder.b;
				connectivityDetail4.signalLevel = signalLevel.getNumber();
				connectivityDetail4.bitField0_ |= 0x8;
				signalInfo = (ConnectivityDetail)detailBuilder.j();
			}
			if (!builder.b.G()) {
				builder.m();
			}
			final DataConnectionState connectivityDetails3 = (DataConnectionState)builder.b;
			signalInfo.getClass();
			connectivityDetails3.state_ = signalInfo;
			connectivityDetails3.bitField0_ |= 0x4;
			// Roaming is stored in retryEnabled_ at bit 0x8, matching the stored path's use of
			// isInRoaming.
			final boolean networkRoaming = forSubscriptionId.isNetworkRoaming();
			if (!builder.b.G()) {
				builder.m();
			}
			final DataConnectionState connectivityDetails4 = (DataConnectionState)builder.b;
			connectivityDetails4.bitField0_ |= 0x8;
			connectivityDetails4.retryEnabled_ = networkRoaming;
			if (!builder.b.G()) {
				builder.m();
			}
			final DataConnectionState connectivityDetails5 = (DataConnectionState)builder.b;
			connectivityDetails5.dataFailCause = dataFailCause.getNumber();
			connectivityDetails5.bitField0_ |= 0x10;
			return builder;
		}
		// Path used when live telephony is unavailable: all fields come from the stored entity, if
		// any.
		final log builder = DataConnectionState.DEFAULT_INSTANCE.p();
		if (personalisedDataStatsEntity != null) {
			if (!builder.b.G()) {
				builder.m();
			}
			final int entitySubscriptionId = personalisedDataStatsEntity.subId;
			final lol instance = builder.b;
			final DataConnectionState connectivityDetails6 = (DataConnectionState)instance;
			connectivityDetails6.bitField0_ |= 0x1;
			connectivityDetails6.sequenceNumber_ = entitySubscriptionId;
			final int carrierId = personalisedDataStatsEntity.carrierId;
			if (!instance.G()) {
				builder.m();
			}
			final DataConnectionState connectivityDetails7 = (DataConnectionState)builder.b;
			connectivityDetails7.bitField0_ |= 0x2;
			connectivityDetails7.timeoutMillis_ = carrierId;
			ConnectivityDetail connectivityDetail5;
			// Stored signal values are copied only when none of the unavailable, expired or
			// invalid flags is set. Otherwise the default ConnectivityDetail is used, while
			// subscription, carrier, roaming and fail cause are still copied.
			if (!personalisedDataStatsEntity.signalInfoUnavailable && !personalisedDataStatsEntity.signalInfoExpired && !personalisedDataStatsEntity.signalInfoInvalid) {
				final log detailBuilder = ConnectivityDetail.DEFAULT_INSTANCE.p();
				final int strength = personalisedDataStatsEntity.ssrsrpRsrpRscpRssi;
				if (!detailBuilder.b.G()) {
					detailBuilder.m();
				}
				final ConnectivityDetail connectivityDetail6 = (ConnectivityDetail)detailBuilder.b;
				connectivityDetail6.bitField0_ |= 0x1;
				connectivityDetail6.signalStrength = strength;
				final int quality = personalisedDataStatsEntity.ssrsrqRsrqEcno;
				if (!detailBuilder.b.G()) {
					detailBuilder.m();
				}
				final ConnectivityDetail connectivityDetail7 = (ConnectivityDetail)detailBuilder.b;
				connectivityDetail7.bitField0_ |= 0x2;
				connectivityDetail7.signalQuality = quality;
				final int noiseRatio = personalisedDataStatsEntity.sssinrRssnr;
				if (!detailBuilder.b.G()) {
					detailBuilder.m();
				}
				final ConnectivityDetail connectivityDetail8 = (ConnectivityDetail)detailBuilder.b;
				connectivityDetail8.bitField0_ |= 0x4;
				connectivityDetail8.signalNoiseRatio = noiseRatio;
				// signalLevel here, and dataFailCause below, must be non-null, since getNumber is
				// called on them directly.
				final SignalLevel signalLevel = personalisedDataStatsEntity.signalLevel;
				if (!detailBuilder.b.G()) {
					detailBuilder.m();
				}
				final ConnectivityDetail connectivityDetail9 = (ConnectivityDetail)detailBuilder.b;
				connectivityDetail9.signalLevel = signalLevel.getNumber();
				connectivityDetail9.bitField0_ |= 0x8;
				connectivityDetail5 = (ConnectivityDetail)detailBuilder.j();
			}
			else {
				connectivityDetail5 = ConnectivityDetail.DEFAULT_INSTANCE;
			}
			if (!builder.b.G()) {
				builder.m();
			}
			final DataConnectionState connectivityDetails8 = (DataConnectionState)builder.b;
			connectivityDetail5.getClass();
			connectivityDetails8.state_ = connectivityDetail5;
			connectivityDetails8.bitField0_ |= 0x4;
			final boolean networkRoaming = personalisedDataStatsEntity.isInRoaming;
			if (!builder.b.G()) {
				builder.m();
			}
			final DataConnectionState connectivityDetails9 = (DataConnectionState)builder.b;
			connectivityDetails9.bitField0_ |= 0x8;
			connectivityDetails9.retryEnabled_ = networkRoaming;
			final DataFailCause dataFailCause = personalisedDataStatsEntity.dataFailCause;
			if (!builder.b.G()) {
				builder.m();
			}
			final DataConnectionState connectivityDetails10 = (DataConnectionState)builder.b;
			connectivityDetails10.dataFailCause = dataFailCause.getNumber();
			connectivityDetails10.bitField0_ |= 0x10;
		}
		return builder;
	}

	/**
	 * Adds a flag to the base details, written to the roaming field at bit 0x20, telling whether
	 * the stored APN differs from the latest validated one. It is written only for a non-null
	 * entity that is not CONNECTION_STATE_CONNECTED, whose APN is not
	 * ApnSetting2.DEFAULT_INSTANCE, and for which queryLatest returns non-null. Example: a
	 * disconnected entity with APN X while the store holds Y writes true; with the store holding X
	 * it writes false; with no stored entry the bit stays clear.
	 */
	public final DataConnectionState buildConnectionDetails(final int subscriptionId, final PersonalisedDataStatsEntity personalisedDataStatsEntity) {
		if (personalisedDataStatsEntity == null) {
			return (DataConnectionState)this.buildConnectionDetailsBuilder(subscriptionId, null).j();
		}
		final log connectionDetailsBuilder = this.buildConnectionDetailsBuilder(subscriptionId, personalisedDataStatsEntity);
		if (personalisedDataStatsEntity.connectionState != ConnectionState.CONNECTION_STATE_CONNECTED) {
			final boolean networkRoaming = personalisedDataStatsEntity.isInRoaming;
			final lol apnSetting = personalisedDataStatsEntity.apnSetting;
			Optional apnMismatch;
			// A default APN setting carries nothing to compare, so no flag is written.
			if (apnSetting.equals(ApnSetting2.DEFAULT_INSTANCE)) {
				apnMismatch = Optional.empty();
			}
			else {
				// The lookup passes the entity's roaming state along with subscriptionId, and a
				// null result leaves the Optional empty.
				apnMismatch = Optional.ofNullable(this.validatedApnSettingStore.queryLatest(subscriptionId, networkRoaming));
				final FunctionDispatcher functionDispatcher = new FunctionDispatcher(apnSetting, 4);
				if (true == apnMismatch.isPresent()) {
					final RoamingApnEvent validatedApnSetting = (RoamingApnEvent) apnMismatch.get();
					// Flags whether the current APN differs from the last validated one.
					apnMismatch = Optional.ofNullable(!((lol) functionDispatcher.target).equals(validatedApnSetting.apnSetting));
				}
			}
			final ConsumerDispatcher consumerDispatcher = new ConsumerDispatcher(connectionDetailsBuilder, 3);
			if (true == apnMismatch.isPresent()) {
				final boolean booleanValue = (Boolean)apnMismatch.get();
				final log targetBuilder = (log) consumerDispatcher.target;
				if (!targetBuilder.b.G()) {
					targetBuilder.m();
				}
				final DataConnectionState connectivityDetails = (DataConnectionState)targetBuilder.b;
				final DataConnectionState defaultInstance = DataConnectionState.DEFAULT_INSTANCE;
				connectivityDetails.bitField0_ |= 0x20;
				connectivityDetails.roaming = booleanValue;
			}
		}
		return (DataConnectionState)connectionDetailsBuilder.j();
	}

	/**
	 * Chooses the result by transport. Null capabilities go to createConnectivityEvent as neither
	 * connected nor validated, and cellular goes there as connected. Wi-Fi is built here from
	 * WifiInfo, and any other transport gets an UNKNOWN access network. Cellular is tested before
	 * Wi-Fi, so capabilities listing both take the cellular path.
	 */
	final ValidatedApnInfo buildStatusMessage(final int subscriptionId, final NetworkCapabilities networkCapabilities, final PersonalisedDataStatsEntity personalisedDataStatsEntity) {
		if (networkCapabilities == null) {
			((kkm) ((kkm)CurrentInternetConnectionStatusGenerator.logger.f()).j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/CurrentInternetConnectionStatusGenerator", "getCurrentInternetConnectionStatus", 417, "CurrentInternetConnectionStatusGenerator.java")).s("getCurrentInternetConnectionStatus: networkCapabilities is null");
			return this.createConnectivityEvent(subscriptionId, false, false, personalisedDataStatsEntity);
		}
		// 16 is NetworkCapabilities.NET_CAPABILITY_VALIDATED; this flag feeds metered_ in every
		// non-null branch.
		final boolean hasCapability = networkCapabilities.hasCapability(16);
		// Transport 0 is TRANSPORT_CELLULAR, and the 1 tested below is TRANSPORT_WIFI.
		if (networkCapabilities.hasTransport(0)) {
			return this.createConnectivityEvent(subscriptionId, hasCapability, true, personalisedDataStatsEntity);
		}
		if (networkCapabilities.hasTransport(1)) {
			final TransportInfo transportInfo = networkCapabilities.getTransportInfo();
			final log eventBuilder = ValidatedApnInfo.DEFAULT_INSTANCE.p();
			final AccessNetworkType wifiNetwork = AccessNetworkType.ACCESS_NETWORK_WIFI;
			if (!eventBuilder.b.G()) {
				eventBuilder.m();
			}
			final ValidatedApnInfo connectivityEvent = (ValidatedApnInfo)eventBuilder.b;
			connectivityEvent.apnType_ = wifiNetwork.getNumber();
			connectivityEvent.bitField0_ |= 0x1;
			if (!eventBuilder.b.G()) {
				eventBuilder.m();
			}
			final ValidatedApnInfo connectivityEvent2 = (ValidatedApnInfo)eventBuilder.b;
			connectivityEvent2.bitField0_ |= 0x2;
			connectivityEvent2.validated = true;
			if (!eventBuilder.b.G()) {
				eventBuilder.m();
			}
			final ValidatedApnInfo connectivityEvent3 = (ValidatedApnInfo)eventBuilder.b;
			connectivityEvent3.bitField0_ |= 0x4;
			connectivityEvent3.metered_ = hasCapability;
			final DebounceWindow durationProto = DebounceWindow.a;
			if (!eventBuilder.b.G()) {
				eventBuilder.m();
			}
			final ValidatedApnInfo connectivityEvent4 = (ValidatedApnInfo)eventBuilder.b;
			durationProto.getClass();
			connectivityEvent4.apnInfo = durationProto;
			connectivityEvent4.bitField0_ |= 0x8;
			// Wi-Fi never consults telephony for its cause: it is 2, the NONE code, when
			// validated, and otherwise 4, the VALIDATION_FAILED code.
			int failCause = 2;
			if (true != hasCapability) {
				failCause = 4;
			}
			if (!eventBuilder.b.G()) {
				eventBuilder.m();
			}
			final ValidatedApnInfo connectivityEvent5 = (ValidatedApnInfo)eventBuilder.b;
			connectivityEvent5.lastUpdateIndex = ApnProtocolUtil.toZeroBasedIndex(failCause);
			connectivityEvent5.bitField0_ |= 0x10;
			final log holderBuilder = ConnectivityDetailHolder.DEFAULT_INSTANCE.p();
			ConnectivityDetail connectivityDetail;
			// getTransportInfo may return null or another type; either yields the default
			// ConnectivityDetail with no RSSI or level.
			if (transportInfo instanceof WifiInfo) {
				final WifiInfo wifiInfo = (WifiInfo)transportInfo;
				final log detailBuilder = ConnectivityDetail.DEFAULT_INSTANCE.p();
				final int rssi = wifiInfo.getRssi();
				if (!detailBuilder.b.G()) {
					detailBuilder.m();
				}
				final ConnectivityDetail connectivityDetail2 = (ConnectivityDetail)detailBuilder.b;
				connectivityDetail2.bitField0_ |= 0x1;
				connectivityDetail2.signalStrength = rssi;
				final int currentRssi = wifiInfo.getRssi();
				// The first level whose threshold the RSSI does not exceed wins.
				SignalLevel signalLevel;
				// Worked example with default thresholds: RSSI -80 fails POOR (-80 > -88) and
				// matches AVERAGE (-80 <= -77). RSSI -90 matches POOR. RSSI -60 passes GOOD (-60 >
				// -66) and matches EXCELLENT at 200.
				final int size = CurrentInternetConnectionStatusGenerator.wifiSignalLevels.size();
				int index = 0;
				while (true) {
					if (index >= size) {
						// Reached only if the RSSI exceeds every bound, for example when a
						// configured EXCELLENT bound is lower than the reading.
						signalLevel = SignalLevel.SIGNAL_LEVEL_UNKNOWN;
						break;
					}
					signalLevel = (SignalLevel) CurrentInternetConnectionStatusGenerator.wifiSignalLevels.get(index);
					// Only the four levels in the default map are tried, so a config key outside
					// them is never consulted; a configured bound, when present, overrides the
					// default one.
					final Integer threshold = (Integer) CurrentInternetConnectionStatusGenerator.defaultWifiSignalThresholds.get(signalLevel);
					if (threshold != null && currentRssi <= ((Integer) this.wifiSignalThresholds.getOrDefault(signalLevel, threshold)).intValue()) {
						break;
					}
					index++;
				}
				if (!detailBuilder.b.G()) {
					detailBuilder.m();
				}
				final ConnectivityDetail connectivityDetail3 = (ConnectivityDetail)detailBuilder.b;
				connectivityDetail3.signalLevel = signalLevel.getNumber();
				connectivityDetail3.bitField0_ |= 0x8;
				connectivityDetail = (ConnectivityDetail)detailBuilder.j();
			}
			else {
				connectivityDetail = ConnectivityDetail.DEFAULT_INSTANCE;
			}
			if (!holderBuilder.b.G()) {
				holderBuilder.m();
			}
			final ConnectivityDetailHolder connectivityDetailHolder = (ConnectivityDetailHolder)holderBuilder.b;
			connectivityDetail.getClass();
			connectivityDetailHolder.signalInfo = connectivityDetail;
			connectivityDetailHolder.bitField0_ |= 0x1;
			if (!holderBuilder.b.G()) {
				holderBuilder.m();
			}
			final ConnectivityDetailHolder connectivityDetailHolder2 = (ConnectivityDetailHolder)holderBuilder.b;
			connectivityDetailHolder2.signalSource = ProtoEnums.toSignalSource(2);
			connectivityDetailHolder2.bitField0_ |= 0x2;
			final ConnectivityDetailHolder connectivityDetailHolder3 = (ConnectivityDetailHolder)holderBuilder.j();
			if (!eventBuilder.b.G()) {
				eventBuilder.m();
			}
			final ValidatedApnInfo connectivityEvent6 = (ValidatedApnInfo)eventBuilder.b;
			connectivityDetailHolder3.getClass();
			connectivityEvent6.value_ = connectivityDetailHolder3;
			// Tag 7 goes with a ConnectivityDetailHolder in value, while createConnectivityEvent
			// pairs tag 6 with DataConnectionState. Keep each tag next to its matching value type.
			connectivityEvent6.validationState_ = 7;
			final ValidatedApnInfo connectivityEvent7 = (ValidatedApnInfo)eventBuilder.j();
			// The log repeats the finished message's fields. An apnType_ number that forNumber
			// cannot map is shown as UNRECOGNIZED, which affects only the log text.
			final kkm logSite = (kkm) ((kkm) CurrentInternetConnectionStatusGenerator.logger.f()).j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/CurrentInternetConnectionStatusGenerator", "buildWifiInternetConnectionStatus", 502, "CurrentInternetConnectionStatusGenerator.java");
			final AccessNetworkType accessNetwork = AccessNetworkType.forNumber(connectivityEvent7.apnType_);
			AccessNetworkType unrecognized;
			if (accessNetwork == null) {
				unrecognized = AccessNetworkType.UNRECOGNIZED;
			}
			else {
				unrecognized = accessNetwork;
			}
			logSite.L("buildWifiInternetConnectionStatus: accessNetwork: %s, isConnected: %b, isValidated: %b", unrecognized.name(), connectivityEvent7.validated, connectivityEvent7.metered_);
			return connectivityEvent7;
		}
		// Any other transport is reported as connected with an UNKNOWN access network and no
		// connection details, and its cause still comes from getInternetConnectionFailCause with
		// isConnected true.
		final log eventBuilder = ValidatedApnInfo.DEFAULT_INSTANCE.p();
		final AccessNetworkType unknownNetwork = AccessNetworkType.ACCESS_NETWORK_UNKNOWN;
		if (!eventBuilder.b.G()) {
			eventBuilder.m();
		}
		final ValidatedApnInfo connectivityEvent8 = (ValidatedApnInfo)eventBuilder.b;
		connectivityEvent8.apnType_ = unknownNetwork.getNumber();
		connectivityEvent8.bitField0_ |= 0x1;
		if (!eventBuilder.b.G()) {
			eventBuilder.m();
		}
		final ValidatedApnInfo connectivityEvent9 = (ValidatedApnInfo)eventBuilder.b;
		connectivityEvent9.bitField0_ |= 0x2;
		connectivityEvent9.validated = true;
		if (!eventBuilder.b.G()) {
			eventBuilder.m();
		}
		final ValidatedApnInfo connectivityEvent10 = (ValidatedApnInfo)eventBuilder.b;
		connectivityEvent10.bitField0_ |= 0x4;
		connectivityEvent10.metered_ = hasCapability;
		final DebounceWindow durationProto2 = DebounceWindow.a;
		if (!eventBuilder.b.G()) {
			eventBuilder.m();
		}
		final ValidatedApnInfo connectivityEvent11 = (ValidatedApnInfo)eventBuilder.b;
		durationProto2.getClass();
		connectivityEvent11.apnInfo = durationProto2;
		connectivityEvent11.bitField0_ |= 0x8;
		// Example: an unvalidated network with a ready SIM, data on and no roaming block gets 4,
		// and a validated one gets 2, unless telephony is unavailable, in which case the stored or
		// default cause is returned.
		final int internetConnectionFailCause = this.getInternetConnectionFailCause(subscriptionId, true, hasCapability,
				personalisedDataStatsEntity == null ? 3 : personalisedDataStatsEntity.internetConnectionFailCause);
		if (!eventBuilder.b.G()) {
			eventBuilder.m();
		}
		final ValidatedApnInfo connectivityEvent12 = (ValidatedApnInfo)eventBuilder.b;
		connectivityEvent12.lastUpdateIndex = ApnProtocolUtil.toZeroBasedIndex(internetConnectionFailCause);
		connectivityEvent12.bitField0_ |= 0x10;
		return (ValidatedApnInfo)eventBuilder.j();
	}

	/**
	 * Reports out of service only when registration info exists for packet-switched WWAN (domain
	 * 2, transport 1) and is not registered, the radio is not powered off (state 3 is
	 * ServiceState.STATE_POWER_OFF), and the SIM is ready. A null ServiceState or missing
	 * registration info counts as in service.
	 */
	public final boolean isOutOfService(final TelephonyManager telephonyManager) {
		final ServiceState serviceState = telephonyManager.getServiceState();
		if (serviceState == null) {
			return false;
		}
		final int state = serviceState.getState();
		final NetworkRegistrationInfo networkRegistrationInfo = serviceState.getNetworkRegistrationInfo(2, 1);
		return networkRegistrationInfo != null && !networkRegistrationInfo.isNetworkRegistered() && state != 3 && !isSimNotReady(telephonyManager);
	}

	/**
	 * Returns the first matching cause in a fixed priority, so each earlier check hides the later
	 * ones. Unavailable telephony returns defaultFailCause; then connected and validated gives 2,
	 * SIM not ready 9, airplane mode 10, out of service 5, mobile data disabled 7, and roaming
	 * with data roaming off 8. A connection that is up but unvalidated gives 4, and anything else
	 * 3. Example: with the SIM absent and airplane mode on, the result is 9, not 10.
	 */
	public final int getInternetConnectionFailCause(final int subscriptionId, final boolean isConnected, final boolean isValidated, final int defaultFailCause) {
		final TelephonyManager telephonyManager = this.telephonyManager;
		// This check comes before the connected-and-validated test, so with subscriptionId -1 even
		// a validated connection reports defaultFailCause.
		if (telephonyManager == null || subscriptionId == -1) {
			return defaultFailCause;
		}
		if (isConnected && isValidated) {
			((kkm) ((kkm)CurrentInternetConnectionStatusGenerator.logger.f()).j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/CurrentInternetConnectionStatusGenerator", "getInternetConnectionFailCause", 343, "CurrentInternetConnectionStatusGenerator.java")).s("InternetConnectionFailCause: NONE");
			return 2;
		}
		final TelephonyManager forSubscriptionId = telephonyManager.createForSubscriptionId(subscriptionId);
		if (isSimNotReady(forSubscriptionId)) {
			((kkm) ((kkm)CurrentInternetConnectionStatusGenerator.logger.f()).j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/CurrentInternetConnectionStatusGenerator", "getInternetConnectionFailCause", 348, "CurrentInternetConnectionStatusGenerator.java")).s("InternetConnectionFailCause: SIM_NOT_READY");
			return 9;
		}
		// Reads Settings.Global airplane_mode_on, treating a missing setting as 0, meaning off.
		if (Settings.Global.getInt(this.context.getContentResolver(), "airplane_mode_on", 0) == 1) {
			((kkm) ((kkm)CurrentInternetConnectionStatusGenerator.logger.f()).j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/CurrentInternetConnectionStatusGenerator", "getInternetConnectionFailCause", 352, "CurrentInternetConnectionStatusGenerator.java")).s("InternetConnectionFailCause: AIRPLANE_MODE_ENABLED");
			return 10;
		}
		if (this.isOutOfService(forSubscriptionId)) {
			((kkm) ((kkm)CurrentInternetConnectionStatusGenerator.logger.f()).j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/CurrentInternetConnectionStatusGenerator", "getInternetConnectionFailCause", 356, "CurrentInternetConnectionStatusGenerator.java")).s("InternetConnectionFailCause: OOS");
			return 5;
		}
		if (!forSubscriptionId.isDataEnabled()) {
			((kkm) ((kkm)CurrentInternetConnectionStatusGenerator.logger.f()).j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/CurrentInternetConnectionStatusGenerator", "getInternetConnectionFailCause", 360, "CurrentInternetConnectionStatusGenerator.java")).s("InternetConnectionFailCause: MOBILE_DATA_DISABLED");
			return 7;
		}
		// Roaming alone is not a cause; it counts only when data roaming is also disabled for the
		// subscription.
		if (forSubscriptionId.isNetworkRoaming() && !forSubscriptionId.isDataRoamingEnabled()) {
			((kkm) ((kkm)CurrentInternetConnectionStatusGenerator.logger.f()).j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/CurrentInternetConnectionStatusGenerator", "getInternetConnectionFailCause", 364, "CurrentInternetConnectionStatusGenerator.java")).s("InternetConnectionFailCause: DATA_ROAMING_DISABLED");
			return 8;
		}
		if (isConnected) {
			((kkm) ((kkm)CurrentInternetConnectionStatusGenerator.logger.f()).j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/CurrentInternetConnectionStatusGenerator", "getInternetConnectionFailCause", 368, "CurrentInternetConnectionStatusGenerator.java")).s("InternetConnectionFailCause: VALIDATION_FAILED");
			return 4;
		}
		((kkm) ((kkm)CurrentInternetConnectionStatusGenerator.logger.f()).j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/CurrentInternetConnectionStatusGenerator", "getInternetConnectionFailCause", 371, "CurrentInternetConnectionStatusGenerator.java")).s("InternetConnectionFailCause: UNKNOWN");
		return 3;
	}
}
