/*
 * Tests the significantevents call of the nimbus content provider, resetting the storage
 * singletons around each test so each opens its own database. A caller without the read permission
 * gets a SecurityException. A caller signed like the app, with the feature flag on, receives an
 * events_summary map. In that map the bad call quality entry lists only the type 15 events, newest
 * first.
 */
package com.google.android.apps.scone.connectivitymonitor.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.FlagStore;
import unnamed.MetricsDatabaseProvider;

@RunWith(RobolectricTestRunner.class)
public class NimbusProviderTest {
  private static final String AUTHORITY = "com.google.android.apps.scone.connectivitymonitor.nimbusprovider";

  /**
   * Runs both before and after each test: it closes any open metrics database, drops both cached
   * instances and clears the flags.
   */
  @Before
  @After
  public void freshStorage() {
    // Services started by other tests leave the shared storage open; each test here opens its own.
    if (MetricsDatabaseProvider.instance != null) {
      MetricsDatabaseProvider.instance.close();
    }
    MetricsDatabaseProvider.instance = null;
    NimbusDatabase.INSTANCE = null;
    FlagStore.clear();
  }

  @Test
  public void callerWithoutReadPermissionIsRefused() {
    NimbusProvider provider = Robolectric.setupContentProvider(NimbusProvider.class, AUTHORITY);
    // The provider is set up directly with no calling package or permission arranged, so the call
    // is refused.
    assertThrows(SecurityException.class, () -> provider.call("significantevents", null, null));
  }

  @Test
  public void significantEventsListARulesTwoEventsNewestFirst() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    FlagStore.put("Nimbus__enable_significant_events", true);
    SupportSQLiteDatabase db =
        MetricsDatabaseProvider.getInstance(app).database.getOpenHelper().getWritableDatabase();
    long now = System.currentTimeMillis();
    String insert = "INSERT INTO connectivity_event (creation_timestamp_ms, expiration_timestamp_ms,"
        + " event_timestamp_ms, type) VALUES (?, ?, ?, ?)";
    // Two bad call quality events (type 15), the older stored first, and an extreme call drop (46)
    // and a carrier config failure (29).
    long[][] events = {{now - 3000, 15}, {now - 2000, 15}, {now - 1000, 46}, {now - 500, 29}};
    for (long[] event : events) {
      // Expiration is Long.MAX_VALUE so no event has expired; the event time equals the creation
      // time, which is the time the summary reports.
      db.execSQL(insert, new Object[] {event[0], Long.MAX_VALUE, event[0], event[1]});
    }
    // The caller is signed like the app.
    PackageInfo self = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
    self.signatures = new Signature[] {new Signature("01")};
    Uri uri = Uri.parse("content://" + AUTHORITY);
    ContentProvider provider =
        app.getContentResolver().acquireContentProviderClient(uri).getLocalContentProvider();
    // The calling package is the app itself, whose signature was set just above.
    shadowOf(provider).setCallingPackage(app.getPackageName());

    // The call reaches the provider on a binder thread, as from another process (Room refuses the
    // main thread).
    ExecutorService binder = Executors.newSingleThreadExecutor();
    // The call is submitted and awaited with get(), so any exception from the provider surfaces as
    // an ExecutionException and fails the test.
    Bundle answer =
        binder.submit(() -> app.getContentResolver().call(uri, "significantevents", null, null)).get();
    binder.shutdown();

    // Of the four events, only the two type 15 rows appear under BadCallQuality, the one at now -
    // 2000 ahead of the one at now - 3000 even though the older one was inserted first.
    Map<?, ?> summary = (Map<?, ?>) answer.getSerializable("events_summary");
    assertEquals(
        List.of("BAD_CALL_QUALITY,creationTimeMs=" + (now - 2000),
            "BAD_CALL_QUALITY,creationTimeMs=" + (now - 3000)),
        summary.get("BadCallQuality"));
  }
}
