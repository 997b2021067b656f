/*
 * Turns this app's managed restrictions into a list of private network policy records and exposes
 * a stream tied to restriction changes. createBlockingStub builds a trigger stream that fires once
 * when collection starts and again on each restrictions-changed broadcast. It wraps that stream,
 * together with this service, in CombinedFlow and drops repeated equal responses.
 * getPrivateNetworkProfiles reads the restrictions bundle on the injected dispatcher, walks the
 * "privateNetworkPolicies" array, validates each policy's plmnId and geofences, and builds one
 * RestrictionProto per policy. System services are fetched lazily and cached for the life of the
 * instance.
 */
package unnamed

import android.app.admin.DevicePolicyManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.RestrictionsManager
import android.os.Bundle
import android.os.UserManager
import kotlin.Lazy
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext

/**
 * blockingDispatcher goes only to the superclass; coroutineDispatcher is used here to move the
 * restrictions read off the caller's context.
 */
internal class ManagedConfigurationServiceImpl(
  @JvmField val context: Context,
  blockingDispatcher: CoroutineContext,
  private val coroutineDispatcher: CoroutineContext
) : ManagedConfigurationStub(blockingDispatcher) {
  /**
   * Each of the three providers looks up its system service on first access and caches it. The !!
   * turns an unavailable service into a NullPointerException at that first access, not at
   * construction.
   */
  @JvmField val restrictionsManagerProvider: Lazy<RestrictionsManager> = lazy {
    context.getSystemService(RestrictionsManager::class.java)!!
  }
  private val userManagerProvider: Lazy<UserManager> = lazy {
    context.getSystemService(UserManager::class.java)!!
  }
  private val devicePolicyManagerProvider: Lazy<DevicePolicyManager> = lazy {
    context.getSystemService(DevicePolicyManager::class.java)!!
  }

  // Re-reads the profiles whenever the application restrictions change.
  override fun createBlockingStub(): Flow<ManagedConfigurationResponse> {
    // The Unit stream has two sources. onStart emits once as soon as collection begins, so a
    // subscriber gets a value without waiting for a broadcast, and the callbackFlow emits once per
    // broadcast. CombinedFlow receives that stream plus this service, and distinctUntilChanged
    // then suppresses any response equal to the one just before it.
    return flow<Unit> {
        emitAll(
          callbackFlow {
            // The receiver ignores the intent's contents, because the broadcast serves only as a
            // signal. trySend does not suspend, which onReceive cannot do, and its result is
            // ignored, so a signal that cannot be buffered is lost.
            val receiver =
              object : BroadcastReceiver() {
                override fun onReceive(receiverContext: Context, intent: Intent) {
                  trySend(Unit)
                }
              }
            // Registration happens each time the flow is collected, so each collection gets its
            // own receiver.
            context.registerReceiver(
              receiver,
              IntentFilter(Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED),
            )
            // awaitClose keeps the producer open until the collector cancels or completes, then
            // unregisters the receiver. callbackFlow requires this call; without it the block
            // would return, the flow would fail, and the receiver would stay registered.
            awaitClose { context.unregisterReceiver(receiver) }
          }
        )
      }
      .onStart { emit(Unit) }
      .let { CombinedFlow(it, this, 8) as Flow<ManagedConfigurationResponse> }
      .distinctUntilChanged()
  }

  /**
   * Returns one RestrictionProto per entry of the "privateNetworkPolicies" array, in array order.
   * It returns an empty list when there are no restrictions, no such array, or any policy fails
   * the plmnId check. For example, with two policies where the second lacks plmnId, the first
   * policy's already built entry is discarded too and the result is empty.
   */
  suspend fun getPrivateNetworkProfiles(): List<RestrictionProto> {
    // Only the RestrictionsManager read runs on coroutineDispatcher; the rest of the method runs
    // on the caller's context.
    val applicationRestrictions: Bundle? =
      withContext(coroutineDispatcher) {
        restrictionsManagerProvider.value.applicationRestrictions
      }
    // A null bundle and a bundle with no keys are handled the same way.
    if (applicationRestrictions == null || applicationRestrictions.isEmpty) {
      logger
        .atInfo()
        .at(LogMetadataKeys.TAG, "PrivateNetwork")
        .atSite(
          "com/google/android/apps/scone/privatenetwork/enterprise/ManagedConfigurationServiceImpl",
          "getPrivateNetworkProfiles",
          89,
          "ManagedConfigurationServiceImpl.kt",
        )
        .log("No application restrictions found, returning empty profiles")
      return emptyList()
    }
    // The typed getParcelableArray returns null when the key is absent or holds another type, and
    // the next check maps that to an empty list. An empty array falls through to the loop and also
    // yields an empty list.
    val privateNetworkPoliciesBundles: Array<Bundle?>? =
      applicationRestrictions.getParcelableArray(
        "privateNetworkPolicies",
        Bundle::class.java,
      )
    if (privateNetworkPoliciesBundles == null) {
      return emptyList()
    }
    // Entries are added as policies are parsed, but the list is returned only if the whole loop
    // completes.
    val result: MutableList<RestrictionProto> = ArrayList<RestrictionProto>()
    try {
      // False only for a work profile on a device that the organization does not own.
      val userManager: UserManager = userManagerProvider.value
      // Computed once, before the loop, and applied to every policy's entry.
      val shouldSkipKeepPublicNetwork: Boolean =
        !userManager.isManagedProfile ||
          devicePolicyManagerProvider.value.isOrganizationOwnedDeviceWithManagedProfile

      for (bundle in privateNetworkPoliciesBundles) {
        val policyBundle: Bundle = bundle!!
        val privateNetworkDetailsBundle: Bundle? =
          policyBundle.getBundle("privateNetworkDetails")
        // An empty plmnId string becomes null, so a missing id, an empty id and a missing
        // privateNetworkDetails bundle all fail requireNotNull below.
        val plmnId: String? =
          privateNetworkDetailsBundle?.getString("plmnId")?.takeIf { it.isNotEmpty() }
        // requireNotNull throws IllegalArgumentException, which is caught below and ends parsing
        // of all policies, not just this one.
        requireNotNull(plmnId) { "plmnId must be provided in privateNetworkDetails." }

        // Any invalid geofence drops all geofences of this policy.
        val geofenceRegions: List<ConfigProto> =
          run geofences@{
            // A missing geofence array is not an error; the policy simply gets no regions.
            val geofenceBundles: Array<Bundle> =
              policyBundle.getParcelableArray("privateNetworkGeofences", Bundle::class.java)
                ?: return@geofences emptyList()
            // Sized to the array length, since a fully valid array adds exactly one region per
            // geofence.
            val regions: MutableList<ConfigProto> = ArrayList(geofenceBundles.size)
            for (geofenceBundle in geofenceBundles) {
              // As with plmnId, an empty id counts as missing.
              val id: String? = geofenceBundle.getString("id")?.takeIf { it.isNotEmpty() }
              if (id == null) {
                PrivateNetworkPolicyConverter.logger
                  .atWarning()
                  .at(LogMetadataKeys.TAG, "PrivateNetwork")
                  .atSite(
                    "com/google/android/apps/scone/privatenetwork/enterprise/PrivateNetworkPolicyConverter",
                    "getGeofenceRegions",
                    57,
                    "PrivateNetworkPolicyConverter.kt",
                  )
                  .log("Missing id for geofence")
                return@geofences emptyList()
              }
              // containsKey separates a missing key, which gets this log message, from a present
              // value that fails to parse, which gets the per-field messages below.
              if (
                !geofenceBundle.containsKey("latitude") ||
                  !geofenceBundle.containsKey("longitude") ||
                  !geofenceBundle.containsKey("radius")
              ) {
                PrivateNetworkPolicyConverter.logger
                  .atWarning()
                  .at(LogMetadataKeys.TAG, "PrivateNetwork")
                  .atSite(
                    "com/google/android/apps/scone/privatenetwork/enterprise/PrivateNetworkPolicyConverter",
                    "getGeofenceRegions",
                    66,
                    "PrivateNetworkPolicyConverter.kt",
                  )
                  .log("Missing required fields for geofence: %s", id)
                return@geofences emptyList()
              }
              // Coordinates and radius are read as strings and then parsed. A value stored with a
              // numeric Bundle type reads as null from getString and is reported as invalid, as is
              // text such as "12,5".
              val latitude: Double? = geofenceBundle.getString("latitude")?.toDoubleOrNull()
              if (latitude == null) {
                PrivateNetworkPolicyConverter.logger
                  .atWarning()
                  .at(LogMetadataKeys.TAG, "PrivateNetwork")
                  .atSite(
                    "com/google/android/apps/scone/privatenetwork/enterprise/PrivateNetworkPolicyConverter",
                    "getGeofenceRegions",
                    72,
                    "PrivateNetworkPolicyConverter.kt",
                  )
                  .log("Invalid latitude for geofence: %s", id)
                return@geofences emptyList()
              }
              val longitude: Double? = geofenceBundle.getString("longitude")?.toDoubleOrNull()
              if (longitude == null) {
                PrivateNetworkPolicyConverter.logger
                  .atWarning()
                  .at(LogMetadataKeys.TAG, "PrivateNetwork")
                  .atSite(
                    "com/google/android/apps/scone/privatenetwork/enterprise/PrivateNetworkPolicyConverter",
                    "getGeofenceRegions",
                    78,
                    "PrivateNetworkPolicyConverter.kt",
                  )
                  .log("Invalid longitude for geofence: %s", id)
                return@geofences emptyList()
              }
              val radius: Double? = geofenceBundle.getString("radius")?.toDoubleOrNull()
              if (radius == null) {
                PrivateNetworkPolicyConverter.logger
                  .atWarning()
                  .at(LogMetadataKeys.TAG, "PrivateNetwork")
                  .atSite(
                    "com/google/android/apps/scone/privatenetwork/enterprise/PrivateNetworkPolicyConverter",
                    "getGeofenceRegions",
                    84,
                    "PrivateNetworkPolicyConverter.kt",
                  )
                  .log("Invalid radius for geofence: %s", id)
                return@geofences emptyList()
              }
              // Zero is rejected along with negative values; for example, radius "0" empties the
              // geofence list here.
              if (radius <= 0.0) {
                PrivateNetworkPolicyConverter.logger
                  .atWarning()
                  .at(LogMetadataKeys.TAG, "PrivateNetwork")
                  .atSite(
                    "com/google/android/apps/scone/privatenetwork/enterprise/PrivateNetworkPolicyConverter",
                    "getGeofenceRegions",
                    89,
                    "PrivateNetworkPolicyConverter.kt",
                  )
                  .log("Radius must be positive for geofence: %s", id)
                return@geofences emptyList()
              }
              if (latitude < -90.0 || latitude > 90.0) {
                PrivateNetworkPolicyConverter.logger
                  .atWarning()
                  .at(LogMetadataKeys.TAG, "PrivateNetwork")
                  .atSite(
                    "com/google/android/apps/scone/privatenetwork/enterprise/PrivateNetworkPolicyConverter",
                    "getGeofenceRegions",
                    94,
                    "PrivateNetworkPolicyConverter.kt",
                  )
                  .log("Latitude out of range for geofence: %s", id)
                return@geofences emptyList()
              }
              if (longitude < -180.0 || longitude > 180.0) {
                PrivateNetworkPolicyConverter.logger
                  .atWarning()
                  .at(LogMetadataKeys.TAG, "PrivateNetwork")
                  .atSite(
                    "com/google/android/apps/scone/privatenetwork/enterprise/PrivateNetworkPolicyConverter",
                    "getGeofenceRegions",
                    98,
                    "PrivateNetworkPolicyConverter.kt",
                  )
                  .log("Longitude out of range for geofence: %s", id)
                return@geofences emptyList()
              }
              // Reached only when every check passed for this geofence.
              regions.add(
                ConfigProto.newBuilder()
                  .setId(id)
                  .setCenter(
                    GeoPoint.Builder().setLatitude(latitude).setLongitude(longitude).build()
                  )
                  .setRadius(radius)
                  .build()
              )
            }
            // Regions come out in array order.
            regions
          }
        // An absent key reads as false.
        val preferMobileDataOverWifi: Boolean = policyBundle.getBoolean("preferMobileDataOverWifi", false)
        // name takes the validated plmnId, regions takes the geofence list (possibly empty), and
        // enabled takes the mobile data preference.
        val config: RestrictionProto = config {
          name = plmnId
          regions.addAll(geofenceRegions)
          enabled = preferMobileDataOverWifi
        }

        // The stored entry is a copy with field set from the ownership check, not the config built
        // above.
        result.add(config.copy { field = shouldSkipKeepPublicNetwork })
      }
    } catch (e: IllegalArgumentException) {
      // Only IllegalArgumentException is caught here. The log keeps the cause, and the entries
      // built so far are dropped.
      logger
        .atWarning()
        .at(LogMetadataKeys.TAG, "PrivateNetwork")
        .withCause(e)
        .atSite(
          "com/google/android/apps/scone/privatenetwork/enterprise/ManagedConfigurationServiceImpl",
          "getPrivateNetworkProfiles",
          107,
          "ManagedConfigurationServiceImpl.kt",
        )
        .log("Failed to parse private network policy")
      return emptyList()
    }
    // Reached only after every policy has been converted.
    return result
  }

  /**
   * getPrivateNetworkProfiles logs empty restrictions and parse failures through this logger;
   * geofence problems go through PrivateNetworkPolicyConverter's logger instead.
   */
  companion object {
    @JvmField
    val logger: Logger =
      Logger.forClass(
        "com/google/android/apps/scone/privatenetwork/enterprise/ManagedConfigurationServiceImpl"
      )
  }
}
