package unnamed;

/** Message info under another name; see {@link lpv}. */
public class MessageLayoutInfo extends lpv {
    public MessageLayoutInfo(lol defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
