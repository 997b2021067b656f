package unnamed;

/** Every message builder under the name the satellite registration code hold it by; see {@link MetricsBuilder}. */
public class MessageMaker extends ProtoLiteBuilder {
    public MessageMaker(lol defaultInstance) {
        super(defaultInstance);
    }
}
