package unnamed;

public final class GrilManagerSingleton {
  private static ManagerState instance;

  public static synchronized ManagerState getInstance() {
    if (instance == null) {
      setInstance(new ManagerState());
    }
    return instance;
  }

  /**
   * Allowed once; any later call, even after getInstance created one, throws.
   */
  public static synchronized void setInstance(ManagerState state) {
    if (instance != null) {
      throw new IllegalStateException("init() already called");
    }
    instance = state;
  }
}
