package unnamed;

/** Tells whether an int is one of an enum's numbers. */
public interface EnumNumberVerifier {
    boolean a(int number);
}
