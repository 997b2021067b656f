package unnamed;

public final class ConfigFactoryHolder16 {
  public static final ConfigFactory factory = new ConfigFactory(16);
}
