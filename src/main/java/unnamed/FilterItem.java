package unnamed;

/**
 * An item of the filter that EventPredicate's default kind serves: that kind accepts every item,
 * as long as it is a FilterItem. Nothing in the app builds one or reads a member of it, so it
 * carries none.
 */
public final class FilterItem {
}
