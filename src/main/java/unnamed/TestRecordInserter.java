/*
 * Fills both stats tables with synthetic records at three event levels. For each of DEBUG, INFO
 * and CRITICAL it inserts recordCount call rows through the CallStatsDao and recordCount data rows
 * through the TestStatsSource. Every row carries the same timestamp, and progress is logged under
 * the tag CHTestHelper.
 */
package unnamed;

import android.util.Log;

import java.time.Instant;

import java.util.Iterator;
import com.google.common.collect.ImmutableSet;

public final class TestRecordInserter implements Runnable {

    public final int recordCount;
    public final CallStatsDao callSink;
    public final Instant timestamp;
    public final TestStatsSource statsSink;

    public TestRecordInserter(int recordCount, CallStatsDao callSink, Instant timestamp, TestStatsSource statsSink) {
        this.recordCount = recordCount;
        this.callSink = callSink;
        this.timestamp = timestamp;
        this.statsSink = statsSink;
    }

    @Override
    public final void run() {
        // ImmutableSet keeps insertion order, so the levels run as DEBUG, then INFO, then
        // CRITICAL.
        Iterator<EventLevel> hi = ImmutableSet.of(EventLevel.EVENT_LEVEL_DEBUG, EventLevel.EVENT_LEVEL_INFO, EventLevel.EVENT_LEVEL_CRITICAL).iterator();
        while(hi.hasNext()) {
            int count = this.recordCount;
            EventLevel eventLevel = hi.next();
            // Strips the prefix for logging, so EVENT_LEVEL_CRITICAL becomes CRITICAL.
            String eventLevelStr = eventLevel.name().replace("EVENT_LEVEL_", "");
            Log.i("CHTestHelper", "Inserting " + count + " records for level: " + eventLevelStr);
            // Each pass writes one call row and one data row, so a recordCount of 2500 gives 7500
            // rows in each table overall. A zero or negative count inserts nothing but still logs
            // the start line.
            for(int i = 0; i < count; i++) {
                TestStatsSource dataSink = this.statsSink;
                Instant time = this.timestamp;
                CallStatsDao callDao = this.callSink;
                CallEventBuilder personalisedCallStatsEntityBuilder = PersonalisedCallStatsEntity.builder();
                personalisedCallStatsEntityBuilder.setEventTime(time);
                personalisedCallStatsEntityBuilder.eventType = 3;
                personalisedCallStatsEntityBuilder.setCallType(CallType.CALL_TYPE_VOLTE);
                personalisedCallStatsEntityBuilder.setEventLevel(eventLevel);
                callDao.insert(personalisedCallStatsEntityBuilder.build());
                PersonalisedDataStatsEntityBuilder personalisedDataStatsEntityBuilder = PersonalisedDataStatsEntity.newBuilder();
                personalisedDataStatsEntityBuilder.setEventTime(time);
                personalisedDataStatsEntityBuilder.loggingEventType = 3;
                personalisedDataStatsEntityBuilder.setEventLevel(eventLevel);
                dataSink.insert(personalisedDataStatsEntityBuilder.build());
                // Progress is logged every 1000 rows, so a count of 2500 reports only 1000 and
                // 2000.
                if((i + 1) % 1000 == 0) {
                    Log.i("CHTestHelper", "Inserted " + (i + 1) + " records for level: " + eventLevelStr);
                }
            }
        }
    }
}
