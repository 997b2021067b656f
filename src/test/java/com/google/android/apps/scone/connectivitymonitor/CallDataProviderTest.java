/*
 * Uses CallDataProvider directly under Robolectric to check its daily pruning and its export
 * setting. A row dated 90 days back is inserted and the static lastCheckDate is reset, so the next
 * insert, dated now, triggers the prune and only the new row remains. The second test asserts that
 * the provider resolves as not exported.
 */
package com.google.android.apps.scone.connectivitymonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ContentValues;
import android.database.Cursor;

import java.time.Instant;
import java.time.temporal.ChronoUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CallDataRecord;

@RunWith(RobolectricTestRunner.class)
public class CallDataProviderTest {
    @Test
    public void insertOnANewDayDropsRowsOlderThanTwoMonths() {
        CallDataProvider provider = Robolectric.setupContentProvider(CallDataProvider.class,
                "com.google.android.connectivitymonitor.calldataprovider");
        provider.insert(unnamed.CallDataProvider.callDataUri,
                row(Instant.now().minus(90, ChronoUnit.DAYS), "old"));
        // The prune runs once a day: forget today's check so the next insert prunes.
        CallDataProvider.lastCheckDate = null;
        provider.insert(unnamed.CallDataProvider.callDataUri, row(Instant.now(), "new"));

        try (Cursor cursor = provider.query(unnamed.CallDataProvider.callDataUri,
                new String[] {"carrier"}, null, null, null)) {
            // Only the row dated now survives the prune.
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("new", cursor.getString(0));
        }
    }

    @Test
    public void otherAppsCannotReachTheProviderWhoseQueriesTakeSqlFragments() {
        // exported false in the resolved provider info means only this app's own uid can reach it.
        assertFalse(RuntimeEnvironment.getApplication().getPackageManager().resolveContentProvider(
                "com.google.android.connectivitymonitor.calldataprovider", 0).exported);
    }

    /**
     * Builds an insert row holding only log_date, formatted with CallDataRecord.DATE_FORMAT, and a
     * carrier string that tells the rows apart in the query.
     */
    private static ContentValues row(Instant time, String carrier) {
        ContentValues values = new ContentValues();
        values.put("log_date", CallDataRecord.DATE_FORMAT.format(time));
        values.put("carrier", carrier);
        return values;
    }
}
