package com.google.android.apps.scone.connectivitymonitor.storage.retention;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.database.Cursor;
import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.apps.scone.connectivitymonitor.storage.NimbusDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.FlagStore;
import unnamed.MetricsDatabaseProvider;

/**
 * The Nimbus retention alarm reaches DataRetentionReceiver, which deletes the expired events and
 * trims the store to its size limit.
 */
@RunWith(RobolectricTestRunner.class)
public class DataRetentionReceiverTest {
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
  public void retentionAlarmDeletesExpiredEventsThenTrimsTheOldestToTheSizeLimit() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // Each empty event counts 40 bytes: the three left once the expired one goes reach a 100 byte
    // limit, and the cleanup goes down to 80 bytes, so only the oldest of them goes.
    FlagStore.put("Nimbus__nimbus_size_limit_bytes", 100L);
    // The Nimbus storage, opened as the connectivity monitor service opens it, sets the alarm.
    MetricsDatabaseProvider storage = MetricsDatabaseProvider.getInstance(app);
    SupportSQLiteDatabase db = storage.database.getOpenHelper().getWritableDatabase();
    String insert = "INSERT INTO connectivity_event (creation_timestamp_ms, expiration_timestamp_ms) VALUES (?, ?)";
    // The newest event has expired.
    for (long created = 1; created <= 4; created++) {
      db.execSQL(insert, new Object[] {created, created == 4 ? 1L : Long.MAX_VALUE});
    }

    PendingIntent alarm = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm().operation;
    alarm.send();
    shadowOf(Looper.getMainLooper()).idle();
    // The receiver's executor posts the expiration and the cleanup to the event writer's thread.
    long deadline = System.currentTimeMillis() + 10000;
    long count = 3;
    while (count > 2 && System.currentTimeMillis() < deadline) {
      Thread.sleep(50);
      try (Cursor cursor = db.query("SELECT COUNT(*) FROM connectivity_event")) {
        count = cursor.moveToFirst() ? cursor.getLong(0) : 0;
      }
    }
    assertEquals(2, count);
    try (Cursor cursor = db.query("SELECT MIN(creation_timestamp_ms) FROM connectivity_event")) {
      cursor.moveToFirst();
      assertEquals(2, cursor.getLong(0));
    }
  }
}
