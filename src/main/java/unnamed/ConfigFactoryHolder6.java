package unnamed;

public final class ConfigFactoryHolder6 {
    /**
     * One shared ConfigFactory, created once when this class is first initialized.
     */
    public static final ConfigFactory instance = new ConfigFactory(6);
}
