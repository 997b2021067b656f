/*
 * Sends broadcasts to the connectivity-monitor receiver on a userdebug build and waits for the
 * work it does off the main thread. The first test turns on both Nimbus testing flags, then polls
 * nimbus_test_database until its connectivity_event table holds 100 rows or ten seconds pass. The
 * second sends a subsystem-restart broadcast for modem and polls SsrCauseReader's counter until it
 * rises or five seconds pass. The build type and flags are set before each broadcast, and flags
 * are cleared after each test.
 */
package com.google.android.apps.scone.connectivitymonitor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import unnamed.FlagStore;
import unnamed.SsrCauseReader;

@RunWith(RobolectricTestRunner.class)
public class CMBroadCastReceiverTest {
    @After
    public void clearFlags() {
        FlagStore.clear();
    }

    @Test
    public void createTestDbFillsTheNimbusTestDatabaseWithAHundredEvents() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // The userdebug build type and both Nimbus flags together are the setup under which the
        // test expects the database to be created.
        ShadowBuild.setType("userdebug");
        FlagStore.put("Nimbus__enable_nimbus_testing_tools", true);
        FlagStore.put("Nimbus__enable_test_events", true);

        // setPackage limits delivery to this app's own receivers.
        app.sendBroadcast(new Intent("com.google.android.apps.scone.connectivitymonitor.action.NIMBUS_CREATE_TEST_DB")
                .setPackage(app.getPackageName()));
        // Idling the main looper delivers the broadcast to the receiver's onReceive.
        shadowOf(Looper.getMainLooper()).idle();
        // The receiver's executor builds the database, a single thread executor fills it.
        long deadline = System.currentTimeMillis() + 10000;
        long count = 0;
        // Checks every 100 ms. The file can exist before its table does, so a failing query counts
        // as zero and the loop goes on.
        while (count < 100 && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
            if (app.getDatabasePath("nimbus_test_database").exists()) {
                SQLiteDatabase db = SQLiteDatabase.openDatabase(
                        app.getDatabasePath("nimbus_test_database").getPath(), null, SQLiteDatabase.OPEN_READONLY);
                try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM connectivity_event", null)) {
                    count = cursor.moveToFirst() ? cursor.getLong(0) : 0;
                } catch (RuntimeException tableNotYetThere) {
                    count = 0;
                }
                // The read-only handle is closed each round so the test never keeps the file open
                // between polls.
                db.close();
            }
        }

        assertEquals(100, count);
    }

    @Test
    public void subsystemRestartIsCountedOnADebugBuild() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        ShadowBuild.setType("userdebug");
        // The counter is read first so the expected value is relative to whatever count earlier
        // work left.
        int before = SsrCauseReader.getCounter("modem");

        app.sendBroadcast(new Intent("com.google.SSRestartDetector.intent.action.SSRINFO")
                .setPackage(app.getPackageName())
                .putExtra("subsystem", "modem").putExtra("reason", "crash"));
        shadowOf(Looper.getMainLooper()).idle();
        // The receiver handles the broadcast on its executor.
        long deadline = System.currentTimeMillis() + 5000;
        // Re-reads the counter every 20 ms until it moves or the deadline passes.
        while (SsrCauseReader.getCounter("modem") == before && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }

        assertEquals(before + 1, SsrCauseReader.getCounter("modem"));
    }
}
