package unnamed;

/** Message builder under another name; see {@link MessageBuilder}. */
public class TargetMessage4Builder extends MessageBuilder {
    public TargetMessage4Builder(lol defaultInstance) {
        super(defaultInstance);
    }
}
