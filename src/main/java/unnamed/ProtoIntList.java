package unnamed;

/** Int list field under another version's name; see {@link IntListField}. */
public interface ProtoIntList extends IntList {
}
