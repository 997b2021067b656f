package unnamed;

/** Int list field under another name; see {@link IntListField}. */
public interface jdf extends IntListField {
}
