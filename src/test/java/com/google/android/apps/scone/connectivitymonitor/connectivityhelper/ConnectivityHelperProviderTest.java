/*
 * Reads and writes the connectivity helper provider's settings rows through the ContentResolver,
 * and checks how feature_control follows the carrier allowlist flag. settings() collects the
 * key/value rows in cursor order, and carrierIds() builds the allowlist flag value. The first test
 * checks the seeded defaults, that an update is stored except for feature_control, and that other
 * paths and delete are refused. The second sets up one active SIM with carrier id 1839 on
 * subscription 7. It then flips feature_control and areNotificationsEnabled by changing the
 * allowlist.
 */
package com.google.android.apps.scone.connectivitymonitor.connectivityhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.io.ByteArrayOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

import unnamed.FlagStore;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityHelperProviderTest {
  private static final String AUTHORITY = "com.google.android.connectivitymonitor.connectivityhelperprovider";
  private static final Uri SETTINGS = Uri.parse("content://" + AUTHORITY + "/settings");
  private static final String ALLOWLIST = "ConnectivityMonitor__connectivity_helper_allowlist";

  private final Application app = RuntimeEnvironment.getApplication();
  private final ContentResolver resolver = app.getContentResolver();

  @After
  public void clearOverrides() {
    FlagStore.clear();
  }

  /** A carrier id list flag value as the flag server sends it: field 1, packed varints. */
  private static byte[] carrierIds(int... ids) {
    ByteArrayOutputStream varints = new ByteArrayOutputStream();
    for (int id : ids) {
      for (; id >= 0x80; id >>>= 7) {
        varints.write((id & 0x7F) | 0x80);
      }
      varints.write(id);
    }
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    bytes.write(0x0A);
    bytes.write(varints.size());
    bytes.writeBytes(varints.toByteArray());
    return bytes.toByteArray();
  }

  /**
   * A LinkedHashMap keeps the provider's row order, which the first test compares through
   * toString.
   */
  private Map<String, String> settings() {
    Map<String, String> rows = new LinkedHashMap<>();
    try (Cursor cursor = resolver.query(SETTINGS, null, null, null, null)) {
      while (cursor.moveToNext()) {
        rows.put(cursor.getString(0), cursor.getString(1));
      }
    }
    return rows;
  }

  @Test
  public void seedsDefaultsKeepsWrittenValuesAndNeverStoresFeatureControl() {
    assertEquals("{version=1, feature_control=off, on_device_notifications=on, d2d_notifications=off}",
        settings().toString());

    ContentValues values = new ContentValues();
    values.put("d2d_notifications", "on");
    values.put("feature_control", "on");
    // The update reports one row changed; d2d_notifications is stored but the written
    // feature_control is dropped and still reads off.
    assertEquals(1, resolver.update(SETTINGS, values, null, null));
    Map<String, String> rows = settings();
    assertEquals("on", rows.get("d2d_notifications"));
    assertEquals("off", rows.get("feature_control"));

    // Only the settings path is served: another path throws IllegalArgumentException, and delete
    // is unsupported.
    assertThrows(IllegalArgumentException.class,
        () -> resolver.query(Uri.parse("content://" + AUTHORITY + "/content"), null, null, null, null));
    assertThrows(UnsupportedOperationException.class, () -> resolver.delete(SETTINGS, null, null));
  }

  @Test
  public void featureControlIsOnOnlyWhileTheSimCarrierIsAllowListed() {
    TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
    // One modem with one SIM, carrier id 1839, on subscription 7 in slot 0; the manager for
    // subscription 7 is this same shadowed one.
    shadowOf(telephony).setActiveModemCount(1);
    shadowOf(telephony).setSimCarrierId(1839);
    shadowOf(telephony).setTelephonyManagerForSubscriptionId(7, telephony);
    shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
        SubscriptionInfoBuilder.newBuilder().setId(7).setSimSlotIndex(0).buildSubscriptionInfo());

    // The allowlist holds 5 and 1839, so the SIM's carrier is on it.
    FlagStore.put(ALLOWLIST, carrierIds(5, 1839));
    assertEquals("on", settings().get("feature_control"));
    assertEquals(true, ConnectivityHelperProvider.areNotificationsEnabled(app));

    // settings() queries again each time, so the new flag value shows up without restarting
    // anything.
    FlagStore.put(ALLOWLIST, carrierIds(5));
    assertEquals("off", settings().get("feature_control"));
    assertEquals(false, ConnectivityHelperProvider.areNotificationsEnabled(app));
  }
}
