package unnamed

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.Priority.PRIORITY_BALANCED_POWER_ACCURACY
import com.google.android.gms.tasks.CancellationTokenSource
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.tasks.await

/**
 * Manages geofence monitoring based on part of the list of geofence regions.
 */
class GeofenceMonitorImpl(
    val context: Context,
    val dispatcher: PrivateNetworkStateStore?,
    private val fusedLocationClient: FusedLocationClient,
) : GeofenceMonitor {
    /**
     * Resolved on first use, so lists under the limit never touch the LocationManager.
     */
    private val locationManagerProvider = lazy {
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    /**
     * Replaces the monitored geofences with those determined from [geofenceRegions].
     *
     * @param currentManager The manager for geofences and provider settings
     * @param geofenceRegions The full list of available geofence regions.
     */
    override suspend fun updateMonitoring(
        currentManager: GeofenceStore,
        geofenceRegions: List<IndexedGeofenceRegion>,
    ) {
        val networksToMonitor = determineGeofencesToMonitor(geofenceRegions)

        // Old geofences are removed only when a replacement set exists. An empty result (location
        // off, no permission, no fix) leaves the previous geofences in place.
        if (networksToMonitor.isNotEmpty()) {
            currentManager.removeAllGeofences()
            LOGGER.atFine().with(LogMetadata.TAG, "PrivateNetwork")
                .log("Starting monitoring for %d networks", networksToMonitor.size)
            currentManager.addGeofences(networksToMonitor)
        } else {
            LOGGER.atWarning().with(LogMetadata.TAG, "PrivateNetwork")
                .log("No networks determined to monitor.")
        }
    }

    /**
     * Determine which networks to monitor based on count:
     * - For less than 100 networks, monitor all. This performs no location lookups.
     * - Otherwise
     *   - Monitor only the closest 99 networks to the current location.
     *   - Add a monitoring geofence around the current location.
     */
    suspend fun determineGeofencesToMonitor(
        geofenceRegions: List<IndexedGeofenceRegion>,
    ): List<GeofenceRequest> {
        // If under the OS geofence limit, monitor all
        if (geofenceRegions.size < OS_GEOFENCE_LIMIT) {
            // Below the limit every region gets a geofence, and no location or permission is
            // needed.
            return geofenceRegions.map { it.toGeofence() }
        }

        if (!locationManagerProvider.value.isLocationEnabled) {
            LOGGER.atWarning().with(LogMetadata.TAG, "PrivateNetwork").log(
                "Location permission needed for large network lists but not granted."
            )
            return emptyList()
        }

        // Either fine or coarse permission is enough. Only when both are denied is the result
        // empty.
        if (ContextCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION) != PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(context, ACCESS_COARSE_LOCATION)
            != PERMISSION_GRANTED
        ) {
            LOGGER.atWarning().with(LogMetadata.TAG, "PrivateNetwork").log(
                "Location permission needed for large network lists but not granted."
            )
            return emptyList()
        }

        // This can suspend for up to locationTimeout (30 s).
        val location = getCurrentLocation()

        if (location == null) {
            LOGGER.atWarning().with(LogMetadata.TAG, "PrivateNetwork")
                .log("Failed to retrieve current location after retries")
            return emptyList<GeofenceRequest>()
        }

        require(geofenceRegions.isNotEmpty()) {
            "geofenceRegions must not be empty to determine nearby geofences."
        }

        // Keep the regions closest to the current location.
        val nearbyGeofences = geofenceRegions
            .sortedBy { it.region.distanceToRegion(location) }
            .take(OS_GEOFENCE_LIMIT - 1)

        // The radius is 0.6 times the distance to the nearest kept region. A nearest region 500 m
        // away gives 300 m. The device therefore leaves this circle before reaching any kept
        // region.
        val monitoringGeofence = GeofenceCircle(
            geofenceCenter = GeofenceCenter(
                location.latitude.toFloat(),
                location.longitude.toFloat(),
            ),
            // Smaller than the distance to the closest region.
            radiusMeters = nearbyGeofences.first().region.distanceToRegion(location) * .6f,
        ).let {
            // transitionTypes 0 together with MONITOR_REGION_ID is exactly what isMonitorGeofence
            // matches. Changing either value stops exits from being recognised.
            GeofenceRequest(region = it, transitionTypes = 0, null, placementId = MONITOR_REGION_ID)
        }

        // 99 nearest regions plus the monitoring geofence give OS_GEOFENCE_LIMIT (100) entries.
        return nearbyGeofences
            .map { it.toGeofence() } + monitoringGeofence
    }

    @SuppressLint("MissingPermission") // Permission check is done at the start of the caller.
    suspend fun getCurrentLocation(): Location? {
        try {
            LOGGER.atFine().with(LogMetadata.TAG, "PrivateNetwork")
                .log("Trying to obtain current location.")

            // The token source is not kept, so nothing cancels the request early. It ends by
            // result or by setDurationMillis.
            val currentLocation = fusedLocationClient.getCurrentLocation(
                CurrentLocationRequest.Builder().apply {
                    setPriority(PRIORITY_BALANCED_POWER_ACCURACY)
                    setDurationMillis(locationTimeout.inWholeMilliseconds)
                    // A cached fix up to 30 s old is accepted instead of waiting for a new one.
                    setMaxUpdateAgeMillis(fetchTimeout.inWholeMilliseconds)
                }.build(),
                CancellationTokenSource().token,
            ).await()

            if (currentLocation != null) {
                LOGGER.atFine().with(LogMetadata.TAG, "PrivateNetwork")
                    .log("Fresh location obtained successfully: %s", currentLocation)
            } else {
                LOGGER.atWarning().with(LogMetadata.TAG, "PrivateNetwork")
                    .log("Failed to obtain fresh location (result was null).")
            }
            return currentLocation
        } catch (e: SecurityException) {
            LOGGER.atWarning().with(LogMetadata.TAG, "PrivateNetwork").withCause(e)
                .log("Failed to get current location due to security exception.", e)
            // Only SecurityException is mapped to null. Other failures from the task propagate to
            // the caller.
            return null
        }
    }

    /**
     * Updates the current set of monitored CBSD IDs based on a geofence state change.
     *
     * Events 1 and 2 add the reported CBSD IDs, event 3 removes them and any other event
     * returns the current state unchanged. If the monitoring geofence was exited, monitoring
     * is reloaded and an empty set is returned.
     *
     * @param currentState The current set of monitored CBSD IDs.
     * @param stateChange The geofence event together with the manager for geofences and provider settings.
     * @param geofenceRegions The full list of available geofence regions (CBSDs).
     * @return The updated set of monitored CBSD IDs.
     */
    suspend fun processMonitorStateChange(
        currentState: Set<String>,
        stateChange: MonitorState,
        geofenceRegions: List<IndexedGeofenceRegion>,
    ): Set<String> {
        val event = stateChange.change
        val geofenceEvent = event.availabilityChange
        // Leaving the monitoring circle means the nearest-99 selection is stale. Monitoring is
        // rebuilt and the state restarts empty, because earlier IDs may no longer be monitored.
        if (geofenceEvent == 3 && event.cbsdIds.any { isMonitorGeofence(it) }) {
            LOGGER.atFine().with(LogMetadata.TAG, "PrivateNetwork")
                .log("Monitoring Geofence exited, resetting state and reloading.")
            updateMonitoring(stateChange.manager, geofenceRegions)
            return emptySet()
        }
        // The monitoring geofence ID never enters the returned set.
        val cbsdIds = event.cbsdIds.filter { !isMonitorGeofence(it) }

        // Events 1 and 2 both add IDs. Repeated IDs collapse in the set.
        if (geofenceEvent == 1 || geofenceEvent == 2) {
            val updatedCbsdIds = currentState.toMutableSet()
            updatedCbsdIds.addAll(cbsdIds)
            return updatedCbsdIds
        }

        if (geofenceEvent != 3) {
            return currentState
        }
        // Removing IDs that are not in the set leaves the set unchanged.
        return currentState - cbsdIds.toSet()
    }

    /**
     * The ID is the prefix plus index, so index 7 gives "private_network_7". Indices must be
     * unique within the list. The monitor ID's suffix is not a number, so it cannot clash with an
     * index ID.
     */
    private fun IndexedGeofenceRegion.toGeofence(): GeofenceRequest = GeofenceRequest(
        region = GeofenceCircle(
            geofenceCenter = GeofenceCenter(
                region.nested.latitude.toFloat(),
                region.nested.longitude.toFloat(),
            ),
            radiusMeters = region.ratio.toFloat(),
        ),
        transitionTypes = 123,
        emptyList(),
        placementId = "$PREFIX_REGION_ID$index",
    )

    private companion object {
        private const val OS_GEOFENCE_LIMIT: Int = 100
        private const val PREFIX_REGION_ID: String = "private_network_"
        private const val MONITOR_REGION_ID: String = "${PREFIX_REGION_ID}monitoring_geofence"

        @JvmField val LOGGER = Logger6.forInjectedClassName(
            "com/google/android/apps/scone/privatenetwork/GeofenceMonitorImpl"
        )

        private val locationTimeout = 30.seconds
        private val fetchTimeout = 30.seconds

        /**
         * Gets the distance from the current location to the region that owns this geofence config.
         */
        private fun ConfigProto.distanceToRegion(deviceLocation: Location): Float = FloatArray(1)
            .also {
                // distanceBetween writes the distance in metres to results[0]. One element is
                // enough when bearings are not needed.
                android.location.Location.distanceBetween(
                    /* startLatitude = */
                    nested.latitude,
                    /* startLongitude = */
                    nested.longitude,
                    /* endLatitude = */
                    deviceLocation.latitude,
                    /* endLongitude = */
                    deviceLocation.longitude,
                    /* results = */
                    it,
                )
            }[0]

        // Both the transition types and the placement ID must match. A matching placement ID alone
        // is not enough.
        private fun isMonitorGeofence(geofenceId: String): Boolean =
            GeofenceIds.parseLeadingInt(geofenceId) == 0 &&
                GeofenceIds.trailingPart(geofenceId) == MONITOR_REGION_ID
    }
}
