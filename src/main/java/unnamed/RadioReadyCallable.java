package unnamed;

import com.google.common.util.concurrent.Futures;

/**
 * The modem config updater's wait for the radios to come back: passes only once the modem's radio
 * available count has moved past the count taken before the wait, and fails otherwise so that the
 * retrying call tries again.
 */
public final class RadioReadyCallable implements LazyProvider {
    public final ModemConfigUpdater updater;
    public final int startCount;

    public RadioReadyCallable(ModemConfigUpdater updater, int startCount) {
        this.updater = updater;
        this.startCount = startCount;
    }

    @Override
    public final Object get() {
        return updater.modem.getRadioAvailableCount() <= this.startCount
                ? Futures.immediateFailedFuture(new RuntimeException("Modem has not reboot yet, will not proceed with reset."))
                : CompletedFuture.NULL;
    }
}
