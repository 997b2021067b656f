package unnamed;

/**
 * What a call in marginal coverage reports to: the call diagnostic service that shows and cancels
 * the marginal coverage notification, and the call's TelecomCallDiagnostics that shows the
 * in-call message and sends the device-to-device message.
 */
public final class MarginalCoverageTrigger {
    /** The CallDiagnosticServiceImpl. */
    public final Object service;

    /** The TelecomCallDiagnostics of the call. */
    public final Object diagnostics;

    public MarginalCoverageTrigger(Object service, Object diagnostics) {
        this.service = service;
        this.diagnostics = diagnostics;
    }
}
