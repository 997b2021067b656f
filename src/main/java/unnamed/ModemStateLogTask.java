/*
 * Runnable that logs a warning naming a modem state code captured at construction; it changes
 * nothing else.
 */
package unnamed;

public final class ModemStateLogTask implements Runnable {
    public final int modemState;

    public ModemStateLogTask(int arg) {
        this.modemState = arg;
    }

    @Override
    public final void run() {
        int modemState = this.modemState;
        ModemStateListener.LOG.atWarning()
                .with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")
                .withInjectedLogSite("com/google/android/apps/scone/satellite/keepalive/listener/impl/ModemStateListener", "updateModemState", 60, "ModemStateListener.java")
                .log("Unexpected modemState: %s", modemState);
    }
}
