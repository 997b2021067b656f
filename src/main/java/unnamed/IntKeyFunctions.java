package unnamed;

import java.util.function.ToIntFunction;

/** Int keys, by kind: 5 orders the chunks of a radio config update by their offset. */
public final class IntKeyFunctions implements ToIntFunction {
    private final int kind;

    public IntKeyFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public final int applyAsInt(Object input) {
        if (kind == 5) {
            return ((PreAndPostUpdateRadioConfigs) input).preUpdateRadioConfig.offset;
        }
        throw new IllegalArgumentException("Unknown int key kind " + kind);
    }
}
