package unnamed;

public final class ConfigFactoryHolder15 {
  public static final ConfigFactory factory = new ConfigFactory(15);
}
