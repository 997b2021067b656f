/*
 * Lists the connectivity event kinds, each carrying an integer code equal to its position in
 * declaration order, from 0 for SERVICE_STATE_CHANGED to 24 for THERMAL_STATUS_CHANGED. The
 * constructor copies that code into several alias fields, so each caller reads the same value
 * under its own name. A static map from code to constant answers fromCode and isKnownCode, and the
 * remaining lookups delegate to those two.
 */
package unnamed;

import j$.util.DesugarArrays;
import com.google.common.collect.ImmutableMap;

/** Type of connectivity event. */
public enum ConnectivityEventType {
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

  public final int code;
  /** The code under the names other callers read: a message's what, an event's number or id. */
  public final int number;
  public final int what;
  public final int id;
  public final int eventCode;
  public final int messageCode;

  ConnectivityEventType(int code) {
    this.code = code;
    this.number = code;
    this.what = code;
    this.id = code;
    this.eventCode = code;
    this.messageCode = code;
  }

  /**
   * An enum's static fields initialize after its constants, so values() already holds all 25
   * constants here; the map is keyed by each constant's code.
   */
  private static final ImmutableMap CODE_LOOKUP =
      (ImmutableMap) DesugarArrays.stream(values())
          .collect(
              ImmutableListCollector.toActionMap(x -> x.code, x -> x));

  /**
   * Gives null rather than throwing for a code with no constant, such as 25 or -1, so callers that
   * cannot accept null should check isKnownCode first.
   */
  public static ConnectivityEventType fromCode(int code) {
    return (ConnectivityEventType) CODE_LOOKUP.get(code);
  }

  public static boolean isKnownCode(int code) {
    if (CODE_LOOKUP.containsKey(code)) {
      return true;
    }
    return false;
  }

    public static ConnectivityEventType forNumber(int number) {
        return fromCode(number);
    }

    public static ConnectivityEventType fromId(int number) {
        return fromCode(number);
    }

    /** isKnownCode under the name other callers call it. */
    public static boolean containsId(int code) {
        return isKnownCode(code);
    }
}
