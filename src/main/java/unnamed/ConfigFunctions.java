package unnamed;

import java.util.function.Function;

/**
 * The config update util's functions, by kind: 10 gives a config key's name (its parisVersion),
 * 11 the data of a chunk's config before the update and 12 the data after it.
 */
public final class ConfigFunctions implements Function {
    private final int kind;

    public ConfigFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 10:
                return ((ParisConfigKey) input).parisVersion;
            case 11:
                return ((PreAndPostUpdateRadioConfigs) input).preUpdateRadioConfig.data;
            case 12:
                return ((PreAndPostUpdateRadioConfigs) input).postUpdateRadioConfig.data;
            default:
                throw new IllegalArgumentException("Unknown config function kind " + kind);
        }
    }
}
