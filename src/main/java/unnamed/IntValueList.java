package unnamed;

/** Int list field under another name; see {@link ProtoIntArrayList}. */
public interface IntValueList extends IntList {
}
