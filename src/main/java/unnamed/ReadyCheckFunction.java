package unnamed;

import com.google.common.base.Function;

/**
 * A step on the modem config updater's futures. Kind 9 runs once the radios are back after the
 * update's modem state change, before the configs are written (ModemConfigUpdater.updateAll); the
 * write step ignores its result. Kind 3 is the same step in the older config updater
 * (ConfigUpdateUtil.applyUpdates), which chains it as a java.util.function.Function.
 */
public final class ReadyCheckFunction implements Function, java.util.function.Function {
    private final Object owner;
    private final int kind;

    public ReadyCheckFunction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        // What kinds 9 and 3 do after the radios are ready is not shown by any caller.
        throw new UnsupportedOperationException("ReadyCheckFunction kind " + kind);
    }
}
