/*
 * Device attributes a rule can constrain, each named by a CSV column.
 */
package unnamed;

public enum DeviceAttribute {
   INVALID_ATTRIBUTE,
   HEAD,
   THREAD_HOTSPOT,
   WIFI5G,
   HOTSPOT_VOICE,
   CELL,
   IMU,
   HALL;
}
