package unnamed;

/**
 * What CqeEstimator's network bandwidth tracker role (the Wi-Fi and cellular traffic trackers it
 * keeps in state) is built with (its TrackerDependency constructor, which only keeps it). No code
 * in the tree builds one or calls a member of it.
 */
public interface TrackerDependency {
}
