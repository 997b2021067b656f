package unnamed;

/** Message builder under another name; see {@link MessageBuilder}. */
public class PeriodDataBuilder extends MessageBuilder {
    public PeriodDataBuilder(lol defaultInstance) {
        super(defaultInstance);
    }
}
