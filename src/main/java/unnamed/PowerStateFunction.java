package unnamed;

import java.util.function.Function;

/**
 * Maps a power broadcast of the power state receiver to the new state, read from its
 * PowerManager whatever the intent holds: kind 17 the doze state (deep or light idle), any other
 * kind battery saver mode.
 */
public final class PowerStateFunction implements Function {
    private final int kind;
    public final Object target;

    public PowerStateFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        PowerStateReceiver receiver = (PowerStateReceiver) this.target;
        switch (this.kind) {
            case 17:
                return PowerStateReceiver.isIdleMode(receiver.powerManager);
            default:
                return receiver.powerManager.isPowerSaveMode();
        }
    }
}
