package unnamed;

/**
 * What a list-backed ConnectivityHelper is built around (ConnectivityHelper(DataSink) keeps it as
 * its delegate beside a new list). No caller reads a member of it.
 */
public interface DataSink {
}
