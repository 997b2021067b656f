package unnamed;

public final class Defaults {

  public static final ServiceFactory DEFAULT = new ServiceFactory(6);
}
