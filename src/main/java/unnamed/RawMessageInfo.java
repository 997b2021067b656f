package unnamed;

/** Message info under another name; see {@link lpv}. */
public class RawMessageInfo extends lpv {
    public RawMessageInfo(lol defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
