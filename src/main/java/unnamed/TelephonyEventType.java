/*
 * Lists the kinds of telephony event, with fixed integer ids 0 through 24 that equal their
 * declaration order. The constants are indexed in an immutable map built once when the enum loads,
 * and fromId and containsId both query that map.
 */
package unnamed;

import j$.util.DesugarArrays;
import com.google.common.collect.ImmutableMap;

public enum TelephonyEventType {
    SERVICE_STATE_CHANGED(0),
    HEART_BEAT(1),
    PRECISE_CALL_STATE_CHANGED(2),
    DEFAULT_CONNECTION_STATE_CHANGED(3),
    CS_CALL_DISCONNECT_CAUSE_CHANGED(4),
    CALL_ATTRIBUTE_CHANGED(5),
    CARRIER_CONFIG_UPDATED(6),
    MARGINAL_COVERAGE_INDICATION(7),
    RADIO_LINK_DEGRADED_INDICATION(8),
    LAST_CALL_KPI_INDICATION(9),
    CONGESTION_STATUS_INDICATION(10),
    BARRING_INFO_CHANGED(11),
    IMS_CALL_DISCONNECT_CAUSE_CHANGED(12),
    IMS_REGISTERED(13),
    IMS_UNREGISTERED(14),
    IMS_CONNECTION_STATE_CHANGED(15),
    DELAYED_CALL_DISCONNECT_CAUSE(16),
    IMS_REGISTERING(17),
    RADIO_POWER_CHANGED(18),
    IMS_CAPABILITY_CHANGED(19),
    EMERGENCY_CONNECTION_STATE_CHANGED(20),
    DATA_SUBSCRIPTION_CHANGED(21),
    SIM_STATE_CHANGED(22),
    DATA_ENABLED_CHANGED(23),
    THERMAL_STATUS_CHANGED(24);

    public final int id;
    private final static ImmutableMap BY_ID;

    static {
        BY_ID = (ImmutableMap) DesugarArrays.stream(TelephonyEventType.values()).collect(hti.a(new SwitchFunction(7), new SwitchFunction(8)));
    }

    private TelephonyEventType(int id) {
        this.id = id;
    }

    public static TelephonyEventType fromId(int id) {
        // The int is boxed for the lookup, and an id with no entry yields null. Callers that may
        // pass unknown ids should call containsId first or handle null.
        return (TelephonyEventType) BY_ID.get(id);
    }

    public static boolean containsId(int id) {
        return BY_ID.containsKey(id);
    }
}
