package unnamed;

/** Message info under another name; see {@link lpv}. */
public class MessageInfo extends lpv {
    public MessageInfo(lol defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
