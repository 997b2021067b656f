/*
 * Runs when its alarm fires and turns emergency-call diagnostic lines from DropBox into metrics
 * events. It walks every entry of one DropBox tag newer than the saved start_timestamp and splits
 * each entry's text into lines. For each line that begins with a parseable 18-character timestamp,
 * it builds an event carrying that time and the rest of the line. The position and the
 * ongoing_log_processing flag live in the preferences file EmergencyCallEventHandler also uses. A
 * run ends by saving the last entry time read and clearing the flag, which lets the handler
 * schedule again.
 */
package unnamed;

import android.app.AlarmManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.DropBoxManager;
import android.util.Log;

import java.time.InstantSource;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.ChronoField;
import java.util.Optional;

import java.util.Iterator;
import java.util.Locale;

// Processes logs upon receiving an emergency call event.
public final class EmergencyCallLogProcessor implements AlarmManager.OnAlarmListener {
    private final DropBoxManager dropBoxManager;
    private static final StringSplitter NEWLINE_SPLITTER = StringSplitter.on('\n');
    /**
     * start_timestamp records how far DropBox has been read, and ongoing_log_processing blocks new
     * alarms while it is set.
     */
    public final SharedPreferences preferences;
    private final ThermalStatsReporter eventWriter;

    public EmergencyCallLogProcessor(Context context, DropBoxManager dropBoxManager, ThermalStatsReporter eventWriter) {
        this.preferences = context.getSharedPreferences("com.google.android.apps.scone.connectivitymonitor.emergencycalllogs.EmergencyCallEventHandler", 0);
        this.dropBoxManager = dropBoxManager;
        this.eventWriter = eventWriter;
    }

    /**
     * Parses the first 18 characters, exactly the length of the pattern MM-dd HH:mm:ss.SSS,
     * supplying the year the log line lacks and labelling the result UTC without shifting it; a
     * malformed prefix throws a DateTimeParseException, which the caller catches as a
     * RuntimeException.
     */
    private static final ZonedDateTime parseLogTimestamp(String entry, int year) {
        return LocalDateTime.parse(entry.substring(0, 18),
            new DateTimeFormatterBuilder()
                .appendPattern("MM-dd HH:mm:ss.SSS")
                .parseDefaulting(ChronoField.YEAR, (long) year)
                .toFormatter(Locale.getDefault()))
            .atZone(ZoneOffset.UTC);
    }

    public final void processEmergencyCallLogs() {
        SharedPreferences preferences = this.preferences;
        // 0 on the first run, so reading starts with the oldest retained entry of this tag; later
        // runs resume after the last entry read.
        long j = preferences.getLong("start_timestamp", 0);
        DropBoxManager.Entry entry;
        try {
            entry = dropBoxManager.getNextEntry("ecall_diagnostic_data_oem", j);
        } catch (RuntimeException e3) {
            Log.e("EmergencyCallAlarmListener", "Failed to get next entry from dropbox", e3);
            // A failed first fetch ends the run at once, clearing the flag so the next emergency
            // event can schedule again, while the saved position stays as it was.
            preferences.edit().remove("ongoing_log_processing").apply();
            preferences.edit().putLong("start_timestamp", j).apply();
            return;
        }
        long startTimestampMs = j;
        while (true) {
            if (entry == null) {
                break;
            }
            // The text is capped at the configured byte count, so longer entries lose their tail;
            // getText gives null for a non-text entry, which then adds no lines but still advances
            // the position.
            String text = entry.getText((int) DebugFlags.INSTANCE.getSettings().getMaxEntryBytes());
            if (text != null) {
                Iterator it = NEWLINE_SPLITTER.split(text).iterator();
                while (it.hasNext()) {
                    String str = (String) it.next();
                    DropboxLogEntry build;
                    long formatEpochMilli;
                    // Too short to hold a timestamp, so no entry is built and the line is skipped
                    // below.
                    if (str.length() < 18) {
                        build = null;
                    } else {
                        // Keeps everything after the timestamp, including any space that separates
                        // it from the message.
                        String substring = str.substring(18);
                        LogEntryBuilder newBuilder = DropboxLogEntry.defaultInstance.newBuilder();
                        if (!newBuilder.message.isMutable()) {
                            newBuilder.ensureMutable();
                        }
                        DropboxLogEntry dropboxLogEntry = (DropboxLogEntry) newBuilder.message;
                        substring.getClass();
                        // Write the text field.
                        dropboxLogEntry.bits |= 1;
                        dropboxLogEntry.text = substring;
                        // Build the entry.
                        build = (DropboxLogEntry) newBuilder.build();
                    }
                    try {
                        // The current local wall time relabelled as UTC, the same labelling
                        // parseLogTimestamp uses, so the two compare as plain local times.
                        ZonedDateTime localDateTime2 = InstantSource.system().instant().atZone(ZoneId.systemDefault()).toLocalDateTime().atZone(ZoneOffset.UTC);
                        if (str.length() < 18) {
                            formatEpochMilli = -1;
                        } else {
                            int year = localDateTime2.getYear();
                            ZonedDateTime parsedTimestamp = parseLogTimestamp(str, year);
                            // Log lines carry no year, so a line from late December read in early
                            // January parses with the current year into the future; it is then
                            // parsed again with the previous year.
                            if (parsedTimestamp.isAfter(localDateTime2)) {
                                parsedTimestamp = parseLogTimestamp(str, year - 1);
                            }
                            formatEpochMilli = parsedTimestamp.toInstant().toEpochMilli();
                        }
                        // Only write the DropBox log entry if the timestamp and entry are valid.
                        if (build == null || formatEpochMilli == -1) {
                            continue;
                        }
                    } catch (RuntimeException e2) {
                        Log.e("EmergencyCallAlarmListener", "Failed to parse timestamp for emergency call event: ".concat(String.valueOf(str)));
                        continue;
                    }
                    ThermalStatsReporter eventWriter = this.eventWriter;
                    ServiceStateEventBuilder newBuilder2 = (ServiceStateEventBuilder) TelephonyMetrics.DEFAULT_INSTANCE.newBuilder();
                    if (!newBuilder2.message.isMutable()) {
                        newBuilder2.ensureMutable();
                    }
                    TelephonyMetrics serviceStateEvent = (TelephonyMetrics) newBuilder2.message;
                    // Write the timestamp to the event.
                    serviceStateEvent.bitField0 |= 2;
                    serviceStateEvent.durationMillis = formatEpochMilli;

                    if (!newBuilder2.message.isMutable()) {
                        newBuilder2.ensureMutable();
                    }
                    TelephonyMetrics serviceStateEvent2 = (TelephonyMetrics) newBuilder2.message;
                    // Sets the event code.
                    serviceStateEvent2.eventCount = 11;
                    serviceStateEvent2.bitField0 |= 4;

                    if (!newBuilder2.message.isMutable()) {
                        newBuilder2.ensureMutable();
                    }
                    TelephonyMetrics serviceStateEvent3 = (TelephonyMetrics) newBuilder2.message;
                    // Sets the change type of the event to DROPBOX_LOG_ENTRY.
                    serviceStateEvent3.errorCount = ServiceStateChangeType.DROPBOX_LOG_ENTRY.number;
                    serviceStateEvent3.bitField0 |= 8;

                    // Add the DropBox log entry.
                    newBuilder2.setExtension(DropboxLogEntry.entryExtension, build);
                    TelephonyMetrics protoEvent = (TelephonyMetrics) newBuilder2.build();
                    // Attempt to write the event.
                    try {
                        // If the provider has no writer, the event is dropped and nothing is
                        // logged.
                        Optional connectivityEventWriter = ((MetricsDatabaseProvider) eventWriter.service)
                            .getEventWriter();
                        ConsumerDispatcher2 consumer = new ConsumerDispatcher2(protoEvent,
                            5);
                        if (true == connectivityEventWriter.isPresent()) {
                            ConnectivityEventWriter eventWriter2 = (ConnectivityEventWriter) connectivityEventWriter.get();
                            final TelephonyMetrics acceptUnchecked = (TelephonyMetrics) consumer.target;
                            eventWriter2.writeProtoEvent(acceptUnchecked);
                        }
                    } catch (RuntimeException e) {
                        Log.e("EmergencyCallEventWriter", "Failed to persist emergency call event:" + e.getMessage());
                    }
                }
            }
            // Moving to this entry's time makes the next fetch return only later entries, and the
            // saved value lets a later run resume here; the entry is passed over even if none of
            // its lines were written.
            j = entry.getTimeMillis();
            startTimestampMs = j;
            entry.close();
            try {
                entry = dropBoxManager.getNextEntry("ecall_diagnostic_data_oem", startTimestampMs);
            } catch (RuntimeException e4) {
                Log.e("EmergencyCallAlarmListener", "Failed to get next entry from dropbox", e4);
                // Ends the loop, and the position reached so far is saved below rather than the
                // run's starting position.
                entry = null;
            }
        }
        // Reached once no entry is left or the next fetch fails. Both writes use apply, which saves asynchronously.
        preferences.edit().remove("ongoing_log_processing").apply();
        preferences.edit().putLong("start_timestamp", startTimestampMs).apply();
        Log.d("EmergencyCallAlarmListener", "Emergency call log processing complete");
    }

    /**
     * Runs on the thread of the handler passed when the alarm was set, so the whole DropBox scan
     * happens on that thread.
     */
    @Override
    public final void onAlarm() {
        Log.d("EmergencyCallAlarmListener", "Alarm triggered");
        processEmergencyCallLogs();
    }
}
