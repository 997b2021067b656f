/*
 * Installs application restrictions on Robolectric's RestrictionsManager shadow and reads back the
 * profiles that ManagedConfigurationServiceImpl.getPrivateNetworkProfiles builds from them. The
 * helpers nest bundles the same way in every test: geofences go inside a policy, and policies go
 * inside the restrictions bundle.
 */
package unnamed

import android.content.Context
import android.content.RestrictionsManager
import android.os.Bundle
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The private network profiles come from the managed configuration: one per policy, with its
 * geofences only when every one of them is valid, and none at all when a policy lacks its PLMN id.
 */
@RunWith(RobolectricTestRunner::class)
class ManagedConfigurationServiceImplTest {
  private val context: Context = RuntimeEnvironment.getApplication()

  /**
   * Every geofence shares one fixed latitude and longitude. Only the id and the radius, given as a
   * string, vary.
   */
  private fun geofence(id: String, radius: String) =
    Bundle().apply {
      putString("id", id)
      putString("latitude", "37.4")
      putString("longitude", "-122.1")
      putString("radius", radius)
    }

  /**
   * The PLMN id sits in a nested privateNetworkDetails bundle and may be null or empty.
   * preferMobileDataOverWifi is always true here.
   */
  private fun policy(plmnId: String?, vararg geofences: Bundle) =
    Bundle().apply {
      putBundle("privateNetworkDetails", Bundle().apply { putString("plmnId", plmnId) })
      putParcelableArray("privateNetworkGeofences", arrayOf(*geofences))
      putBoolean("preferMobileDataOverWifi", true)
    }

  /**
   * Each call replaces the restrictions before it builds a new service, so the result reflects
   * only the policies passed in.
   */
  private fun profiles(vararg policies: Bundle): List<RestrictionProto> {
    shadowOf(context.getSystemService(RestrictionsManager::class.java))
      .setApplicationRestrictions(Bundle().apply { putParcelableArray("privateNetworkPolicies", arrayOf(*policies)) })
    val service = ManagedConfigurationServiceImpl(context, EmptyCoroutineContext, EmptyCoroutineContext)
    return runBlocking { service.getPrivateNetworkProfiles() }
  }

  @Test
  fun anInvalidGeofenceDropsAllGeofencesOfItsPolicyOnly() {
    // A radius of 0 on geofence b drops valid geofence a as well, but only from the first policy.
    // The second policy keeps c, with its radius of 50 read as ratio. Each profile is named by its
    // PLMN id.
    val result = profiles(policy("310260", geofence("a", "100"), geofence("b", "0")), policy("310410", geofence("c", "50")))

    assertEquals(listOf("310260", "310410"), result.map { it.name })
    assertTrue(result.all { it.enabled })
    assertEquals(0, result[0].items.size)
    val region = result[1].items.single() as ConfigProto
    assertEquals("c", region.name)
    assertEquals(50.0, region.ratio, 0.0)
    assertEquals(-122.1, region.nested.longitude, 0.0)
  }

  @Test
  fun aPolicyWithoutPlmnIdEmptiesTheWholeResult() {
    // An empty PLMN id on the second policy also removes the first policy, which is valid, leaving
    // an empty list.
    assertTrue(profiles(policy("310260", geofence("a", "100")), policy("")).isEmpty())
  }
}
