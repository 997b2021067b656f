package unnamed;

/** Tells whether an int is one of an enum's numbers. */
public interface loq {
    boolean a(int number);
}
