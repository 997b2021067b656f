package unnamed;

public final class ConfigFactoryHolder17 {

  public static final ConfigFactory factory = new ConfigFactory(17);
}
