/*
 * Maps RecommendationState and RequestStatus constants to case numbers starting at 1, indexed by
 * ordinal, for use in switch statements. Each store is wrapped so that a NoSuchFieldError for a
 * constant leaves its slot at 0, which matches no case.
 */
package unnamed;

final class RecommendationSwitchMap {
    /**
     * Sized to the enum's constant count, so every ordinal has a slot; a slot that is never
     * assigned stays 0.
     */
    static final int[] $SwitchMap$unnamed$RecommendationState = new int[RecommendationState.values().length];
    static final int[] $SwitchMap$unnamed$RequestStatus;

    static {
        try {
            $SwitchMap$unnamed$RecommendationState[RecommendationState.RECOMMENDED_CELLULAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$RecommendationState[RecommendationState.NOT_RECOMMENDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        // Built the same way for RequestStatus, with STARTED through UNKNOWN numbered 1 to 4.
        $SwitchMap$unnamed$RequestStatus = new int[RequestStatus.values().length];
        try {
            $SwitchMap$unnamed$RequestStatus[RequestStatus.STARTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$RequestStatus[RequestStatus.SUCCESSFUL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$RequestStatus[RequestStatus.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$RequestStatus[RequestStatus.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
