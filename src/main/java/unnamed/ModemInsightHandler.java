package unnamed;

import java.util.ArrayList;

/**
 * The last call KPI reports of one subscription, oldest first, as the state machine's default
 * state keeps them (at most five, each a TimestampedReport) and the dumps print them.
 */
public final class ModemInsightHandler {
    /** An ArrayList of TimestampedReport. */
    public final Object history = new ArrayList();
}
