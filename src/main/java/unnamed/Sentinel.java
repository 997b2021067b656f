/*
 * Member-less interface that types carry only as a tag.
 */
package unnamed;

public interface Sentinel {
}
