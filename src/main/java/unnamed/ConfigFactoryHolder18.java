package unnamed;

public final class ConfigFactoryHolder18 {

  public static final ConfigFactory factory = new ConfigFactory(18);
}
