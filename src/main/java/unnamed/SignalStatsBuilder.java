package unnamed;

/**
 * The builder of the radio SignalStats under the name the per-key stats consumers hold it by; the
 * copy-on-write, merge and build steps are {@link log}'s.
 */
public class SignalStatsBuilder extends ProtoBuilder {
    public SignalStatsBuilder(lol defaultInstance) {
        super(defaultInstance);
    }
}
