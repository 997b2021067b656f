package unnamed;

/** Int list field under another name; see {@link lom}. */
public interface IntValueList extends IntList {
}
