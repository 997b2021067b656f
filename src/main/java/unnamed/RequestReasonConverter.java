package unnamed;

import java.util.function.Function;

class RequestReasonConverter
    implements Function<LinkEvent, RequestReason> {

    @Override
    public final RequestReason apply(LinkEvent requestReasonInputInput) {
        // Maps by LinkEvent declaration position, so inserting or reordering its
        // constants shifts every reason below without a compile error. A null argument throws
        // NullPointerException.
        switch (requestReasonInputInput.ordinal()) {
            case 0:
                return RequestReason.REQUEST_REASON_UNSPECIFIED;

            case 1:
                return RequestReason.REQUEST_REASON_RLF_RACH_FAIL;

            case 2:
                return RequestReason.REQUEST_REASON_RLF_T310_EXPIRY;

            case 3:
                return RequestReason.REQUEST_REASON_RRC_CONNECTED;

            case 4:
                return RequestReason.REQUEST_REASON_RRC_OOS;

            case 5:
                return RequestReason.REQUEST_REASON_DATA_INACTIVITY;

            case 6:
                return RequestReason.REQUEST_REASON_TN_BSR_START;

            case 7:
                return RequestReason.REQUEST_REASON_TN_BSR_STOP;

            case 8:
                return RequestReason.REQUEST_REASON_NTN_SAR_LOW;

            case 9:
                return RequestReason.REQUEST_REASON_NTN_SAR_RECOVERED;

            // Positions 10 and up reach defaultReason, which subclasses can override.
            default:
                return defaultReason();
        }
    }

    /** This method is invoked when the value has no listed mapping. */
    public RequestReason defaultReason() {
        throw null;
    }
}
