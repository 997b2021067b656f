package unnamed;

import java.util.function.Function;

/** Reads a config key's value from the modem for one SIM slot and modem model, as a Notice. */
public final class ConfigEncodingFunction implements Function {
    private final ConfigUpdateUtil util;
    private final int slot;
    private final String model;

    public ConfigEncodingFunction(ConfigUpdateUtil util, int slot, String model) {
        this.util = util;
        this.slot = slot;
        this.model = model;
    }

    @Override
    public final Object apply(Object configKey) {
        return util.readModemConfig(slot, model, (ParisConfigKey) configKey);
    }
}
