package unnamed

/** The centre of a geofence, in degrees. */
class GeofenceCenter(@JvmField val latitude: Float, @JvmField val longitude: Float)
