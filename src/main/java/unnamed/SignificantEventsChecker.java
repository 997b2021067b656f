package unnamed;

/**
 * Holds what the significant-events call of NimbusProvider works on: the connectivity rules, the
 * database provider the rule modules query, and the modules, loaded once (started) from the
 * rules' module factories when the database is first available.
 */
public final class SignificantEventsChecker {
  public final Object rules;
  public final Object databaseProvider;
  public final Object modules = new ListenerSet();
  public boolean started;

  public SignificantEventsChecker(Object rules, Object databaseProvider) {
    this.rules = rules;
    this.databaseProvider = databaseProvider;
  }
}
