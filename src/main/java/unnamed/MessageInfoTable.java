package unnamed;

/** Message info under another name; see {@link lpv}. */
public class MessageInfoTable extends lpv {
    public MessageInfoTable(lol defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
