package unnamed;

/** Int list field under another version's name; see {@link los}. */
public interface ProtoIntList extends IntList {
}
