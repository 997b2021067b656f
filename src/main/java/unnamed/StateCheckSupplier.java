/*
 * One BooleanSupplier whose kind picks the check made on target. Kind 0 reads an AlarmController's
 * started flag, 1 tests whether an IssueType's code is in the configured carrier id filter, and 2
 * asks PowerManagerPlugin whether the device is idle. Kind 3 reads power-save mode, and any other
 * kind reads whether the device is interactive.
 */
package unnamed;

import android.os.PowerManager;

import java.util.function.BooleanSupplier;

public final class StateCheckSupplier implements BooleanSupplier {
    private final int kind;
    public final Object target;

    public StateCheckSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean getAsBoolean() {
        // The cast must match kind; a target of another type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ((AlarmController) this.target).started.get();
            case 1:
                Long num = AnomalyCatalog.insAnomalyId;
                DebugEventFilter instance = DebugEventFilter.INSTANCE;
                DebugEventFilter config = instance.getConfig();
                IdList filters = config.getFilters();
                int issueCode = ((IssueType) this.target).code;
                return filters.carrierIds.contains(issueCode);
            case 2:
                return PowerManagerPlugin.isDeviceIdle(((PowerManagerPlugin) this.target).powerManager);
            case 3:
                return ((PowerManager) this.target).isPowerSaveMode();
            default:
                return ((PowerManager) this.target).isInteractive();
        }
    }
}
