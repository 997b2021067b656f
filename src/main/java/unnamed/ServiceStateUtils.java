/*
 * Static helpers that read Android telephony state objects and turn them into plain values or
 * short log-ready text. getAccessNetworkTech and isVopsSupported both start from the
 * packet-switched WWAN NetworkRegistrationInfo of a ServiceState and answer null inputs with a
 * neutral value instead of throwing. describeDataState turns a PreciseDataConnectionState into a
 * one-line diagnosis and looks up failure codes in the causeNames table. describeImsAttributes
 * builds a single line from ImsRegistrationAttributes, calling describeTransportType and
 * describeRegistrationTech for its numeric fields. Nothing needs to be called in a particular
 * order; the only shared state is causeNames, which is filled when the class initializes and only
 * read afterwards.
 */
package unnamed;

import android.telephony.AccessNetworkConstants;
import android.telephony.NetworkRegistrationInfo;
import android.telephony.NrVopsSupportInfo;
import android.telephony.PreciseDataConnectionState;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.telephony.ims.ImsRegistrationAttributes;
import android.telephony.ims.stub.ImsRegistrationImplBase;

import java.util.HashMap;
import java.util.Map;

/**
 * Every member is static and the class has no instance fields, so callers use it directly through
 * the class name.
 */
public final class ServiceStateUtils {
	// Access network technology of the registered packet-switched WWAN domain, or unknown.
	public static int getAccessNetworkTech(ServiceState serviceState) {
		// A missing ServiceState gets the same answer as an unregistered one, so callers can pass
		// whatever they currently hold without checking it first.
		if (serviceState == null) return TelephonyManager.NETWORK_TYPE_UNKNOWN;
		
		// Only the packet-switched domain over cellular transport is examined, so a registration
		// that exists only over WLAN or only in the circuit-switched domain counts as unknown
		// here.
		NetworkRegistrationInfo dataNetworkRegInfo = serviceState.getNetworkRegistrationInfo(
			NetworkRegistrationInfo.DOMAIN_PS, AccessNetworkConstants.TRANSPORT_TYPE_WWAN);
		
		// Registration info can be present while the device is searching, denied or
		// roaming-unregistered; without the isNetworkRegistered check, a stale technology from
		// such a record would be reported as if it were in use.
		if (dataNetworkRegInfo == null || !dataNetworkRegInfo.isNetworkRegistered()) {
			return TelephonyManager.NETWORK_TYPE_UNKNOWN;
		}
		
		// The registered path and the fallback paths both return TelephonyManager NETWORK_TYPE
		// values, so callers can compare the result against one set of constants.
		return dataNetworkRegInfo.getAccessNetworkTechnology();
	}
	
	/**
	 * describeDataState treats a disconnected state carrying this code as a normal deactivation
	 * and never looks it up in causeNames.
	 */
	public static final int NO_CAUSE = 0; // Value is the same with NONE. 
	/**
	 * Maps a data connection fail cause code to its name for describeDataState; codes absent from
	 * the map are shown as UNKNOWN by that method's getOrDefault call.
	 */
	private static final Map<Integer, String> causeNames;
	static {
		// Names of data connection fail causes, keyed by cause code.
		causeNames = new HashMap<Integer, String>();
		// This entry shares its key with NO_CAUSE, and describeDataState returns before any lookup
		// for that code, so the entry is only reachable if other code reads the map.
		causeNames.put(0x0000, "NONE");
		causeNames.put(0x0008, "OPERATOR_BARRED");
		causeNames.put(0x000E, "NAS_SIGNALLING");
		causeNames.put(0x0019, "LLC_SNDCP");
		causeNames.put(0x001A, "INSUFFICIENT_RESOURCES");
		causeNames.put(0x001B, "MISSING_UNKNOWN_APN");
		causeNames.put(0x001C, "UNKNOWN_PDP_ADDRESS_TYPE");
		causeNames.put(0x001D, "USER_AUTHENTICATION");
		causeNames.put(0x001E, "ACTIVATION_REJECT_GGSN");
		causeNames.put(0x001F, "ACTIVATION_REJECT_UNSPECIFIED");
		causeNames.put(0x0020, "SERVICE_OPTION_NOT_SUPPORTED");
		causeNames.put(0x0021, "SERVICE_OPTION_NOT_SUBSCRIBED");
		causeNames.put(0x0022, "SERVICE_OPTION_OUT_OF_ORDER");
		causeNames.put(0x0023, "NSAPI_IN_USE");
		causeNames.put(0x0024, "REGULAR_DEACTIVATION");
		causeNames.put(0x0025, "QOS_NOT_ACCEPTED");
		causeNames.put(0x0026, "NETWORK_FAILURE");
		causeNames.put(0x0027, "UMTS_REACTIVATION_REQ");
		causeNames.put(0x0028, "FEATURE_NOT_SUPP");
		causeNames.put(0x0029, "TFT_SEMANTIC_ERROR");
		causeNames.put(0x002A, "TFT_SYTAX_ERROR");
		causeNames.put(0x002B, "UNKNOWN_PDP_CONTEXT");
		causeNames.put(0x002C, "FILTER_SEMANTIC_ERROR");
		causeNames.put(0x002D, "FILTER_SYTAX_ERROR");
		causeNames.put(0x002E, "PDP_WITHOUT_ACTIVE_TFT");
		causeNames.put(0x0030, "ACTIVATION_REJECTED_BCM_VIOLATION");
		causeNames.put(0x0032, "ONLY_IPV4_ALLOWED");
		causeNames.put(0x0033, "ONLY_IPV6_ALLOWED");
		causeNames.put(0x0034, "ONLY_SINGLE_BEARER_ALLOWED");
		causeNames.put(0x0035, "ESM_INFO_NOT_RECEIVED");
		causeNames.put(0x0036, "PDN_CONN_DOES_NOT_EXIST");
		causeNames.put(0x0037, "MULTI_CONN_TO_SAME_PDN_NOT_ALLOWED");
		causeNames.put(0x0038, "COLLISION_WITH_NETWORK_INITIATED_REQUEST");
		causeNames.put(0x0039, "ONLY_IPV4V6_ALLOWED");
		causeNames.put(0x003A, "ONLY_NON_IP_ALLOWED");
		causeNames.put(0x003B, "UNSUPPORTED_QCI_VALUE");
		causeNames.put(0x003C, "BEARER_HANDLING_NOT_SUPPORTED");
		causeNames.put(0x003F, "SERVICE_OR_OPTION_NOT_AVAILABLE");
		causeNames.put(0x0041, "ACTIVE_PDP_CONTEXT_MAX_NUMBER_REACHED");
		causeNames.put(0x0042, "UNSUPPORTED_APN_IN_CURRENT_PLMN");
		causeNames.put(0x0051, "INVALID_TRANSACTION_ID");
		causeNames.put(0x005F, "MESSAGE_INCORRECT_SEMANTIC");
		causeNames.put(0x0060, "INVALID_MANDATORY_INFO");
		causeNames.put(0x0061, "MESSAGE_TYPE_UNSUPPORTED");
		causeNames.put(0x0062, "MSG_TYPE_NONCOMPATIBLE_STATE");
		causeNames.put(0x0063, "UNKNOWN_INFO_ELEMENT");
		causeNames.put(0x0064, "CONDITIONAL_IE_ERROR");
		causeNames.put(0x0065, "MSG_AND_PROTOCOL_STATE_UNCOMPATIBLE");
		causeNames.put(0x006F, "PROTOCOL_ERRORS");
		causeNames.put(0x0070, "APN_TYPE_CONFLICT");
		causeNames.put(0x0071, "INVALID_PCSCF_ADDR");
		causeNames.put(0x0072, "INTERNAL_CALL_PREEMPT_BY_HIGH_PRIO_APN");
		causeNames.put(0x0073, "EMM_ACCESS_BARRED");
		causeNames.put(0x0074, "EMERGENCY_IFACE_ONLY");
		causeNames.put(0x0075, "IFACE_MISMATCH");
		causeNames.put(0x0076, "COMPANION_IFACE_IN_USE");
		causeNames.put(0x0077, "IP_ADDRESS_MISMATCH");
		causeNames.put(0x0078, "IFACE_AND_POL_FAMILY_MISMATCH");
		causeNames.put(0x0079, "EMM_ACCESS_BARRED_INFINITE_RETRY");
		causeNames.put(0x007A, "AUTH_FAILURE_ON_EMERGENCY_CALL");
		causeNames.put(0x007B, "INVALID_DNS_ADDR");
		causeNames.put(0x007C, "INVALID_PCSCF_OR_DNS_ADDRESS");
		causeNames.put(0x007F, "CALL_PREEMPT_BY_EMERGENCY_APN");
		causeNames.put(0x0080, "UE_INITIATED_DETACH_OR_DISCONNECT");
		// The keys jump here from the low block to a higher block; codes that fall in the gaps
		// between blocks are not in the map and display as UNKNOWN.
		causeNames.put(0x07D0, "MIP_FA_REASON_UNSPECIFIED");
		causeNames.put(0x07D1, "MIP_FA_ADMIN_PROHIBITED");
		causeNames.put(0x07D2, "MIP_FA_INSUFFICIENT_RESOURCES");
		causeNames.put(0x07D3, "MIP_FA_MOBILE_NODE_AUTHENTICATION_FAILURE");
		causeNames.put(0x07D4, "MIP_FA_HOME_AGENT_AUTHENTICATION_FAILURE");
		causeNames.put(0x07D5, "MIP_FA_REQUESTED_LIFETIME_TOO_LONG");
		causeNames.put(0x07D6, "MIP_FA_MALFORMED_REQUEST");
		causeNames.put(0x07D7, "MIP_FA_MALFORMED_REPLY");
		causeNames.put(0x07D8, "MIP_FA_ENCAPSULATION_UNAVAILABLE");
		causeNames.put(0x07D9, "MIP_FA_VJ_HEADER_COMPRESSION_UNAVAILABLE");
		causeNames.put(0x07DA, "MIP_FA_REVERSE_TUNNEL_UNAVAILABLE");
		causeNames.put(0x07DB, "MIP_FA_REVERSE_TUNNEL_IS_MANDATORY");
		causeNames.put(0x07DC, "MIP_FA_DELIVERY_STYLE_NOT_SUPPORTED");
		causeNames.put(0x07DD, "MIP_FA_MISSING_NAI");
		causeNames.put(0x07DE, "MIP_FA_MISSING_HOME_AGENT");
		causeNames.put(0x07DF, "MIP_FA_MISSING_HOME_ADDRESS");
		causeNames.put(0x07E0, "MIP_FA_UNKNOWN_CHALLENGE");
		causeNames.put(0x07E1, "MIP_FA_MISSING_CHALLENGE");
		causeNames.put(0x07E2, "MIP_FA_STALE_CHALLENGE");
		causeNames.put(0x07E3, "MIP_HA_REASON_UNSPECIFIED");
		causeNames.put(0x07E4, "MIP_HA_ADMIN_PROHIBITED");
		causeNames.put(0x07E5, "MIP_HA_INSUFFICIENT_RESOURCES");
		causeNames.put(0x07E6, "MIP_HA_MOBILE_NODE_AUTHENTICATION_FAILURE");
		causeNames.put(0x07E7, "MIP_HA_FOREIGN_AGENT_AUTHENTICATION_FAILURE");
		causeNames.put(0x07E8, "MIP_HA_REGISTRATION_ID_MISMATCH");
		causeNames.put(0x07E9, "MIP_HA_MALFORMED_REQUEST");
		causeNames.put(0x07EA, "MIP_HA_UNKNOWN_HOME_AGENT_ADDRESS");
		causeNames.put(0x07EB, "MIP_HA_REVERSE_TUNNEL_UNAVAILABLE");
		causeNames.put(0x07EC, "MIP_HA_REVERSE_TUNNEL_IS_MANDATORY");
		causeNames.put(0x07ED, "MIP_HA_ENCAPSULATION_UNAVAILABLE");
		causeNames.put(0x07EE, "CLOSE_IN_PROGRESS");
		causeNames.put(0x07EF, "NETWORK_INITIATED_TERMINATION");
		causeNames.put(0x07F0, "MODEM_APP_PREEMPTED");
		causeNames.put(0x07F1, "PDN_IPV4_CALL_DISALLOWED");
		causeNames.put(0x07F2, "PDN_IPV4_CALL_THROTTLED");
		causeNames.put(0x07F3, "PDN_IPV6_CALL_DISALLOWED");
		causeNames.put(0x07F4, "PDN_IPV6_CALL_THROTTLED");
		causeNames.put(0x07F5, "MODEM_RESTART");
		causeNames.put(0x07F6, "PDP_PPP_NOT_SUPPORTED");
		causeNames.put(0x07F7, "UNPREFERRED_RAT");
		causeNames.put(0x07F8, "PHYSICAL_LINK_CLOSE_IN_PROGRESS");
		causeNames.put(0x07F9, "APN_PENDING_HANDOVER");
		causeNames.put(0x07FA, "PROFILE_BEARER_INCOMPATIBLE");
		causeNames.put(0x07FB, "SIM_CARD_CHANGED");
		causeNames.put(0x07FC, "LOW_POWER_MODE_OR_POWERING_DOWN");
		causeNames.put(0x07FD, "APN_DISABLED");
		causeNames.put(0x07FE, "MAX_PPP_INACTIVITY_TIMER_EXPIRED");
		causeNames.put(0x07FF, "IPV6_ADDRESS_TRANSFER_FAILED");
		causeNames.put(0x0800, "TRAT_SWAP_FAILED");
		causeNames.put(0x0801, "EHRPD_TO_HRPD_FALLBACK");
		causeNames.put(0x0802, "MIP_CONFIG_FAILURE");
		causeNames.put(0x0803, "PDN_INACTIVITY_TIMER_EXPIRED");
		causeNames.put(0x0804, "MAX_IPV4_CONNECTIONS");
		causeNames.put(0x0805, "MAX_IPV6_CONNECTIONS");
		causeNames.put(0x0806, "APN_MISMATCH");
		causeNames.put(0x0807, "IP_VERSION_MISMATCH");
		causeNames.put(0x0808, "DUN_CALL_DISALLOWED");
		causeNames.put(0x0809, "INTERNAL_EPC_NONEPC_TRANSITION");
		causeNames.put(0x080A, "INTERFACE_IN_USE");
		causeNames.put(0x080B, "APN_DISALLOWED_ON_ROAMING");
		causeNames.put(0x080C, "APN_PARAMETERS_CHANGED");
		causeNames.put(0x080D, "NULL_APN_DISALLOWED");
		causeNames.put(0x080E, "THERMAL_MITIGATION");
		causeNames.put(0x080F, "DATA_SETTINGS_DISABLED");
		causeNames.put(0x0810, "DATA_ROAMING_SETTINGS_DISABLED");
		causeNames.put(0x0811, "DDS_SWITCHED");
		causeNames.put(0x0812, "FORBIDDEN_APN_NAME");
		causeNames.put(0x0813, "DDS_SWITCH_IN_PROGRESS");
		causeNames.put(0x0814, "CALL_DISALLOWED_IN_ROAMING");
		causeNames.put(0x0815, "NON_IP_NOT_SUPPORTED");
		causeNames.put(0x0816, "PDN_NON_IP_CALL_THROTTLED");
		causeNames.put(0x0817, "PDN_NON_IP_CALL_DISALLOWED");
		causeNames.put(0x0818, "CDMA_LOCK");
		causeNames.put(0x0819, "CDMA_INTERCEPT");
		causeNames.put(0x081A, "CDMA_REORDER");
		causeNames.put(0x081B, "CDMA_RELEASE_DUE_TO_SO_REJECTION");
		causeNames.put(0x081C, "CDMA_INCOMING_CALL");
		causeNames.put(0x081D, "CDMA_ALERT_STOP");
		causeNames.put(0x081E, "CHANNEL_ACQUISITION_FAILURE");
		causeNames.put(0x081F, "MAX_ACCESS_PROBE");
		causeNames.put(0x0820, "CONCURRENT_SERVICE_NOT_SUPPORTED_BY_BASE_STATION");
		causeNames.put(0x0821, "NO_RESPONSE_FROM_BASE_STATION");
		causeNames.put(0x0822, "REJECTED_BY_BASE_STATION");
		causeNames.put(0x0823, "CONCURRENT_SERVICES_INCOMPATIBLE");
		causeNames.put(0x0824, "NO_CDMA_SERVICE");
		causeNames.put(0x0825, "RUIM_NOT_PRESENT");
		causeNames.put(0x0826, "CDMA_RETRY_ORDER");
		causeNames.put(0x0827, "ACCESS_BLOCK");
		causeNames.put(0x0828, "ACCESS_BLOCK_ALL");
		causeNames.put(0x0829, "IS707B_MAX_ACCESS_PROBES");
		causeNames.put(0x082A, "THERMAL_EMERGENCY");
		causeNames.put(0x082B, "CONCURRENT_SERVICES_NOT_ALLOWED");
		causeNames.put(0x082C, "INCOMING_CALL_REJECTED");
		causeNames.put(0x082D, "NO_SERVICE_ON_GATEWAY");
		causeNames.put(0x082E, "NO_GPRS_CONTEXT");
		causeNames.put(0x082F, "ILLEGAL_MS");
		causeNames.put(0x0830, "ILLEGAL_ME");
		causeNames.put(0x0831, "GPRS_SERVICES_AND_NON_GPRS_SERVICES_NOT_ALLOWED");
		causeNames.put(0x0832, "GPRS_SERVICES_NOT_ALLOWED");
		causeNames.put(0x0833, "MS_IDENTITY_CANNOT_BE_DERIVED_BY_THE_NETWORK");
		causeNames.put(0x0834, "IMPLICITLY_DETACHED");
		causeNames.put(0x0835, "PLMN_NOT_ALLOWED");
		causeNames.put(0x0836, "LOCATION_AREA_NOT_ALLOWED");
		causeNames.put(0x0837, "GPRS_SERVICES_NOT_ALLOWED_IN_THIS_PLMN");
		causeNames.put(0x0838, "PDP_DUPLICATE");
		causeNames.put(0x0839, "UE_RAT_CHANGE");
		causeNames.put(0x083A, "CONGESTION");
		causeNames.put(0x083B, "NO_PDP_CONTEXT_ACTIVATED");
		causeNames.put(0x083C, "ACCESS_CLASS_DSAC_REJECTION");
		causeNames.put(0x083D, "PDP_ACTIVATE_MAX_RETRY_FAILED");
		causeNames.put(0x083E, "RADIO_ACCESS_BEARER_FAILURE");
		causeNames.put(0x083F, "ESM_UNKNOWN_EPS_BEARER_CONTEXT");
		causeNames.put(0x0840, "DRB_RELEASED_BY_RRC");
		causeNames.put(0x0841, "CONNECTION_RELEASED");
		causeNames.put(0x0842, "EMM_DETACHED");
		causeNames.put(0x0843, "EMM_ATTACH_FAILED");
		causeNames.put(0x0844, "EMM_ATTACH_STARTED");
		causeNames.put(0x0845, "LTE_NAS_SERVICE_REQUEST_FAILED");
		causeNames.put(0x0846, "DUPLICATE_BEARER_ID");
		causeNames.put(0x0847, "ESM_COLLISION_SCENARIOS");
		causeNames.put(0x0848, "ESM_BEARER_DEACTIVATED_TO_SYNC_WITH_NETWORK");
		causeNames.put(0x0849, "ESM_NW_ACTIVATED_DED_BEARER_WITH_ID_OF_DEF_BEARER");
		causeNames.put(0x084A, "ESM_BAD_OTA_MESSAGE");
		causeNames.put(0x084B, "ESM_DOWNLOAD_SERVER_REJECTED_THE_CALL");
		causeNames.put(0x084C, "ESM_CONTEXT_TRANSFERRED_DUE_TO_IRAT");
		causeNames.put(0x084D, "DS_EXPLICIT_DEACTIVATION");
		causeNames.put(0x084E, "ESM_LOCAL_CAUSE_NONE");
		causeNames.put(0x084F, "LTE_THROTTLING_NOT_REQUIRED");
		causeNames.put(0x0850, "ACCESS_CONTROL_LIST_CHECK_FAILURE");
		causeNames.put(0x0851, "SERVICE_NOT_ALLOWED_ON_PLMN");
		causeNames.put(0x0852, "EMM_T3417_EXPIRED");
		causeNames.put(0x0853, "EMM_T3417_EXT_EXPIRED");
		causeNames.put(0x0854, "RRC_UPLINK_DATA_TRANSMISSION_FAILURE");
		causeNames.put(0x0855, "RRC_UPLINK_DELIVERY_FAILED_DUE_TO_HANDOVER");
		causeNames.put(0x0856, "RRC_UPLINK_CONNECTION_RELEASE");
		causeNames.put(0x0857, "RRC_UPLINK_RADIO_LINK_FAILURE");
		causeNames.put(0x0858, "RRC_UPLINK_ERROR_REQUEST_FROM_NAS");
		causeNames.put(0x0859, "RRC_CONNECTION_ACCESS_STRATUM_FAILURE");
		causeNames.put(0x085A, "RRC_CONNECTION_ANOTHER_PROCEDURE_IN_PROGRESS");
		causeNames.put(0x085B, "RRC_CONNECTION_ACCESS_BARRED");
		causeNames.put(0x085C, "RRC_CONNECTION_CELL_RESELECTION");
		causeNames.put(0x085D, "RRC_CONNECTION_CONFIG_FAILURE");
		causeNames.put(0x085E, "RRC_CONNECTION_TIMER_EXPIRED");
		causeNames.put(0x085F, "RRC_CONNECTION_LINK_FAILURE");
		causeNames.put(0x0860, "RRC_CONNECTION_CELL_NOT_CAMPED");
		causeNames.put(0x0861, "RRC_CONNECTION_SYSTEM_INTERVAL_FAILURE");
		causeNames.put(0x0862, "RRC_CONNECTION_REJECT_BY_NETWORK");
		causeNames.put(0x0863, "RRC_CONNECTION_NORMAL_RELEASE");
		causeNames.put(0x0864, "RRC_CONNECTION_RADIO_LINK_FAILURE");
		causeNames.put(0x0865, "RRC_CONNECTION_REESTABLISHMENT_FAILURE");
		causeNames.put(0x0866, "RRC_CONNECTION_OUT_OF_SERVICE_DURING_CELL_REGISTER");
		causeNames.put(0x0867, "RRC_CONNECTION_ABORT_REQUEST");
		causeNames.put(0x0868, "RRC_CONNECTION_SYSTEM_INFORMATION_BLOCK_READ_ERROR");
		causeNames.put(0x0869, "NETWORK_INITIATED_DETACH_WITH_AUTO_REATTACH");
		causeNames.put(0x086A, "NETWORK_INITIATED_DETACH_NO_AUTO_REATTACH");
		causeNames.put(0x086B, "ESM_PROCEDURE_TIME_OUT");
		causeNames.put(0x086C, "INVALID_CONNECTION_ID");
		causeNames.put(0x086D, "MAXIMIUM_NSAPIS_EXCEEDED");
		causeNames.put(0x086E, "INVALID_PRIMARY_NSAPI");
		causeNames.put(0x086F, "CANNOT_ENCODE_OTA_MESSAGE");
		causeNames.put(0x0870, "RADIO_ACCESS_BEARER_SETUP_FAILURE");
		causeNames.put(0x0871, "PDP_ESTABLISH_TIMEOUT_EXPIRED");
		causeNames.put(0x0872, "PDP_MODIFY_TIMEOUT_EXPIRED");
		causeNames.put(0x0873, "PDP_INACTIVE_TIMEOUT_EXPIRED");
		causeNames.put(0x0874, "PDP_LOWERLAYER_ERROR");
		causeNames.put(0x0875, "PDP_MODIFY_COLLISION");
		causeNames.put(0x0876, "MAXIMUM_SIZE_OF_L2_MESSAGE_EXCEEDED");
		causeNames.put(0x0877, "NAS_REQUEST_REJECTED_BY_NETWORK");
		causeNames.put(0x0878, "RRC_CONNECTION_INVALID_REQUEST");
		causeNames.put(0x0879, "RRC_CONNECTION_TRACKING_AREA_ID_CHANGED");
		causeNames.put(0x087A, "RRC_CONNECTION_RF_UNAVAILABLE");
		causeNames.put(0x087B, "RRC_CONNECTION_ABORTED_DUE_TO_IRAT_CHANGE");
		causeNames.put(0x087C, "RRC_CONNECTION_RELEASED_SECURITY_NOT_ACTIVE");
		causeNames.put(0x087D, "RRC_CONNECTION_ABORTED_AFTER_HANDOVER");
		causeNames.put(0x087E, "RRC_CONNECTION_ABORTED_AFTER_IRAT_CELL_CHANGE");
		causeNames.put(0x087F, "RRC_CONNECTION_ABORTED_DURING_IRAT_CELL_CHANGE");
		causeNames.put(0x0880, "IMSI_UNKNOWN_IN_HOME_SUBSCRIBER_SERVER");
		causeNames.put(0x0881, "IMEI_NOT_ACCEPTED");
		causeNames.put(0x0882, "EPS_SERVICES_AND_NON_EPS_SERVICES_NOT_ALLOWED");
		causeNames.put(0x0883, "EPS_SERVICES_NOT_ALLOWED_IN_PLMN");
		causeNames.put(0x0884, "MSC_TEMPORARILY_NOT_REACHABLE");
		causeNames.put(0x0885, "CS_DOMAIN_NOT_AVAILABLE");
		causeNames.put(0x0886, "ESM_FAILURE");
		causeNames.put(0x0887, "MAC_FAILURE");
		causeNames.put(0x0888, "SYNCHRONIZATION_FAILURE");
		causeNames.put(0x0889, "UE_SECURITY_CAPABILITIES_MISMATCH");
		causeNames.put(0x088A, "SECURITY_MODE_REJECTED");
		causeNames.put(0x088B, "UNACCEPTABLE_NON_EPS_AUTHENTICATION");
		causeNames.put(0x088C, "CS_FALLBACK_CALL_ESTABLISHMENT_NOT_ALLOWED");
		causeNames.put(0x088D, "NO_EPS_BEARER_CONTEXT_ACTIVATED");
		causeNames.put(0x088E, "INVALID_EMM_STATE");
		causeNames.put(0x088F, "NAS_LAYER_FAILURE");
		causeNames.put(0x0890, "MULTIPLE_PDP_CALL_NOT_ALLOWED");
		causeNames.put(0x0891, "EMBMS_NOT_ENABLED");
		causeNames.put(0x0892, "IRAT_HANDOVER_FAILED");
		causeNames.put(0x0893, "EMBMS_REGULAR_DEACTIVATION");
		causeNames.put(0x0894, "TEST_LOOPBACK_REGULAR_DEACTIVATION");
		causeNames.put(0x0895, "LOWER_LAYER_REGISTRATION_FAILURE");
		causeNames.put(0x0896, "DATA_PLAN_EXPIRED");
		causeNames.put(0x0897, "UMTS_HANDOVER_TO_IWLAN");
		causeNames.put(0x0898, "EVDO_CONNECTION_DENY_BY_GENERAL_OR_NETWORK_BUSY");
		causeNames.put(0x0899, "EVDO_CONNECTION_DENY_BY_BILLING_OR_AUTHENTICATION_FAILURE");
		causeNames.put(0x089A, "EVDO_HDR_CHANGED");
		causeNames.put(0x089B, "EVDO_HDR_EXITED");
		causeNames.put(0x089C, "EVDO_HDR_NO_SESSION");
		causeNames.put(0x089D, "EVDO_USING_GPS_FIX_INSTEAD_OF_HDR_CALL");
		causeNames.put(0x089E, "EVDO_HDR_CONNECTION_SETUP_TIMEOUT");
		causeNames.put(0x089F, "FAILED_TO_ACQUIRE_COLOCATED_HDR");
		causeNames.put(0x08A0, "OTASP_COMMIT_IN_PROGRESS");
		causeNames.put(0x08A1, "NO_HYBRID_HDR_SERVICE");
		causeNames.put(0x08A2, "HDR_NO_LOCK_GRANTED");
		causeNames.put(0x08A3, "DBM_OR_SMS_IN_PROGRESS");
		causeNames.put(0x08A4, "HDR_FADE");
		causeNames.put(0x08A5, "HDR_ACCESS_FAILURE");
		causeNames.put(0x08A6, "UNSUPPORTED_1X_PREV");
		causeNames.put(0x08A7, "LOCAL_END");
		causeNames.put(0x08A8, "NO_SERVICE");
		causeNames.put(0x08A9, "FADE");
		causeNames.put(0x08AA, "NORMAL_RELEASE");
		causeNames.put(0x08AB, "ACCESS_ATTEMPT_ALREADY_IN_PROGRESS");
		causeNames.put(0x08AC, "REDIRECTION_OR_HANDOFF_IN_PROGRESS");
		causeNames.put(0x08AD, "EMERGENCY_MODE");
		causeNames.put(0x08AE, "PHONE_IN_USE");
		causeNames.put(0x08AF, "INVALID_MODE");
		causeNames.put(0x08B0, "INVALID_SIM_STATE");
		causeNames.put(0x08B1, "NO_COLLOCATED_HDR");
		causeNames.put(0x08B2, "UE_IS_ENTERING_POWERSAVE_MODE");
		causeNames.put(0x08B3, "DUAL_SWITCH");
		causeNames.put(0x08B4, "PPP_TIMEOUT");
		causeNames.put(0x08B5, "PPP_AUTH_FAILURE");
		causeNames.put(0x08B6, "PPP_OPTION_MISMATCH");
		causeNames.put(0x08B7, "PPP_PAP_FAILURE");
		causeNames.put(0x08B8, "PPP_CHAP_FAILURE");
		causeNames.put(0x08B9, "PPP_CLOSE_IN_PROGRESS");
		causeNames.put(0x08BA, "LIMITED_TO_IPV4");
		causeNames.put(0x08BB, "LIMITED_TO_IPV6");
		causeNames.put(0x08BC, "VSNCP_TIMEOUT");
		causeNames.put(0x08BD, "VSNCP_GEN_ERROR");
		causeNames.put(0x08BE, "VSNCP_APN_UNAUTHORIZED");
		causeNames.put(0x08BF, "VSNCP_PDN_LIMIT_EXCEEDED");
		causeNames.put(0x08C0, "VSNCP_NO_PDN_GATEWAY_ADDRESS");
		causeNames.put(0x08C1, "VSNCP_PDN_GATEWAY_UNREACHABLE");
		causeNames.put(0x08C2, "VSNCP_PDN_GATEWAY_REJECT");
		causeNames.put(0x08C3, "VSNCP_INSUFFICIENT_PARAMETERS");
		causeNames.put(0x08C4, "VSNCP_RESOURCE_UNAVAILABLE");
		causeNames.put(0x08C5, "VSNCP_ADMINISTRATIVELY_PROHIBITED");
		causeNames.put(0x08C6, "VSNCP_PDN_ID_IN_USE");
		causeNames.put(0x08C7, "VSNCP_SUBSCRIBER_LIMITATION");
		causeNames.put(0x08C8, "VSNCP_PDN_EXISTS_FOR_THIS_APN");
		causeNames.put(0x08C9, "VSNCP_RECONNECT_NOT_ALLOWED");
		causeNames.put(0x08CA, "IPV6_PREFIX_UNAVAILABLE");
		causeNames.put(0x08CB, "HANDOFF_PREFERENCE_CHANGED");
		causeNames.put(0x08CC, "SLICE_REJECTED");
		causeNames.put(0x08CD, "MATCH_ALL_RULE_NOT_ALLOWED");
		causeNames.put(0x08CE, "ALL_MATCHING_RULES_FAILED");
		// The keys in this block are not contiguous, for example 0x2002 through 0x2030 have no
		// entry, so a failure reported with one of those codes is shown as UNKNOWN with its hex
		// value.
		causeNames.put(0x2000, "IWLAN_PDN_CONNECTION_REJECTION");
		causeNames.put(0x2001, "IWLAN_MAX_CONNECTION_REACHED");
		causeNames.put(0x2031, "IWLAN_SEMANTIC_ERROR_IN_THE_TFT_OPERATION");
		causeNames.put(0x2032, "IWLAN_SYNTACTICAL_ERROR_IN_THE_TFT_OPERATION");
		causeNames.put(0x2034, "IWLAN_SEMANTIC_ERRORS_IN_PACKET_FILTERS");
		causeNames.put(0x2035, "IWLAN_SYNTACTICAL_ERRORS_IN_PACKET_FILTERS");
		causeNames.put(0x2328, "IWLAN_NON_3GPP_ACCESS_TO_EPC_NOT_ALLOWED");
		causeNames.put(0x2329, "IWLAN_USER_UNKNOWN");
		causeNames.put(0x232A, "IWLAN_NO_APN_SUBSCRIPTION");
		causeNames.put(0x232B, "IWLAN_AUTHORIZATION_REJECTED");
		causeNames.put(0x232E, "IWLAN_ILLEGAL_ME");
		causeNames.put(0x2904, "IWLAN_NETWORK_FAILURE");
		causeNames.put(0x2AF9, "IWLAN_RAT_TYPE_NOT_ALLOWED");
		causeNames.put(0x2AFD, "IWLAN_IMEI_NOT_ACCEPTED");
		causeNames.put(0x2B03, "IWLAN_PLMN_NOT_ALLOWED");
		causeNames.put(0x2B2F, "IWLAN_UNAUTHENTICATED_EMERGENCY_NOT_SUPPORTED");
		causeNames.put(0x4000, "IWLAN_IKEV2_CONFIG_FAILURE");
		causeNames.put(0x4001, "IWLAN_IKEV2_AUTH_FAILURE");
		causeNames.put(0x4002, "IWLAN_IKEV2_MSG_TIMEOUT");
		causeNames.put(0x4003, "IWLAN_IKEV2_CERT_INVALID");
		causeNames.put(0x4004, "IWLAN_DNS_RESOLUTION_NAME_FAILURE");
		causeNames.put(0x4005, "IWLAN_DNS_RESOLUTION_TIMEOUT");
		causeNames.put(0x4006, "IWLAN_TUNNEL_NOT_FOUND");
		causeNames.put(0x4007, "IWLAN_TUNNEL_TRANSFORM_FAILED");
		causeNames.put(0x400B, "IWLAN_IKE_INIT_TIMEOUT");
		// The order of puts has no effect on lookups, so 0x400B appearing before 0x4008 changes
		// nothing.
		causeNames.put(0x4008, "IWLAN_IKE_NETWORK_LOST_EXCEPTION");
		causeNames.put(0x4009, "IWLAN_IKE_PRIVATE_PROTOCOL_ERROR");
		causeNames.put(0x400A, "IWLAN_IKE_SESSION_CLOSED_BEFORE_CHILD_SESSION_OPENED");
		causeNames.put(0x400C, "IWLAN_IKE_DPD_TIMEOUT");
		causeNames.put(0x400D, "IWLAN_IKE_MOBILITY_TIMEOUT");
		causeNames.put(0x400E, "IWLAN_EPDG_INTERNAL_ADDRESS_FAILURE");
		// The fifteen keys 0x1001 to 0x100F carry their position as a decimal suffix, so for
		// example 0x100A maps to OEM_DCFAILCAUSE_10 and 0x100F to OEM_DCFAILCAUSE_15.
		causeNames.put(0x1001, "OEM_DCFAILCAUSE_1");
		causeNames.put(0x1002, "OEM_DCFAILCAUSE_2");
		causeNames.put(0x1003, "OEM_DCFAILCAUSE_3");
		causeNames.put(0x1004, "OEM_DCFAILCAUSE_4");
		causeNames.put(0x1005, "OEM_DCFAILCAUSE_5");
		causeNames.put(0x1006, "OEM_DCFAILCAUSE_6");
		causeNames.put(0x1007, "OEM_DCFAILCAUSE_7");
		causeNames.put(0x1008, "OEM_DCFAILCAUSE_8");
		causeNames.put(0x1009, "OEM_DCFAILCAUSE_9");
		causeNames.put(0x100A, "OEM_DCFAILCAUSE_10");
		causeNames.put(0x100B, "OEM_DCFAILCAUSE_11");
		causeNames.put(0x100C, "OEM_DCFAILCAUSE_12");
		causeNames.put(0x100D, "OEM_DCFAILCAUSE_13");
		causeNames.put(0x100E, "OEM_DCFAILCAUSE_14");
		causeNames.put(0x100F, "OEM_DCFAILCAUSE_15");
		// Negative keys print in describeDataState as their 32-bit two's complement, because
		// Integer.toHexString treats the int as unsigned; -3 appears as SIGNAL_LOST(0xfffffffd).
		causeNames.put(-0x01, "REGISTRATION_FAIL");
		causeNames.put(-0x02, "GPRS_REGISTRATION_FAIL");
		causeNames.put(-0x03, "SIGNAL_LOST");
		causeNames.put(-0x04, "PREF_RADIO_TECH_CHANGED");
		causeNames.put(-0x05, "RADIO_POWER_OFF");
		causeNames.put(-0x06, "TETHERED_CALL_ACTIVE");
		// 0xFFFF is a positive int key, so it does not collide with -0x01 even though both are all
		// ones in their low 16 bits.
		causeNames.put(0xFFFF, "ERROR_UNSPECIFIED");
		// Keys above 0xFFFF have gaps, for example 0x010003 and 0x010005 are absent; such a code
		// shows as UNKNOWN(0x10003), the same name as the 0x010000 entry, so the hex value is what
		// tells them apart.
		causeNames.put(0x010000, "UNKNOWN");
		causeNames.put(0x010001, "RADIO_NOT_AVAILABLE");
		causeNames.put(0x010002, "UNACCEPTABLE_NETWORK_PARAMETER");
		causeNames.put(0x010004, "LOST_CONNECTION");
		causeNames.put(0x010006, "HANDOVER_FAILED");
		causeNames.put(0x010007, "DUPLICATE_CID");
		causeNames.put(0x010008, "NO_DEFAULT_DATA");
		causeNames.put(0x010009, "SERVICE_TEMPORARILY_UNAVAILABLE");
		causeNames.put(0x01000A, "REQUEST_NOT_SUPPORTED");
		causeNames.put(0x01000B, "NO_RETRY_FAILURE");
	}
	
	/**
	 * Returns an empty string when the connection looks complete and a short reason otherwise. The
	 * state must not be null, because getState is called on it without a check.
	 */
	public static String describeDataState(final PreciseDataConnectionState state) {
		// A disconnected state is split into a failure, when a cause code is set, and a normal
		// teardown, when none is.
		if (state.getState() == TelephonyManager.DATA_DISCONNECTED) {
			// Any nonzero code counts as a failure, including the negative codes and codes missing
			// from causeNames.
			if (state.getLastCauseCode() != NO_CAUSE) {
				// For example, code 0x21 produces "Failed with cause =
				// SERVICE_OPTION_NOT_SUBSCRIBED(0x21)", and an unlisted code such as 0x4F produces
				// "Failed with cause = UNKNOWN(0x4f)" with the hex printed in lower case.
				final int code = state.getLastCauseCode();
				return "Failed with cause = " + 
					causeNames.getOrDefault(code, "UNKNOWN") + "(0x" + Integer.toHexString(code) + ")";
			}
			
			// Reached only when the state is disconnected and the cause equals NO_CAUSE.
			return "Not connected"; // Not failed, just deactivated normally/regular.  
		}
		
		// A connection still being set up has no final link properties yet, so it returns before
		// they are inspected.
		if (state.getState() == TelephonyManager.DATA_CONNECTING) {
			return "PDN is still in connecting state";
		}
		
		// Every other state, including connected and any state not tested above, is treated as
		// established, so its link properties are expected to exist.
		if (state.getLinkProperties() == null) {
			return "Missing link properties";
		}
		
		// The link properties are expected to list P-CSCF addresses.
		if (!state.getLinkProperties().toString().contains("PcscfAddresses")) {
			// The presence test is a substring search on the text form of the link properties, so
			// it passes whenever that text contains the word, whether or not an address actually
			// follows it.
			return "Missing pcscf addresses";
		}
		
		// An empty string means none of the checks found a problem, so callers can test with
		// isEmpty instead of comparing against a fixed message.
		return "";
	}
	
	/**
	 * Produces a single-line text of the form ImsRegistrationAttributes {transportType=...,
	 * registrationTech=..., attributeFlags=..., featureTags=[...], sipDetails=...}.
	 */
	public static String describeImsAttributes(ImsRegistrationAttributes attributes) {
		// A null argument yields the literal text null instead of throwing, which matches what
		// string concatenation would print for a null reference.
		if (attributes == null) return "null";
		
		// Only the low three bits are decoded below; any higher bits that are set leave no trace
		// in the output.
		final var flags = attributes.getAttributeFlags();
		final var flagsStr = new StringBuilder();
		// The first two flag names are written with a trailing separator and the third without
		// one, so flags 3 give "ATTR_EPDG_OVER_CELL_INTERNET|ATTR_REGISTRATION_TYPE_EMERGENCY|"
		// while flags 5 give
		// "ATTR_EPDG_OVER_CELL_INTERNET|ATTR_VIRTUAL_FOR_ANONYMOUS_EMERGENCY_CALL".
		if ((flags & 1) != 0) {
			flagsStr.append("ATTR_EPDG_OVER_CELL_INTERNET|");
		}
		if ((flags & 2) != 0) {
			flagsStr.append("ATTR_REGISTRATION_TYPE_EMERGENCY|");
		}
		// When no bit is set the builder stays empty and the output reads attributeFlags= with
		// nothing after it.
		if ((flags & 4) != 0) {
			flagsStr.append("ATTR_VIRTUAL_FOR_ANONYMOUS_EMERGENCY_CALL");
		}
		
		// Feature tags and SIP details are concatenated through their own toString, so their
		// format depends on the objects the attributes return.
		return "ImsRegistrationAttributes {" + 
				"transportType=" + describeTransportType(attributes.getTransportType()) + 
				", registrationTech=" + describeRegistrationTech(attributes.getRegistrationTechnology()) + 
				", attributeFlags=" + flagsStr.toString() +
				", featureTags=[" + attributes.getFeatureTags() + "]" +
				", sipDetails=" + attributes.getSipDetails() +
				"}";
	}
	
	/**
	 * Turns an ImsRegistrationImplBase registration technology constant into a short name for log
	 * text.
	 */
	public static String describeRegistrationTech(int tech) {
		switch (tech) {
			case ImsRegistrationImplBase.REGISTRATION_TECH_LTE:
				return "LTE";
			case ImsRegistrationImplBase.REGISTRATION_TECH_IWLAN:
				return "IWLAN";
			case ImsRegistrationImplBase.REGISTRATION_TECH_CROSS_SIM:
				return "CROSS_SIM";
			case ImsRegistrationImplBase.REGISTRATION_TECH_NR:
				return "NR";
			case ImsRegistrationImplBase.REGISTRATION_TECH_3G:
				return "3G";
			default:
				// Values outside the five handled constants are handed to Strings.wrapInt together
				// with the raw number and an UNKNOWN( prefix and ) suffix, so the unrecognized
				// number is still passed along.
				return Strings.wrapInt(tech, "UNKNOWN(", ")");
		}
	}
	
	/**
	 * Turns an AccessNetworkConstants transport type into a short name for describeImsAttributes.
	 */
	public static String describeTransportType(int type) {
		switch (type) {
			case AccessNetworkConstants.TRANSPORT_TYPE_WWAN:
				return "WWAN";
			case AccessNetworkConstants.TRANSPORT_TYPE_WLAN:
				return "WLAN";
			case AccessNetworkConstants.TRANSPORT_TYPE_INVALID:
				return "INVALID";
		}
		
		// The switch has no default branch, so any unmatched value falls through to here and is
		// printed as a bare decimal number, not wrapped in UNKNOWN( ) the way
		// describeRegistrationTech does it.
		return Integer.toString(type);
	}
	
	/**
	 * Returns whether VoPS (Voice over Packet Switched) is supported on the
	 * packet-switched WWAN registration.
	 * 
	 * @param serviceState the state of telephony.
	 * @return true iff VoPS is supported.
	 */
	public static boolean isVopsSupported(ServiceState serviceState) {
		// Every missing piece along the chain of lookups below ends in false, so an unknown answer
		// is reported the same way as an explicit lack of support.
		if (serviceState == null) return false;
		
		// Unlike getAccessNetworkTech, this does not check isNetworkRegistered, so VoPS info from
		// a record that is present but not registered is still consulted.
		NetworkRegistrationInfo regService = serviceState.getNetworkRegistrationInfo(
			NetworkRegistrationInfo.DOMAIN_PS, AccessNetworkConstants.TRANSPORT_TYPE_WWAN
		);
		if (regService == null) return false;
		
		// Data-specific information is only attached to packet-switched registrations, and it can
		// be absent even then, hence the null check.
		var regInfo = regService.getDataSpecificInfo();
		if (regInfo == null) return false;
		
		// The VoPS support info can be null or a subtype that depends on the serving technology,
		// so the subtype is tested before any call.
		var vopsSupport = regInfo.getVopsSupportInfo();
		// For the NR subtype, only the 3GPP-supported status counts as supported; every other NR
		// status value yields false.
		if (vopsSupport instanceof NrVopsSupportInfo) {
			return ((NrVopsSupportInfo) vopsSupport).getVopsSupport() == NrVopsSupportInfo.NR_STATUS_VOPS_3GPP_SUPPORTED;
		}
		// Any other subtype answers through its own isVopsSupported, and a missing support info
		// yields false.
		return vopsSupport != null && vopsSupport.isVopsSupported();
	}
}
