package unnamed;

/** The ndt7 server a speed test runs against: its machine name and where it stands. */
public final class TestServerInfo {
    public final String machine;
    public final String city;
    public final String country;

    public TestServerInfo(String machine, String city, String country) {
        this.machine = machine;
        this.city = city;
        this.country = country;
    }
}
