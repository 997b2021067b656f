/*
 * Enumerates IMS state-change events, each holding a fixed integer code, and indexes them by that
 * code in a static map built once when the class initializes.
 */
package unnamed;

import j$.util.DesugarArrays;
import com.google.common.collect.ImmutableMap;

public enum ImsEvent {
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
    EVENT_VONR_SUPPORT_CHANGED(15),
    EVENT_WIFI_CAPABILITIES_CHANGED(16);

    /**
     * The constant value of the event.
     */
    public final int value;
    public static final ImmutableMap lookupByValue;

    ImsEvent(int value) {
        this.value = value;
    }

    static {
        // Streams every constant through kep.a with MappingFunction kinds 1 and 0, which yield the
        // event's value and the event itself, and casts the result to ImmutableMap.
        lookupByValue = (ImmutableMap) DesugarArrays.stream(values()).collect(kep.a(new MappingFunction(1), new MappingFunction(0)));
    }
}
