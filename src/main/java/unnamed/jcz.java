package unnamed;

/** An enum of a message field, second obfuscated name: a() is the number the field stores. */
public interface jcz {
    int a();
}
