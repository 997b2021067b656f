/*
 * Stand-in for one stored heartbeat of the bundled Firebase heartbeat library (its served artifact
 * keeps this type internal): a user agent and the dates it sent heartbeats on, which the heartbeat
 * task puts into its payload as {"agent":…,"dates":[…]}.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HeartbeatEntry {
    public final String agent;
    public final List<String> dates;

    public HeartbeatEntry(String agent, List<String> dates) {
        this.agent = agent;
        this.dates = new ArrayList<>(dates);
    }
}
