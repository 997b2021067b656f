/*
 * Defines a fixed set of route constants, each carrying an integer code; a static block then
 * indexes every constant by that code in a map when the enum loads.
 */
package unnamed;

import java.util.HashMap;

public enum AudioRoute {
    UNKNOWN(-1),
    EARPIECE(0),
    SPEAKER(1),
    BT(2),
    HEADSET(3);

    private static final HashMap codeToRoute = new HashMap<>();

    public final int code;

    static {
        for (AudioRoute audioRoute : values()) {
            codeToRoute.put(Integer.valueOf(audioRoute.code), audioRoute);
        }
    }

    AudioRoute(int code) {
        this.code = code;
    }
}
