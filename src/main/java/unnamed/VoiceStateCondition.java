/*
 * Uses the same selector scheme as CallStateCondition for three voice-related flags, each read
 * anew on every call.
 */
package unnamed;

import java.util.function.BooleanSupplier;

public final class VoiceStateCondition implements BooleanSupplier {

    private final int selector;

    public VoiceStateCondition(int selector) {
        this.selector = selector;
    }

    @Override
    public final boolean getAsBoolean() {
        switch (selector) {
            case 0: {
                return DebugEventFilter.instance.flags().telephonyDebugEventEnabled();
            }
            case 1: {
                return DebugEventFilter.instance.flags().badCallQualityEnabled();
            }
            // Reached by 2, which the catalog uses for RADIO_ISSUE, and by any value other than 0
            // and 1.
            default: {
                return DebugEventFilter.instance.flags().radioIssueEnabled();
            }
        }
    }
}
