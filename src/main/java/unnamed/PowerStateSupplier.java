/*
 * Answers one boolean query chosen by kind: 0 the idle mode of a PowerStateReceiver's
 * PowerManager, 1 whether an IssueType's id is in the configured carrierIds filter, 2 power-save
 * mode, and any other kind interactive state.
 */
package unnamed;

import android.os.PowerManager;

import java.util.function.BooleanSupplier;

public final class PowerStateSupplier implements BooleanSupplier {
    private final int kind;
    public final Object target;

    public PowerStateSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean getAsBoolean() {
      switch (kind) {
        case 0:
          return PowerStateReceiver.isIdleMode(((PowerStateReceiver) target).powerManager);
        case 1:
          return DebugEventFilter.INSTANCE.getConfig().getFilters().carrierIds.contains(((IssueType) target).id);
        case 2:
          return ((PowerManager) target).isPowerSaveMode();
        default:
          return ((PowerManager) target).isInteractive();
      }
    }
}
