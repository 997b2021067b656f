package unnamed

/** A circular geofence: its centre and its radius in metres (a CBSD's coverage range is one, see CbsdRange). */
open class GeofenceCircle(@JvmField val geofenceCenter: GeofenceCenter, @JvmField val radiusMeters: Float)
