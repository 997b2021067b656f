package unnamed;

/** Message info under another name; see {@link lpv}. */
public class LiteMessageSchema extends lpv {
    public LiteMessageSchema(lol defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
