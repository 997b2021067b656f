package unnamed;

/**
 * The base of the Paris DAOs: each generated DAO extends it, passing the compiler's marker
 * argument, which it ignores.
 */
public abstract class ParisDao {
  public ParisDao(Object marker) {}

  public ParisDao() {}
}
