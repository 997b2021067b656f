package unnamed;

public final class ServiceFactoryHolder {

  /**
   * One shared factory, built once when the class loads, with argument 3.
   */
  public static final ServiceFactory factory = new ServiceFactory(3);
}
