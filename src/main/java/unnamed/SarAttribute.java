/*
 * Names the device conditions a SAR configuration row can constrain.
 */
package unnamed;

public enum SarAttribute {
    INVALID_ATTRIBUTE,
    HEAD,
    THREAD_HOTSPOT,
    WIFI5G,
    HOTSPOT_VOICE,
    CELL,
    IMU,
    HALL,
}
