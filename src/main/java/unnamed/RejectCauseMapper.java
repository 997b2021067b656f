/*
 * Supplies a call drop handler's cause table and drop rules. It holds a static table from cause
 * codes to readable descriptions, a report check built from a record's disconnect fields, a
 * configured exemption list, and a fixed set of release reasons treated as abnormal.
 * shouldReportCallDrop first filters on the disconnect details and only then runs the base class
 * evaluation against the table. getCauseName looks codes up in that same table, which is filled
 * once in the static initializer and shared by every instance.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.SparseArray;

public final class RejectCauseMapper extends CallDropHandler {
    /**
     * Keyed by cause code; read by both the drop evaluation and the name lookup.
     */
    private static final SparseArray causes;

    @Override
    public final boolean shouldReportCallDrop(int causeCode, CallDataRecord callDataRecord, TelephonyManager telephonyManager) {
        // Argument order matters: disconnectCause is passed as the detail code and
        // preciseDisconnectCause as the cause code. When the details say not to report, the base
        // evaluation is never reached.
        if (!checkDisconnectInfo(callDataRecord.disconnectCause, callDataRecord.preciseDisconnectCause, callDataRecord.disconnectMessage)) {
            return false;
        }
        return super.evaluateCallDrop(causeCode, causes, callDataRecord, telephonyManager);
    }

    @Override
    public final String getCauseName(int causeCode) {
        return CallDropHandler.getCauseDescription(causes, causeCode);
    }

    @Override
    public final boolean isDropExempt(CallDataRecord callDataRecord) {
        // The configuration is fetched from the shared filter on each call, so a change to its
        // carrierIds set affects the next check.
        return DebugEventFilter.instance.getConfig().getCauses().carrierIds.contains(callDataRecord.preciseDisconnectCause);
    }

    @Override
    public final boolean checkDisconnectInfo(int detailCode, int causeCode, String message) {
        // A fresh builder is made per call; the cause, the detail code and the message (through
        // setMessageOrEmpty) are set before the built details give the verdict.
        DisconnectInfoBuilder builder = new DisconnectInfoBuilder(null, null);
        builder.setCauseCode(causeCode);
        builder.setDetailCode(detailCode);
        builder.setMessageOrEmpty(message);
        return builder.buildDisconnectDetails().shouldReport();
    }

    @Override
    public final boolean isNormalRelease(int networkCause, int reason) {
        // networkCause is not consulted; only reason decides. A reason in this list returns false
        // and any other returns true; for example 1510 gives false and 1511 gives true.
        return !(reason == 108 || reason == 241 || reason == 361 || reason == 510 || reason == 1014 || reason == 1404 || reason == 1510 || reason == 1602 || reason == 1611 || reason == 142 || reason == 143 || reason == 202 || reason == 203 || reason == 338 || reason == 339 || reason == 1016 || reason == 1017 || reason == 501 || reason == 502 || reason == 503 || reason == 504 || reason == 1606 || reason == 1607 || reason == 1608);
    }

    static {
        // SparseArray.append accepts keys in any order, and a key smaller than the last one is
        // inserted at its sorted position, so lookups work even though the codes below are not
        // ascending.
        SparseArray<CauseDescription> causeTable = new SparseArray<>();
        causes = causeTable;
        causeTable.append(352, new CauseDescription("SIP Service Unavailable"));
        causeTable.append(372, new CauseDescription("SIP Call or Transaction Does Not Exist"));
        causeTable.append(336, new CauseDescription("SIP Temporarily Unavailable"));
        causeTable.append(1613, new CauseDescription("Reject QOS Failure"));
        causeTable.append(354, new CauseDescription("SIP Server Error"));
        causeTable.append(343, new CauseDescription("Transaction doesn't exist"));
        causeTable.append(1510, new CauseDescription("RRC Connection Release, normal", null));
        causeTable.append(1500, new CauseDescription("Radio off"));
        causeTable.append(1502, new CauseDescription("Radio internal error", null));
        causeTable.append(1505, new CauseDescription("Radio access failure", null));
        causeTable.append(1506, new CauseDescription("Radio link failure", null));
        causeTable.append(1507, new CauseDescription("Radio link lost", null));
        causeTable.append(1508, new CauseDescription("Radio uplink failure", null));
        causeTable.append(1509, new CauseDescription("Radio setup failure", null));
        causeTable.append(1511, new CauseDescription("RRC Connection Release, Abnormal", null));
        causeTable.append(1513, new CauseDescription("Network Detach"));
        causeTable.append(101, new CauseDescription("Illegal Argument"));
        causeTable.append(102, new CauseDescription("Illegal State"));
        causeTable.append(103, new CauseDescription("IMS Internal Error"));
        causeTable.append(106, new CauseDescription("IMS Service Down"));
        causeTable.append(132, new CauseDescription("IMS Not registered"));
        causeTable.append(146, new CauseDescription("CS Retry Required"));
        causeTable.append(147, new CauseDescription("VoLTE Retry Required"));
        causeTable.append(149, new CauseDescription("Handover Not Feasible"));
        causeTable.append(201, new CauseDescription("1xx Timer Expired", null));
        causeTable.append(321, new CauseDescription("SIP Redirected"));
        causeTable.append(331, new CauseDescription("SIP Bad Request"));
        causeTable.append(333, new CauseDescription("SIP Not Found"));
        causeTable.append(334, new CauseDescription("SIP Not Supported"));
        causeTable.append(335, new CauseDescription("SIP Request Timeout"));
        causeTable.append(337, new CauseDescription("SIP Bad Address"));
        causeTable.append(340, new CauseDescription("SIP Not Acceptable"));
        causeTable.append(342, new CauseDescription("SIP Client Error"));
        causeTable.append(401, new CauseDescription("Media Initialization Failure"));
        causeTable.append(402, new CauseDescription("Media Timeout", null));
        causeTable.append(403, new CauseDescription("Media Not Acceptable"));
        causeTable.append(901, new CauseDescription("ECBM Not Supported"));
        causeTable.append(902, new CauseDescription("Multiendpoint Not Supported"));
        causeTable.append(1100, new CauseDescription("IWLAN to LTE Unavailable"));
        causeTable.append(1300, new CauseDescription("IWLAN DPD Failure"));
        causeTable.append(404, new CauseDescription("Media Unspecified"));
        causeTable.append(145, new CauseDescription("Resource Reservation Failed"));
        causeTable.append(1503, new CauseDescription("Network Response Timeout"));
        causeTable.append(1400, new CauseDescription("EPDG Tunnel Establishment Failure"));
        causeTable.append(1401, new CauseDescription("EPDG Tunnel Rekey Failure"));
        causeTable.append(1402, new CauseDescription("EPDG Tunnel Lost Connection"));
        causeTable.append(1403, new CauseDescription("MEP Max Calls Reached"));
        // A contiguous run of fifteen OEM debug codes, 61441 to 61455.
        causeTable.append(61441, new CauseDescription("OEM Debug Cause 1"));
        causeTable.append(61442, new CauseDescription("OEM Debug Cause 2"));
        causeTable.append(61443, new CauseDescription("OEM Debug Cause 3"));
        causeTable.append(61444, new CauseDescription("OEM Debug Cause 4"));
        causeTable.append(61445, new CauseDescription("OEM Debug Cause 5"));
        causeTable.append(61446, new CauseDescription("OEM Debug Cause 6"));
        causeTable.append(61447, new CauseDescription("OEM Debug Cause 7"));
        causeTable.append(61448, new CauseDescription("OEM Debug Cause 8"));
        causeTable.append(61449, new CauseDescription("OEM Debug Cause 9"));
        causeTable.append(61450, new CauseDescription("OEM Debug Cause 10"));
        causeTable.append(61451, new CauseDescription("OEM Debug Cause 11"));
        causeTable.append(61452, new CauseDescription("OEM Debug Cause 12"));
        causeTable.append(61453, new CauseDescription("OEM Debug Cause 13"));
        causeTable.append(61454, new CauseDescription("OEM Debug Cause 14"));
        causeTable.append(61455, new CauseDescription("OEM Debug Cause 15"));
        // Code 0 is appended last, but the sorted insert puts it first in key order.
        causeTable.append(0, new CauseDescription("Error Unspecified"));
    }

    /**
     * The context is only passed on to the base handler.
     */
    public RejectCauseMapper(Context context) {
        super(context);
    }
}
