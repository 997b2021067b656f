package unnamed;

public final class CacheHolder12 {
    public static final ConfigFactory cache = new ConfigFactory(12);
}
