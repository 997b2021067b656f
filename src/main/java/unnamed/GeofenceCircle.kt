package unnamed

/** A circular geofence: its centre and its radius in metres. */
class GeofenceCircle(@JvmField val geofenceCenter: GeofenceCenter, @JvmField val radiusMeters: Float)
