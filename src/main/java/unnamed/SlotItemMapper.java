package unnamed;

import java.util.function.Function;

/**
 * Reads one config record's current value from the modem for a SIM slot and device codename, as
 * the modem config updater's slot items map it.
 */
public final class SlotItemMapper implements Function {
    private final ModemConfigUpdater updater;
    private final int slotIndex;
    private final String deviceCodename;

    public SlotItemMapper(ModemConfigUpdater updater, int slotIndex, String deviceCodename) {
        this.updater = updater;
        this.slotIndex = slotIndex;
        this.deviceCodename = deviceCodename;
    }

    @Override
    public final Object apply(Object record) {
        return updater.readRadioConfig(slotIndex, deviceCodename, (ParisRecordKey) record);
    }
}
