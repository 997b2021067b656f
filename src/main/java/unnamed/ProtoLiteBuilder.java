package unnamed;

/** Every message builder under the name the relay and cell statistics functions hold it by; see {@link MetricsBuilder}. */
public class ProtoLiteBuilder extends MetricsBuilder {
    public ProtoLiteBuilder(lol defaultInstance) {
        super(defaultInstance);
    }
}
