package unnamed;

import java.util.Optional;
import java.util.function.Consumer;

/**
 * Sends the send result that a SatelliteManagerRegistrar held back while other messages were
 * queued, once the queue has drained. Kind 13 runs after a keep-alive datagram state and kind 14
 * after an idle one; both run the same steps.
 */
public final class RegistrationConsumer implements Consumer {
    private final SatelliteManagerRegistrar registrar;
    private final int kind;

    public RegistrationConsumer(SatelliteManagerRegistrar registrar, int kind) {
        this.registrar = registrar;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        PointingUiConfig held = (PointingUiConfig) obj;
        // An unknown state number is logged as UNRECOGNIZED, and the message is still sent.
        TransferState state = TransferState.forNumber(held.transferState_);
        SatelliteManagerRegistrar.logger.f().h(SatelliteLogKeys.LOG_CONFIG, "SCONE_SATELLITE_LOG_CONFIG")
            .s("Notify the state of the last message that was overridden before, state: %s", state == null ? TransferState.UNRECOGNIZED : state);
        // The copy keeps every held field but the pending count, which goes out as 0.
        jcr builder = held.p();
        if (!builder.b.C()) {
            builder.m();
        }
        ((PointingUiConfig) builder.b).sendPendingCount_ = 0;
        // A failed send is only logged. The held result is dropped at once, so it is sent once.
        SatelliteFutureProcessor.addFailureLogger(registrar.createPointingFuture((PointingUiConfig) builder.j()), "failed to notify the last transfer state");
        registrar.pendingUpdater = Optional.empty();
    }
}
