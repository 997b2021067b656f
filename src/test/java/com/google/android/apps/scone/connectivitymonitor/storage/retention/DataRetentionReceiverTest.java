package com.google.android.apps.scone.connectivitymonitor.storage.retention;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.database.Cursor;
import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.MetricsDatabaseProvider;

/** The Nimbus retention alarm reaches DataRetentionReceiver, which deletes the expired events. */
@RunWith(RobolectricTestRunner.class)
public class DataRetentionReceiverTest {
  @After
  public void closeStorage() {
    MetricsDatabaseProvider.instance.close();
    MetricsDatabaseProvider.instance = null;
  }

  @Test
  public void retentionAlarmDeletesOnlyExpiredEvents() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // The Nimbus storage, opened as the connectivity monitor service opens it, sets the alarm.
    MetricsDatabaseProvider storage = MetricsDatabaseProvider.getInstance(app);
    SupportSQLiteDatabase db = storage.database.getOpenHelper().getWritableDatabase();
    String insert = "INSERT INTO connectivity_event (creation_timestamp_ms, expiration_timestamp_ms) VALUES (?, ?)";
    db.execSQL(insert, new Object[] {0L, 1L});
    db.execSQL(insert, new Object[] {0L, Long.MAX_VALUE});

    PendingIntent alarm = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm().operation;
    alarm.send();
    shadowOf(Looper.getMainLooper()).idle();
    // The receiver's executor posts the expiration to the event writer's thread.
    long deadline = System.currentTimeMillis() + 10000;
    long count = 2;
    while (count > 1 && System.currentTimeMillis() < deadline) {
      Thread.sleep(50);
      try (Cursor cursor = db.query("SELECT COUNT(*) FROM connectivity_event")) {
        count = cursor.moveToFirst() ? cursor.getLong(0) : 0;
      }
    }

    assertEquals(1, count);
  }
}
