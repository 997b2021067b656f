package unnamed;

/**
 * What a {@link ProfileProcessMonitor} tells of the profile processes it watches. No caller shows
 * the calls it receives.
 */
public interface ProfileProcessListener {
}
