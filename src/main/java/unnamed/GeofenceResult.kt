package unnamed

/**
 * The private network state that the manager's flow carries for the managed profile's
 * subscriptions: unprovisioned, a private subscription that matches a managed profile, or one
 * that is inactive. Each step of the flow pattern-matches it; the Java steps hold it as
 * ManagedConfigurationGrpc.
 */
sealed class GeofenceResult : ManagedConfigurationGrpc()

/** No active private subscription matches a managed profile: the private network is unprovisioned. */
object NoGeofenceResult : GeofenceResult()

/**
 * The private subscription [subscriptionId] matches [profile], the managed profile item whose name
 * is the subscription's MCC followed by its MNC. [cause] and [availability] record why and how a
 * step marked it unusable (both 0 while nothing has), [outsideGeofence] that the device has left
 * the geofence.
 */
data class ManagedGeofenceResult(
    @JvmField val subscriptionId: Int,
    @JvmField val profile: RestrictionProto,
    @JvmField val cause: Int = 0,
    @JvmField val availability: Int = 0,
    @JvmField val outsideGeofence: Boolean = false,
) : GeofenceResult() {

  /** This result with [availability] set and the device marked inside or outside the geofence. */
  fun update(availability: Int, outsideGeofence: Boolean): ManagedGeofenceResult =
      copy(availability = availability, outsideGeofence = outsideGeofence)

  companion object {
    /** [result] marked unusable for [cause] with [availability]. */
    @JvmStatic
    fun copyWith(result: ManagedGeofenceResult, cause: Int, availability: Int): ManagedGeofenceResult =
        result.copy(cause = cause, availability = availability)
  }
}

/** The private subscription [subscriptionId] is not in use; [enabled] tells whether its networks are on. */
data class InactiveGeofenceResult(
    @JvmField val subscriptionId: Int,
    @JvmField val enabled: Boolean,
) : GeofenceResult()
