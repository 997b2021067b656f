/*
 * Exercises the geofence content provider through the app's ContentResolver. Tests insert
 * carrier-id-to-version pairs into downloaded_versions and latest_versions, then read them back
 * three ways: the root query, the all path and the queryGfDbVersion call. The first test shows
 * three things: a lower downloaded version does not replace a higher one, the root query returns
 * only carriers that have a downloaded row (joined to their latest version), and all returns every
 * carrier. The second shows a non-numeric latest version read back as 0, and the third shows that
 * a different calling uid is refused.
 */
package com.google.android.apps.scone.cbrs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;

@RunWith(RobolectricTestRunner.class)
public class GeofenceContentProviderTest {
  private static final String AUTHORITY = "com.google.android.apps.scone.geofence";
  private static final Uri ROOT = Uri.parse("content://" + AUTHORITY);

  private ContentResolver resolver;

  @Before
  public void setUp() {
    resolver = RuntimeEnvironment.getApplication().getContentResolver();
  }

  /**
   * Builds a one-entry ContentValues keyed by carrier id with the version as a string, the shape
   * both version tables take on insert; versions("1839", 5) gives {1839="5"}.
   */
  private static ContentValues versions(String carrierId, int version) {
    ContentValues values = new ContentValues();
    values.put(carrierId, String.valueOf(version));
    return values;
  }

  @Test
  public void downloadedVersionsOnlyRiseAndQueriesJoinTheLatest() {
    Uri downloaded = Uri.withAppendedPath(ROOT, "downloaded_versions");
    resolver.insert(downloaded, versions("1839", 5));
    // Inserting 3 after 5 for the same carrier must leave 5 in place, as the root query and the
    // call below both check.
    resolver.insert(downloaded, versions("1839", 3));
    resolver.insert(Uri.withAppendedPath(ROOT, "latest_versions"), versions("1839", 7));
    // Carrier 2000 gets only a latest version, so it is missing from the root query's single row
    // but counted under all.
    resolver.insert(Uri.withAppendedPath(ROOT, "latest_versions"), versions("2000", 2));

    try (Cursor cursor = resolver.query(ROOT, null, null, null, null)) {
      assertEquals(1, cursor.getCount());
      assertTrue(cursor.moveToFirst());
      // Columns come in the order carrier id, downloaded version, latest version.
      assertEquals("1839", cursor.getString(0));
      assertEquals("5", cursor.getString(1));
      assertEquals("7", cursor.getString(2));
    }
    try (Cursor cursor = resolver.query(Uri.withAppendedPath(ROOT, "all"), null, null, null, null)) {
      assertEquals(2, cursor.getCount());
    }
    Bundle answer = resolver.call(ROOT, "queryGfDbVersion", null, null);
    // The answer maps each carrier id to an int pair, downloaded first and latest second.
    assertArrayEquals(new int[] {5, 7}, answer.getIntArray("1839"));
    // An unmatched path gives a null cursor, not an exception.
    assertNull(resolver.query(Uri.withAppendedPath(ROOT, "other"), null, null, null, null));
  }

  @Test
  public void aLatestVersionThatIsNoNumberIsLeftOut() {
    resolver.insert(Uri.withAppendedPath(ROOT, "downloaded_versions"), versions("1839", 5));
    ContentValues notANumber = new ContentValues();
    notANumber.put("1839", "x");
    resolver.insert(Uri.withAppendedPath(ROOT, "latest_versions"), notANumber);

    Bundle answer = resolver.call(ROOT, "queryGfDbVersion", null, null);
    // The unparseable "x" comes back as 0 beside the downloaded 5.
    assertArrayEquals(new int[] {5, 0}, answer.getIntArray("1839"));
  }

  @Test
  public void anotherAppWithoutCarrierPrivilegesIsRefused() {
    // Shifting the calling uid by one makes the caller look like another app; nothing in this test
    // gives that uid carrier privileges, so the query must throw.
    ShadowBinder.setCallingUid(android.os.Process.myUid() + 1);
    assertThrows(SecurityException.class, () -> resolver.query(ROOT, null, null, null, null));
  }
}
