package unnamed;

/** The builder of ScaledCountProto under the name the packet statistics setters hold it by; see {@link log}. */
public class ScaledCountBuilder extends ProtoBuilder {
    public ScaledCountBuilder(lol defaultInstance) {
        super(defaultInstance);
    }
}
