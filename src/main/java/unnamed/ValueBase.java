package unnamed;

/**
 * The base of the app's small value classes (subclasses of a sealed Kotlin class): its constructor
 * takes the compiler's marker argument, which subclasses pass as null and which it ignores.
 */
public abstract class ValueBase {
  public ValueBase(Object marker) {}
}
