/*
 * Stand-in for Play services' telemetry logging client, under its shrunk name; no registry serves
 * it. c holds when (elapsed realtime, ms) its API was last found disabled for this connection.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class hqn {
    public final AtomicLong c = new AtomicLong(-1L);
}
