package unnamed;

import com.google.common.collect.ImmutableMap;

/**
 * The signal level a call record keeps for its call: the platform's level from 0 to 4
 * (SignalStrength.getLevel, WifiManager.calculateSignalLevel with five levels), where 0 is
 * UNKNOWN.
 */
public enum CallSession {
    UNKNOWN(0),
    POOR(1),
    AVERAGE(2),
    GOOD(3),
    EXCELLENT(4);

    /** Each level's constant, by its platform level. */
    public static final ImmutableMap levelMap;

    static {
        ImmutableMap.Builder builder = ImmutableMap.builder();
        for (CallSession session : values()) {
            builder.put(session.level, session);
        }
        levelMap = builder.build();
    }

    /** levelMap under the name other callers read. */
    public static final ImmutableMap byCode = levelMap;

    public final int level;
    /** The level under the name other callers read. */
    public final int signalLevel;
    public final int code;

    CallSession(int level) {
        this.level = level;
        this.signalLevel = level;
        this.code = level;
    }
}
