package unnamed;

/** The MODEM_INSIGHT log source, where the modem insight logs go. */
public final class ModemInsightExtension extends LogSourceConfig {
    public ModemInsightExtension() {
        super("MODEM_INSIGHT");
    }
}
