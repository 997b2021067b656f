/*
 * Gates a reset on the modem having restarted: get() reads the radio-available count from the
 * shared service's modem, compares it with the threshold fixed at construction, and returns a
 * failed or an already-completed future.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

public final class ModemRebootCheck implements LazyProvider {
    public final ConfigUpdateUtil service;
    public final int minUptime;

    public ModemRebootCheck(ConfigUpdateUtil service, int uptime) {
        this.service = service;
        this.minUptime = uptime;
    }

    // Fails unless the modem's counter has moved past the recorded value.
    @Override
    public final Object get() {
        // Equal counts also fail, so the count must strictly exceed minUptime.
        return service.modem.getRadioAvailableCount() <= this.minUptime
                ? Futures.immediateFailedFuture(new RuntimeException("Modem has not reboot yet, will not proceed with reset."))
                : CompletedFuture.NULL;
    }

}
