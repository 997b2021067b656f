package unnamed;

/** Message builder under another name; see {@link MessageBuilder}. */
public class SatelliteSessionStatsProtoBuilder extends MessageBuilder {
    public SatelliteSessionStatsProtoBuilder(lol defaultInstance) {
        super(defaultInstance);
    }
}
