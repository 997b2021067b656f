package unnamed;

/** Message builder under another name; see {@link MessageBuilder}. */
public class ModemStatsRecordBuilder extends MessageBuilder {
    public ModemStatsRecordBuilder(lol defaultInstance) {
        super(defaultInstance);
    }
}
