package unnamed

/** Chooses the private network geofences a [GeofenceStore] watches. */
interface GeofenceMonitor {
    /** Replaces the geofences [currentManager] watches with those chosen from [geofenceRegions]. */
    suspend fun updateMonitoring(
        currentManager: GeofenceStore,
        geofenceRegions: List<IndexedGeofenceRegion>,
    )
}
