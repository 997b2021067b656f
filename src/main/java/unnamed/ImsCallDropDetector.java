/*
 * Specializes CallDropDetector for IMS calls by swapping in a table of IMS and SIP precise
 * disconnect causes, along with its own rules for exemption and normal release. Drop evaluation
 * itself is the inherited evaluateCallDrop run against this class's table, so a cause is
 * reportable here only if it is listed below, even when the base table lists it. The IMS manager
 * cache and all provisioning and carrier-config helpers are inherited unchanged.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.SparseArray;

public final class ImsCallDropDetector extends CallDropDetector {
    /**
     * Hides the base class's static table of the same name. Codes 101 and 102 exist in both tables
     * with different texts, and "Error Unspecified" sits at key 0 here rather than 65535.
     */
    private static final SparseArray causeDescriptions = new SparseArray();

    static {
        // Keys are not appended in ascending order, so SparseArray.append falls back to a sorted
        // insert; lookups work by key either way.
        causeDescriptions.append(352, new CauseDescription("SIP Service Unavailable"));
        causeDescriptions.append(372, new CauseDescription("SIP Call or Transaction Does Not Exist"));
        causeDescriptions.append(336, new CauseDescription("SIP Temporarily Unavailable"));
        causeDescriptions.append(1613, new CauseDescription("Reject QOS Failure"));
        causeDescriptions.append(354, new CauseDescription("SIP Server Error"));
        causeDescriptions.append(343, new CauseDescription("Transaction doesn't exist"));
        // 1510 is also listed as a non-normal reason in isNormalRelease below.
        causeDescriptions.append(1510, new CauseDescription("RRC Connection Release, normal", null));
        causeDescriptions.append(1500, new CauseDescription("Radio off"));
        causeDescriptions.append(1502, new CauseDescription("Radio internal error", null));
        causeDescriptions.append(1505, new CauseDescription("Radio access failure", null));
        causeDescriptions.append(1506, new CauseDescription("Radio link failure", null));
        causeDescriptions.append(1507, new CauseDescription("Radio link lost", null));
        causeDescriptions.append(1508, new CauseDescription("Radio uplink failure", null));
        causeDescriptions.append(1509, new CauseDescription("Radio setup failure", null));
        causeDescriptions.append(1511, new CauseDescription("RRC Connection Release, Abnormal", null));
        causeDescriptions.append(1513, new CauseDescription("Network Detach"));
        causeDescriptions.append(101, new CauseDescription("Illegal Argument"));
        causeDescriptions.append(102, new CauseDescription("Illegal State"));
        causeDescriptions.append(103, new CauseDescription("IMS Internal Error"));
        causeDescriptions.append(106, new CauseDescription("IMS Service Down"));
        causeDescriptions.append(132, new CauseDescription("IMS Not registered"));
        causeDescriptions.append(146, new CauseDescription("CS Retry Required"));
        causeDescriptions.append(147, new CauseDescription("VoLTE Retry Required"));
        causeDescriptions.append(149, new CauseDescription("Handover Not Feasible"));
        causeDescriptions.append(201, new CauseDescription("1xx Timer Expired", null));
        causeDescriptions.append(321, new CauseDescription("SIP Redirected"));
        causeDescriptions.append(331, new CauseDescription("SIP Bad Request"));
        causeDescriptions.append(333, new CauseDescription("SIP Not Found"));
        causeDescriptions.append(334, new CauseDescription("SIP Not Supported"));
        causeDescriptions.append(335, new CauseDescription("SIP Request Timeout"));
        causeDescriptions.append(337, new CauseDescription("SIP Bad Address"));
        causeDescriptions.append(340, new CauseDescription("SIP Not Acceptable"));
        causeDescriptions.append(342, new CauseDescription("SIP Client Error"));
        causeDescriptions.append(401, new CauseDescription("Media Initialization Failure"));
        causeDescriptions.append(402, new CauseDescription("Media Timeout", null));
        causeDescriptions.append(403, new CauseDescription("Media Not Acceptable"));
        causeDescriptions.append(901, new CauseDescription("ECBM Not Supported"));
        causeDescriptions.append(902, new CauseDescription("Multiendpoint Not Supported"));
        causeDescriptions.append(1100, new CauseDescription("IWLAN to LTE Unavailable"));
        causeDescriptions.append(1300, new CauseDescription("IWLAN DPD Failure"));
        causeDescriptions.append(404, new CauseDescription("Media Unspecified"));
        causeDescriptions.append(145, new CauseDescription("Resource Reservation Failed"));
        causeDescriptions.append(1503, new CauseDescription("Network Response Timeout"));
        causeDescriptions.append(1400, new CauseDescription("EPDG Tunnel Establishment Failure"));
        causeDescriptions.append(1401, new CauseDescription("EPDG Tunnel Rekey Failure"));
        causeDescriptions.append(1402, new CauseDescription("EPDG Tunnel Lost Connection"));
        causeDescriptions.append(1403, new CauseDescription("MEP Max Calls Reached"));
        causeDescriptions.append(61441, new CauseDescription("OEM Debug Cause 1"));
        causeDescriptions.append(61442, new CauseDescription("OEM Debug Cause 2"));
        causeDescriptions.append(61443, new CauseDescription("OEM Debug Cause 3"));
        causeDescriptions.append(61444, new CauseDescription("OEM Debug Cause 4"));
        causeDescriptions.append(61445, new CauseDescription("OEM Debug Cause 5"));
        causeDescriptions.append(61446, new CauseDescription("OEM Debug Cause 6"));
        causeDescriptions.append(61447, new CauseDescription("OEM Debug Cause 7"));
        causeDescriptions.append(61448, new CauseDescription("OEM Debug Cause 8"));
        causeDescriptions.append(61449, new CauseDescription("OEM Debug Cause 9"));
        causeDescriptions.append(61450, new CauseDescription("OEM Debug Cause 10"));
        causeDescriptions.append(61451, new CauseDescription("OEM Debug Cause 11"));
        causeDescriptions.append(61452, new CauseDescription("OEM Debug Cause 12"));
        causeDescriptions.append(61453, new CauseDescription("OEM Debug Cause 13"));
        causeDescriptions.append(61454, new CauseDescription("OEM Debug Cause 14"));
        causeDescriptions.append(61455, new CauseDescription("OEM Debug Cause 15"));
        causeDescriptions.append(0, new CauseDescription("Error Unspecified"));
    }

    public ImsCallDropDetector(Context context) {
        // Adds no per-instance state; the table is static and shared by all instances.
        super(context);
    }

    @Override
    public final boolean shouldDropCall(int preciseDisconnectReason, CallDataRecord callData, TelephonyManager telephonyManager) {
        return super.evaluateCallDrop(preciseDisconnectReason, causeDescriptions, callData, telephonyManager);
    }

    @Override
    public final String getCauseDescription(int preciseDisconnectReason) {
        // Codes missing here read as "NULL" even when the base table names them; for example, 250
        // gives "NULL" from this detector.
        return describeCause(causeDescriptions, preciseDisconnectReason);
    }

    @Override
    public final boolean isExemptFromDrop(CallDataRecord callData) {
        // A cause is exempt when the remote filter's cause list contains it; the cause table is
        // not consulted here.
        return DebugEventFilter.INSTANCE.get().getCauses().carrierIds.contains(callData.preciseDisconnectCause);
    }

    @Override
    public final boolean isNormalRelease(int networkCause, int reason) {
        // networkCause is ignored. The listed reasons give false and every other reason gives
        // true. So reason 0, which the base class does not count as a normal release, counts as
        // normal here, while 1510 gives false.
        return !(reason == 108 || reason == 241 || reason == 361 || reason == 510 || reason == 1014 || reason == 1404 || reason == 1510 || reason == 1602 || reason == 1611 || reason == 142 || reason == 143 || reason == 202 || reason == 203 || reason == 338 || reason == 339 || reason == 1016 || reason == 1017 || reason == 501 || reason == 502 || reason == 503 || reason == 504 || reason == 1606 || reason == 1607 || reason == 1608);
    }
}
