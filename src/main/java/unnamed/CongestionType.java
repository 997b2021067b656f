/*
 * Four congestion kinds, with INVALID_CONGESTION as the last constant.
 */
package unnamed;

public enum CongestionType {
    APN_CONGESTION,
    CS_CONGESTION,
    PS_CONGESTION,
    INVALID_CONGESTION
}
