/*
 * Enumerates the telephony and settings change events that TelephonyEventHandler receives as
 * Message.what codes, with each constant carrying an integer code.
 */
package unnamed;

import j$.util.DesugarArrays;
import com.google.common.collect.ImmutableMap;

public enum TelephonyEvent {
    EVENT_WIFI_STATE_CHANGED(0),
    EVENT_WFC_SUPPORT_CHANGED(1),
    EVENT_WFC_ROAMING_SUPPORT_CHANGED(2),
    EVENT_WFC_MODE_CHANGED(3),
    EVENT_WFC_ROAMING_MODE_CHANGED(4),
    EVENT_VOLTE_SUPPORT_CHANGED(5),
    EVENT_VOLTE_ROAMING_SUPPORT_CHANGED(6),
    EVENT_VOPS_CONFIG_CHANGED(7),
    EVENT_CROSS_SIM_CALLING_CHANGED(8),
    EVENT_SERVICE_STATE_CHANGED(9),
    EVENT_PLMN_BLOCK_CHANGED(10),
    EVENT_IMS_IP_CHANGED(11),
    EVENT_AIRPLANE_MODE_CHANGED(12),
    EVENT_CARRIER_CONFIG_CHANGED(13),
    EVENT_DDS_CHANGED(14),
    EVENT_VONR_SUPPORT_CHANGED(15);

    public final int mCode;
    /**
     * Lookup table the handler queries with msg.what. Codes here equal ordinals and the handler
     * switches on ordinal, so reordering constants or changing codes breaks dispatch.
     */
    public static final ImmutableMap byCode = (ImmutableMap) DesugarArrays.stream(TelephonyEvent.values()).collect(ImmutableListCollector.toImmutableMap(new SwitchFunction2(11), new SwitchFunction2(12)));

    TelephonyEvent(int code) {
        this.mCode = code;
    }
}
