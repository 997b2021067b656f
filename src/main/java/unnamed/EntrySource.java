package unnamed;

/** Supplies the name and value of one record entry. */
public interface EntrySource {
    String getName();

    EntryValue getValue();
}
