package unnamed;

/** Message info under another name; see {@link lpv}. */
public class MessageSchemaInfo extends lpv {
    public MessageSchemaInfo(lol defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
