package unnamed

/**
 * One geofence that a [GeofenceStore] asks the CBRS network monitor to watch: its region, the
 * transitions reported for it (0 for none), the integer values the CBSD entry carries with it, and
 * the id the monitor reports it under.
 */
class GeofenceRequest(
    @JvmField val region: GeofenceCircle,
    @JvmField val transitionTypes: Int,
    @JvmField val parameters: List<Int>?,
    @JvmField val placementId: String,
)
