/*
 * Public interface that adds no members to ConfigRefresher's single refresh contract.
 */
package unnamed;

public interface ConfigAware extends ConfigRefresher
{
}
