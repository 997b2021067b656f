package unnamed;

/** Message builder under another name; see {@link MessageBuilder}. */
public class EventBuilder3 extends MessageBuilder {
    public EventBuilder3(lol defaultInstance) {
        super(defaultInstance);
    }
}
