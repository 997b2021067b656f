package unnamed;

/** Int list field under another name; see {@link los}. */
public interface IntList extends los {
}
