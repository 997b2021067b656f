/*
 * Stand-in for the heartbeat storage of the bundled Firebase heartbeat library (its served
 * artifact keeps this type internal). The heartbeat task stores one heartbeat (the time and the
 * user agent), and drains them all when it builds its payload: it reads the stored entries and then
 * clears them, under its own lock. Heartbeats are kept by agent, one date (UTC, yyyy-MM-dd) per day.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

public final class HeartbeatStorage {
    private final Map<String, Set<String>> datesByAgent = new LinkedHashMap<>();

    public synchronized void storeEntry(long timeMillis, String agent) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        datesByAgent.computeIfAbsent(agent, key -> new LinkedHashSet<>()).add(format.format(new Date(timeMillis)));
    }

    public synchronized List getStoredEntries() {
        List<HeartbeatEntry> entries = new ArrayList<>();
        for (Map.Entry<String, Set<String>> entry : datesByAgent.entrySet()) {
            entries.add(new HeartbeatEntry(entry.getKey(), new ArrayList<>(entry.getValue())));
        }
        return entries;
    }

    public synchronized void clearStoredEntries() {
        datesByAgent.clear();
    }
}
