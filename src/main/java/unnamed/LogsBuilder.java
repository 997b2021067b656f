package unnamed;

/** Message builder under another name; see {@link MessageBuilder}. */
public class LogsBuilder extends MessageBuilder {
    public LogsBuilder(lol defaultInstance) {
        super(defaultInstance);
    }
}
