package unnamed;

import android.content.Context;

/**
 * The awareness service's screen-state store: the screen level (1 on, 2 off) kept as the
 * "scone_info_screen" global setting, as the thermal store keeps "scone_info_thermal". The battery
 * controller is one too; the service reads only its context.
 */
public final class ChallengeParser {
    public final Object context;

    public ChallengeParser(Context context) {
        this.context = context;
    }

    /**
     * Stores the screen level and returns whether it changed. Unset info reads as 0, so the first
     * level is always stored.
     */
    public final boolean updateState(int screenState) {
        Context context = (Context) this.context;
        if (screenState == AwarenessInfoStore.getInfo(context, "scone_info_screen", 0)) {
            return false;
        }
        AwarenessInfoStore.putInfo(context, "scone_info_screen", screenState);
        return true;
    }
}
