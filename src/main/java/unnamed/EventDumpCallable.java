/*
 * Writes stored connectivity events as text lines, newest first, in pages, and returns a stats
 * builder with counts, lengths and timings. Each pass fetches one page, formats every event as a
 * timestamp, source, type with an optional subtype, and its Base64 raw bytes, then records
 * per-type size and count for types not yet reported. The first page is read with an offset query.
 * Later pages use a keyset query on (event_timestamp_ms, id), seeded from the previous page's last
 * row. The progress timer measures the query and write phases separately and is restarted between
 * them, while the deadline timer bounds the whole loop.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import androidx.room.RoomSQLiteQuery;
import java.util.Spliterator;

import android.database.Cursor;
import android.util.Base64;

import com.google.android.apps.scone.connectivitymonitor.storage.NimbusDatabase;

import java.time.Duration;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import j$.util.Collection$_EL;
import j$.util.concurrent.ConcurrentMap$_EL;
import java.util.stream.Collector;
import java.util.stream.Stream;

import java.io.PrintWriter;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentMap;

public final class EventDumpCallable implements Callable {
    public final NimbusDatabaseDumper owner;
    /**
     * Phase timer: its elapsed time is recorded as query time, then as write time, and it is
     * restarted after each.
     */
    public final TimerCell progress;
    public final PrintWriter writer;
    /**
     * Overall timer checked against the text-dump timeout at the end of every pass.
     */
    public final TimerCell deadline;

    public EventDumpCallable(NimbusDatabaseDumper nimbusDatabaseDumper, TimerCell timerCell, PrintWriter printWriter, TimerCell timerCell2) {
        this.owner = nimbusDatabaseDumper;
        this.progress = timerCell;
        this.writer = printWriter;
        this.deadline = timerCell2;
    }

    @Override
    public final Object call() {
        NimbusDatabaseDumper nimbusDatabaseDumper = this.owner;
        NimbusDatabase nimbusDatabase = nimbusDatabaseDumper.database;
        DumpStatsBuilder builder = DumpStats.builder();
        // The total is counted once, before paging, so rows written during the dump are not
        // reflected in it.
        builder.setTotalEventCount(nimbusDatabase.getConnectivityEventDao().countEvents());
        NimbusFlagsAccessor flags = NimbusFlagsAccessor.INSTANCE;
        long timeLimitMs = flags.getConfig().getTextDumpTimeout();
        // The query limit is narrowed from long to int and serves both as the page size and as the
        // divisor in the loop condition.
        int batchSize = (int) flags.getConfig().getTextDumpQueryLimit();
        ConnectivityEventPage page = ConnectivityEventPage.builder().build();
        // Types already given size and count entries, so each type is reported once across all
        // pages.
        HashSet seenTypes = new HashSet();
        int nextOffset;
        do {
            TimerCell timerCell = this.progress;
            NimbusDatabaseDumper.applyState(timerCell);
            ConnectivityMonitorManager connectivityEventDao = nimbusDatabase.getConnectivityEventDao();
            int listFlags = (Spliterator.IMMUTABLE | Spliterator.NONNULL | Spliterator.ORDERED);
            ImmutableList.Builder eventsBuilder = new ImmutableList.Builder();
            int lastId = page.lastId;
            int offset = page.nextOffset;
            Cursor cursor;
            // A page whose lastId is -1 takes the offset-based query; any other page resumes after
            // its last row.
            if (lastId == -1) {
                cursor = connectivityEventDao.queryRecentEvents(batchSize, offset);
            } else {
                long lastTimestampMs = page.lastEventTimestampMs;
                TreeMap statementCache = RoomSQLiteQuery.queryPool;
                // Keyset paging: returns rows that come strictly after the previous last row in
                // (timestamp DESC, id DESC) order. For example, if the last row had timestamp 1000
                // and id 7, the next rows have a timestamp below 1000, or timestamp 1000 with an
                // id below 7.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM connectivity_event WHERE event_timestamp_ms <= ? AND NOT (event_timestamp_ms = ? AND id >= ?) ORDER BY event_timestamp_ms DESC, id DESC LIMIT ?", 4);
                query.bindLong(1, lastTimestampMs);
                query.bindLong(2, lastTimestampMs);
                query.bindLong(3, lastId);
                query.bindLong(4, batchSize);
                cursor = ((AppDatabase2) connectivityEventDao.backend).query(query);
            }
            int lastRowId;
            try {
                while (cursor.moveToNext()) {
                    eventsBuilder.add(EventRowMapper.fromCursor(cursor));
                }
                // After the read loop the cursor sits past the end, so stepping back puts it on
                // the final row, whose id becomes the resume point.
                cursor.moveToPrevious();
                DateTimeFormatter timestampFormat = EventRowMapper.TIMESTAMP_FORMAT;
                // A closed or empty cursor yields -1, which sends the next pass back to the offset
                // query.
                if (!cursor.isClosed() && cursor.getCount() != 0) {
                    int columnIndex = cursor.getColumnIndex("id");
                    if (columnIndex != -1) {
                        lastRowId = cursor.getInt(columnIndex);
                    } else {
                        lastRowId = -1;
                    }
                } else {
                    lastRowId = -1;
                }
            } catch (Throwable th) {
                // On any failure the cursor is still closed, a failure from closing is attached as
                // suppressed, and the original error is rethrown.
                try {
                    cursor.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            cursor.close();
            ImmutableList fetched = eventsBuilder.build();
            if (fetched.isEmpty()) {
                // An empty fetch replaces the page with a freshly built empty one, and that page's
                // nextOffset decides whether the loop continues.
                page = ConnectivityEventPage.builder().build();
            } else {
                ConnectivityEventPageBuilder pageBuilder = ConnectivityEventPage.builder();
                pageBuilder.setEvents(fetched);
                pageBuilder.setLastId(lastRowId);
                // The resume timestamp is the durationMillis of the last fetched event, the same
                // field that is printed as the event's time below.
                pageBuilder.setLastEventTimestampMs(!fetched.isEmpty() ? ((TelephonyMetrics) fetched.get(((ImmutableList) fetched).size() - 1)).durationMillis : -1L);
                // The offset accumulates across pages. For example, two full pages of 100 give 0,
                // then 100, then 200.
                pageBuilder.setNextOffset(offset + ((ImmutableList) fetched).size());
                page = pageBuilder.build();
            }
            builder.addQueryTime(timerCell.elapsed());
            List events = page.events;
            int count = ((ImmutableList) events).size();
            builder.addQueryCount(count);
            timerCell.restart();
            NimbusDatabaseDumper.applyState(timerCell);
            PrintWriter writer = this.writer;
            // Each event becomes one line of the form "<time> <SOURCE> <TYPE>[|<SUBTYPE>]:
            // raw_data={<base64>}".
            for (int index = 0; index < count; index++) {
                TelephonyMetrics event = (TelephonyMetrics) events.get(index);
                String line = null;
                if (event != null) {
                    StringBuilder initialString = new StringBuilder();
                    initialString.append(Instant.ofEpochMilli(event.durationMillis).atZone(EventRowMapper.DEFAULT_ZONE).format(EventRowMapper.TIMESTAMP_FORMAT));
                    initialString.append(" ");
                    // Ordinals 0 and 1 both print UNSPECIFIED, 2 through 12 have their own names,
                    // and any other ordinal prints PIXEL_IMSSTACK_SERVICE.
                    int sourceOrdinal = ErrorLogger.sourceOrdinal(event.eventCount);
                    String sourceName;
                    if (sourceOrdinal != 0) {
                        switch (sourceOrdinal) {
                            case 1:
                                sourceName = "UNSPECIFIED";
                                break;
                            case 2:
                                sourceName = "CONNECTIVITY_MONITOR";
                                break;
                            case 3:
                                sourceName = "PERFSTAT";
                                break;
                            case 4:
                                sourceName = "PIXEL_SATELLITE_SERVICE";
                                break;
                            case 5:
                                sourceName = "PIXEL_IMSMEDIA_SERVICE";
                                break;
                            case 6:
                                sourceName = "STARGATE";
                                break;
                            case 7:
                                sourceName = "SCONE_SATELLITE_SERVICE";
                                break;
                            case 8:
                                sourceName = "PARIS";
                                break;
                            case 9:
                                sourceName = "PIXEL_QNS_SERVICE";
                                break;
                            case 10:
                                sourceName = "PIXEL_IWLAN_SERVICE";
                                break;
                            case 11:
                                sourceName = "PIXEL_EUICC";
                                break;
                            case 12:
                                sourceName = "DROPBOX";
                                break;
                            default:
                                sourceName = "PIXEL_IMSSTACK_SERVICE";
                                break;
                        }
                    } else {
                        sourceName = "UNSPECIFIED";
                    }
                    initialString.append(sourceName);
                    initialString.append(" ");
                    // The type comes from the event's errorCount field and the subtype from its
                    // flags field; a value with no mapping becomes UNKNOWN.
                    ServiceStateChangeType type = ServiceStateChangeType.MapSdkValueToEnum(event.errorCount);
                    if (type == null) {
                        type = ServiceStateChangeType.UNKNOWN;
                    }
                    initialString.append(type.name());
                    ServiceStateChangeType subtype = ServiceStateChangeType.MapSdkValueToEnum(event.flags);
                    if (subtype == null) {
                        subtype = ServiceStateChangeType.UNKNOWN;
                    }
                    ServiceStateChangeType subtypeName = ServiceStateChangeType.UNKNOWN;
                    // The "|SUBTYPE" part is added only when the subtype maps to something other
                    // than UNKNOWN.
                    if (subtype != subtypeName) {
                        initialString.append("|");
                        ServiceStateChangeType mappedSubtype = ServiceStateChangeType.MapSdkValueToEnum(event.flags);
                        if (mappedSubtype != null) {
                            subtypeName = mappedSubtype;
                        }
                        initialString.append(subtypeName.name());
                    }
                    // Base64 flag 2 is NO_WRAP, so the encoded bytes never add line breaks and
                    // each event stays on one line.
                    line = initialString.append(": raw_data={").append(Base64.encodeToString(event.toByteArray(), 2)).append("}").toString();
                }
                writer.println(line);
                builder.addDumpStringLength(line.length());
            }
            // Flushing after every page makes lines visible before the per-type queries run.
            writer.flush();
            // The page's events are mapped with SwitchFunction kind 4 and filtered by a predicate
            // that is given seenTypes, yielding each distinct type from this page.
            Stream stream = Collection$_EL.stream(events).map(new SwitchFunction(4)).filter(new DispatchingPredicate(seenTypes, 8));
            Collector collector = ImmutableSet.toImmutableSet();
            Iterator iterator = ((ImmutableSet) stream.collect(collector)).iterator();
            while (iterator.hasNext()) {
                ServiceStateChangeType eventType = (ServiceStateChangeType) iterator.next();
                ConnectivityEventType2 eventType2 = ConnectivityEventType2.fromServiceState(eventType);
                // A size cached in the dumper's config map is used when present; otherwise the
                // events of that type are counted in the database.
                Integer num = (Integer) ConcurrentMap$_EL.getOrDefault((ConcurrentMap) nimbusDatabaseDumper.dumpConfig.backend, eventType, null);
                builder.addEventTypeSize(eventType, num != null ? num.intValue() : nimbusDatabase.getConnectivityEventDao().countEventsOfType(eventType2));
                Object backend = nimbusDatabase.getConnectivityEventDao().backend;
                TaskDispatcher countEventsTask = new TaskDispatcher(eventType2, 7);
                // The per-type count comes from a TaskDispatcher task run through DbUtil.execute
                // on the DAO's backend.
                builder.addEventTypeCount(eventType, (Integer) DbUtil.execute((AppDatabase2) backend, true, false, countEventsTask));
            }
            // This page's types are recorded only after reporting, so later pages skip them.
            seenTypes.addAll((Collection) Collection$_EL.stream(events).map(new SwitchFunction(3)).collect(collector));
            builder.addWriteTime(timerCell.elapsed());
            timerCell.restart();
            nextOffset = page.nextOffset;
        } while (nextOffset != 0 && nextOffset % batchSize == 0 && this.deadline.elapsed().compareTo(Duration.ofMillis(timeLimitMs)) < 0);
        return builder;
    }
}
